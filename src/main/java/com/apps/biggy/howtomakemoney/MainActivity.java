/*
 * Shows the home list of money-making topics and opens the details screen for the tapped title,
 * sometimes showing an interstitial first. onCreate wires three parallel arrays into
 * CustomListAdapter and builds one reusable Intent to details_activity. It also starts loading an
 * Interstitial, whose listener records when it is ready and, on close, opens the details for the
 * position saved in mGotoScreen. A click either opens the details at once, or saves the position
 * and shows the interstitial, in which case the details open only from onClosed. The toolbar menu
 * offers a plain-text share chooser.
 */
package com.apps.biggy.howtomakemoney;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class MainActivity extends AppCompatActivity {
    public static String TAG = "Business";
    ListView list;
    Intent details;
    /**
     * Row titles, where index i lines up with itemDescription[i] and imgid[i]. The same text is
     * sent to details_activity, which picks its page by substrings of it, so renaming an entry can
     * change which page it opens.
     */
    String[] itemname = {
            "Make money on Youtube",
            "Start Blogging",
            "Affiliate Marketing",
            "Earn through Fiverr",
            "Do projects on Upwork",
            "Content Writing",
            "Start e-commerce site",
            "Sell things on E-bay",
            "Sell course on Udemy",
            "Earn through photography",
            "Sell websites on flippa",
            "Social Media Marketing",
            "Designing templates",
            "Search Engine Optimization",
            "App Store Optimization",
            "Data Entry",
            "Front-End Services",
            "Developing applications",
            "Webdevelopment services",
            "Do CPA marketing",
            "Online Surveys",
            "Sell your notes",
            "Quality Assurance",
            "Review Music for money",
            "Join leapforce",
            "Shoutouts",
            "Kindle E-book",
            "Buy & sell domains",
            "Virtual Assistant",
            "Cashpirate App",
            "Rate this App",
            "Privacy Information"
    };
    /**
     * Subtitles shown under each title, kept in the same length and order as itemname.
     */
    String[] itemDescription = {
            "Make money online on Youtube",
            "Earn through Blogging",
            "Get to know about Affiliate Marketing",
            "Offer gigs and Earn through Fiverr",
            "Offer bidding and pick projects on Upwork",
            "Creative and love to write?",
            "Selling things on e-commerce site",
            "Sell things on E-bay and make money",
            "Be a teacher and sell course on Udemy",
            "Take photographs and earn through photography",
            "sell your new or old websites on flippa",
            "Start Social Media Marketing",
            "Designing templates and be creative",
            "SEO to rank on Google",
            "ASO for mobile applications",
            "Be a data entry operator",
            "Front-End Services for websites",
            "Developing applications",
            "Webdevelopment services to people",
            "Do CPA marketing and make money",
            "Fill online surveys and earn money",
            "Sell your notes to others",
            "Testing for products",
            "Do you love music ?",
            "Join leapforce today",
            "Shoutouts for new brands",
            "Kindle E-book",
            "Buy & sell domains on websites",
            "Virtual Assistant and teach online",
            "Earn through Cashpirate App",
            "Thank you for your love and support",
            "Privacy Information"
    };

    /**
     * Drawable ids for each row, in the same order as itemname; the last two rows share one icon.
     */
    Integer[] imgid = {
            R.drawable.yout_icon,
            R.drawable.blogging,
            R.drawable.affiliate_marketing,
            R.drawable.fiverr_icon,
            R.drawable.upwork_icon,
            R.drawable.contentwriter,
            R.drawable.ecommerce_icon,
            R.drawable.ebay_icon,
            R.drawable.udemy_icon,
            R.drawable.photography_icon,
            R.drawable.flippa_icon,
            R.drawable.smm,
            R.drawable.designing_icon,
            R.drawable.seo,
            R.drawable.googleaso,
            R.drawable.dataentry,
            R.drawable.frontend_icon,
            R.drawable.mobdev_icon,
            R.drawable.webdev_icon,
            R.drawable.cpa_marketing_icon,
            R.drawable.onlinesurverys,
            R.drawable.sell_notes_icon,
            R.drawable.qa,
            R.drawable.music,
            R.drawable.leapforce_icon,
            R.drawable.shoutouts,
            R.drawable.kindlebook_icon,
            R.drawable.domains_logo,
            R.drawable.vu_icon,
            R.drawable.cashpirate,
            R.drawable.star1,
            R.drawable.star1
    };
    /**
     * Counts clicks made after the interstitial has loaded. Because it is static, every
     * MainActivity instance shares it and it survives activity recreation for the life of the
     * process, so the display schedule runs per process, not per screen.
     */
    public static int screens;
    /**
     * Set true by the listener's onLoaded and never cleared in this class, so once it is set every
     * later click is counted.
     */
    private boolean mInterstitialLoaded = false;
    /**
     * Row position whose details open when the interstitial closes; it stays -1 until a click
     * triggers the interstitial.
     */
    private int mGotoScreen = -1;
    private Interstitial mInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this step comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);
        // set up ActionBar as a Toolbar
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        // Clears the default title text from the toolbar.
        getSupportActionBar().setTitle(null);

        CustomListAdapter adapter = new CustomListAdapter(this, itemname, itemDescription, imgid);
        list = findViewById(R.id.list);
        list.setAdapter(adapter);
        //Intent starting
        details = new Intent(MainActivity.this, details_activity.class);

        // A single Intent serves every row; each launch overwrites its "item" extra before
        // starting it.
        mInterstitial = new Interstitial(new Interstitial.Listener() {
            @Override
            public void onLoaded() {
                mInterstitialLoaded = true;
            }

            @Override
            public void onClosed() {
                // Uses the position saved at click time, because the click handler returned
                // without opening the details.
                details.putExtra("item", itemname[mGotoScreen]);
                startActivity(details);
            }
        });
        // Loading starts at once; clicks made before onLoaded fires are never counted and go
        // straight to the details.
        mInterstitial.load();

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
                // +position is just position; the title read here is the extra that the details
                // screen matches on.
                String Slecteditem = itemname[+position];

                // Logs the count as it was before this click increments it.
                Log.d(TAG, String.valueOf(screens));
                // Every few screens an interstitial is shown instead of the details page
                if (mInterstitialLoaded) {
                        screens++;
                    // Example: once loaded, the 1st counted click shows the interstitial and
                    // clicks 2 to 4 open the details directly. The 5th shows it again, then every
                    // fifth click up to the 45th. From the 46th counted click on, the interstitial
                    // is never shown.
                    if (screens == 1 || screens == 5 || screens == 10 || screens == 15 || screens == 20
                            || screens == 25 || screens == 30
                            || screens == 35 || screens == 40 || screens == 45) {
                        // Saved for onClosed. The return skips the direct launch below, so the
                        // details open once, after the interstitial closes.
                        mGotoScreen = position;
                        displayInterstitial();
                        return;
                    }
                }
                details.putExtra("item", Slecteditem);
                startActivity(details);
            }
        });
    }

    public void displayInterstitial() {
        // Delegates to the Interstitial created in onCreate; the details launch then depends on
        // its listener's onClosed.
        mInterstitial.show();
    }


    //toolbar links
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Builds a plain-text share message and lets the user pick a target app. Any exception
            // inside the try is printed, and control still falls through to the superclass call.
            case R.id.action_share:
                Log.d(TAG, "SHARE");
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    String shareMessage = "\nLet me recommend you this application\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.apps.biggy.howtomakemoney \n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // The return value comes from the superclass for every item, share included.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set screen name.
        Log.i(TAG, "Setting screen name: " + android.R.attr.name);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
