/*
 * Intermediate splash on the splashscreen2 layout: it runs LoadingTask with a progress bar,
 * requests one AppLovin interstitial in the meantime, and then opens DownloadActivity1. The ad
 * callback and onTaskFinished meet in loadedAd, and whatever it holds when the task ends decides
 * between showing the ad first and continuing at once. An ad that arrives later is kept but never
 * shown.
 */
package com.teltavel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.teltavel.weapons.modteam.R;

public class Splash1 extends Activity implements LoadingTask.LoadingTaskFinishedListener{
    /**
     * Null until adReceived runs; a failed request leaves it null.
     */
    private AppLovinAd loadedAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen2);
        // Initializes AppLovin and requests an interstitial before LoadingTask starts, so the SDK
        // is ready by the time onTaskFinished shows what it received.
        Applovin();
        ProgressBar mProgressBar = findViewById(R.id.activity_splash_progress_bar);

        // This activity is LoadingTask's finished listener, so onTaskFinished runs when the task
        // ends.
        new LoadingTask(mProgressBar, this).execute("www.google.co.uk");

    }
    @Override
    public void onTaskFinished() {
        // The next screen starts once the received interstitial is hidden, or at once without one.
        if (loadedAd == null) {
            completeSplash();
            return;
        }
        // Built only for a stored ad; the display listener makes adHidden the point where the flow
        // continues.
        AppLovinInterstitialAdDialog interstitial = AppLovinInterstitialAd.create(AppLovinSdk.getInstance( this ), this);
        interstitial.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {
            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {
                completeSplash();
            }
        });
        interstitial.showAndRender(loadedAd);
    }

    /**
     * Opens the next screen, then finishes, so back from that screen skips this splash.
     */
    private void completeSplash() {
        startApp();
        finish();
    }
    /**
     * failedToReceiveAd is empty, so a failed load is handled only by the null check in
     * onTaskFinished.
     */
    private void Applovin() {
        AppLovinSdk.initializeSdk(this);
        AppLovinSdk sdk = AppLovinSdk.getInstance(this);
        AppLovinAdService adservice = sdk.getAdService();
        adservice.loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                loadedAd = appLovinAd;
            }

            @Override
            public void failedToReceiveAd(int i) {
            }
        });
    }

    private void startApp() {
        // Destination of this splash: DownloadActivity1.
        Intent intent = new Intent(this, DownloadActivity1.class);
        startActivity(intent);
    }
}
