/*
 * Shows a single button whose label comes from the constructor and reports every click to a
 * listener fixed at construction.
 */
package com.uber.freightui.dedicatedlane

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter

open class ViewAllLaneModel(private val buttonText: String, private val listener: ButtonClickListener) : GridAdapter.GridItem<ViewAllLaneView> {

    override fun createView(parent: ViewGroup): ViewAllLaneView {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.view_all_lane, parent, false) as ViewAllLaneView
    }

    override fun bindView(viewToBind: ViewAllLaneView, viewHolderScope: ViewHolderScope) {
        viewToBind.setButtonText(buttonText)

        // No observeOn is applied, so onButtonClicks runs on whichever thread getClicks emits on;
        // the subscription lasts until viewHolderScope ends.
        viewToBind.getClicks()
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe {
                listener.onButtonClicks()
            }
    }

    interface ButtonClickListener {

        fun onButtonClicks()
    }
}
