/*
 * Parks a RecyclerView's adapter and layout-manager state so they can be reattached later;
 * restoreState has nothing to apply until saveState has run.
 */
package com.zalrilix.ui.core

import android.content.Context
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import experiments.ExperimentClient.AnalyticsFeatureProvider

class RecyclerViewStateHolder {

    private var adapter: RecyclerView.Adapter<*>? = null
    private var layoutState: Parcelable? = null

    /**
     * Sets the adapter before restoring the layout state. The fields are not cleared, so repeated
     * restores reuse the same saved values.
     */
    fun restoreState(uRecyclerViewBase: URecyclerView) {
        adapter?.let {
            uRecyclerViewBase.adapter = it
        }
        layoutState?.let {
            uRecyclerViewBase.layoutManager?.onRestoreInstanceState(it)
        }
    }

    fun saveState(uRecyclerViewBase: URecyclerView) {
        adapter = uRecyclerViewBase.adapter
        layoutState = uRecyclerViewBase.layoutManager?.onSaveInstanceState()
        // Detaches the adapter from the view, while the holder keeps it for restoreState.
        uRecyclerViewBase.adapter = null
    }

    fun isAdapterLeakFixEnabled(context: Context) : Boolean {
        return AnalyticsFeatureProvider.from(context).client().isEnabled("driver_engagement_mobile", "recycler_view_adapter_leak_fix")
    }
}
