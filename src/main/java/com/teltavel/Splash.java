package com.teltavel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.teltavel.weapons.modteam.R;

/**
 * Launch screen. It runs LoadingTask with the progress bar, shows an AppLovin interstitial when
 * the task reports back, then hands over to MainActivity.
 */
public class Splash extends Activity implements LoadingTask.LoadingTaskFinishedListener {

    private AppLovinAd loadedAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);
        // Runs before the task starts, so the SDK is initialized and an interstitial requested
        // before onTaskFinished tries to show one.
        Applovin();
        ProgressBar mProgressBar = (ProgressBar) findViewById(R.id.activity_splash_progress_bar);

        new LoadingTask(mProgressBar, this).execute("www.google.co.uk");

    }
    private void Applovin() {
        AppLovinSdk.initializeSdk(this);
        AppLovinSdk sdk = AppLovinSdk.getInstance(this);
        AppLovinAdService adservice = sdk.getAdService();
        adservice.loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {

            }

            @Override
            public void failedToReceiveAd(int i) {
            }
        });
    }
    @Override
    public void onTaskFinished() {
        // show() is not waited on: MainActivity starts right after it.
        AppLovinInterstitialAd.create(AppLovinSdk.getInstance( this ), this).show();
        completeSplash();
    }

    /**
     * finish() after startActivity so Back from MainActivity does not return here.
     */
    private void completeSplash() {
        startApp();
        finish();
    }

    private void startApp() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
}
