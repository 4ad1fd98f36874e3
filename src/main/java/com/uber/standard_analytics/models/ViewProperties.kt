/*
 * Groups a view's size and position into one value for analytics contexts.
 */
package com.uber.standard_analytics.models

data class ViewProperties(
        val viewSize: ViewSize,
        val viewPosition:ViewPosition
)
