/*
 * Binds a header made of an optional title, a required status text and an optional icon onto a
 * CarrierStatusView. bindView passes all three values on every bind and leaves the view to hide
 * the parts that are absent. A reused view therefore never keeps content from an earlier header.
 */
package com.uber.freightui.carrierstatuscard

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.zalrilix.presidio.freight.R
/**
 * Renders a carrier status header with CarrierStatusView.
 */
class CarrierStatusHeaderRenderer(
    private val title: StyledText?,
    private val statusText: StyledText,
    private val icon: StyledIcon?
) : BaseViewBinder<CarrierStatusView>() {

    override var padding = Padding.doublePadding()

    override fun createView(parent: ViewGroup): CarrierStatusView =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.carrier_status_header_view, parent, false) as CarrierStatusView

    override fun bindView(viewToBind: CarrierStatusView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)

        viewToBind.setTitle(text = title)
        // statusText is non-null, so the GONE branch of setStatusText is never reached from this
        // renderer.
        viewToBind.setStatusText(text = statusText)
        viewToBind.setIcon(icon = icon)
    }
}
