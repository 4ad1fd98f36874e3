/*
 * Groups an UploadDto's events into a MessageRemoteParam keyed by message type.
 */
package delivery;

import com.google.common.base.Function;
import com.uber.reporter.model.internal.MessageData;
import com.uber.reporter.model.internal.MessageRemoteParam;
import com.uber.reporter.model.internal.MessageType;
import com.uber.reporter.model.internal.UploadDto;
import com.uber.reporter.model.internal.UploadEvent;

import java.util.List;
import java.util.Map;

import com.google.common.collect.Maps;

public class UploadDtoMapper {

	public static MessageRemoteParam toRemoteParam(UploadDto uploadDto) {
		return MessageRemoteParam.create(
			groupByType(uploadDto.list())
		);
	}

	/**
	 * Maps.uniqueIndex throws IllegalArgumentException if two events share a message type, so each
	 * type may appear only once. transformValues returns a lazy view that calls UploadEvent::list
	 * on each read.
	 */
	private static Map<MessageType, List<MessageData>> groupByType(List<UploadEvent> dataList) {
		return Maps.transformValues(Maps.uniqueIndex(dataList, (Function<UploadEvent, MessageType>) UploadEvent::messageType),
			(Function<UploadEvent, List<MessageData>>) UploadEvent::list);
	}
}
