/*
 * Declares a Motif scope that exposes the style guide router and supplies its recycler adapter and
 * view.
 */
package com.uber.freightstyleguide

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalrilix.recyclerview.core.RecyclerAdapter
import com.zalrilix.presidio.freight.R
import motif.Scope

@Scope
interface FreightStyleGuideScope {

    fun router(): FreightStyleGuideRouter

    abstract class Objects {

        fun recyclerAdapter() = RecyclerAdapter()

        /**
         * The parent only supplies layout parameters here; the inflated view is not attached to
         * it.
         */
        fun createView(parentViewGroup: ViewGroup): FreightStyleGuideView =
                LayoutInflater.from(parentViewGroup.context).inflate(R.layout.style_guide, parentViewGroup, false) as FreightStyleGuideView

    }
}
