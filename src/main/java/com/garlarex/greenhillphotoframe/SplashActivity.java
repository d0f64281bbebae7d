/*
 * Shows the splash layout for six seconds while an interstitial ad loads, then opens MainActivity,
 * shows the ad if it has finished loading and finishes itself. The single ad object is created and
 * loaded in onCreate, and it requests a new ad each time it is closed.
 */
package com.garlarex.greenhillphotoframe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends AppCompatActivity {

    InterstitialAd AdInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The ad must be assigned before LoadInterstitialAd, which calls loadAd on this field.
        AdInterstitial = CreateInterstitialAd();
        LoadInterstitialAd();

        // The ad gets the full 6000 ms to load; if it is still loading or has failed by then,
        // MainActivity opens with no ad.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                SplashActivity.this.startActivity(intent);
                // MainActivity is started before the ad is shown, so the ad opens over the new
                // screen rather than the splash.
                ShowInterstitialAd();
                SplashActivity.this.finish();
            }
        }, 6000);

    }

    private InterstitialAd CreateInterstitialAd() {
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_interstitial));

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {

            }

            // An interstitial shows a loaded ad only once, so closing it starts loading the next
            // one.
            @Override
            public void onAdClosed() {
                LoadInterstitialAd();
            }
        });
        return interstitialAd;
    }

    private void LoadInterstitialAd() {
        final AdRequest adRequest = new AdRequest.Builder().build();
        AdInterstitial.loadAd(adRequest);
    }

    private void ShowInterstitialAd() {
        // isLoaded is false while a request is pending or after it failed, and then nothing is
        // shown.
        if (AdInterstitial != null && AdInterstitial.isLoaded()) {
            AdInterstitial.show();
        }
    }
}
