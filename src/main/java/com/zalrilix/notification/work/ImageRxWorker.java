/*
 * Background job that downloads the image at the URL in its input data, optionally shrinks it to
 * fit a square bound, saves it as a PNG in the app cache directory and reports the saved file path
 * as output. The constructor reads the URL and the size bound once. createWork runs the download
 * on the IO scheduler and maps it to a result, and any Throwable raised there becomes a failure
 * carrying its message. Both result paths write into one output builder, which downloadImage fills
 * before the success result builds it.
 */
package com.zalrilix.notification.work;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import logging.Logger;

import util.StringUtils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.zalrilix.notification.core.BaseRichPushHandler;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageRxWorker extends RxWorker {
    private final String downloadUrl;
    private final int maxDimension;
    private final Data.Builder outputBuilder;
    private final Context context;

    public ImageRxWorker(final Context context, final WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        String s = workerParams.getInputData().getString("key_download_url");
        // A missing URL becomes "", so createWork fails at once instead of handing null to
        // Picasso.
        this.downloadUrl = s == null ? "" : s;
        // -1 means no bound; any value from 0 up turns on resizing in downloadImage.
        this.maxDimension = workerParams.getInputData().getInt("key_download_max_dimen", -1);
        this.outputBuilder = new Data.Builder();
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        if (StringUtils.isEmpty(this.downloadUrl)) {
            // Fails with no output data, so neither an image path nor an error key is present.
            return Single.just(ListenableWorker.Result.failure());
        }
        // IOExceptions are caught inside downloadImage and still end as success with an empty
        // path; only other throwables from the map step reach onErrorReturn and become a failure.
        return Single.just(this.downloadUrl).subscribeOn(Schedulers.io()).map(s -> onImageDownloaded(s)).onErrorReturn(t -> onDownloadError(t));
    }

    private ListenableWorker.Result onImageDownloaded(final String s) throws Exception {
        downloadImage(s);
        return ListenableWorker.Result.success(this.outputBuilder.build());
    }

    private ListenableWorker.Result onDownloadError(final Throwable t) throws Exception {
        this.outputBuilder.putString("key_image_error", t.getMessage());
        return ListenableWorker.Result.failure(this.outputBuilder.build());
    }

    /** Downloads the image, stores it as a PNG in the cache dir and puts its path (or "") into the output. */
    private void downloadImage(final String s) {
        Bitmap bitmap;
        try {
            final RequestCreator request = Picasso.get().load(s);
            if (this.maxDimension > -1) {
                // centerInside keeps the aspect ratio inside a maxDimension square, and
                // onlyScaleDown leaves smaller images at their size; with a bound of 256, a
                // 1024x512 image becomes 256x128.
                request.resize(this.maxDimension, this.maxDimension).centerInside().onlyScaleDown();
            }
            // get() blocks the calling thread, which is why createWork subscribes on
            // Schedulers.io().
            bitmap = request.get();
        }
        catch (IOException cause) {
            Logger.forError(BaseRichPushHandler.PushErrorType.RICH_PUSH_DOWNLOAD_FAILED).log(cause, "Unable to download image for Rich Push");
            bitmap = null;
        }
        String imagePath = "";
        if (bitmap != null) {
            try {
                // Each run creates a new, uniquely named file, and nothing here deletes it.
                final File tempFile = File.createTempFile("temp_push_image_", "", this.context.getCacheDir());
                try (final FileOutputStream fileOutputStream = new FileOutputStream(tempFile)) {
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    imagePath = tempFile.getAbsolutePath();
                }
            }
            catch (IOException cause2) {
                Logger.forError(BaseRichPushHandler.PushErrorType.RICH_PUSH_DOWNLOAD_FAILED).log(cause2, "Unable to save temp file for Rich Push");
            }
        }
        // Runs even when the download or the save failed, so a success result always carries this
        // key, with "" meaning no image was saved.
        this.outputBuilder.putString("key_image_path", imagePath);
    }
}
