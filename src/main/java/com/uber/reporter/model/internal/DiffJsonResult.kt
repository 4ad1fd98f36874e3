/*
 * Holds an input pair with its map diff details, which may be null.
 */
package com.uber.reporter.model.internal

data class DiffJsonResult(
        val input: DiffJsonElement,
        val diff: DiffMapDetails?
)
