/*
 * Holds the settings for an error empty-state view: which parts to hide, its type, background,
 * title resource and optional bottom padding.
 */
package com.zalrilix.external_web_view.core

import com.zalrilix.ui.core.emptystate.EmptyStateView

data class ErrorViewConfig(
    val hideSubtitle: Boolean,
    val hideToolbar: Boolean,
    val removeBottomMargin: Boolean,
    val type: EmptyStateView.EmptyStateType,
    val backgroundResource: Int,
    val addBottomPadding: Int?,
    val titleRes: Int
)
