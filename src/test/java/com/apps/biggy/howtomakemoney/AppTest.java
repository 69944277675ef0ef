/*
 * Robolectric tests that build each screen through its full startup and check what the main list
 * shows, where a tap leads, which page each title loads, and what the rate, share and pause paths
 * do. A main screen is built from nothing, and a details screen from an intent that carries an
 * "item" title. Started activities are read back from the shadow's queue, so each test reads them
 * in the order they were sent. The static tap counter is shared across tests, so it is zeroed
 * before each one.
 */
package com.apps.biggy.howtomakemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The expected listing address: the rate path must send exactly this as intent data, and the
     * share text only has to contain it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.apps.biggy.howtomakemoney";

    @Before
    public void resetClicks() {
        // screens is static and would keep the previous test's taps, and the tap test expects
        // exactly 2.
        MainActivity.screens = 0;
    }

    private static ActivityController<MainActivity> mainScreen() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * The details screen is given only this title, and the tests expect it to pick both its
     * heading and its page from it.
     */
    private static ActivityController<details_activity> detailsScreen(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), details_activity.class);
        return Robolectric.buildActivity(details_activity.class, intent.putExtra("item", title)).setup();
    }

    /**
     * These helpers keep only the activity, for tests that do not drive the lifecycle any further.
     */
    private static MainActivity main() {
        return mainScreen().get();
    }

    private static details_activity details(String title) {
        return detailsScreen(title).get();
    }

    @Test
    public void startShowsThe32RowsWithTitleDescriptionAndIcon() {
        MainActivity activity = main();
        assertTrue(activity.getApplication() instanceof AnalyticsApplication);
        ListView list = activity.findViewById(R.id.list);
        assertEquals(32, list.getAdapter().getCount());
        for (int i = 0; i < 32; i++) {
            // A null convertView makes the adapter build each row fresh rather than reuse one.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(activity.itemname[i], ((TextView) row.findViewById(R.id.item)).getText().toString());
            assertEquals(activity.itemDescription[i], ((TextView) row.findViewById(R.id.textView1)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());
        }
        assertEquals("Make money on Youtube", activity.itemname[0]);
        assertEquals("Privacy Information", activity.itemDescription[31]);
    }

    @Test
    public void tapsOpenTheTappedRowsDetailsThroughTheInterstitialOrDirectly() {
        MainActivity activity = main();
        ListView list = activity.findViewById(R.id.list);
        list.performItemClick(null, 3, 3); // 1st counted tap: shown through the interstitial
        // getNextStartedActivity removes the intent it returns, so the later read gets only the
        // second tap's intent.
        Intent first = shadowOf(activity).getNextStartedActivity();
        assertEquals(details_activity.class.getName(), first.getComponent().getClassName());
        assertEquals("Earn through Fiverr", first.getStringExtra("item"));
        list.performItemClick(null, 5, 5); // 2nd: opens directly
        assertEquals("Content Writing", shadowOf(activity).getNextStartedActivity().getStringExtra("item"));
        // Both taps count, whichever way the details opened.
        assertEquals(2, MainActivity.screens);
    }

    @Test
    public void detailsShowTheTitleAndItsOwnPage() throws Exception {
        Set<String> pages = new HashSet<>();
        for (String title : main().itemname) {
            // This title opens the store and finishes instead of loading a page, and the rate test
            // covers it.
            if (title.equals("Rate this App")) {
                continue;
            }
            details_activity activity = details(title);
            assertEquals(title, ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
            String url = shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
            // Removing the asset URL prefix leaves the path inside assets, and open throws if that
            // file is not packaged, which fails the test.
            activity.getAssets().open(url.substring("file:///android_asset/".length())).close();
            pages.add(url);
        }
        // 31 distinct URLs for the 31 titles checked means no two titles share a page.
        assertEquals(31, pages.size());

        details_activity unknown = details("Nothing like this");
        assertEquals("Nothing like this", ((TextView) unknown.findViewById(R.id.toolbar_title)).getText().toString());
        // An unknown title still shows as the heading, but nothing is loaded.
        assertNull(shadowOf((WebView) unknown.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void rateOpensTheStoreListingAndCloses() {
        details_activity activity = details("Rate this App");
        // The store intent is already sent during setup, with no tap needed.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE, view.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareOnBothScreensOpensAChooserForTheAppsLink() {
        for (Activity activity : new Activity[] {main(), details("Data Entry")}) {
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            // Runs the share item as if it were tapped. Flag 0 asks for no special menu behaviour.
            toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the real share intent in EXTRA_INTENT.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("text/plain", share.getType());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
        }
    }

    @Test
    public void eachScreenIsPausedOnceWhenItGoesToTheBackground() {
        for (ActivityController<?> screen : new ActivityController<?>[] {mainScreen(), detailsScreen("Data Entry")}) {
            // A one-element array lets the lambda change the count, which a plain local would not
            // allow.
            int[] paused = {0};
            // The proxy implements every callback. It counts only onActivityPaused and returns
            // null for the rest, which are all void.
            screen.get().registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
                    getClass().getClassLoader(), new Class<?>[] {Application.ActivityLifecycleCallbacks.class},
                    (proxy, method, args) -> method.getName().equals("onActivityPaused") ? paused[0]++ : null));
            screen.pause();
            // Exactly one pause callback is expected for each screen.
            assertEquals(1, paused[0]);
        }
    }
}
