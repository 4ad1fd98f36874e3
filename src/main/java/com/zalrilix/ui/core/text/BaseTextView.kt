/*
 * Binds a LabelViewModel onto a text view in a fixed order: alignment becomes gravity, the font
 * style becomes a text appearance, the text color is resolved through a theme attribute, and the
 * content is rendered as rich text. Line limits and ellipsizing are applied last. Rendering checks
 * the text for link elements, and only when one is present does it pass the relay to the renderer
 * and enable link taps. Subscribers read that relay through visibilityFlow. Two experiment flags,
 * read on every bind, choose how deep the link search goes and whether existing line and ellipsis
 * settings are kept.
 */
package com.zalrilix.ui.core.text

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import baseui.SemanticFontStyleResolver
import com.uber.model.core.generated.types.common.ui_component.LabelViewModel
import com.uber.model.core.generated.types.common.ui_component.LabelViewModelTextAlignment
import com.uber.model.core.generated.types.common.ui_component.LinkElement
import com.uber.model.core.generated.types.common.ui_component.MaximumLinesUnionType
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement
import com.zalrilix.ui.core.TextSpanFactory
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.resolveAttr
import experiments.ExperimentClient
import io.reactivex.Observable
import com.google.common.collect.ImmutableList
import monitoring.ErrorCode
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R
import richtext.RichTextOptions
import richtext.RichTextRenderer
import typography.SemanticColorResolver
import app.typography.applyFontFromAttributes

/**
 * Configurable text view that extends UTextView with semantic styling properties.
 */
open class BaseTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : UTextView(context, attrs, defStyle) {

    /**
     * Created lazily on first access, which is either reading visibilityFlow or rendering text
     * that contains a link.
     */
    protected val visibilityRelay: PublishRelay<LinkElement> by lazy { PublishRelay.create<LinkElement>() }

    /**
     * hide() gives callers an Observable they can subscribe to but cannot push values into.
     */
    open val visibilityFlow: Observable<LinkElement> get() = visibilityRelay.hide()

    /**
     * Tracks the last resource passed through either setTextAppearance overload, starting from the
     * label default style.
     */
    private var _textAppearance: Int = defaultTextStyle

    companion object {
        /**
         * Passed to SemanticFontStyleResolver as its default style argument in bindLabel.
         */
        private val defaultTextStyle: Int =
            R.style.Platform_TextStyle_LabelDefault

        fun getDefaultTextStyle(): Int {
            return defaultTextStyle
        }
    }

    init {
        // Runs during construction with the raw XML attributes and defStyle, before any bindLabel
        // call.
        applyFontFromAttributes(attrs, defStyle)
    }

