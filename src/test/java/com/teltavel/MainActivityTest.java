/*
 * Builds a fresh MainActivity before each test and checks its hidden action bar, its six buttons,
 * its banner and interstitial ads, and its two-step exit dialog. The interstitial is read by
 * reflection from a static field, so the same object outlives any one activity. The dialog tests
 * go through answer, which checks each dialog's text and that it cannot be cancelled, then presses
 * a button.
 */
package com.teltavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.teltavel.weapons.modteam.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

/** The home screen, its ads and its exit dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity home;

    @Before
    public void openHome() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void eachButtonOpensItsInstructions() {
        assertFalse(home.getSupportActionBar().isShowing());
        int[] buttons = {R.id.nextButton, R.id.nextButton2, R.id.nextButton3, R.id.nextButton4,
                R.id.nextButton5, R.id.nextButton6};
        Class<?>[] screens = {InstructionsActivity1.class, InstructionsActivity2.class, InstructionsActivity3.class,
                InstructionsActivity4.class, InstructionsActivity5.class, InstructionsActivity6.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity pops started intents in the order they were started, so each
            // pop matches the click just made.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void loadsBannerAndInterstitialAndReloadsAfterClose() throws Exception {
        assertTrue(((AdView) home.findViewById(R.id.adView)).isLoading());
        Field field = MainActivity.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        // get(null) works only because mInterstitialAd is static; on an instance field it would
        // throw.
        InterstitialAd interstitial = (InterstitialAd) field.get(null);
        assertEquals("ca-app-pub-0000000000000000/0000000000", interstitial.getAdUnitId());
        assertTrue(interstitial.isLoading());

        // Calling the listener by hand acts as if the user closed the ad. MainActivity's listener
        // must then start a new load, which the next assertion checks.
        interstitial.getAdListener().onAdClosed();
        assertTrue(interstitial.isLoading());
        // Must not throw even though the interstitial is still loading.
        MainActivity.ShowInterstitial();
    }

    private AlertDialog answer(String message, int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(button).performClick();
        // Idling lets the click's dismissal and any follow-up dialog be posted before the next
        // answer reads the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void backAsksTwiceBeforeLeaving() {
        home.onBackPressed();
        answer("Are you sure you want to exit?", DialogInterface.BUTTON_POSITIVE);
        answer("Thanks for your support!!!", DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void noAndStayKeepHomeOpen() {
        home.onBackPressed();
        AlertDialog first = answer("Are you sure you want to exit?", DialogInterface.BUTTON_NEGATIVE);
        // Saying no opens no second dialog, so the latest dialog is still the first one.
        assertEquals(first, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(first.isShowing());

        home.onBackPressed();
        answer("Are you sure you want to exit?", DialogInterface.BUTTON_POSITIVE);
        AlertDialog second = answer("Thanks for your support!!!", DialogInterface.BUTTON_NEGATIVE);
        assertFalse(second.isShowing());
        assertFalse(home.isFinishing());
    }
}
