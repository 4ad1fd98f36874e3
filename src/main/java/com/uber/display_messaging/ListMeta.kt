/*
 * Holds an item's vertical position and count plus optional feed labels.
 */
package com.uber.display_messaging

data class ListMeta(
    val verticalPosition: Int,
    val verticalCount: Int,
    val feedOrigin: String?,
    val feedItemType: String?,
    val analyticsLabel: String?
)
