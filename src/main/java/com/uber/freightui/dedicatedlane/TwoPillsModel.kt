/*
 * Adapts the shared two-pill grid model, written out by its full name because it has the same
 * simple name. The constructor maps its arguments onto the base model's named parameters. Padding
 * comes from dimension resources. createView gives the right pill a theme background color.
 * Binding and clicks stay with the base class and the listener.
 */
package com.uber.freightui.dedicatedlane

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.base.PaddingDimen
import com.uber.freightui.pills.TwoPillsView
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.ui.core.UiUtils.resolveAttr
import com.zalrilix.presidio.freight.R
class TwoPillsModel(
    leftPillText: String,
    leftPillPlatformIcon: PlatformIcon?,
    rightPillText: String?,
    rightPillPlatformIcon: PlatformIcon?,
    listener: com.uber.freightui.pills.TwoPillsModel.TwoPillsListener
) : com.uber.freightui.pills.TwoPillsModel(
    leftPillText = leftPillText,
    leftIcon = leftPillPlatformIcon,
    rightPillText = rightPillText,
    rightIcon = rightPillPlatformIcon,
    listener = listener
) {

    /**
     * Dimension resource ids alternate between the 1x and 2x spacing units, in PaddingDimen's
     * argument order.
     */
    override var padding: Padding = PaddingDimen(
        R.dimen.ui__spacing_unit_1x,
        R.dimen.ui__spacing_unit_2x,
        R.dimen.ui__spacing_unit_1x,
        R.dimen.ui__spacing_unit_2x
    )

    // Inflate layout
    override fun createView(parent: ViewGroup): TwoPillsView {
        // bgContainer is resolved against the parent's context. The !! throws if it does not
        // resolve, and the cast throws if the layout root is not a TwoPillsView.
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.two_pills, parent, false)
            .also { rootView ->
                (rootView as TwoPillsView).rightPill.setBackgroundColor(
                    resolveAttr(
                        parent.context,
                        R.attr.bgContainer
                    )!!.color
                )
            } as TwoPillsView
    }

}
