/*
 * Maps message digests one to one, in order, to MessageProperty values that carry the digest's
 * message type id and its own identifier.
 */
package app.reporter.delivery

import com.uber.platform.analytics.libraries.foundations.reporter.MessageProperty
import com.uber.reporter.model.internal.MessageDigest

internal object MessagePropertyMapper {

    fun toProperties(list: List<MessageDigest>): List<MessageProperty> =
        list.map(::toProperty)

    fun toProperty(item: MessageDigest) =
        MessageProperty(
            messageType = item.properties().messageType().messageId,
            messageId = item.identifier()
        )
}