    override fun setTextAppearance(context: Context, resid: Int) {
        super.setTextAppearance(context, resid)
        _textAppearance = resid
    }

    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)
        _textAppearance = resId
    }

    /**
     * Apply label properties from LabelViewModel
     */
    open fun bindLabel(
        labelViewModel: LabelViewModel,
        lumberMonitoringKey: ErrorCode
    ) {
        // Delegates with null rich text options.
        bindLabel(labelViewModel, lumberMonitoringKey, null)
    }

    /**
     * Apply label properties from LabelViewModel
     */
    open fun bindLabel(
        labelViewModel: LabelViewModel,
        lumberMonitoringKey: ErrorCode,
        richTextOptions: RichTextOptions?
    ) {
        val defaultTextSpan = TextSpanFactory.getContentPrimarySpan()

        // A null textAlignment leaves the current gravity untouched.
        labelViewModel.textAlignment?.let {
            // Any value other than CENTER or RIGHT maps to START; END follows the layout
            // direction, so it flips in right-to-left layouts.
            val alignment = when (it) {
                LabelViewModelTextAlignment.CENTER -> Gravity.CENTER
                LabelViewModelTextAlignment.RIGHT -> Gravity.END
                else -> Gravity.START
            }

            this.gravity = alignment
        }

        labelViewModel.style?.let { style ->
            style.font?.let {
                val fontStyle = SemanticFontStyleResolver.resolve(it.style, defaultTextStyle, lumberMonitoringKey)

                // setTextAppearance(Int) exists only from API 23 (M), so older devices need the
                // Context overload; both record the resource in _textAppearance.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(fontStyle)
                } else {
                    setTextAppearance(context, fontStyle)
                }
            }

            // Apply textColor from ViewModel (if provided)
            style.textColor?.let {
                defaultTextSpan.textColor(it)
                val themeHandle = SemanticColorResolver.resolve(it, R.attr.contentPrimary)

                // The !! makes this throw a NullPointerException when the theme cannot resolve the
                // attribute.
                setTextColor(context.resolveAttr(themeHandle)!!.color)
            }

        }

        // A null content keeps whatever text the view already shows.
        labelViewModel.content?.let {
            bindRichText(it, lumberMonitoringKey, richTextOptions)
        }

        // When enabled, line and ellipsis settings already on the view are kept instead of
        // overwritten.
        val supportTruncationStyle = ExperimentClient
            .AnalyticsFeatureProvider.from(context)
            .parameters()
            .isEnabled(
                "platform_ui_mobile",
                "base_text_view_support_truncation_style"
            )

        // bind platform specific props
        val numberOfLines = labelViewModel.numberOfLines
        if (numberOfLines?.type == MaximumLinesUnionType.LIMIT) {
            // A limit of 0 means unlimited and a missing limit means 1, so limit 3 gives maxLines
            // 3 and limit 0 gives Integer.MAX_VALUE.
            val value = if (numberOfLines?.limit == 0) Integer.MAX_VALUE else (numberOfLines?.limit ?: 1)

            // If you want the textview to be single line, use setSingleLine() instead
            maxLines = value
        } else {
            minLines = 0
            // TextView reports -1 when maxLines was not set as a line count, so only a positive
            // count from XML or an earlier bind survives under the flag.
            maxLines = if (supportTruncationStyle && maxLines > 0) {
                maxLines
            } else {
                Integer.MAX_VALUE
            }
        }

        // With the flag on, an ellipsize that is already set, such as MIDDLE from XML, is kept;
        // with it off, every bind forces END.
        if (supportTruncationStyle) {
            // Don't set TextUtils.TruncateAt.END if ellipsize is alredy set
            if (ellipsize == null) {
                ellipsize = TextUtils.TruncateAt.END
            }
        } else {
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * Render RichText
     */
    open fun bindRichText(
        richText: RichText,
        lumberMonitoringKey: ErrorCode,
        richTextOptions: RichTextOptions? = null
    ) {
        // When this flag is off, only top-level elements count as links; when it is on,
        // containsLinkElement also searches indented rich text.
        val supportIndentedLink = ExperimentClient
            .AnalyticsFeatureProvider.from(context)
            .parameters()
            .isEnabled(
                "dp_mobile",
                "base_text_view_support_indented_link"
            )


        val richTextElements = richText.richTextElements
        val hasLink = if (supportIndentedLink) {
            richTextElements?.let { containsLinkElement(it) } ?: false
        } else {
            richTextElements?.any { it.isLink() } ?: false
        }

        // Text without links passes no relay to the renderer.
        text = RichTextRenderer.render(
            context,
            richText,
            if (hasLink) visibilityRelay else null,
            this,
            true,
            lumberMonitoringKey,
            richTextOptions
        )

        if (hasLink) {
            // Enables taps on clickable spans; it stays set even when a later bind renders text
            // without links.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Set accessibility text
        richText.accessibilityText?.let { contentDescription ->
            this.contentDescription = if (contentDescription.isEmpty()) {
                ""
            } else {
                contentDescription
            }
        }
    }

    /**
     * Searches depth first: it returns true for a link at this level, otherwise it recurses into
     * the nested elements of each indented element, and an indented element with no nested list
     * counts as no link. For [text, indented[text, link]], the top level fails and the nested list
     * returns true.
     */
    private fun containsLinkElement(richTextElements: ImmutableList<RichTextElement>): Boolean {

        if (richTextElements.any { it.isLink() }) {
            return true
        }
        if (richTextElements.any { it.isIndentedRichText() }) {
            return richTextElements.filter { it.isIndentedRichText() }.any {
                it.indentedRichText?.richTextElements?.let { elements ->
                    containsLinkElement(elements)
                } ?: false
            }
        }

        // An empty list, or one with no link at any depth, ends here.
        return false
    }

}
