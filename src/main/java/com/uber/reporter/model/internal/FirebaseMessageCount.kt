/*
 * Pairs a message identifier with a count; equality compares both fields.
 */
package com.uber.reporter.model.internal

data class FirebaseMessageCount(
    val identifier: String,
    val count: Int
)
