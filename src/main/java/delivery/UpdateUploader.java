/*
 * Turns an UploadDto into a remote request and pairs the response with the original dto. update
 * maps the dto to a MessageRemoteParam, combines it with the app-scope reporter XP config into an
 * UploadParam, and converts that into a PayloadInput. It runs the input through RequestExecutor
 * and wraps the resulting response together with the dto in an UpdateResult.
 */
package delivery;

import com.uber.reporter.model.internal.AppScopeConfig;
import com.uber.reporter.model.internal.MessageRemoteParam;
import com.uber.reporter.model.internal.UpdateResult;
import com.uber.reporter.model.internal.UploadDto;
import com.uber.reporter.model.internal.UploadParam;

import io.reactivex.Single;

public class UpdateUploader {

    private final AppScopeConfig config;
    private final RequestExecutor requestExecutor;

    public UpdateUploader(AppScopeConfig appScopeConfig, RequestExecutor requestExecutor) {
        this.config = appScopeConfig;
        this.requestExecutor = requestExecutor;
    }

    public Single<UpdateResult> update(UploadDto dto) {
        return execute(
            PayloadInputFactory.fromUploadParam(
                createUploadParam(dto)
            )
        ).map(
            payloadResult
                -> toUpdateResult(dto, payloadResult)
        );
    }

    private UpdateResult toUpdateResult(UploadDto dto,
                                        PayloadResult response) throws Exception {
        return createUpdateResult(
            dto,response
        );
    }

    private UpdateResult createUpdateResult(UploadDto dto, PayloadResult result) {
        // Only the response is taken from the PayloadResult. The dto passed to update, not the
        // sent payload, is what travels on in the result.
        return UpdateResult.create(result.getResponse(), dto);
    }

    private Single<PayloadResult> execute(PayloadInput payloadInput) {
        return requestExecutor.execute(payloadInput);
    }

    private UploadParam createUploadParam(
        UploadDto uploadDto
    ) {
        MessageRemoteParam param = UploadDtoMapper.toRemoteParam(
            uploadDto
        );

        // The XP config is read from the app-scope config on every call, so each upload uses the
        // value current at that time.
        return UploadParam.create(
            param, config.reporterXpConfig()
        );
    }
}
