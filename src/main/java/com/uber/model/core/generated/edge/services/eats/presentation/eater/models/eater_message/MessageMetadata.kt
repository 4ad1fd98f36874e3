package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

/**
 * Metadata of an Eats display message: only the payload metadata the carousel presenter reads;
 * Gson fills it reflectively and skips the server's other keys.
 */
open class MessageMetadata(
    private val messagePayloadMetadata: MessagePayloadMetadata? = null
) {
    fun messagePayloadMetadata(): MessagePayloadMetadata? = messagePayloadMetadata

    companion object {
        @JvmStatic
        fun stub(): MessageMetadata = MessageMetadata()
    }
}
