/*
 * Pairs a MetaData value with an integer threshold, compared by value.
 */
package com.uber.reporter.model.internal

data class MetaModel(val data: MetaData, val threshold: Int)
