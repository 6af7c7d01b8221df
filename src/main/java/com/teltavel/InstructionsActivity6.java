/*
 * Fills the plain instructions layout with instructions6 and shows MainActivity's static
 * interstitial. The layout has no packButton, which PackScreensTest checks by expecting null.
 */
package com.teltavel;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.teltavel.weapons.modteam.R;

/**
 * General instructions: this screen has no pack, so no button.
 */
public class InstructionsActivity6 extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instructions);
        ((TextView) findViewById(R.id.instructionsText)).setText(R.string.instructions6);
        MainActivity.ShowInterstitial();
    }
}
