/*
 * Wraps a MessageModel in a MessagePersistenceModel subclass named for inserting it.
 */
package com.uber.reporter.model.internal

data class InsertMessageModel(
    val model: MessageModel
) : MessagePersistenceModel()
