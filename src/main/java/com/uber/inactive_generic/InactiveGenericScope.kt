/*
 * Declares the dependency scope for the inactive screen and exposes its router. ViewInflater
 * builds the view from a layout resource.
 */
package com.uber.inactive_generic

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalrilix.presidio.freight.R as AppResources
import motif.Scope

@Scope
interface InactiveGenericScope {

    fun router(): InactiveGenericRouter

    abstract class ViewInflater {
        fun inflate(parentViewGroup: ViewGroup): InactiveGenericView {
            // The parent gives context and layout params without attaching the view, and the cast
            // throws ClassCastException if the layout root isn't an InactiveGenericView.
            return LayoutInflater.from(parentViewGroup.context)
                .inflate(
                    AppResources.layout.inactive_generic,
                    parentViewGroup,
                    false
                ) as InactiveGenericView
        }
    }
}
