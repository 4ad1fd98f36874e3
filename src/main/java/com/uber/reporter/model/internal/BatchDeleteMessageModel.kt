/*
 * A MessagePersistenceModel variant carrying a list of string keys for one batch delete.
 */
package com.uber.reporter.model.internal

data class BatchDeleteMessageModel(val list: List<String>) : MessagePersistenceModel()
