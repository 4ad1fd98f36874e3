/*
 * Assigns one group UUID to a list of message UUIDs.
 */
package com.uber.reporter.model.internal

internal data class MessageGroupUuidUpdateData(
    val groupUuid: String,
    val messageUuidList: List<String>
)
