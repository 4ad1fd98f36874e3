/*
 * Renders a list section heading: a heading and subheading on the left, plus one of four end
 * layouts on the right (one label, a label with a paragraph, an action button, or nothing).
 * Construction inflates the layout and, when the section header flag is on, restyles the texts and
 * sets the top spacer height. Both bind entry points follow the same order: they choose an end
 * layout through the private bind helpers, then bind the heading and subheading with bindText,
 * then set the spacer's visibility. The spacer step must come last because it reads the visibility
 * that bindText has just set on the paragraph and subheading.
 */
package com.zalrilix.ui.core.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelContent
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelIconContentData
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelIconContentShape
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelSize
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelStyle
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelStyleType
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelTextContentData
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelTextContentShape
import com.uber.model.core.generated.types.common.ui_component.ListHeadingViewMaximumLines
import com.uber.model.core.generated.types.common.ui_component.ListHeadingViewModel
import com.uber.model.core.generated.types.common.ui_component.ListHeadingViewmodelTrailingContentUnionType
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.button.bindViewModel
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.ui.core.text.BaseTextView
import featureflags.FeatureFlags
import io.reactivex.Observable
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R
import app.text.RichTextUtils
import strings.StringResolver

/**
 * List Heading element that can be used as a heading for sections in a list. Can be
 * configured with just text, an action button, or no right side text/button.
 */
open class PlatformListHeadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UConstraintLayout(context, attrs, defStyle) {

    /**
     * Each view lookup is lazy and cached on first use, so it must not run before the inflate in
     * init. The !! makes a missing id in the layout throw instead of leaving a null.
     */
    private val headingText by lazy<BaseTextView> {
        findViewById<BaseTextView>(R.id.heading_text)!!
    }
    private val subheadingText by lazy<BaseTextView> {
        findViewById<BaseTextView>(R.id.subheading_text)!!
    }
    private val endLabel by lazy<BaseTextView> {
        findViewById<BaseTextView>(R.id.end_label)!!
    }
    private val paragraphText by lazy<BaseTextView> {
        findViewById<BaseTextView>(R.id.paragraph_text)!!
    }
    private val endButton by lazy<BaseMaterialButton> {
        findViewById<BaseMaterialButton>(R.id.heading_end_button)!!
    }
    private val extraTopMargin by lazy<View> {
        findViewById<View>(R.id.extra_top_margin)!!
    }

    private val guideline by lazy<Guideline> {
        findViewById<Guideline>(R.id.guideline)!!
    }

    /**
     * Inflation comes first because every lazy view below resolves against the inflated children.
     */
    init {
        inflate(context, R.layout.list_item_platform_heading, this)

        // Defaults to full width and content height. A parent that adds this view with its own
        // params replaces these.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // Marks the whole view as a heading, so accessibility services can navigate to it as one
        // section title.
        ViewCompat.setAccessibilityHeading(this, true)

        // These style changes are applied once at construction. Changing the flag later has no
        // effect on views that already exist.
        if (FeatureFlags.isEnabled(context, SECTION_HEADER_UPDATES)) {
            extraTopMargin.apply {
                layoutParams.let { lp ->
                    lp.height = context.resources
                        .getDimensionPixelSize(R.dimen.ui__spacing_unit_2x)
                    // Assigning the params back, rather than only changing their height, goes
                    // through setLayoutParams, which requests a new layout so the new height takes
                    // effect.
                    layoutParams = lp
                }
            }

            // The !! throws if the theme cannot resolve textColorSecondary. The resolved color is
            // shared by the subheading and paragraph below.
            val secondaryColor = context
                .resolveAttr(android.R.attr.textColorSecondary)!!.getColorOrDefault(0)

            headingText.setTextAppearance(
                context,
                R.style.Platform_TextStyle_HeadingXSmall
            )
            subheadingText.setTextAppearance(
                context,
                R.style.Platform_TextStyle_ParagraphSmall
            )
            subheadingText.setTextColor(secondaryColor)

            endLabel.setTextAppearance(context, R.style.Platform_TextStyle_LabelDefault)

            paragraphText.setTextColor(secondaryColor)
            paragraphText.setTextAppearance(
                context,
                R.style.Platform_TextStyle_ParagraphSmall
            )
        }
    }

    /**
     * Shows only the primary end label. The paragraph is cleared and the button hidden, so
     * leftover content from an earlier bind does not remain when the view is reused.
     */
    private fun bindLeadingText(endText: ListText?) {
        // Each end layout helper sets the guideline position, because a reused view may still hold
        // the 1.0 value left by bindNoEndContent.
        guideline.setGuidelinePercent(0.7f)
        bindText(endLabel, endText)
        bindText(paragraphText, null)
        endButton.setVisibility(View.GONE)
    }

