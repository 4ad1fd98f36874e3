/*
 * A persistence model whose only payload is a tag update parameter.
 */
package com.uber.reporter.model.internal

data class MessageTagUpdateModel(val param: MessageTagUpdateParam): MessagePersistenceModel() {
}
