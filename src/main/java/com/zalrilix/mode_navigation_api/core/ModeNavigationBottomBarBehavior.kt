/*
 * CoordinatorLayout calls layoutDependsOn for each sibling. Each call records the last
 * MetaContractTracker seen and, on the first call only, saves the child's bottom padding. The
 * layout and dependency-change callbacks recompute the padding from that bar and post the change.
 * Removing the bar clears the reference and applies the saved padding at once.
 */
package com.zalrilix.mode_navigation_api.core

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Keeps the child's bottom padding in step with the MetaContractTracker bar's height less its
 * downward translation. It restores the original padding when no bar is present.
 */
internal class ModeNavigationBottomBarBehavior : CoordinatorLayout.Behavior<View>() {

    private var bottomBarModeDependency: View? = null
    private var defaultBottomPadding = 0
    /**
     * Set on the first layoutDependsOn call, so the saved value is the child's padding before this
     * behavior changed it.
     */
    private var defaultPaddingsSet = false

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val isBottomBarDependency = dependency is MetaContractTracker
        if (isBottomBarDependency) {
            bottomBarModeDependency = dependency
        }
        if (!defaultPaddingsSet) {
            defaultBottomPadding = child.paddingBottom
            defaultPaddingsSet = true
        }

        return isBottomBarDependency
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        // Posting moves setPaddingRelative, which requests another layout, out of the current
        // pass. Returning super's result leaves positioning of the child to CoordinatorLayout.
        updatePaddings(child, withPost = true)
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        updatePaddings(child, withPost = true)
        return super.onDependentViewChanged(parent, child, dependency)
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: View, dependency: View) {
        super.onDependentViewRemoved(parent, child, dependency)
        if (dependency == bottomBarModeDependency) {
            // With the reference cleared, bottomPadding yields defaultBottomPadding, so the child
            // gets back its original padding.
            bottomBarModeDependency = null
            updatePaddings(child, withPost = false)
        }
    }

    /**
     * Returns whether a change was needed. The posted lambda captures the value computed now, so a
     * post that runs later applies it even if the bar has moved since.
     */
    private fun updatePaddings(view: View, withPost: Boolean): Boolean {
        val bottomPadding = bottomPadding
        if (view.paddingBottom != bottomPadding) {
            if (withPost) {
                view.post {
                    view.setPaddingRelative(view.paddingStart, view.paddingTop, view.paddingEnd, bottomPadding)
                }
            } else {
                view.setPaddingRelative(view.paddingStart, view.paddingTop, view.paddingEnd, bottomPadding)
            }
            return true
        }
        return false
    }

    private val bottomPadding: Int
        get() {
            val bottomBar = bottomBarModeDependency
            // Example: height 120 and translationY 30.7 give 120 - 30 = 90, since toInt
            // truncates.
            var bottomPadding = (bottomBar?.height ?: 0) - (bottomBar?.translationY?.toInt() ?: 0)
            // Without a bar the arithmetic above would give 0, so the saved padding replaces it.
            if (bottomBar == null) bottomPadding = defaultBottomPadding
            return bottomPadding
        }
}
