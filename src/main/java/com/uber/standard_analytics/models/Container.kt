/*
 * Declares the fixed set of container kinds as singleton objects under a sealed SurfaceType
 * subtype.
 */
package com.uber.standard_analytics.models

sealed class Container : SurfaceType()

object BasicContainer : Container()
object FlexContainer : Container()
object SearchContainer : Container()
object SwipeContainer : Container()
object TabContainer : Container()
object ToolbarContainer : Container()
object ViewSwitcherContainer : Container()
