/*
 * Shows the page for one topic chosen on the home list. onCreate reads the "item" string extra
 * that MainActivity puts on its Intent and places it in the custom toolbar title. It then loads a
 * matching HTML page from the app's assets into a WebView with JavaScript enabled. The page is
 * picked by an ordered chain of case-sensitive substring tests on the title; the "Rate this App"
 * entry instead opens the store listing and closes this screen. The toolbar menu offers the same
 * share chooser as the home screen.
 */
package com.apps.biggy.howtomakemoney;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class details_activity extends AppCompatActivity {
    public static String TAG = "Business";
    TextView ttitle;

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because requesting a window feature after the content is
        // set throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_details_activity);
        // set up ActionBar as a Toolbar
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        ttitle = findViewById(R.id.toolbar_title);

        webView = findViewById(R.id.web_view);
        // Lets JavaScript in the loaded asset pages run; WebView keeps it disabled by default.
        webView.getSettings().setJavaScriptEnabled(true);
        //Intent to get item clicked
        Intent myintent = getIntent();
        // Expects the launching Intent to carry extras with a non-null "item" string, since both
        // are used below without checks.
        Bundle extras = myintent.getExtras();
        String s = extras.getString("item");
        // Clears the built-in toolbar title so that only the toolbar_title TextView shows the
        // topic.
        getSupportActionBar().setTitle(null);
        ttitle.setText(s);

        //Navigate to selected item
        if (s.contains("Youtube")) {
            // The first matching branch wins, and each test is a case-sensitive substring check,
            // so the order here and the exact spelling of MainActivity's titles matter. For
            // example, "Developing applications" reaches the "applications" test and loads
            // mobDevelopment.html. A title that matches none of the tests leaves the WebView
            // empty.
            webView.loadUrl("file:///android_asset/yout.html");
        } else if (s.contains("Affiliate Marketing")) {
            webView.loadUrl("file:///android_asset/affiliate_marketing.html");
        } else if (s.contains("Fiverr")) {
            webView.loadUrl("file:///android_asset/fiverr.html");
        } else if (s.contains("Upwork")) {
            webView.loadUrl("file:///android_asset/upwork.html");
        } else if (s.contains("e-commerce")) {
            webView.loadUrl("file:///android_asset/ecommercesite.html");
        } else if (s.contains("E-bay")) {
            webView.loadUrl("file:///android_asset/Ebay.html");
        } else if (s.contains("Udemy")) {
            webView.loadUrl("file:///android_asset/udemy.html");
        } else if (s.contains("photography")) {
            webView.loadUrl("file:///android_asset/photography.html");
        } else if (s.contains("flippa")) {
            webView.loadUrl("file:///android_asset/flippa.html");
        } else if (s.contains("Designing")) {
            webView.loadUrl("file:///android_asset/designingtemplates.html");
        } else if (s.contains("Front-End")) {
            webView.loadUrl("file:///android_asset/frontendServices.html");
        } else if (s.contains("applications")) {
            webView.loadUrl("file:///android_asset/mobDevelopment.html");
        } else if (s.contains("Webdevelopment")) {
            webView.loadUrl("file:///android_asset/webDevelopment.html");
        } else if (s.contains("CPA marketing")) {
            webView.loadUrl("file:///android_asset/cpa_marketing.html");
        } else if (s.contains("notes")) {
            webView.loadUrl("file:///android_asset/sell_notes.html");
        } else if (s.contains("leapforce")) {
            webView.loadUrl("file:///android_asset/leapforce.html");
        } else if (s.contains("Kindle")) {
            webView.loadUrl("file:///android_asset/kindle_book.html");
        } else if (s.contains("domains")) {
            webView.loadUrl("file:///android_asset/domain_names.html");
        } else if (s.contains("Virtual")) {
            webView.loadUrl("file:///android_asset/virtual_assistant.html");
        } else if (s.contains("Blogging")) {
            webView.loadUrl("file:///android_asset/blog.html");
        } else if (s.contains("Content Writing")) {
            webView.loadUrl("file:///android_asset/contentWriting.html");
        } else if (s.contains("Social Media")) {
            webView.loadUrl("file:///android_asset/smm.html");
        } else if (s.contains("Search Engine")) {
            webView.loadUrl("file:///android_asset/seo.html");
        } else if (s.contains("App Store")) {
            webView.loadUrl("file:///android_asset/aso.html");
        } else if (s.contains("Data Entry")) {
            webView.loadUrl("file:///android_asset/dataEntry.html");
        } else if (s.contains("Online Surveys")) {
            webView.loadUrl("file:///android_asset/onlineSurveys.html");
        } else if (s.contains("Quality Assurance")) {
            webView.loadUrl("file:///android_asset/qualityAssurance.html");
        } else if (s.contains("Review Music")) {
            webView.loadUrl("file:///android_asset/reviewMusic.html");
        } else if (s.contains("Shoutouts")) {
            webView.loadUrl("file:///android_asset/shoutouts.html");
        } else if (s.contains("Cashpirate")) {
            webView.loadUrl("file:///android_asset/cashpirate.html");
        } else if (s.contains("Rate this App")) {
            // Opens the store listing through a view intent, then finish removes this screen so
            // that Back returns to the list instead of an empty page.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.apps.biggy.howtomakemoney"));
            startActivity(i);
            this.finish();
        } else if (s.contains("Privacy Information")) {
            webView.loadUrl("file:///android_asset/privacy.html");
        }


    }

    @Override
    public void onBackPressed() {
        // Keeps the default Back handling, which finishes this screen and returns to the list.
        super.onBackPressed();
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
            // Same share chooser as in MainActivity, except that exceptions here are discarded
            // without any log.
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
                }
                break;
        }
        // For every item, including share, the superclass supplies the return value.
        return super.onOptionsItemSelected(item);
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
