/*
 * Flattens a BackendPublishedModel into a map from message type to remote messages, converting
 * each entry's publishingBean with MessageRemoteMapper. Types whose lists are empty are left out.
 * For example, a model with analytics and health empty yields a map holding only
 * SAMPLED_ANALYTICS, and a fully empty model yields an empty map.
 */
package analytics.identity

import com.uber.reporter.model.internal.BackendPublishedData
import com.uber.reporter.model.internal.BackendPublishedModel
import com.uber.reporter.model.internal.MessageRemote
import com.uber.reporter.model.internal.MessageType
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.MessageTypeStatus

object BackendPublishedModelMapper {

    fun mapByMessageType(result: BackendPublishedModel): Map<MessageType, List<MessageRemote>> {
        return mapOf(
            MessageTypePriority.ANALYTICS to toRemoteMessages(result.analytics),
            MessageTypePriority.SAMPLED_ANALYTICS to toRemoteMessages(result.sampledAnalytics),
            MessageTypeStatus.HEALTH to toRemoteMessages(result.health)
        ).filter { (_, messages) -> messages.isNotEmpty() }
    }

    private fun toRemoteMessages(
        result: List<BackendPublishedData>
    ): List<MessageRemote> = result.map { e -> toRemoteMessage(e) }

    private fun toRemoteMessage(result: BackendPublishedData): MessageRemote {
        return MessageRemoteMapper.toRemote(result.publishingBean)
    }
}
