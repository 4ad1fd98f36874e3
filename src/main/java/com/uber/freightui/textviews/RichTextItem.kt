/*
 * Shows a RichText in a RichTextView and sets the view's background from an optional
 * SemanticColor. bindView runs the base binding and sets the text. It then uses the color's
 * backgroundColor token, mapped to a theme attribute, or falls back to the bgContainer attribute.
 */
package com.uber.freightui.textviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.generated.types.common.ui_component.RichText
import app.typography.SemanticColorMapper
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.presidio.freight.R
open class RichTextItem(
    private val text: RichText,
    private val color: SemanticColor? = null
) : BaseViewBinder<RichTextView>() {
    
    override fun createView(parent: ViewGroup): RichTextView {
        return inflateView(parent)
    }
    
    open fun inflateView(parent: ViewGroup): RichTextView {
        return LayoutInflater.from(parent.context).inflate(
            R.layout.rich_text_view,
            parent,
            false
        ) as RichTextView
    }
    
    override fun bindView(viewToBind: RichTextView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)
        
        viewToBind.setRichText(text)
        
        // For example, if color is null or its backgroundColor is null, the elvis falls through to
        // the default. The !! throws if the current theme cannot resolve the mapped attribute.
        color?.backgroundColor?.let { token ->
            viewToBind.setBackgroundColor(
                viewToBind.context.resolveAttr(
                    SemanticColorMapper.resolve(token))!!.color
            )
        } ?: setDefaultBackgroundColor(viewToBind)
    }
    
    /**
     * The !! throws if the view's theme does not define bgContainer.
     */
    private fun setDefaultBackgroundColor(view: RichTextView) {
        view.setBackgroundColor(
            view.context.resolveAttr(
                R.attr.bgContainer)!!.color
        )
    }

}
