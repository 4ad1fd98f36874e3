/*
 * Turns the outcome of an UpdateUploader call into an UploadResponse, or an error the retry logic
 * can act on. A response that does not report success becomes a UrNetworkException built from it.
 * RetryHandler reads that exception's error type to decide whether to retry.
 */
package delivery;

import com.uber.reporter.model.internal.UpdateResult;
import com.uber.reporter.model.internal.UploadDto;
import com.uber.reporter.model.internal.UploadResponse;
import com.uber.reporter.model.internal.UrResponse;
import reporter.error.UrNetworkException;

import io.reactivex.Single;

public class UploadResponseMapper {

    private final UpdateUploader updateUploader;

    public UploadResponseMapper(UpdateUploader updateUp) {
        this.updateUploader = updateUp;
    }

    public Single
        <UploadResponse>
        upload(UploadDto uploadDto) {

        // flatMap is used so a failed response becomes an error signal of the Single, not a value,
        // which lets a retryWhen placed downstream see it.
        return updateUploader.update(
            uploadDto
        ).flatMap(
            updateResult
                -> mapResult(updateResult)
        );
    }

    private static Single<UploadResponse> mapResult(UpdateResult updateResult) {
        return isSuccessful2(updateResult.response())
            ? Single.just(toUploadResponse(updateResult))
            : Single.error(toError(updateResult));
    }

    private static UrNetworkException toError(UpdateResult updateResult) {
        return UrNetworkException.fromResponse(
            updateResult.response()
        );
    }

    private static UploadResponse toUploadResponse(UpdateResult updateResult) {
        // On success only the uploaded dto is kept. The response itself is not carried into the
        // UploadResponse.
        return UploadResponse.create(updateResult.uploadDto());
    }

    private static boolean isSuccessful2(UrResponse urResponse) {
        return urResponse.getResponse().isSuccessful();
    }
}
