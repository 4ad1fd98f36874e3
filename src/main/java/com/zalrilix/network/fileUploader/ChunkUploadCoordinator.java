/*
 * Drives a resumable chunked upload of one file. startUpload checksums the file and loads the
 * stored record through FileUploadSession; a record that is not canceled, failed or completed
 * yields a progress response, and any other case leads to negotiate, which gets the chunk size,
 * count and ticket from the upload service and persists a fresh record. uploadSingleChunk then
 * sends the session's next chunk with its index and CRC32, retries IOExceptions, and either
 * advances the session or marks it failed. The session must already hold a record from
 * startUpload, because chunks are read from it.
 */
package com.zalrilix.network.fileUploader;

import api.ApiResult;
import api.CarrierEarningsData;

import android.os.Build;
import android.webkit.MimeTypeMap;

import app.experiment2.CachedExperiments;

import logging.Logger;

import retry.GenericAppPermissionInteractor;
import http.DtoFactory;
import http.FirebaseAnalytics2;

import org.reactivestreams.Publisher;

import com.uber.model.core.generated.rt.fileupload.NegotiationResponse;
import com.uber.model.core.generated.rtapi.services.upload.FileUploadClient;
import com.uber.model.core.generated.rtapi.services.upload.NegotiationRequest;
import com.uber.model.core.generated.types.RtLong;
import com.zalrilix.network.fileUploader.model.ChunkUploadResponse;
import com.zalrilix.network.fileUploader.model.FileUploadMetadata;
import com.zalrilix.network.fileUploader.model.FileUploadRequest;
import com.zalrilix.network.fileUploader.model.FileUploadResponse;
import com.zalrilix.network.fileUploader.model.StartUploadResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import java.io.IOException;
import java.net.URLConnection;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

import retrofit2.Response;

class ChunkUploadCoordinator {
    private final int retryCount;
    private final FileUploadApi uploadApi;
    private final FileUploadClient<CarrierEarningsData> uploadClient;
    private final LoggingConfigComponent uploadTracker;
    private final CachedExperiments uploadScheduler;
    private final FileUploadParameters uploadParameters;

    ChunkUploadCoordinator(int maxRetries, FileUploadApi fileUploadApi, FileUploadClient<CarrierEarningsData> fileUploadClient, LoggingConfigComponent uploadTracker, CachedExperiments scheduler, FileUploadParameters uploadParameters) {
        this.retryCount = maxRetries;
        this.uploadApi = fileUploadApi;
        this.uploadClient = fileUploadClient;
        this.uploadTracker = uploadTracker;
        this.uploadScheduler = scheduler;
        this.uploadParameters = uploadParameters;
    }

    Single<StartUploadResponse> startUpload(FileUploadRequest fileUploadRequest, FileUploadSession fileUploadSession) {
        // The just(...).switchMap wrapper defers the checksum, lookup and negotiation until
        // subscription and turns anything they throw into an error signal; firstOrError takes the
        // one response produced.
        return Observable.just(Boolean.valueOf(true)).switchMap(shouldResume -> this.resumeOrNegotiate(fileUploadRequest, fileUploadSession, shouldResume)).firstOrError();
    }

    private ObservableSource<StartUploadResponse> resumeOrNegotiate(FileUploadRequest fileUploadRequest, FileUploadSession fileUploadSession, Boolean shouldResume) throws Exception {
        long checksum = AppConverter.checksumOf(fileUploadRequest.file());
        FileUploadMetadata fileUploadMetadata = fileUploadSession.loadMetadata(checksum);
        // Canceled, failed or missing records all fall through to a fresh negotiation.
        if (fileUploadMetadata != null && !fileUploadMetadata.isCanceled() && !fileUploadMetadata.isFailed()) {
            if (fileUploadMetadata.isCompleted()) {
                // A completed record is removed and a new upload is negotiated, so uploading the
                // same file again starts over instead of reporting completion.
                fileUploadSession.deleteUpload(checksum);
                return negotiate(fileUploadRequest, fileUploadSession, checksum).toObservable();
            }
            Logger.debug("%s CUC: startUpload composeInProgress", AppConverter.logPrefix(fileUploadRequest));
            // This counts the next chunk as done: next index 2 of 5 chunks gives (2 + 1) / 5 =
            // 0.6, one step ahead of getProgress for the same record.
            return Single.just(StartUploadResponse.builder(AppConverter.progressResponse(((((double) fileUploadMetadata.nextChunkIndexToRead()) + 1.0d) / ((double) fileUploadMetadata.numberOfChunksToUpload())))).metadata(fileUploadMetadata).build()).toObservable();
        }
        Logger.debug("%s CUC: startUpload negotiate", AppConverter.logPrefix(fileUploadRequest));
        return negotiate(fileUploadRequest, fileUploadSession, checksum).toObservable();
    }

