package com.uber.standard_analytics.models

import app.analytics4.BaseEvent

/**
 * Value type with the context of a cell during an impression event.
 *
 * [dataUUID] represents the non-null UUID key of the data for a unique cell
 *
 * [indexPath] represents the index path of the cell
 *
 * [componentState] is the state of a cell where data for that cell is going to be displayed
 * [imageUrl] is the image Url of the item
 *
 * [viewProperties] contains properties for view
 */

data class ImpressionContext (
  val indexPath: List<Int>? = null,
  val isDataReloaded: Boolean = false,
  val imageUrl: String = "",
  val componentState: ComponentState = ENABLED,
  val dataUUID: String = "",
  val viewProperties: ViewProperties? = null,
  val analyticsModel: BaseEvent? = null
)
