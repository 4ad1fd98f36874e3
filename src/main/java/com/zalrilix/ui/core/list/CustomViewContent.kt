package com.zalrilix.ui.core.list

import android.view.View

/**
 * Model class for the state of [ListView] content
 */
sealed class CustomViewContent {

    /**
     * Empty companion allows companion extensions on CustomViewContent.
     */
    companion object {}

    /**
     * Equality compares the wrapped View, which keeps default reference equality.
     */
    data class FromView(
        val view: View,
    ) : CustomViewContent()
}
