/*
 * Turns an UploadParam into a PayloadInput. The set of message types in the payload decides the
 * request properties, and the payload is converted to remote messages using the upload's XP
 * config. The properties are logged at verbose level as they are built.
 */
package delivery;

import com.uber.reporter.ReporterDebugLog;
import com.uber.reporter.LogCategory;
import com.uber.reporter.model.internal.MessageRemote;
import com.uber.reporter.model.internal.MessageRemoteParam;
import com.uber.reporter.model.internal.MessageType;
import com.uber.reporter.model.internal.ReporterXpConfig;
import com.uber.reporter.model.internal.RequestDtoProperties;
import com.uber.reporter.model.internal.UploadParam;

import java.util.List;
import java.util.Map;
import java.util.Set;

class PayloadInputFactory {

	/**
	 * The properties are computed from the key set before the payload is converted; both steps
	 * read the same uploadParam.param().
	 */
	static PayloadInput fromUploadParam(UploadParam uploadParam) {
		RequestDtoProperties properties = buildProperties(uploadParam.param()
			.payload()
			.keySet());
		return PayloadInput.create(convertPayload(uploadParam.param(), uploadParam.reporterXpConfig()), properties);
	}

	private static RequestDtoProperties buildProperties(Set<MessageType> messageTypeSet) {
		// Each flag is a test over the whole type set. The three flags are passed to the
		// constructor by position, so swapping two of them would swap their meanings without any
		// error.
		boolean allMatched = MessageTypeFilters.allMatchAfterFilter(messageTypeSet);
		boolean strictForReject = MessageTypeFilters.allIgnorable(messageTypeSet);
		boolean notRetryable = MessageTypeFilters.allNotRetryable(messageTypeSet);
		RequestDtoProperties requestProperties = new RequestDtoProperties(allMatched, strictForReject, notRetryable);
		logQueues(messageTypeSet, requestProperties);
		return requestProperties;
	}

	private static void logQueues(Set<MessageType> messageTypeSet, RequestDtoProperties requestProperties) {
		ReporterDebugLog.verbose(LogCategory.GRPC, "Identifying message queues %s with %s", messageTypeSet, requestProperties);
	}

	private static Map<MessageType, List<MessageRemote>> convertPayload(MessageRemoteParam remoteParam, ReporterXpConfig xpConfig) {
		// Rebuilds a MessageRemoteParam from the payload alone before mapping it.
		MessageRemoteParam messageRemoteParam = MessageRemoteParam.create(remoteParam.payload());
		return RemoteMessageMapper.mapToRemote(messageRemoteParam, xpConfig);
	}
}