    /**
     * Shows both end texts. If either is null or empty, bindText hides just that view, so the
     * layout degrades to a single label.
     */
    private fun bindLabels(endText: ListText?, secondaryEndText: ListText?) {
        guideline.setGuidelinePercent(0.7f)
        bindText(endLabel, endText)
        bindText(paragraphText, secondaryEndText)
        endButton.setVisibility(View.GONE)
    }

    // Clears the end side and lets the heading use the full width
    private fun bindNoEndContent() {
        guideline.setGuidelinePercent(1.0f)
        bindText(endLabel, null)
        bindText(paragraphText, null)
        endButton.setVisibility(View.GONE)
    }

    /**
     * The button is bound before it is made visible. Both end texts are cleared so the button is
     * the only end content.
     */
    private fun bindButton(button: ButtonViewModel) {
        guideline.setGuidelinePercent(0.7f)
        endButton.bindViewModel(button, BindTarget.BIND_LIST_HEADING_BUTTON)
        endButton.setVisibility(View.VISIBLE)
        bindText(endLabel, null)
        bindText(paragraphText, null)
    }

    /**
     * Set the [PlatformListHeadingViewModel] to be bound in the View.
     */
    fun bindHeadingViewModel(viewModel: PlatformListHeadingViewModel) {
        // Any endLayout value not matched by the three cases falls into else and clears the end
        // side.
        when (val endLayout = viewModel.endLayout) {
            is ListEndLayout.SingleText -> {
                bindLeadingText(endLayout.primaryEndText)
            }
            is ListEndLayout.ActionButton -> {
                endLayout.actionButton.buttonViewModel.let {
                    bindButton(it)
                }
            }
            is ListEndLayout.TwoTexts -> {
                bindLabels(endLayout.primaryEndText, endLayout.secondaryEndText)
            }
            else -> {
                bindNoEndContent()
            }
        }

        // A null heading or subheading gives isSingleline false, but bindText then gets null text
        // and hides the view, so the line count does not matter there.
        bindText(headingText, viewModel.heading, viewModel.heading?.isSingleLine ?: false)
        bindText(subheadingText, viewModel.subheading, viewModel.subheading?.isSingleLine ?: false)
        // Runs after the subheading bind, because the spacer decision reads the subheading's new
        // visibility.
        updateExtraMarginVisibility(viewModel.forceHideExtraTopMargin)
    }

    /**
     * Set the [ListHeadingViewModel] to be bound in the View.
     */
    open fun bindListHeadingViewModel(viewModel: ListHeadingViewModel) {
        // A null trailingContent() gives a null type and reaches else. Each branch reads its own
        // field again and falls back to bindNoEndContent when that field is null.
        when (viewModel.trailingContent()?.type) {
            ListHeadingViewmodelTrailingContentUnionType.ICON_BUTTON_TRAILING_CONTENT -> {
                // Only the presence of the icon content is checked, and its value is ignored.
                // Every icon case produces the same small, secondary, circular icon button.
                viewModel.trailingContent()?.iconButtonTrailingContent?.let { _ ->
                    bindButton(
                        ButtonViewModel(
                            size = ButtonViewModelSize.SMALL,
                            style =
                                ButtonViewModelStyle.createDefinedStyle(
                                    ButtonViewModelStyleType.SECONDARY
                                ),
                            content = ButtonViewModelContent.createIconContent(
                                ButtonViewModelIconContentData(
                                    // The payload is a RichIllustration, which has no StyledIcon form.
                                    shape = ButtonViewModelIconContentShape.CIRCLE
                                )
                            )
                        )
                    )
                } ?: run {
                    bindNoEndContent()
                }
            }
            ListHeadingViewmodelTrailingContentUnionType.TEXT_BUTTON_TRAILING_CONTENT -> {
                // The text is placed in a small, secondary, pill-shaped button. The button itself
                // is built here rather than supplied by the model.
                viewModel.trailingContent()?.textButtonTrailingContent?.let { text ->
                    bindButton(
                        ButtonViewModel(
                            size = ButtonViewModelSize.SMALL,
                            style =
                                ButtonViewModelStyle.createDefinedStyle(
                                    ButtonViewModelStyleType.SECONDARY
                                ),
                            content = ButtonViewModelContent.createTextContent(
                                ButtonViewModelTextContentData(
                                    shape = ButtonViewModelTextContentShape.PILL,
                                    text = text
                                )
                            )
                        )
                    )
                } ?: run {
                    bindNoEndContent()
                }
            }
            ListHeadingViewmodelTrailingContentUnionType.LABEL_TRAILING_CONTENT -> {
                viewModel.trailingContent()?.labelTrailingContent?.let {
                    bindLeadingText(ListText.fromRichText(it))
                } ?: run {
                    bindNoEndContent()
                }
            }
            ListHeadingViewmodelTrailingContentUnionType.TWO_LABELS_TRAILING_CONTENT -> {
                // Both parts are required. For example, a label with a null paragraph shows no end
                // content at all, not the label alone.
                viewModel.trailingContent()?.twoLabelsTrailingContent?.let {
                    val label = it.label
                    val paragraph = it.paragraph
                    if (label != null && paragraph != null) {
                        bindLabels(
                            ListText.fromRichText(label),
                            ListText.fromRichText(paragraph)
                        )
                    } else {
                        bindNoEndContent()
                    }
                } ?: run {
                    bindNoEndContent()
                }
            }
            ListHeadingViewmodelTrailingContentUnionType.CUSTOM_BUTTON_TRAILING_CONTENT -> {
                // In this case the model supplies a ready ButtonViewModel, which is bound as it
                // is.
                viewModel.trailingContent()?.customButtonTrailingContent?.let {
                    bindButton(it)
                } ?: run {
                    bindNoEndContent()
                }
            }
            else -> {
                bindNoEndContent()
            }
        }

        // Single-line is used only when the model asks for exactly ONE line. Any other value,
        // including null, allows 2 lines. A null title hides the heading.
        viewModel.title()?.let {
            bindText(
                textView = headingText,
                textSource = ListText.fromRichText(it),
                isSingleline = viewModel.titleNumberOfLines() ==
                    ListHeadingViewMaximumLines.ONE
            )
        } ?: run {
            bindText(headingText, null)
        }

        viewModel.subtitle()?.let {
            bindText(
                textView = subheadingText,
                textSource = ListText.fromRichText(it),
                isSingleline = viewModel.subtitleNumberOfLines() ==
                    ListHeadingViewMaximumLines.ONE
            )
        } ?: run {
            bindText(subheadingText, null)
        }

        // Always passes true. With the force-hide flag on, this path therefore never shows the
        // spacer. With it off, the spacer depends only on the paragraph and subheading visibility.
        updateExtraMarginVisibility(true)
    }

