/*
 * Uploads a DeliveryDto and turns the outcome into a DeliveryResult, tracing each message's
 * lifecycle along the way. On subscription deliver logs and traces UPLOADING or RE_UPLOADING. An
 * upload response becomes a success result, while an error is logged and becomes an error result.
 * The result is then traced as uploaded or failed, and a success is also traced as ERASED. The
 * upload context takes its flush time from the config provider's wall clock and its ntpFlushTimeMs
 * from sourceTimeMillis.
 */
package delivery;

import app.reporter.ConfigProvider;
import com.uber.reporter.ReporterDebugLog;
import com.uber.reporter.LogCategory;
import com.uber.reporter.model.internal.ConsumerSource;
import com.uber.reporter.model.internal.DeliveryDto;
import com.uber.reporter.model.internal.DeliveryError;
import com.uber.reporter.model.internal.DeliveryResult;
import com.uber.reporter.model.internal.DeliverySuccess;
import com.uber.reporter.model.internal.GenericDto;
import com.uber.reporter.model.internal.GenericEvent;
import com.uber.reporter.model.internal.MessageBean;
import com.uber.reporter.model.internal.MessageLifecycleEvent;
import com.uber.reporter.model.internal.MessageTraceLog;
import com.uber.reporter.model.internal.UploadContext;
import com.uber.reporter.model.internal.UploadDto;
import com.uber.reporter.model.internal.UploadResponse;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import reporter.convert.SealedDataSerializer;
import core.model.Pair2;

public class DeliveryHandler {

	private final ConfigProvider reporterContext;
	private final UploadDispatcher uploadService;
	private final SealedDataSerializer messageSealer;

	public DeliveryHandler(ConfigProvider reporterContext, UploadDispatcher uploadService, SealedDataSerializer messageSealer) {
		this.reporterContext = reporterContext;
		this.uploadService = uploadService;
		this.messageSealer = messageSealer;
	}

	/**
	 * Upload errors never reach the subscriber, because onErrorReturn turns them into an error
	 * result, so doOnSuccess and doAfterSuccess run for both outcomes. The uploaded or failed
	 * trace comes from doOnSuccess, before the subscriber receives the result. The ERASED trace
	 * comes from doAfterSuccess, after it.
	 */
	public Single<DeliveryResult> deliver(DeliveryDto deliveryDto) {
		return uploadRequest(deliveryDto)
			.doOnSubscribe(disposable -> onUploadStart(deliveryDto, disposable))
			.map(response -> toSuccess(deliveryDto, response))
			.doOnError(e1 -> logUploadError(deliveryDto, e1))
			.onErrorReturn(e1 -> toErrorResult(deliveryDto, e1))
			.doOnSuccess(response -> onDeliveryResult(response))
			.doAfterSuccess(result -> onResultSuccess(result));
	}

	/**
	 * The Disposable is ignored; this only adapts onDeliveryStart to the doOnSubscribe callback.
	 */
	private void onUploadStart(DeliveryDto deliveryDto, Disposable disposable) throws Exception {
		onDeliveryStart(deliveryDto);
	}

	/**
	 * The response content is not used; the success carries only the original DeliveryDto.
	 */
	private static DeliveryResult toSuccess(DeliveryDto deliveryDto, UploadResponse resp) throws Exception {
		return DeliveryResult.ofSuccess(DeliverySuccess.create(deliveryDto));
	}

	private static void logUploadError(DeliveryDto deliveryDto, Throwable e1) throws Exception {
		logError(deliveryDto, e1);
	}

	/**
	 * Keeps the throwable together with the DTO, so the result carries both the cause and the
	 * delivery that failed.
	 */
	private static DeliveryResult toErrorResult(DeliveryDto deliveryDto, Throwable t) throws Exception {
		return DeliveryResult.ofError(DeliveryError.create(t, deliveryDto));
	}

	private void onDeliveryStart(DeliveryDto deliveryDto) {
		logDelivering(deliveryDto);
		// A PRIMARY source is traced as UPLOADING, and any other source as RE_UPLOADING.
		trackLifecycle(deliveryDto, resolveUploadingEvent(deliveryDto.source().equals(ConsumerSource.PRIMARY)));
	}

	private static MessageLifecycleEvent resolveUploadingEvent(boolean isPrimary) {
		return isPrimary ? MessageLifecycleEvent.UPLOADING : MessageLifecycleEvent.RE_UPLOADING;
	}

	private static void logError(DeliveryDto delivery, Throwable error) {
		ReporterDebugLog.info(
			LogCategory.NETWORK,
			"DeliveryDto consuming %s error:%s",
			delivery.genericDto().groupUuid(),
			error.getMessage()
		);
	}

	/**
	 * Runs after the subscriber has the result. Error results are skipped, so only delivered
	 * messages are traced as ERASED.
	 */
	private void onResultSuccess(DeliveryResult result) {
		if (result.type().equals(DeliveryResult.Type.SUCCESS)) {
			trackLifecycle(result.success().deliveryDto(), MessageLifecycleEvent.ERASED);
		}
	}

	/**
	 * Trace logs, including serializing each message's sealed data, are built only when
	 * ReporterDebugLog is enabled.
	 */
	private void trackLifecycle(DeliveryDto deliveryDto, MessageLifecycleEvent messageLifecycleEvent) {
		if (ReporterDebugLog.isEnabled()) {
			emitLifecycleEvents(deliveryDto, messageLifecycleEvent);
		}
	}

