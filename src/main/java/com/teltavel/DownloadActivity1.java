/*
 * Shows the shared download layout for pack 1. Each press of its button queues a new
 * DownloadManager request for the URL held in pack_url1, so repeated presses queue repeated
 * downloads. The transfer then runs in the system service, outside this activity.
 */
package com.teltavel;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.teltavel.weapons.modteam.R;

/**
 * Download screen of pack 1: its button hands the pack's file to DownloadManager, which saves it
 * in the public Downloads folder.
 */
public class DownloadActivity1 extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download);
        findViewById(R.id.downloadButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(getString(R.string.pack_url1));
                DownloadManager.Request request = new DownloadManager.Request(uri);
                // The saved file is named after the URL's last path segment, which PackScreensTest
                // expects to be weapons1.zip.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
                ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
            }
        });
    }
}
