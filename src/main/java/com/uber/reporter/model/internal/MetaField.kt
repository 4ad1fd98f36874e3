/*
 * Wraps a single string field identifier, so equality compares only that string.
 */
package com.uber.reporter.model.internal

data class MetaField(val fieldIdentifier: String) {}
