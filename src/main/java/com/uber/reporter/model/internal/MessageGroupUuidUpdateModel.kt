/*
 * Persistence-model variant that carries a batch of group-UUID assignments.
 */
package com.uber.reporter.model.internal

internal data class MessageGroupUuidUpdateModel(val param: MessageGroupUuidUpdateParam) :
    MessagePersistenceModel()
