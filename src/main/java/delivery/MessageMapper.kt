/*
 * Turns a map from message type to remote messages into one ReporterMessage per entry, in the
 * map's iteration order. Each remote message is wrapped in a MessageJsonBody that keeps the object
 * itself plus the length of its Gson JSON form.
 */
package delivery

import com.uber.reporter.ReporterGsonHolder
import com.uber.reporter.model.internal.MessageJsonBody
import com.uber.reporter.model.internal.MessageRemote
import com.uber.reporter.model.internal.MessageType
import com.uber.reporter.model.internal.ReporterMessage

internal object MessageMapper {
    @JvmStatic
    fun toMessages(allMessages: Map<MessageType, List<MessageRemote>>): List<ReporterMessage>
            = allMessages
        .map(this::toMessage)
        .toList()

    private fun toMessage(messageTypeAndJsonBodies: Map.Entry<MessageType, List<MessageRemote>>): ReporterMessage
            = ReporterMessage.create(messageTypeAndJsonBodies.key, toJsonBodies(messageTypeAndJsonBodies.value))

    private fun toJsonBodies(jsonBodies: List<MessageRemote>): List<MessageJsonBody>
            = jsonBodies.map(this::toJsonBody).toList()

    private fun toJsonBody(jsonBody: MessageRemote): MessageJsonBody {
       // The JSON string is kept only for its length, which counts UTF-16 chars, not encoded
       // bytes.
       val jsonBodyJson = ReporterGsonHolder.getGson().toJson(jsonBody)
       return MessageJsonBody.create(jsonBody, jsonBodyJson.length)
    }


}
