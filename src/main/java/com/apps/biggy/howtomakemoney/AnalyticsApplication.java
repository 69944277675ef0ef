/*
 * Installs MultiDex support as soon as the application's base context is attached, so that it is
 * in place before other app code runs.
 */
package com.apps.biggy.howtomakemoney;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

public class AnalyticsApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(getBaseContext());
    }
}
