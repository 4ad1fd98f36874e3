/*
 * Converts a payload of message data, grouped by type, into the same grouping of remote messages.
 * Each item is mapped through reporter.meta.RemoteMessageMapper together with its type and the XP
 * config.
 */
package delivery;

import com.uber.reporter.model.internal.MessageData;
import com.uber.reporter.model.internal.MessageRemote;
import com.uber.reporter.model.internal.MessageRemoteParam;
import com.uber.reporter.model.internal.MessageType;
import com.uber.reporter.model.internal.ReporterXpConfig;

import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.stream.Collectors;

import com.google.common.collect.ImmutableMap;

class RemoteMessageMapper {

	static Map<MessageType, List<MessageRemote>> mapToRemote(MessageRemoteParam messageRemoteParam, ReporterXpConfig xpConfig) {
		// The builder keeps the input's key order. Its build would throw on a duplicate key, but
		// none can occur because the keys come from a single map's entry set.
		ImmutableMap.Builder<MessageType, List<MessageRemote>> builder = ImmutableMap.builder();

		for (Entry<MessageType, List<MessageData>> entry : messageRemoteParam.payload().entrySet()) {
			MessageType key = entry.getKey();
			List<MessageData> msgDataList = entry.getValue();
			builder.put(key, mapList(msgDataList, xpConfig, key));
		}
		return builder.build();
	}

	/**
	 * Element order is preserved, and an empty list maps to an empty list.
	 */
	private static List<MessageRemote> mapList(List<MessageData> msgDataList, ReporterXpConfig xpConfig, MessageType key) {
		return msgDataList.stream()
			.map(msgData -> mapData(key, xpConfig, msgData))
			.collect(Collectors.toList());
	}

	private static MessageRemote mapData(MessageType key, ReporterXpConfig xpConfig, MessageData msgData) {
		return reporter.meta.RemoteMessageMapper.toRemoteMessage(msgData, key, xpConfig);
	}
}
