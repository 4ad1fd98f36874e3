/*
 * Sealed base type, so a when over its subtypes can be exhaustive.
 */
package com.uber.reporter.model.internal

sealed class MessagePersistenceModel
