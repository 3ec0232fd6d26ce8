// Stand-in for Google Mobile Ads, which is not served: loadAd makes it loaded at once, with no
// network; show() on a loaded ad ends at once, as if the user closed it.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Closes even when not loaded; real SDK shows nothing then.
     */
    public void show() {
        loaded = false;
        adListener.onAdClosed();
    }
}
