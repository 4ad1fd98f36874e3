/*
 * Builds one list row in code: a leading image, a weighted column of up to three texts, and a
 * trailing accessory container. init adds every child once and binds a default
 * PlatformListItemViewModel, so the row shows a bound state before any caller binds. bindViewModel
 * maps the model's texts, start layout and end layout onto these fixed children. bindEnd hides all
 * accessory children first and then shows only those that the ListAccessory case needs.
 * bindListContent converts a server ListContentViewModel into the same model and can add an action
 * button afterwards. Rich texts are rendered with the shared linkImpressions relay, which
 * trackImpression exposes. Each tap stream wraps one child's clicks, and several streams wrap the
 * same child.
 */
package com.zalrilix.ui.core.list

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.picasso.Picasso
import com.uber.model.core.generated.types.common.ui_component.LinkElement
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.zalrilix.ui.core.UCheckBox
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.USwitchCompat
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.button.bindViewModel
import defaults.Defaults
import io.reactivex.Observable
import monitoring.ErrorCode
import platformui.loadIcon
import platformui.loadUrlImage
import richtext.RichTextRenderer

/**
 * One row of a platform list: a leading image, a title with optional subtitle and third label,
 * and a trailing accessory (images, text, switch, check box, buttons). The streams report taps on
 * each part; [trackImpression] reports the links of the row's rich texts once they are shown.
 */
open class PlatformListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ULinearLayout(context, attrs, defStyleAttr) {

    /**
     * This relay is handed to the renderer for every rich text the row binds, so links from all
     * three labels and the trailing texts arrive on one stream.
     */
    private val linkImpressions = PublishRelay.create<LinkElement>()
    private val leadingImage = UImageView(context)
    private val texts = LinearLayout(context)
    private val title = UTextView(context)
    private val subtitle = UTextView(context)
    private val thirdLabel = UTextView(context)
    private val accessory = ULinearLayout(context)
    private val secondaryEndImage = UImageView(context)
    private val primaryEndImage = UImageView(context)
    private val secondaryEndText = UTextView(context)
    private val primaryEndText = UTextView(context)
    private val switch = USwitchCompat(context)
    private val checkBox = UCheckBox(context)
    private val outerButton = BaseMaterialButton(context)
    private val innerButton = BaseMaterialButton(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        texts.orientation = VERTICAL
        // The column order is fixed as title, then subtitle, then third label.
        listOf(title, subtitle, thirdLabel).forEach { texts.addView(it) }
        accessory.orientation = HORIZONTAL
        accessory.gravity = Gravity.CENTER_VERTICAL
        // This order sets the left-to-right placement inside the accessory: texts, then images,
        // then switch and check box, with the outer button last at the end.
        listOf(secondaryEndText, primaryEndText, secondaryEndImage, primaryEndImage, switch, checkBox, innerButton, outerButton)
            .forEach { accessory.addView(it) }
        addView(leadingImage)
        // The weighted text column takes the remaining width, which pushes the accessory to the
        // row's end.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(accessory)
        // Every bind path runs once at construction, so each child's visibility comes from a model
        // before any caller binds.
        bindViewModel(PlatformListItemViewModel())
    }

    /** Start of the row's texts within the row; null while no text shows. */
    val firstTextEdge: Int?
        get() = if (listOf(title, subtitle, thirdLabel).any { it.visibility == VISIBLE }) texts.left else null

    fun bindViewModel(viewModel: PlatformListItemViewModel) {
        bindText(title, viewModel.title)
        bindText(subtitle, viewModel.subtitle)
        bindText(thirdLabel, viewModel.thirdLabel)
        bindStart(viewModel.startLayout)
        bindEnd(viewModel.endLayout)
        // A resource description is read as a string now; a null description clears any earlier
        // one.
        contentDescription = when (val description = viewModel.contentDescription) {
            is TextSource.FromText -> description.text
            is TextSource.FromRes -> context.getString(description.resId)
            null -> null
        }
    }

    /** Links of the row's rich texts, each once its text is on screen. */
    fun trackImpression(): Observable<LinkElement> = linkImpressions.hide()

