/*
 * Motif scope for the drop filter card: it exposes the router, and its module builds the view by
 * inflating a layout, then wraps that view in the presenter.
 */
package com.uber.dropfiltercard

import android.view.LayoutInflater
import android.view.ViewGroup
import motif.Scope
import com.zalrilix.presidio.freight.R

@Scope
interface DropFilterCardScope {
    fun getRouter(): com.uber.dropfiltercard.DropFilterCardRouter

    abstract class Module {
        fun createPresenter(view: com.uber.dropfiltercard.DropFilterCardView): com.uber.dropfiltercard.DropFilterCardViewPresenter {
            return com.uber.dropfiltercard.DropFilterCardViewPresenter(view)
        }

        fun createView(parentViewGroup: ViewGroup): com.uber.dropfiltercard.DropFilterCardView {
            // attachToRoot is false, so the parent only supplies layout params; the cast throws if
            // the layout root is not a DropFilterCardView.
            return LayoutInflater.from(parentViewGroup.context).inflate(
                R.layout.drop_filter_card, parentViewGroup, false
            ) as com.uber.dropfiltercard.DropFilterCardView
        }
    }
}