	/**
	 * Produces one trace log for every message bean of every generic event in the DTO and logs
	 * them in stream order.
	 */
	private void emitLifecycleEvents(DeliveryDto deliveryDto, MessageLifecycleEvent event) {
		deliveryDto.genericDto()
			.list()
			.stream()
			.map(g -> traceEvents(event, g))
			.flatMap(Collection::stream)
			.forEach(DeliveryHandler::logTrace);
	}

	private List<MessageTraceLog> traceEvents(MessageLifecycleEvent messageLifecycleEvent, GenericEvent genericEvent) {
		return buildTraceLogs(genericEvent, messageLifecycleEvent);
	}

	private static void logDelivering(DeliveryDto deliveryDto) {
		String groupUuid = deliveryDto.genericDto().groupUuid();
		ReporterDebugLog.debug(
			LogCategory.NETWORK,
			"[%s][%s]:Delivering group dto",
			groupUuid,
			deliveryDto.source()
		);
	}

	private List<MessageTraceLog> buildTraceLogs(GenericEvent event, MessageLifecycleEvent messageLifecycleEvent) {
		return event.list()
			.stream()
			.map(messageBean -> buildTraceLog(messageLifecycleEvent, event, messageBean))
			.collect(Collectors.toList());
	}

	/**
	 * The message ID comes from the enclosing event's message type, so all beans of one event
	 * share it.
	 */
	private MessageTraceLog buildTraceLog(MessageLifecycleEvent messageLifecycleEvent, GenericEvent event, MessageBean messageBean) {
		return createTraceLog(messageBean, messageLifecycleEvent, event.messageType().getMessageId());
	}

	private MessageTraceLog createTraceLog(MessageBean messageBean, MessageLifecycleEvent messageLifecycleEvent, String messageId) {

		return MessageTraceLog.create(
			messageBean.uuid(),
			messageSealer.serializeSealedData(messageBean.sealedData()),
			messageId,
			messageBean.tags(),
			messageLifecycleEvent
		);
	}

	private static void logTrace(MessageTraceLog messageTraceLog) {
		ReporterDebugLog.debug(
			LogCategory.NETWORK,
			"[ur_message_track][event_identifier:%s,type:%s][tags:%s][action:%s][message_id:%s]",
			messageTraceLog.eventName(),
			messageTraceLog.messageType(),
			messageTraceLog.tags(),
			messageTraceLog.messageLifecycleEvent(),
			messageTraceLog.messageId()
		);
	}

	/**
	 * Logs the result type at info level, then traces every message in the DTO as uploaded or
	 * failed according to that type.
	 */
	private void onDeliveryResult(DeliveryResult result) {
		ReporterDebugLog.info(LogCategory.NETWORK, "DeliveryResult consumed result : %s ", result.type());
		Pair2<DeliveryDto, MessageLifecycleEvent> deliveryResult = toDeliveryPair(result);
		trackLifecycle(deliveryResult.getFirst(), deliveryResult.getSecond());
	}

	/**
	 * Takes the DTO from whichever side of the result applies. For example, an error result from
	 * the PRIMARY source yields UPLOADED_FAILURE, and one from any other source yields
	 * RE_UPLOADED_FAILURE.
	 */
	private Pair2<DeliveryDto, MessageLifecycleEvent> toDeliveryPair(DeliveryResult result) {
		if (result.type().equals(DeliveryResult.Type.SUCCESS)) {
			DeliveryDto deliveryDto = result.success().deliveryDto();
			return new Pair2<>(
				deliveryDto,
				uploadedEvent(deliveryDto)
			);
		}

		DeliveryDto deliveryDto = result.error().deliveryDto();
		return new Pair2<>(
			deliveryDto,
			uploadedFailureEvent(deliveryDto)
		);
	}

	private static MessageLifecycleEvent uploadedEvent(DeliveryDto deliveryDto) {
		return deliveryDto.source().equals(ConsumerSource.PRIMARY) ?
			MessageLifecycleEvent.UPLOADED :
			MessageLifecycleEvent.RE_UPLOADED;
	}

	private static MessageLifecycleEvent uploadedFailureEvent(DeliveryDto deliveryDto) {
		return deliveryDto.source().equals(ConsumerSource.PRIMARY) ?
			MessageLifecycleEvent.UPLOADED_FAILURE :
			MessageLifecycleEvent.RE_UPLOADED_FAILURE;
	}

	/**
	 * The UploadDto is built and upload is called as soon as deliver runs, before anything
	 * subscribes to the returned Single.
	 */
	private Single<UploadResponse> uploadRequest(DeliveryDto deliveryDto) {
		UploadDto uploadDto = toUploadDto(deliveryDto.genericDto());
		return uploadService.upload(uploadDto);
	}

	private UploadDto toUploadDto(GenericDto genericDto) {
		return UploadDtoMapper2.toUploadDto(createUploadContext(), genericDto);
	}

	/**
	 * A new context is built for each upload, so both flush times reflect when this delivery was
	 * prepared.
	 */
	private UploadContext createUploadContext() {
		return UploadContext.builder()
			.flushTimeMs(flushTime())
			.ntpFlushTimeMs(reporterContext.sourceTimeMillis())
			.build();
	}

	private long flushTime() {
		return reporterContext.wallClock().currentTimeMillis();
	}
}
