/*
 * Presents a bottom sheet drag bar to accessibility services as a button with a labelled click
 * action, which pushes Unit into eventStream. The state description follows the latest anchor from
 * anchorPoints. The subscription to anchorPoints is opened lazily the first time node info is
 * built and is scoped to dragBarView. Until an anchor has arrived, no state description is set. A
 * feature flag chooses between the localized state name and the plain one.
 */
package com.zalrilix.ui.bottomsheet.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import com.uber.autodispose.AutoDispose
import com.zalrilix.ui.bottomsheet.BottomSheetAnchor
import experiments.ExperimentClient.AnalyticsFeatureProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import com.jakewharton.rxrelay2.Relay
import com.zalrilix.presidio.freight.R
import viewanalytics.ImpressionTrackable

class BottomSheetAccessibilityDelegate<A : BottomSheetAnchor>(
    private val eventStream: Relay<Unit>,
    private val anchorPoints: Observable<A>,
    private val dragBarView: ImpressionTrackable
) : AccessibilityDelegateCompat() {

    /**
     * Written by the anchor subscription and read while node info is built; it stays null until
     * anchorPoints first emits.
     */
    private var latestAnchor: A? = null
    private var anchorDisposable: Disposable? = null

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)

        info.roleDescription = host.resources.getString(R.string.ub__base_button_accessibility_role)

        info.addAction(
            AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK.id,
                host.resources.getString(R.string.ub__base_bottom_sheet_drag_bar_action)
            )
        )

        val isStatefulRegion =
            AnalyticsFeatureProvider.from(host.context).parameters().isEnabled(
                "platform_ui_mobile",
                "enable_bottom_sheet_localized_state_name"
            )

        // A single subscription bound to dragBarView's scope keeps the latest anchor; it is opened
        // again if that scope has ended. Each call writes the latest anchor into this info object.
        if (anchorDisposable?.isDisposed != false) {
            anchorDisposable = anchorPoints
                .`as`(AutoDispose.autoDisposable(dragBarView))
                .subscribe { latestAnchor = it }
        }
        // Copied to a local because Kotlin cannot smart-cast a mutable property after the null
        // check.
        val anchor = latestAnchor
        if (anchor != null) {
            if (isStatefulRegion) {
                info.stateDescription = anchor.getLocalizedStateName(host.context)
            } else {
                info.stateDescription = anchor.getStateName()
            }
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        // Only the click action is handled here; emitting the event and returning true marks it
        // consumed, and every other action falls through to the default handling.
        return if (action == AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK.id) {
            eventStream.accept(Unit)
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
