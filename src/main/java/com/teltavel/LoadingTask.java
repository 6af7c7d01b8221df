/*
 * Waits ten 100 ms steps on a background thread and publishes a percentage after each one.
 * AsyncTask delivers that progress and the finish callback on the main thread. An interrupt ends
 * the loop early, leaving the bar short of 100.
 */
package com.teltavel;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.ProgressBar;

/**
 * Loads in the background while a splash screen shows, moving its progress bar (max 100) on step by
 * step, and tells the listener on the main thread once it is done.
 */
public class LoadingTask extends AsyncTask<String, Integer, Void> {

    public interface LoadingTaskFinishedListener {
        void onTaskFinished();
    }

    private static final int STEPS = 10;
    private final ProgressBar progressBar;
    private final LoadingTaskFinishedListener finishedListener;

    public LoadingTask(ProgressBar progressBar, LoadingTaskFinishedListener finishedListener) {
        this.progressBar = progressBar;
        this.finishedListener = finishedListener;
    }

    @Override
    protected Void doInBackground(String... params) {
        // At least one argument must be passed to execute; with none, params[0] throws.
        Log.i("LoadingTask", "Loading for " + params[0]);
        for (int step = 1; step <= STEPS; step++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                break;
            }
            // Multiplying before dividing keeps the last step at 100 even when STEPS does not
            // divide 100. For example, step 3 of 10 gives 3*100/10 = 30.
            publishProgress(step * 100 / STEPS);
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        progressBar.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(Void result) {
        finishedListener.onTaskFinished();
    }
}
