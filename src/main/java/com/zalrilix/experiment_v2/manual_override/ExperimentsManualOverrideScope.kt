/*
 * Declares a Motif scope that yields the override router and can inflate its view.
 */
package com.zalrilix.experiment_v2.manual_override

import android.view.LayoutInflater
import android.view.ViewGroup
import motif.Scope
import com.zalrilix.presidio.freight.R

@Scope
interface ExperimentsManualOverrideScope {
    fun router(): ExperimentsManualOverrideRouter

    abstract class ViewFactory {
        fun inflate(viewGroup: ViewGroup): ExperimentsManualOverrideView {
            // Passing false leaves adding the view to the caller, and the cast fails if the layout
            // root is another type.
            return LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.experiment_manual_override, viewGroup, false) as ExperimentsManualOverrideView
        }
    }
}
