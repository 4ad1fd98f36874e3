/*
 * Builds the analytics event sent when polling a primary queue is cut short, choosing one of two
 * event identifiers by the capping reason. create sends OVER_TARGET to one builder and every other
 * capped type to the other. Both builders share buildPayload, which converts the queue model
 * through PollingModelMapper into capped type, queue stats, DTO stats and constraint. The
 * identifiers are assigned once, in the static initializer.
 */
package app.stats;

import com.uber.platform.analytics.libraries.foundations.reporter.PrimaryQueuePollingCappedPayload;
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterMessageMonitorEnum;
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterPrimaryQueuePollingCappedEvent;
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType;
import com.uber.reporter.model.internal.PollingCappedType;
import com.uber.reporter.model.internal.PollingQueueModel;

public class PollingCappedEventFactory {

	private static final ReporterMessageMonitorEnum cappedEventId;
	private static final ReporterMessageMonitorEnum overTargetEventId;

	/**
	 * equals is called on cappedType, so a null type throws NullPointerException here instead of
	 * falling through to createCapped.
	 */
	public static ReporterPrimaryQueuePollingCappedEvent create(PollingCappedType cappedType, PollingQueueModel queueModel) {
		return cappedType.equals(PollingCappedType.OVER_TARGET) ?
			createOverTarget(queueModel) :
			createCapped(cappedType, queueModel);
	}

	/**
	 * Receives every type except OVER_TARGET, e.g. CAPPED_SEAT or CAPPED_WEIGHT, and passes it on
	 * so the payload records which cap was hit.
	 */
	private static ReporterPrimaryQueuePollingCappedEvent createCapped(PollingCappedType cappedType, PollingQueueModel queueModel) {
		return ReporterPrimaryQueuePollingCappedEvent.builder()
			.eventType(AnalyticsEventType.CUSTOM)
			.eventUUID(cappedEventId)
			.payload(buildPayload(cappedType, queueModel))
			.build();
	}

	/**
	 * OVER_TARGET is written into the payload directly, because create routes only that type here.
	 */
	private static ReporterPrimaryQueuePollingCappedEvent createOverTarget(PollingQueueModel queueModel) {
		return ReporterPrimaryQueuePollingCappedEvent.builder()
			.eventType(AnalyticsEventType.CUSTOM)
			.eventUUID(overTargetEventId)
			.payload(buildPayload(PollingCappedType.OVER_TARGET, queueModel))
			.build();
	}

	private static PrimaryQueuePollingCappedPayload buildPayload(PollingCappedType cappedType, PollingQueueModel queueModel) {
		return PrimaryQueuePollingCappedPayload.builder()
			.cappedType(PollingModelMapper.toCappedType(cappedType))
			.queueStats(PollingModelMapper.toQueueStats(queueModel))
			.dtoStats(PollingModelMapper.toDtoStats(queueModel))
			.constraint(PollingModelMapper.toConstraint(queueModel))
			.build();
	}

	static {
		cappedEventId = ReporterMessageMonitorEnum.ID_1A8E08B1_2E0F;
		overTargetEventId = ReporterMessageMonitorEnum.ID_9E5BB35B_B243;
	}
}
