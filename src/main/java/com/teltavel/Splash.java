/*
 * Launch splash that shows a progress bar while LoadingTask runs and, meanwhile, asks AppLovin for
 * one interstitial. This activity is handed to LoadingTask as its finished listener, and
 * onTaskFinished then decides the next step from loadedAd. If an ad has arrived, it is shown and
 * MainActivity opens once it is hidden; otherwise MainActivity opens at once. An ad that arrives
 * after the task has finished is stored but never shown.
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

public class Splash extends Activity implements LoadingTask.LoadingTaskFinishedListener {

    /**
     * Set by the ad-load callback; null means no ad has arrived yet or the request failed.
     */
    private AppLovinAd loadedAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);
        Applovin();
        ProgressBar mProgressBar = findViewById(R.id.activity_splash_progress_bar);

        // The progress bar and string go to LoadingTask, and this activity is the listener it
        // reports completion to.
        new LoadingTask(mProgressBar, this).execute("www.google.co.uk");

    }
    /**
     * Initializes the SDK and queues a request for one interstitial; only success stores anything,
     * so a failure leaves loadedAd null and the splash continues without an ad.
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
    @Override
    public void onTaskFinished() {
        // MainActivity starts once the received interstitial is hidden, or at once without one.
        if (loadedAd == null) {
            completeSplash();
            return;
        }
        // The dialog is built only when an ad is stored, and showAndRender displays that stored ad
        // instead of requesting another.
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

    private void completeSplash() {
        // Finishing after startActivity removes the splash from the back stack, so back from
        // MainActivity does not return here.
        startApp();
        finish();
    }

    private void startApp() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
}
