/*
 * Fills the shared instructions_pack layout with the instructions5 text and wires packButton to
 * start Splash5. It then shows the interstitial through a static call, so it acts on the ad object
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
 * Instructions for pack 5. Its button opens Splash5, which leads to DownloadActivity5.
 */
public class InstructionsActivity5 extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instructions_pack);
        ((TextView) findViewById(R.id.instructionsText)).setText(R.string.instructions5);
        findViewById(R.id.packButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InstructionsActivity5.this, Splash5.class));
            }
        });
        MainActivity.ShowInterstitial();
    }
}