    Single<FileUploadResponse> uploadSingleChunk(String fileUploadTicket, String contentType, FileUploadSession fileUploadSession) {
        return Single.just(Boolean.valueOf(true)).flatMap(resumeUpload -> {
            byte[] chunk = fileUploadSession.readNextChunk();
            // An empty chunk means the session has no record or no chunks left; the session is
            // marked failed and an error response is emitted as a normal value, not as an error
            // signal.
            if (chunk.length == 0) {
                fileUploadSession.saveError();
                Logger.error("%s CUC: uploadSingleChunk composeError chunk length is zero", AppConverter.logPrefix(fileUploadSession));
                return Single.just(AppConverter.errorResponse("Chunk length is zero", FileUploadResponse.ErrorReason.UPLOAD_ERROR));
            }
            Checksum crc32 = new CRC32();
            crc32.update(chunk, 0, chunk.length);
            FirebaseAnalytics2 requestBody = FirebaseAnalytics2.create(DtoFactory.parse(contentType), chunk);
            Logger.debug("%s CUC: uploadSingleChunk uploadChunks", AppConverter.logPrefix(fileUploadSession));
            // The index and last-chunk flag are read before saveProgress advances the record, so
            // they describe this chunk. The server-error transformer comes first so that, when it
            // is enabled, a 5xx becomes an IOException that the retry can act on.
            Single<Response<ChunkUploadResponse>> upload = uploadApi.uploadChunks(contentType, fileUploadTicket, fileUploadSession.getNextChunkIndex(), crc32.getValue(), fileUploadSession.isLastChunk(), requestBody).compose(serverErrorTransformer());
            // retryWhen resubscribes only the HTTP call, so each retry resends the same bytes,
            // index and CRC without reading the file again.
            upload = upload.retryWhen(handler -> applyChunkRetry(handler));
            return upload.map(response -> {
                return handleChunkResponse(fileUploadSession, contentType, response);
            });
        }).doOnError(error -> {
            // Any error left after retries, including a failed read, marks the session failed and
            // still propagates.
            onChunkError(fileUploadSession, error);
        });
    }

    private Publisher applyChunkRetry(Flowable<Throwable> handler) throws Exception {
        return createRetryTransformer(this.retryCount).apply(handler);
    }

    /**
     * A non-2xx response or an empty body marks the session failed and yields a NETWORK_ERROR
     * response whose message is the code plus any error body, such as "404 : missing", or just
     * "404".
     */
    private static FileUploadResponse handleChunkResponse(FileUploadSession fileUploadSession, String contentType, Response<ChunkUploadResponse> response) throws Exception {
        if (!response.isSuccessful() || response.body() == null) {
            fileUploadSession.saveError();
            Logger.error("%s CUC: uploadSingleChunk composeError", AppConverter.logPrefix(fileUploadSession));
            return AppConverter.errorResponse(new StringBuilder().append(response.code()).append(response.errorBody() == null ? "" : " : " + response.errorBody().string()).toString(), FileUploadResponse.ErrorReason.NETWORK_ERROR);
        }
        // Saving advances the next index. With 5 chunks, finishing index 1 leaves next index 2 and
        // progress 0.4; finishing index 4 leaves no chunks, which gives a completed response.
        fileUploadSession.saveProgress(response.body().signedUrl(), response.body().tPath());
        if (fileUploadSession.hasRemainingChunks()) {
            Logger.debug("%s CUC: uploadSingleChunk composeInProgress %s", AppConverter.logPrefix(fileUploadSession), Double.valueOf(fileUploadSession.getProgress()));
            return AppConverter.progressResponse(fileUploadSession.getProgress());
        } else {
            Logger.debug("%s CUC: uploadSingleChunk composeComplete %s", AppConverter.logPrefix(fileUploadSession), response.body().baseInfo().uploadID());
            return AppConverter.completedResponse(response.body().signedUrl(), response.body().tPath(), response.body().baseInfo().uploadID(), contentType);
        }
    }

    private static void onChunkError(FileUploadSession fileUploadSession, Throwable error) throws Exception {
        fileUploadSession.saveError();
    }

    /**
     * The content type comes only from the file name; when none is found, the Single fails with
     * "File type not supported" and the tracker never hears that negotiation started.
     */
    Single<StartUploadResponse> negotiate(FileUploadRequest request, FileUploadSession fileUploadSession, long checksum) {
        String contentType = URLConnection.guessContentTypeFromName(request.file().getName());
        // Fall back to gzip for .gz files whose type could not be guessed
        if (contentType == null && uploadParameters.enableFiletypeFix().getCachedValue().booleanValue() && Build.VERSION.SDK_INT <= 28 && "gz".equalsIgnoreCase(MimeTypeMap.getFileExtensionFromUrl(request.file().getName()))) {
            // Used only when the name gave no type, the filetype-fix flag is on, the SDK level is
            // at most 28, and the extension is gz in any letter case.
            contentType = "application/gzip";
        }
        if (contentType == null) {
            Logger.error("%s CUC: negotiate  fileType is NULL", AppConverter.logPrefix(request));
            return Single.error(new Exception("File type not supported"));
        }
        long length = request.file().length();
        // fileCRC is the decimal string of the same checksum that keys the session record.
        NegotiationRequest.Builder builder = NegotiationRequest.builder().fileSize(RtLong.wrap(length)).fileCRC(String.valueOf(checksum)).mimeType(contentType).clientContext(request.endpointContext()).endpoint(request.endpoint());
        // The flag is set only when server-side encryption is requested; otherwise the builder
        // leaves it unset.
        if (request.enableServerSideEncryption()) {
            builder.clientEncryption(false);
        }
        // This runs when negotiate is called, before the returned Single is subscribed.
        uploadTracker.onNegotiationStarted(request);
        // The lambda below needs an effectively final variable, and contentType may have been
        // reassigned above.
        String mimeType = contentType;
        return uploadClient.negotiate(builder.build()).retryWhen(handler -> applyNegotiateRetry(handler)).map(result -> {
            return handleNegotiationResponse(fileUploadSession, checksum, mimeType, request, result);
        }).doOnError(error -> {
            // Reached for non-IO errors and for IOExceptions that remain after the retries.
            onNegotiateError(request, error);
        });
    }