    /**
     * Stream to emit clicks from the end button
     */
    fun showUnchecked(): Observable<Unit> {
        // Each click on the end button is mapped to Unit, so subscribers learn only that a click
        // happened, not which model was bound.
        return endButton.clicks().map { }
    }

    private fun updateExtraMarginVisibility(hideExtraTopMargin: Boolean) {
        // Forced hiding needs both the flag and the caller's request. If either is false, the
        // decision falls to the visibility checks below.
        val shouldExtraMarginBeHidden =
            FeatureFlags.isEnabled(
                context,
                FORCE_HIDE_TOP_EXTRA_MARGIN_PLATFORM_LIST_HEADING_VIEW
            ) && hideExtraTopMargin
        extraTopMargin.setVisibility(
            if (shouldExtraMarginBeHidden || paragraphText.isVisible || subheadingText.isVisible) {
                View.GONE
            } else {
                View.VISIBLE
            }
        )
    }

    /**
     * The default isSingleline of true means calls that pass only two arguments cap the view at 1
     * line. Those calls all pass null text, so the view ends up hidden anyway.
     */
    private fun bindText(textView: TextView, textSource: ListText?, isSingleline: Boolean = true) {
        // Rich text is converted with this view's context and its own BindTarget value. Any
        // ListText not matched by a case, including null, gives null text.
        val text: CharSequence? = when (textSource) {
            is ListText.FromRichText -> {
                RichTextUtils.toCharSequence(
                    textView.context,
                    textSource.richText,
                    BindTarget.LIST_HEADING_RICH_TEXT,
                    null
                )
            }
            is ListText.FromText -> {
                textSource.text
            }
            is ListText.FromRes -> {
                // The resource id is resolved through StringResolver, with a fixed key passed
                // alongside it, rather than through context.getString.
                StringResolver.getString(
                    textView.context,
                    "aebdce6b-bfde",
                    textSource.resId
                )
            }
            else -> {
                null
            }
        }

        textView.apply {
            setText(text)
            // The heading and subheading are limited to 1 or 2 lines. No other line count is
            // possible here.
            maxLines = if (isSingleline) {
                1
            } else {
                2
            }
            // Null and empty text both give GONE, so an empty string takes up no space and counts
            // as hidden in updateExtraMarginVisibility.
            visibility = if (text.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * These values are passed as ErrorCode arguments: one to bindViewModel for the end button, and
     * one to RichTextUtils.toCharSequence for text conversion.
     */
    private enum class BindTarget : ErrorCode {
        BIND_LIST_HEADING_BUTTON,
        LIST_HEADING_RICH_TEXT
    }

    companion object {
        /**
         * Feature flag keys checked through FeatureFlags.isEnabled. The first is read once in
         * init, the second on every bind.
         */
        private const val SECTION_HEADER_UPDATES = "section_header_updates"
        private const val FORCE_HIDE_TOP_EXTRA_MARGIN_PLATFORM_LIST_HEADING_VIEW =
            "force_hide_top_extra_margin_platform_list_heading_view"
    }
}
