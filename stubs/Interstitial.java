// Stand-in for an ad service's interstitial ad: it loads at once and has nothing to display,
// so showing it closes it at once. It stays loaded, so it can be shown again.
package com.apps.biggy.howtomakemoney;

public class Interstitial {
    public interface Listener {
        void onLoaded();

        void onClosed();
    }

    private final Listener listener;
    private boolean loaded;

    public Interstitial(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        loaded = true;
        listener.onLoaded();
    }

    public void show() {
        if (loaded) {
            listener.onClosed();
        }
    }
}
