/*
 * Sends one upload payload through UrRequestSender and pairs the reply with the payload that
 * produced it. execute builds a UrRequestDto from the input's payload and properties plus the
 * notifier's app context, passes it to the sender, and maps the emitted UrResponse into a
 * PayloadResult. The request DTO is built when execute is called, not when the returned Single is
 * subscribed.
 */
package delivery;

import app.reporter.UrRequestSender;
import app.reporter.events.ReporterNotifier;

import com.uber.reporter.model.internal.MessageRemote;
import com.uber.reporter.model.internal.RequestDto;
import com.uber.reporter.model.internal.RequestDtoProperties;
import com.uber.reporter.model.internal.UrRequestDto;
import com.uber.reporter.model.internal.UrResponse;

import io.reactivex.Single;

public class RequestExecutor {

    private final UrRequestSender sender;
    private final ReporterNotifier notifier;

    public RequestExecutor(UrRequestSender sender, ReporterNotifier notifier) {
        this.sender = sender;
        this.notifier = notifier;
    }

    public Single<PayloadResult> execute(PayloadInput payloadInput) {
        return executeRequest(payloadInput);
    }

    private PayloadResult toResponse(PayloadInput payloadInput,
                                     UrResponse response) throws Exception {
        return toModel(response, payloadInput);
    }

    private Single<PayloadResult> executeRequest(PayloadInput request) {
        return sender.sendRequest(
            buildRequest(request)
        ).map(
            response -> toResponse(request, response)
        );
    }

    private UrRequestDto buildRequest(PayloadInput request) {
        RequestDtoProperties requestProperties = request.getProperties();
        // The app context is read from the notifier for every request, so each upload carries
        // whatever context the notifier reports when execute is called.
        MessageRemote.AppContext appContext = appContext();
        RequestDto reqDto = RequestDto.create(request.getPayload(), appContext);
        return new UrRequestDto(reqDto, requestProperties);
    }

    private MessageRemote.AppContext appContext() {
        return notifier.appContext();
    }

    private PayloadResult toModel(UrResponse response,
                                 PayloadInput payloadInput) {
        // The result keeps the original payload next to the response, so callers can tell which
        // payload a given response belongs to.
        return PayloadResult.create(response, payloadInput.getPayload());
    }
}
