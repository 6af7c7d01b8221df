/*
 * Home screen with six buttons, each opening its own instructions activity, plus a banner and a
 * Google Mobile Ads interstitial. onCreate inflates the layout, looks up the buttons, makes this
 * activity their shared click handler, and then starts both ad loads. The interstitial sits in a
 * static field, and its close listener requests a fresh ad each time one is dismissed, so the same
 * object is reused across shows. Pressing back does not leave at once: it opens a confirmation
 * dialog whose Yes leads to a second dialog, and only that dialog's Leave calls finish.
 */
package com.teltavel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.teltavel.weapons.modteam.R;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * References to the six buttons, filled by initViews; onClick tells the buttons apart by view
     * id, not through these fields.
     */
    private Button one;
    private Button two;
    private Button three;
    private Button four;
    private Button five;
    private Button six;
    /**
     * Banner view from the layout, assigned in Banner, so it is null until onCreate has reached
     * that call.
     */
    private AdView mAdView;
    /**
     * Static so ShowInterstitial can be called without an instance. It holds the interstitial
     * built by the latest AdmobInterstitial call and is null before it and after finish, so
     * ShowInterstitial must not run before onCreate.
     */
    private static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second1);
        // getSupportActionBar returns null when the theme supplies no action bar, so this line
        // depends on an AppCompat theme that has one.
        getSupportActionBar().hide();
        // Both lookups search the layout inflated just above, so setContentView must come first.
        initViews();
        addListeners();
        // Ad loading runs last, after the layout exists, because Banner looks up R.id.adView.
        Banner();
        AdmobInterstitial();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The interstitial and its listener hold this activity; a finished one is released.
        if (isFinishing()) {
            mInterstitialAd = null;
        }
    }

    /**
     * Starts Mobile Ads initialization with an empty completion callback, then requests one banner
     * for the layout's adView; no listener is set on the view, so load results are not observed
     * here.
     */
    public void Banner(){
        // [START initialize_sdk]
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // [END initialize_sdk]
        //bannerads
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //endbannerads
    }

    public void addListeners() {
        // Every button shares this activity as its listener, which is why onClick must switch on
        // the view id.
        findViewById(R.id.nextButton).setOnClickListener(this);
        findViewById(R.id.nextButton2).setOnClickListener(this);
        findViewById(R.id.nextButton3).setOnClickListener(this);
        findViewById(R.id.nextButton4).setOnClickListener(this);
        findViewById(R.id.nextButton5).setOnClickListener(this);
        findViewById(R.id.nextButton6).setOnClickListener(this);
    }
    public void initViews(){
        one = findViewById(R.id.nextButton);
        two = findViewById(R.id.nextButton2);
        three = findViewById(R.id.nextButton3);
        four = findViewById(R.id.nextButton4);
        five = findViewById(R.id.nextButton5);
        six = findViewById(R.id.nextButton6);
    }
    @Override
    public void onClick(View v) {
        // Each known id maps to one instructions activity; for example, nextButton3 starts
        // InstructionsActivity3. Any other id falls to default and does nothing, and MainActivity
        // stays on the back stack because it is not finished.
        switch (v.getId()) {
            case R.id.nextButton:
                Intent intent1=new Intent(MainActivity.this,InstructionsActivity1.class);
                startActivity(intent1);
                break;
            case R.id.nextButton2:
                Intent intent2=new Intent(MainActivity.this,InstructionsActivity2.class);
                startActivity(intent2);
                break;
            case R.id.nextButton3:
                Intent intent3=new Intent(MainActivity.this,InstructionsActivity3.class);
                startActivity(intent3);
                break;
            case R.id.nextButton4:
                Intent intent4=new Intent(MainActivity.this,InstructionsActivity4.class);
                startActivity(intent4);
                break;
            case R.id.nextButton5:
                Intent intent5=new Intent(MainActivity.this,InstructionsActivity5.class);
                startActivity(intent5);
                break;
            case R.id.nextButton6:
                Intent intent6=new Intent(MainActivity.this,InstructionsActivity6.class);
                startActivity(intent6);
                break;
            default:
                break;
        }
    }

    /**
     * Non-cancelable confirmation shown on back press: Yes goes through finished to the second
     * dialog, and No has a null listener, so it only dismisses the dialog.
     */
    public void exit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                finished();
                            }
                        })
                .setNegativeButton("No", null)
                .show();
    }
    /**
     * Second non-cancelable dialog: only Leave calls finish, so leaving takes two confirmations,
     * while Stay just dismisses it.
     */
    public void exit2() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Thanks for your support!!!")
                .setCancelable(false)
                .setPositiveButton("Leave",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                finish();
                            }
                        })
                .setNegativeButton("Stay", null)
                .show();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, so back never finishes this activity by itself.
        exit();
    }


    /**
     * There is a single shared interstitial; after onAdClosed reloads it, a later call shows the
     * newly requested ad from the same object.
     */
    public static void ShowInterstitial(){
        mInterstitialAd.show();
    }
    /**
     * Bridges the first dialog's Yes to the second dialog.
     */
    public void finished() {

        exit2();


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
    /**
     * Builds a new interstitial bound to this activity, replaces whatever the static field held,
     * and starts loading it; of the listener's callbacks, only onAdClosed does any work.
     */
    private void AdmobInterstitial() {
        // [START initialize_sdk]
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // [END initialize_sdk]
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                // Load the next interstitial once this one is dismissed
                AdRequest adRequest = new AdRequest.Builder().build();
                // Reloads the same InterstitialAd object instead of building a new one, so the
                // static field keeps pointing at the ad being loaded.
                mInterstitialAd.loadAd(adRequest);
            }
        });
    }


}
