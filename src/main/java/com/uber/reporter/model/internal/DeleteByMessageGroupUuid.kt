/*
 * Subtype of MessagePersistenceModel holding a single message group UUID string.
 */
package com.uber.reporter.model.internal

data class DeleteByMessageGroupUuid(
        val messageGroupUuid: String
) : MessagePersistenceModel()
