package com.zalrilix.ui.core.snackbar

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Use this as a container finder strategy to look around the given view and find an acceptable
 * container (parent) to be used eventually for adding the snackbar to
 */
internal object ParentViewFinder : ContainerFinder {

    /**
     * Note: the topmost FrameLayout in the parent chain is a fallback parent in cases where there
     * is no CoordinatorLayout or content view in the parent chain
     */
    override fun findContainer(view: View): ViewGroup {

        var lastFallbackParent: ViewGroup? = null
        var firstSuitableParent: ViewGroup? = null

        var viewParent: View? = view
        while (viewParent != null) {
            when {
                // The walk starts at the view itself and stops at the first CoordinatorLayout or
                // content view.
                viewParent is CoordinatorLayout ||
                        viewParent.id == android.R.id.content -> {
                    firstSuitableParent = viewParent as? ViewGroup
                    break
                }

                viewParent is FrameLayout -> {
                    // This is overwritten on each match, so the outermost FrameLayout wins when no
                    // better container is found.
                    lastFallbackParent = viewParent
                }

            }
            viewParent = viewParent.parent as? View
        }

        // With neither container found, the caller gets IllegalArgumentException.
        return firstSuitableParent ?: lastFallbackParent
        ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
    }

}
