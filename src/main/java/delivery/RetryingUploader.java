/*
 * Runs uploads through UploadResponseMapper with retries governed by a RetryConfig. upload
 * attaches retryWhen to the mapper's Single. The handler function builds a RetryHandler around the
 * error flowable, and that handler decides for each failure whether to resubscribe after a backoff
 * or to fail.
 */
package delivery;

import app.reporter.SchedulerConfig;

import com.uber.reporter.ReporterConfigProvider;
import com.uber.reporter.model.internal.RetryConfig;
import com.uber.reporter.model.internal.UploadDto;
import com.uber.reporter.model.internal.UploadResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

public class RetryingUploader {

    private final UploadResponseMapper mapper;
    private final SchedulerConfig scheduler;
    private final ReporterConfigProvider configProvider;

    public RetryingUploader(SchedulerConfig scheduler, UploadResponseMapper mapper,
                            ReporterConfigProvider configProvider) {
        this.mapper = mapper;
        this.scheduler = scheduler;
        this.configProvider = configProvider;
    }

    private org.reactivestreams.Publisher<?> applyRetry(RetryConfig retryConfig,
                                     Flowable<Throwable>
                                         flowable) throws Exception {
        return retryFlow(flowable, retryConfig);
    }

    public Single<UploadResponse> upload(RetryConfig retryConfig, UploadDto uploadDto) {
        // Each failure of the mapper's Single is pushed into the flowable given to applyRetry. A
        // value emitted by the returned publisher re-runs mapper.upload for the same dto, and an
        // error ends the Single.
        return mapper.upload(
            uploadDto
        ).retryWhen(
            flowable -> applyRetry(retryConfig, flowable)
        );
    }

    private Flowable<Long> retryFlow(Flowable<Throwable> errors, RetryConfig retryConfig) {
        // A new handler is created for each error flowable, so its attempt counter covers only the
        // retries of that one subscription.
        RetryHandler handler = new RetryHandler(
            errors, retryConfig,
            scheduler,
            configProvider
        );

        return handler.retry();
    }
}
