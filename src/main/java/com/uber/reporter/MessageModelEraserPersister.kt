/*
 * Erases a message's uuid through the eraser listener, then hands the model to the persister.
 * Erasing happens first.
 */
package com.uber.reporter

import com.uber.reporter.model.internal.MessageModel

internal class MessageModelEraserPersister(
    private val toBePersistedMessageEraser: MessageIdListener,
    private val messageModelPersistenceBridge: MessageModelPersister,
) {
    fun eraseAndPersist(model: MessageModel) {
        model.messageUuid().also(toBePersistedMessageEraser::erase)
        model.also(messageModelPersistenceBridge::persist)
    }
}
