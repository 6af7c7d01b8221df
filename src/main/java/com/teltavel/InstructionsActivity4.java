/*
 * Fills the shared instructions_pack layout with the instructions4 text and wires packButton to
 * start Splash4. It then shows the interstitial through a static call, so it acts on the ad object
 * MainActivity holds in a static field, not on one owned by this screen.
 */
package com.teltavel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.teltavel.weapons.modteam.R;

/**
 * Instructions for pack 4. Its button opens Splash4, which leads to DownloadActivity4.
 */
public class InstructionsActivity4 extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instructions_pack);
        ((TextView) findViewById(R.id.instructionsText)).setText(R.string.instructions4);
        findViewById(R.id.packButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InstructionsActivity4.this, Splash4.class));
            }
        });
        MainActivity.ShowInterstitial();
    }
}
