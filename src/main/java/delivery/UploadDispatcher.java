/*
 * Chooses between a single upload attempt and a retrying one, depending on whether the app-scope
 * config supplies a RetryConfig.
 */
package delivery;

import com.uber.reporter.model.internal.AppScopeConfig;
import com.uber.reporter.model.internal.RetryConfig;
import com.uber.reporter.model.internal.UploadDto;
import com.uber.reporter.model.internal.UploadResponse;

import io.reactivex.Single;

public class UploadDispatcher {

    private final UploadResponseMapper mapper;
    private final RetryingUploader retryingUploader;
    private final RetryConfig retryConfig;

    public UploadDispatcher(AppScopeConfig appScopeConfig, UploadResponseMapper up,
                            RetryingUploader retryingUploader) {
        this.mapper = up;
        this.retryingUploader = retryingUploader;
        // The retry config is read once here, so later changes in the app-scope config do not
        // reach this dispatcher.
        this.retryConfig = appScopeConfig.retryConfig();
    }

    public Single<UploadResponse> upload(UploadDto uploadDto) {
        // A null config means one attempt through the mapper. Otherwise the retrying uploader
        // handles failures with this config.
        return retryConfig == null
            ? mapper.upload(uploadDto)
            : retryingUploader.upload(retryConfig, uploadDto);
    }
}
