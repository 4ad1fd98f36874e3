/*
 * Pairs a group UUID string with an Int target status value.
 */
package com.uber.reporter.model.internal

data class GroupUpdateAction(val groupUuid: String, val targetStatus: Int)
