/*
 * Bundles a MessageTypePriority, its QueueStats and a list of MessageBean items.
 */
package com.uber.reporter.model.internal

data class GroupedMessageModel(val messageType: MessageTypePriority,
                               val queueStats: QueueStats,
                               val list: List<MessageBean>)
