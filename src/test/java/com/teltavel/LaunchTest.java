/*
 * Checks with Robolectric that the launch splash and each pack splash run LoadingTask to the end
 * and then start their next screen. It also checks that LoadingTask reports only on the main
 * thread. The task sleeps on a real background thread, so these tests poll and idle the main
 * looper themselves.
 */
package com.teltavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import com.applovin.sdk.AppLovinSdk;
import com.teltavel.weapons.modteam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splashes and the LoadingTask they run. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** LoadingTask works on a real background thread: wait for it, then run what it posted. */
    static void awaitLoading(Activity splash) throws InterruptedException {
        // Polls at most 100 times, 50 ms apart (about five seconds), and stops once the splash
        // finishes. LoadingTask needs about one second: ten steps of 100 ms.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
            // Runs the progress updates and the finish callback that the background thread posted
            // to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void splashStartsAppLovinLoadsAndOpensHome() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ProgressBar bar = splash.findViewById(R.id.activity_splash_progress_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(AppLovinSdk.getInstance(splash).isInitialized());

        awaitLoading(splash);
        assertTrue(splash.isFinishing());
        // 100 is LoadingTask's last published value, 10 * 100 / 10.
        assertEquals(100, bar.getProgress());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachPackSplashOpensItsDownloadScreen() throws Exception {
        Class<?>[][] packs = {{Splash1.class, DownloadActivity1.class}, {Splash2.class, DownloadActivity2.class},
                {Splash3.class, DownloadActivity3.class}, {Splash4.class, DownloadActivity4.class},
                {Splash5.class, DownloadActivity5.class}};
        for (Class<?>[] pack : packs) {
            Activity splash = Robolectric.buildActivity(pack[0].asSubclass(Activity.class)).setup().get();
            awaitLoading(splash);
            assertTrue(splash.isFinishing());
            assertEquals(pack[1].getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void loadingTaskMovesTheBarAndReportsOnceOnTheMainThread() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        final int[] finished = {0};
        LoadingTask task = new LoadingTask(bar, new LoadingTask.LoadingTaskFinishedListener() {
            @Override
            public void onTaskFinished() {
                assertTrue(Looper.getMainLooper().isCurrentThread());
                finished[0]++;
            }
        });
        // get() waits only for doInBackground. onProgressUpdate and onPostExecute are still queued
        // on the paused main looper, so nothing has been reported yet.
        task.execute("localhost").get();
        assertEquals(0, finished[0]);

        // Running the queued messages applies every progress value and exactly one finish call.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, bar.getProgress());
        assertEquals(1, finished[0]);
    }
}
