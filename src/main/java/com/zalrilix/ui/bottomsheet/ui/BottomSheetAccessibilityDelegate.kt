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
import com.jakewharton.rxrelay2.Relay
import com.zalrilix.presidio.freight.R
import viewanalytics.ImpressionTrackable

class BottomSheetAccessibilityDelegate<A : BottomSheetAnchor>(
    private val eventStream: Relay<Unit>,
    private val anchorPoints: Observable<A>,
    private val dragBarView: ImpressionTrackable
) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)

        info.roleDescription = host.resources.getString(R.string.ub__base_button_accessibility_role)

        // Relabels the standard click action with the drag-bar text; performAccessibilityAction
        // routes that action id to eventStream.
        info.addAction(
            AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK.id,
                host.resources.getString(R.string.ub__base_bottom_sheet_drag_bar_action)
            )
        )

        // The flag chooses between the anchor's localized state name and its getStateName value.
        val isStatefulRegion =
            AnalyticsFeatureProvider.from(host.context).parameters().isEnabled(
                "platform_ui_mobile",
                "enable_bottom_sheet_localized_state_name"
            )

        // Each call opens a new subscription bound to dragBarView's scope, and each anchor emitted
        // rewrites stateDescription on this info object.
        if (isStatefulRegion) {
            anchorPoints
                .`as`(AutoDispose.autoDisposable(dragBarView))
                .subscribe { info.stateDescription = it.getLocalizedStateName(host.context) }
        } else {
            anchorPoints
                .`as`(AutoDispose.autoDisposable(dragBarView))
                .subscribe { info.stateDescription = it.getStateName() }
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        // Returning true marks the click handled without calling super; other actions get default
        // handling.
        return if (action == AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK.id) {
            eventStream.accept(Unit)
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
