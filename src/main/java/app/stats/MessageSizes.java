/*
 * Approximates a message's size as the character length of its data's string form plus that of its
 * meta, counting absent meta as zero.
 */
package app.stats;

import com.uber.reporter.model.internal.MessageJsonElement;

public class MessageSizes {

	public static int sizeOf(MessageJsonElement message) {
		int messageBytes = message.data()
			.toString()
			.length();

		analytics.AnalyticsEvent meta = message.meta();

		int metaBytes = meta == null ? 0 : meta.toString().length();

		return messageBytes + metaBytes;
	}
}
