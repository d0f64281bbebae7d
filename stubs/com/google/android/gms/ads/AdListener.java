// Stand-in for Google Mobile Ads' AdListener: the callbacks the app overrides; with no ad network none is called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