    /** Taps on the leading image. */
    fun isTapTrackingEnabled(): Observable<Unit> = leadingImage.clicks()

    /** Taps on the trailing image. */
    fun isImpressionTrackingActive(): Observable<Unit> = primaryEndImage.clicks()

    /** Taps on the trailing text. */
    fun isTapTrackingActive(): Observable<Unit> = primaryEndText.clicks()

    /** Taps on the outer trailing button. */
    /** Binds a server list-content model's texts (title, subtitle, tertiary title) and divider. */
    open fun bindListContent(viewModel: ListContentViewModel, monitoringKey: ErrorCode) {
        // Server rich texts are bound without the single-line limit, and a null hasDivider counts
        // as false.
        bindViewModel(PlatformListItemViewModel(title = ListText2.FromRichText(viewModel.title, false),
            subtitle = viewModel.subtitle?.let { ListText2.FromRichText(it, false) },
            thirdLabel = viewModel.tertiaryTitle?.let { ListText2.FromRichText(it, false) },
            bottomDivider = viewModel.hasDivider == true))
        // A trailing button (the row's action) shows as the outer button, whose taps getActionButtonClicks gives.
        viewModel.trailingContent?.buttonContent?.viewModel?.let {
            // This must run after bindViewModel, because bindEnd hides every trailing button,
            // including this one, before a case shows it.
            bindButton(outerButton, ButtonContent.create(it))
            // Needed because bindEnd hides the accessory container when the model's end layout is
            // null.
            accessory.visibility = View.VISIBLE
        }
    }

    /**
     * Taps on the outer trailing button, which is also where bindListContent puts a server action
     * button.
     */
    fun getActionButtonClicks(): Observable<Unit> = outerButton.clicks()

    /** Taps on the inner trailing button. */
    fun getActionButtonTaps(): Observable<Unit> = innerButton.clicks()

    /** Taps anywhere on the trailing accessory. */
    fun getAccessoryTaps(): Observable<Unit> = accessory.clicks()

    /** Taps on the trailing accessory that act on the row. */
    fun ensureVisibilityRelay(): Observable<Unit> = accessory.clicks()

    fun getPrimaryEndImageTaps(): Observable<Unit> = primaryEndImage.clicks()

    fun getSecondaryEndImageClicks(): Observable<Unit> = secondaryEndImage.clicks()

    fun getSecondaryEndImageTaps(): Observable<Unit> = secondaryEndText.clicks()

    /** Taps on the leading image when it shows a thumbnail. */
    fun untrackImpression(): Observable<Unit> = leadingImage.clicks()

    fun getLeadingImageTaps(): Observable<Unit> = leadingImage.clicks()

    fun getSwitchCheckedChanges(): Observable<Boolean> = switch.checkedChanges()

    fun getCheckedChanges(): Observable<Boolean> = checkBox.checkedChanges()