    private Publisher applyNegotiateRetry(Flowable<Throwable> handler) throws Exception {
        return createRetryTransformer(this.retryCount).apply(handler);
    }

    /**
     * When data is present, a record starting at chunk 0 with all flags false is persisted and
     * returned as a started response. When it is missing, an error response with no metadata comes
     * back as a normal value.
     */
    private StartUploadResponse handleNegotiationResponse(FileUploadSession fileUploadSession, long checksum, String contentType, FileUploadRequest request, ApiResult result) throws Exception {
        NegotiationResponse data = (NegotiationResponse) result.getData();
        if (data != null) {
            FileUploadMetadata newUpload = fileUploadSession.persistNewUpload(checksum, contentType, request.file().getAbsolutePath(), data.chunkSize(), data.maxMultiplier(), data.numChunksToUpload(), data.ticket(), data.uploadId(), request.enablePushNotification());
            Logger.debug("%s CUC: negotiate composeStarted %s", AppConverter.logPrefix(newUpload), data.uploadId());
            uploadTracker.onNegotiationSucceeded(request, newUpload);
            return StartUploadResponse.builder(AppConverter.startedResponse()).metadata(newUpload).build();
        }
        Logger.debug("%s CUC: negotiate composeError", AppConverter.logPrefix(fileUploadSession));
        String errorMessageOf = errorMessageOf(result);
        uploadTracker.onNegotiationFailed(request, errorMessageOf);
        FileUploadResponse.ErrorReason reason = FileUploadResponse.ErrorReason.NETWORK_ERROR;
        // SERVER_ERROR is used only when this flag is on and the result carries a server error;
        // every other failure stays NETWORK_ERROR.
        if (this.uploadParameters.enableServerErrorStatus().getCachedValue().booleanValue() && result.hasServerError()) {
            reason = FileUploadResponse.ErrorReason.SERVER_ERROR;
        }
        return StartUploadResponse.builder(AppConverter.errorResponse(errorMessageOf, reason)).build();
    }

    private void onNegotiateError(FileUploadRequest fileUploadRequest, Throwable throwable) throws Exception {
        uploadTracker.onNegotiationFailed(fileUploadRequest, throwable.getMessage());
    }

    /**
     * For a failed result, the network error's message takes precedence over the server error's
     * toString; anything else falls back to the fixed text.
     */
    private static String errorMessageOf(ApiResult result) {
        String message = null;
        if (!result.isSuccessful()) {
            if (result.getNetworkError() != null) {
                message = result.getNetworkError().getMessage();
            } else if (result.getServerError() != null) {
                message = result.getServerError().toString();
            }
        }
        return message == null ? "Uknown error" : message;
    }

    private GenericAppPermissionInteractor createRetryTransformer(int maxRetryCount) {
        return new GenericAppPermissionInteractor.Builder(maxRetryCount).retryIf(throwable -> isRetryableError(throwable)).build();
    }

    /**
     * This covers network failures and, when retryOnServerError is on, the 5xx responses that
     * checkServerError converts.
     */
    private static boolean isRetryableError(Throwable throwable) throws Exception {
        return throwable instanceof IOException;
    }

    private SingleTransformer<Response<ChunkUploadResponse>, Response<ChunkUploadResponse>> serverErrorTransformer() {
        if (this.uploadParameters.retryOnServerError().getCachedValue().booleanValue()) {
            return responseSingle -> applyServerErrorCheck(responseSingle);
        }
        return responseSingle -> passThrough(responseSingle);
    }

    private static SingleSource applyServerErrorCheck(Single<Response<ChunkUploadResponse>> responseSingle) {
        return responseSingle.flatMap(response -> checkServerError(response));
    }

    private static SingleSource checkServerError(Response<ChunkUploadResponse> response) throws Exception {
        // Codes 500 through 599 become an IOException carrying the code and the error body: 503
        // fails and is retried, while 404 passes on to handleChunkResponse.
        if (response.code() < 500 || response.code() > 599) {
            return Single.just(response);
        }
        return Single.error(new IOException(new StringBuilder().append(response.code()).append(response.errorBody() == null ? "" : " : " + response.errorBody().string()).toString()));
    }

    private static SingleSource passThrough(Single<Response<ChunkUploadResponse>> responseSingle) {
        return responseSingle;
    }
}
