/*
 * Pairs a metadata bean with an integer raw length.
 */
package com.uber.reporter.model.internal

data class MetaData(val metaBean: MetaBean, val rawLength: Int) {}
