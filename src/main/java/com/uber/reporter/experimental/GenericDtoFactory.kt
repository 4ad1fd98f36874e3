/*
 * Turns messages grouped by type into a GenericDto under one group UUID, with one GenericEvent per
 * map entry in the map's iteration order.
 */
package com.uber.reporter.experimental

import com.uber.reporter.model.internal.GenericDto
import com.uber.reporter.model.internal.GenericEvent
import com.uber.reporter.model.internal.Message
import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.MessageType

object GenericDtoFactory {
    fun createDto(map: Map<MessageType, List<Message>>, groupUuid: String): GenericDto {
        return GenericDto.create(
            toGenericEvents(map),
            groupUuid
        )
    }

    private fun toGenericEvents(map: Map<MessageType, List<Message>>): List<GenericEvent> =
        map.map { (type, messages) ->
            GenericEvent.create(
                type,
                messages.toMessageBeans()
            )
        }

    /**
     * Messages that fail conversion are dropped, so a type whose messages all fail still yields an
     * event with an empty list.
     */
    private fun List<Message>.toMessageBeans(): List<MessageBean> =
        map { MessageBeanConverter.tryCreateMessageBean(it) }
            .filter { it.isPresent }
            .map { it.get() }
}
