/*
 * Follows each of packs 1 to 5 from home to its instructions screen and on to its splash, and
 * checks the instructions text of all six screens. It also checks that each download screen queues
 * one more request with the right URL and destination. HOME_BUTTONS and TEXTS are indexed by pack
 * minus one, so their order must match.
 */
package com.teltavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.teltavel.weapons.modteam.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;

/** The instructions screens, reached from home, and the download screens. */
@RunWith(RobolectricTestRunner.class)
public class PackScreensTest {
    private static final int[] HOME_BUTTONS = {R.id.nextButton, R.id.nextButton2, R.id.nextButton3,
            R.id.nextButton4, R.id.nextButton5, R.id.nextButton6};
    private static final int[] TEXTS = {R.string.instructions1, R.string.instructions2, R.string.instructions3,
            R.string.instructions4, R.string.instructions5, R.string.instructions6};
    private MainActivity home;

    @Before
    public void openHome() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Activity openInstructions(int pack) throws ClassNotFoundException {
        home.findViewById(HOME_BUTTONS[pack - 1]).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The intent names its target only as a class-name string, so the class is loaded by name
        // and narrowed to Activity for buildActivity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Building with the recorded intent makes the screen's getIntent return what home sent.
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        assertEquals(home.getString(TEXTS[pack - 1]),
                ((TextView) screen.findViewById(R.id.instructionsText)).getText().toString());
        return screen;
    }

    @Test
    public void eachPackScreenOpensItsSplash() throws Exception {
        Class<?>[] splashes = {Splash1.class, Splash2.class, Splash3.class, Splash4.class, Splash5.class};
        for (int pack = 1; pack <= 5; pack++) {
            Activity screen = openInstructions(pack);
            screen.findViewById(R.id.packButton).performClick();
            assertEquals(splashes[pack - 1].getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void lastScreenHasNoPackButton() throws Exception {
        // findViewById returns null here because the plain instructions layout has no packButton.
        assertNull(openInstructions(6).findViewById(R.id.packButton));
    }

    @Test
    public void eachDownloadButtonQueuesItsPackIntoDownloads() {
        Class<?>[] screens = {DownloadActivity1.class, DownloadActivity2.class, DownloadActivity3.class,
                DownloadActivity4.class, DownloadActivity5.class};
        int[] urls = {R.string.pack_url1, R.string.pack_url2, R.string.pack_url3, R.string.pack_url4, R.string.pack_url5};
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        for (int pack = 1; pack <= 5; pack++) {
            Activity screen = Robolectric.buildActivity(screens[pack - 1].asSubclass(Activity.class)).setup().get();
            screen.findViewById(R.id.downloadButton).performClick();
            // Every screen gets the same DownloadManager during the test, so requests pile up.
            // After pack 3 the count is 3, and this pack's request sits at index 2.
            ShadowDownloadManager manager = shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE));
            assertEquals(pack, manager.getRequestCount());
            ShadowDownloadManager.ShadowRequest request = shadowOf(manager.getRequest(pack - 1));
            assertEquals(screen.getString(urls[pack - 1]), request.getUri().toString());
            // The screen names the file after the URL's last path segment, so this expects each
            // pack URL to end in weapons followed by the pack number and .zip.
            assertEquals(new File(downloads, "weapons" + pack + ".zip").getPath(), request.getDestination().getPath());
        }
    }
}
