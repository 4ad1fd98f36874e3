/*
 * Holds message lists keyed by MessageType plus an optional app context; APP_CONTEXT is the JSON
 * key the serializer uses for that context.
 */
package com.uber.reporter.model.internal

data class RequestDto(val payload: Map<MessageType, List<MessageRemote>>, val appContext: MessageRemote.AppContext?) {

    companion object {
        const val APP_CONTEXT = "app_context"

        @JvmStatic
        fun create(payload: Map<MessageType, List<MessageRemote>>, context: MessageRemote.AppContext?): RequestDto {
            return RequestDto(payload, context)
        }
    }
}
