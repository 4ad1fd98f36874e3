package com.uber.standard_analytics.models

import app.analytics4.BaseEvent
import io.reactivex.functions.Function

/**
 * Value type with the context of a cell during a tap event.
 *
 * [dataUUID] represents the UUID key of the data for a unique cell
 * [indexPath] represents the index path of the cell
 * [viewProperties] contains properties for view
 * [analyticsMetadataFunction] Implementation for analytics map(metadata) from a String key of that tap
 */

 data class TapContext (
  val indexPath: List<Int>? = null,
  val dataUUID: String? = null,
  val viewProperties: ViewProperties? = null,
  val analyticsMetadataFunction: Function<String, Map<String, String>>? = null,
  val analyticsModel: BaseEvent? = null,
) : StandardAnalyticsModel
