/*
 * Pairs two Int counts, totalCount and intactCount, as one data value.
 */
package com.uber.reporter.model.internal

data class GroupCounters(val totalCount: Int, val intactCount: Int)
