/*
 * Every download the web view starts is sent to the activity starter as a plain view intent built
 * from the download URL, so another app handles the file. The user agent, content disposition,
 * MIME type and content length are not used.
 */
package com.zalrilix.presidio.freight.support;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.uber.rib.core.ActivityStarter;

public class SupportDownloadListener implements DownloadListener{

    private final ActivityStarter activity;

    public SupportDownloadListener(ActivityStarter activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url,
                                String userAgent,
                                String contentDisposition,
                                String mimetype,
                                long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }
}