    /**
     * Plain text and resource strings are set directly. Rich text is rendered against this view
     * and reports its links to linkImpressions, with render failures tagged LIST_ITEM_TEXT.
     */
    private fun bindText(view: UTextView, text: ListText2?) {
        view.text = when (text) {
            is ListText2.FromText -> text.text
            is ListText2.FromRes -> context.getString(text.resId)
            is ListText2.FromRichText ->
                RichTextRenderer.render(context, text.richText, linkImpressions, view, true, ListItemErrorCode.LIST_ITEM_TEXT, null)
            null -> null
        }
        // A null text falls back to multi-line.
        view.isSingleLine = text?.singleLine ?: false
        // Visibility follows whether a text model exists, not the rendered string, so a FromText
        // holding an empty string stays visible.
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    /**
     * An avatar is first turned into an image model; any other start layout, including null, hides
     * and clears the leading image.
     */
    private fun bindStart(startLayout: StartLayout?) {
        when (startLayout) {
            is StartLayout.SingleImage -> bindImage(leadingImage, startLayout.image)
            is StartLayout.Avatar -> bindImage(leadingImage, startLayout.avatar.createViewModel(context))
            else -> bindImage(leadingImage, null)
        }
    }

    private fun bindEnd(endLayout: ListAccessory?) {
        // Everything is reset first, so a row rebound with a different accessory does not keep
        // children that the earlier model showed.
        listOf(secondaryEndImage, primaryEndImage, secondaryEndText, primaryEndText, switch, checkBox, innerButton, outerButton)
            .forEach { it.visibility = View.GONE }
        when (endLayout) {
            is ListAccessory.SingleImage -> bindImage(primaryEndImage, endLayout.primaryEndImage)
            is ListAccessory.TwoImages -> {
                bindImage(secondaryEndImage, endLayout.secondaryEndImage)
                bindImage(primaryEndImage, endLayout.primaryEndImage)
            }
            is ListAccessory.SingleText -> bindText(primaryEndText, endLayout.primaryEndText)
            is ListAccessory.TwoTexts -> {
                bindText(secondaryEndText, endLayout.secondaryEndText)
                bindText(primaryEndText, endLayout.primaryEndText)
            }
            is ListAccessory.Switch -> {
                switch.isChecked = endLayout.switch.isChecked
                switch.visibility = View.VISIBLE
            }
            is ListAccessory.Check -> {
                checkBox.isChecked = endLayout.check.checked
                // The model stores a disabled flag, so the check box's enabled state is its
                // inverse.
                checkBox.isEnabled = !endLayout.check.isDisabled
                checkBox.visibility = View.VISIBLE
            }
            is ListAccessory.TwoButtons -> {
                // Each button is shown only if bindButton accepts its content.
                bindButton(innerButton, endLayout.innerTrailingButton)
                bindButton(outerButton, endLayout.outerTrailingButton)
            }
            else -> Unit
        }
        // The container is shown for any non-null end layout, even when that case showed none of
        // its children.
        accessory.visibility = if (endLayout == null) View.GONE else View.VISIBLE
    }

    private fun bindButton(button: BaseMaterialButton, content: ButtonContent) {
        // Only view-model content is bound; other ButtonContent kinds leave the button hidden by
        // the earlier reset.
        if (content is ButtonContent.FromViewModel) {
            // The button extension logs a view model that has no text under LIST_ITEM_BUTTON.
            button.bindViewModel(content.buttonViewModel, ListItemErrorCode.LIST_ITEM_BUTTON)
            button.visibility = View.VISIBLE
        }
    }

    private fun bindImage(view: UImageView, content: ListItemContent?) {
        view.visibility = if (content == null) View.GONE else View.VISIBLE
        // Scale type is reset on every bind, so images are never enlarged past their size and stay
        // centred.
        view.scaleType = ImageView.ScaleType.CENTER_INSIDE
        when (content) {
            is ListItemContent.FromRes -> view.setImageResource(content.resId)
            is ListItemContent.FromDrawable -> view.setImageDrawable(content.drawable)
            is ListItemContent.FromUrl -> Picasso.get().load(content.url).into(view)
            is ListItemContent.FromPlatformIllustration -> {
                val illustration = content.platformIllustration
                // URL illustrations and icon illustrations go to different loaders, both with the
                // default placeholder; the empty callback ignores the load result.
                if (illustration.isUrlImage()) {
                    loadUrlImage(illustration.urlImage, view, Defaults.placeholder(), Picasso.get(),
                        ListItemErrorCode.LIST_ITEM_IMAGE, false) { _, _ -> }
                } else {
                    loadIcon(illustration.icon, view, Defaults.placeholder(), ListItemErrorCode.LIST_ITEM_IMAGE)
                }
            }
            // Clearing the drawable stops a reused row from showing its earlier image.
            null -> view.setImageDrawable(null)
        }
        // The description is only ever set, not cleared, so without a new one the view keeps its
        // earlier description.
        content?.contentDescription?.let { view.contentDescription = it }
    }

    /**
     * These codes tag the log entries for this row's text, button and image failures.
     */
    private enum class ListItemErrorCode : ErrorCode {
        LIST_ITEM_TEXT,
        LIST_ITEM_BUTTON,
        LIST_ITEM_IMAGE,
    }
}
