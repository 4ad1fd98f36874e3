/*
 * Binds a fixed title and subtitle, held as StyledText, into an InlineInfoFieldView inflated from
 * the inline_info_field layout. createView passes straight to inflateView, and bindView runs the
 * base binding before setting both texts, with 2X vertical spacing as the default padding.
 */
package com.uber.freightui.textviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.zalrilix.presidio.freight.R
open class InlineInfoFieldItem(
    private val title: StyledText,
    private val subtitle: StyledText
) : BaseViewBinder<InlineInfoFieldView>() {

    /**
     * Each CharSequence becomes a plain String first, so any spans on the input are lost before
     * StyledText wraps it.
     */
    constructor(title: CharSequence, subtitle: CharSequence) : this(
        StyledText(title.toString()),
        StyledText(subtitle.toString())
    )

    override var padding: Padding = Padding.ofVertical(Padding.SPACING_2X, Padding.SPACING_2X)

    override fun createView(parent: ViewGroup): InlineInfoFieldView {
        return inflateView(parent)
    }

    fun inflateView(parent: ViewGroup): InlineInfoFieldView {
        // Because attachToRoot is false, the caller adds the view to the parent. The cast throws
        // if the layout root is not an InlineInfoFieldView.
        return LayoutInflater.from(parent.context)
            .inflate(
                R.layout.inline_info_field,
                parent,
                false
            ) as InlineInfoFieldView
    }

    override fun bindView(viewToBind: InlineInfoFieldView, viewHolderScope: ViewHolderScope) {
        // The base binding runs first, and only then are the title and subtitle set.
        super.bindView(viewToBind, viewHolderScope)

        viewToBind.setTitle(title)
        viewToBind.setSubtitle(subtitle)
    }
}
