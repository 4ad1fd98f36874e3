/*
 * Shows an empty-state screen: a badge slot above a headline, an optional paragraph and an action
 * button. The badge can be a drawable, a resource, a platform icon or URL image, or a loading
 * spinner. Content comes from XML attributes at inflation, from an EmptyStateViewModel through
 * bindViewModel, or from direct calls to the public setters, and the first two paths feed into
 * those same setters. The current EmptyStateType is shared state: setEmptyStateType stores it
 * before touching the badge, and setIllustration reads it to decide whether an illustration may be
 * shown. Badge visibility is split across a container, an image and a spinner, each toggled by
 * separate helpers.
 */
package com.zalrilix.ui.core.emptystate

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.uber.model.core.generated.types.common.ui_component.EmptyStateViewModel
import com.uber.model.core.generated.types.common.ui_component.EmptyStateViewModelBadge
import com.uber.model.core.generated.types.common.ui_component.EmptyStateViewModelBadgeType
import com.uber.model.core.generated.types.common.ui_component.EmptyStateViewModelBadgeUnionType
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.zalrilix.ui.core.UButtonMdc
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.progress.BaseProgressBar
import com.squareup.picasso.Picasso
import com.zalrilix.ui.core.setVisible
import defaults.Defaults
import featureflags.FeatureFlags
import io.reactivex.Observable
import monitoring.ErrorCode
import platformui.loadIcon
import platformui.loadIconDrawable
import platformui.loadUrlImage
import com.zalrilix.presidio.freight.R
import richtext.RichTextRenderer

/**
 * A view that holds a badge, headline and optional paragraph text.
 *
 * Includes an action button with title and icon.
 */
open class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Translates server badge types into local states for bindBadge. There is no CUSTOM entry,
     * because custom badges arrive as CUSTOM_BADGE_DATA instead. Any badge type missing here gives
     * a null lookup, which bindBadge treats as NONE with the badge cleared.
     */
    private val badgeStateMap = mapOf(
            EmptyStateViewModelBadgeType.SUCCESS to EmptyStateType.SUCCESS,
            EmptyStateViewModelBadgeType.FIRST_TIME_USE to EmptyStateType.FIRST_TIME_USE,
            EmptyStateViewModelBadgeType.WARNING to EmptyStateType.WARNING,
            EmptyStateViewModelBadgeType.FAILURE to EmptyStateType.FAILURE,
            EmptyStateViewModelBadgeType.LOADING to EmptyStateType.LOADING,
            EmptyStateViewModelBadgeType.NONE to EmptyStateType.NONE
    )

    private companion object

    /**
     * Error codes handed to the icon and URL loaders in bindPlatformIllustration, so failures
     * loading a badge are reported under keys of their own.
     */
    private enum class MonitoringKey : ErrorCode {
        BADGE_ICON_ERROR,
        BADGE_URL_ERROR
    }

    private val actionButton: UButtonMdc
    /**
     * Starts as NONE and is declared before the init block, so it already holds a value when
     * applyStyleAttributes calls setEmptyStateType and setIllustration during construction.
     */
    private var emptyStateType = EmptyStateType.NONE
    private val loadingIndicator: BaseProgressBar
    /**
     * Reads the feature flag once, on first access, and keeps that answer for the rest of this
     * view's life.
     */
    private val isImageSizeFixEnabled: Boolean by lazy {
        FeatureFlags.isEnabled(context, "empty_state_image_size_fix")
    }

    /**
     * @property SUCCESS - a success badge in the badge slot
     * @property FIRST_TIME_USE - a first time use badge in the badge slot
     * @property WARNING - a warning badge in the badge slot
     * @property FAILURE - an error badge in the badge slot
     * @property CUSTOM - a custom badge that is set separately
     * @property LOADING - a loading indicator in the badge slot
     * @property NONE - no badge is shown
     */
    enum class EmptyStateType {
        /**
         * XML passes empty_state_type as an int that applyStyleAttributes uses as an index into
         * values(), so declaration order is part of the attribute contract. For example, 0 selects
         * SUCCESS, 4 selects CUSTOM and 6 selects NONE, and reordering these entries would change
         * what existing layouts show.
         */
        SUCCESS,
        FIRST_TIME_USE,
        WARNING,
        FAILURE,
        CUSTOM,
        LOADING,
        NONE
    }

    /**
     * A sealed class encapsulating possible illustration sources that may be displayed by the EmptyStateView.
     */
    sealed class Illustration2 {
        /**
         * An [Illustration2] that wraps a [Drawable].
         */
        class DrawableIllustration protected constructor() : Illustration2() {
            /**
             * The [Drawable] that is the source for this [Illustration2].
             */
            val drawable: Drawable? = null
        }

        /**
         * An [Illustration2] that wraps a drawable resource.
         */
        class ResourceIllustration(

            /**
             * The [DrawableRes] that is the source for this [Illustration2].
             */
            @param:DrawableRes val resourceId: Int) : Illustration2()


        /**
         * An [Illustration2] that wraps a platform illustration
         */
        class PlatformIllustrationSource(

            /**
             * The [PlatformIllustration] that is the source for this [Illustration2].
             */
            val platformIllustration: PlatformIllustration) : Illustration2()


        /**
         * Both factories return the base Illustration2 type, so callers pass the result straight
         * to setIllustration without naming a subclass.
         */
        companion object IllustrationFactory {
            /**
             * Provides a [ResourceIllustration] for the [DrawableRes] with the specified [resourceId].
             *
             * @return a new [ResourceIllustration].
             */
            fun ofResource(@DrawableRes resourceId: Int): Illustration2 = ResourceIllustration(resourceId)

            /**
             * Provides a [PlatformIllustrationSource] for the [PlatformIllustration] with the specified
             * [platformIllustration].
             *
             * @return a new [PlatformIllustrationSource].
             */
            fun ofPlatform(platformIllustration: PlatformIllustration): Illustration2 =
                PlatformIllustrationSource(platformIllustration)
        }
    }

    protected val headlineTextView: UTextView
    protected val badgeImageView: UImageView
    private val paragraphTextView: UTextView
    protected val badgeLoadingContainer: UFrameLayout

    /**
     * Declared before init, so it is already set when applyStyleAttributes reaches
     * trackImpression. trackImpression reads it on each call, so a subclass that changes it
     * affects only illustrations set after the change.
     */
    protected var iconSize: Int =
        resources.getDimensionPixelSize(R.dimen.ui__avatar_size_large)

    init {
        // The layout must be inflated before the lookups below, and each lookup is
        // force-unwrapped, so the layout has to contain every one of these ids.
        inflate(context, R.layout.empty_state_view_layout_v2, this)
        headlineTextView = findViewById<UTextView>(R.id.headline_text)!!
        badgeImageView = findViewById<UImageView>(R.id.badge_image)!!
        paragraphTextView = findViewById<UTextView>(R.id.paragraph_text)!!
        actionButton = findViewById<UButtonMdc>(R.id.action_button)!!
        loadingIndicator = findViewById<BaseProgressBar>(R.id.loading_indicator)!!
        badgeLoadingContainer = findViewById<UFrameLayout>(R.id.badge_loading_container)!!
        // Runs last because applying attributes calls setters that use every view found above.
        applyStyleAttributes(attributeSet)
    }

    /** Set icon for action button.  */
    fun setActionIcon(@DrawableRes icon: Int) {
        actionButton.setIconResource(icon)
    }

    /** The type of this [EmptyStateView].  */
    fun setEmptyStateType(type: EmptyStateType) {
        // The type is stored before the branch below because setIllustration reads it. With
        // LOADING already stored, setIllustration(null) takes its loading path and hides only the
        // image.
        emptyStateType = type
        when(type) {
            // Each badge type first hides the container and spinner, then setIllustration resizes
            // the image and setBadgeResource shows the container and image again. The net result
            // is a visible badge with no spinner.
            EmptyStateType.FAILURE -> {
                isTapTrackingActive()
                setIllustration(
                        Illustration2.ofResource(
                                R.drawable.messaging_badge_error_low
                        )
                )
            }
            EmptyStateType.SUCCESS -> {
                isTapTrackingActive()
                setIllustration(
                        Illustration2.ofResource(
                                R.drawable.messaging_badge_success_low
                        )
                )
            }
            EmptyStateType.WARNING -> {
                isTapTrackingActive()
                setIllustration(
                        Illustration2.ofResource(
                                R.drawable.messaging_badge_warning_low
                        )
                )
            }
            EmptyStateType.FIRST_TIME_USE -> {
                isTapTrackingActive()
                setIllustration(
                        Illustration2.ofResource(
                                R.drawable.messaging_badge_first_time_use
                        )
                )
            }
            // Clears and hides the image, then shows the container and spinner, so the badge slot
            // holds only the loading indicator.
            EmptyStateType.LOADING -> {
                setIllustration(null)
                isImpressionTrackingActive()
            }
            // Hides the slot and spinner but sets no image; the caller supplies the custom badge
            // afterwards, as applyStyleAttributes and bindBadge do.
            EmptyStateType.CUSTOM -> {
                isTapTrackingActive()
            }
            // Only the container is hidden here; the image and spinner keep whatever visibility
            // they had before.
            EmptyStateType.NONE -> {
                setVisible(badgeLoadingContainer, false)
            }
        }
    }

    /** Text displayed under the badge.  */
    fun setHeadlineText(headlineText: CharSequence) {
        headlineTextView.text = headlineText
    }

    /**
     * Text displayed under the headline text.
     */
    fun setParagraphText(paragraphText: CharSequence?) {
        paragraphTextView.text = paragraphText
        // A null or empty paragraph hides its view, so no blank gap is left under the headline.
        setVisible(paragraphTextView, !paragraphText.isNullOrEmpty())
    }

    /** Text displayed on action button.  */
    fun setActionText(actionTitle: CharSequence?) {
        actionButton.text = actionTitle
        // A null or empty title hides the whole action button, which is how bindAction removes it
        // when the model has no action text.
        setVisible(actionButton, !actionTitle.isNullOrEmpty())
    }

    /**
     * Set an illustration by specifying an [Illustration2].
     *
     * @param illustration The [Illustration2] source that will be used to build the [Drawable] set on the view.
     */
    fun setIllustration(illustration: Illustration2?) {
        // Outside LOADING, a null illustration clears the image and hides the whole badge slot.
        if (illustration == null && emptyStateType != EmptyStateType.LOADING) {
            badgeImageView.setImageDrawable(null)
            setVisible(badgeLoadingContainer, false)
            return
        }

        // Prevent Illustration on Loading
        if (illustration == null || emptyStateType == EmptyStateType.LOADING) {
            badgeImageView.setImageDrawable(null)
            setVisible(badgeImageView, false)
            return
        }

        // Sets the image to a square of iconSize before the drawable is applied. A URL image may
        // later widen it to WRAP_CONTENT in bindPlatformIllustration.
        trackImpression()

        when (illustration) {
            is Illustration2.DrawableIllustration ->
                setBadgeDrawable(illustration.drawable)
            is Illustration2.ResourceIllustration ->
                setBadgeResource(illustration.resourceId)
            is Illustration2.PlatformIllustrationSource ->
                bindPlatformIllustration(illustration.platformIllustration)
        }
    }

    /**
     * Returns stream of clicks for action button.
     */
    val actionClicks: Observable<Unit>
        get() = actionButton.clicks()

    private fun applyStyleAttributes(attributeSet: AttributeSet?) {
        // Missing attributes fall back to the defaults below, so a view declared without a type
        // becomes CUSTOM and takes its badge from empty_state_badge.
        val typedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.EmptyStateView
        )
        try {
            // Null is replaced with empty text because setHeadlineText takes a non-null value.
            val headlineText = typedArray.getText(R.styleable.EmptyStateView_empty_state_headline_text) ?: ""
            val paragraphText = typedArray.getText(R.styleable.EmptyStateView_empty_state_paragraph_text)
            val type = typedArray.getInt(R.styleable.EmptyStateView_empty_state_type, EmptyStateType.CUSTOM.ordinal)
            val badge = typedArray.getResourceId(R.styleable.EmptyStateView_empty_state_badge, 0)
            val actionTitle = typedArray.getText(R.styleable.EmptyStateView_empty_state_action_title)
            val actionDrawable = typedArray.getResourceId(R.styleable.EmptyStateView_empty_state_action_icon, 0)

            // Flag to indicate if the view should apply bottom padding.
            val addBottomPadding = typedArray.getBoolean(R.styleable.EmptyStateView_empty_state_add_bottom_padding, true)

            setHeadlineText(headlineText)
            setParagraphText(paragraphText)
            setEmptyStateType(EmptyStateType.values()[type])

            // Only CUSTOM gets the XML badge resource; the other types have already set their own
            // badge drawable. A badge id of 0 here leaves the container and image hidden.
            if (EmptyStateType.values()[type] == EmptyStateType.CUSTOM) {
                setBadgeResource(badge)
            }

            setActionText(actionTitle)
            setActionIcon(actionDrawable)
            applyBottomPadding(addBottomPadding)
        } finally {
            // Runs even if a setter throws, so the TypedArray is always handed back.
            typedArray.recycle()
        }
    }

    private fun applyBottomPadding(addBottomPadding: Boolean) {
        // Replaces only the bottom padding with the spacing dimension. When false, the padding
        // from XML or the style is left as it is.
        if (addBottomPadding) {
            val bottomPadding: Int =
                    resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_4_5x)
            setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
        }
    }

    private fun setBadgeDrawable(imageDrawable: Drawable?) {
        badgeImageView.setImageDrawable(imageDrawable)
        // The container and image are shown only when there is something to draw. A null drawable
        // hides both, which is how bindBadge clears the slot.
        val visibility = imageDrawable != null
        setVisible(badgeLoadingContainer, visibility)
        setVisible(badgeImageView, visibility)
    }

    private fun setBadgeResource(@DrawableRes badge: Int) {
        badgeImageView.setImageResource(badge)
        // A resource id of 0 counts as no badge, so both the container and the image are hidden.
        val visibility = badge != 0
        setVisible(badgeLoadingContainer, visibility)
        setVisible(badgeImageView, visibility)
    }

    /** Set drawable for action button.  */
    fun setActionDrawable(iconDrawable: Drawable?) {
        actionButton.icon = iconDrawable
    }

    /**
     * Sets an icon as the action icon.
     */
    fun setIcon(icon: StyledIcon) {
        // Despite the name, this sets the action button's icon, not the badge. It wraps the
        // StyledIcon in a platform illustration and reports failures under a shared default error
        // key.
        setRichIllustration(
                illustration =
                RichIllustration(PlatformIllustration.createIcon(icon)),
                monitoringKey =
                Defaults.ErrorKeys.PLATFORM_LIST_ITEM_VIEW_ICON_ERROR
        )
    }

    /**
     * Sets the [RichIllustration] on the action icon.
     */
    fun setRichIllustration(
            illustration: RichIllustration?,
            monitoringKey: ErrorCode) {
        bindActionIllustration(illustration, monitoringKey)
    }

    /**
     * Sets the view model for this EmptyStateView
     */
    fun bindViewModel(
        viewModel: EmptyStateViewModel,
        headlineMonitoringKey: ErrorCode,
        paragraphMonitoringKey: ErrorCode,
        actionIllustrationMonitoringKey: ErrorCode
    ) {
        // The three binds touch separate views. The badge step sets the empty-state type, so it
        // also decides whether the loading spinner shows.
        bindBadge(viewModel.badge)
        bindAction(viewModel, actionIllustrationMonitoringKey)
        bindHeadline(viewModel, headlineMonitoringKey, paragraphMonitoringKey)
    }

    protected fun bindBadge(badge: EmptyStateViewModelBadge?) {
        // A null badge gives a null type and falls into the else branch, so a model without a
        // badge clears the slot.
        when (badge?.type) {
            EmptyStateViewModelBadgeUnionType.BADGE_TYPE -> {
                val emptyState = badgeStateMap[badge.badgeType]
                emptyState?.let {
                    setEmptyStateType(it)
                } ?: run {
                    setEmptyStateType(EmptyStateType.NONE)
                    setBadgeDrawable(null)
                }

            }
            // CUSTOM is stored before setIllustration. Otherwise, a view still in LOADING from an
            // earlier bind would have its new illustration dropped by setIllustration's loading
            // check.
            EmptyStateViewModelBadgeUnionType.CUSTOM_BADGE_DATA -> {
                val platformIllustration = badge.customBadgeData?.badgeIllustration?.illustration
                platformIllustration?.let {
                    setEmptyStateType(EmptyStateType.CUSTOM)
                    setIllustration(
                            Illustration2.ofPlatform(
                                    it
                            )
                    )
                } ?: run {
                    setEmptyStateType(EmptyStateType.NONE)
                    setBadgeDrawable(null)
                }
            }
            else -> {
                setEmptyStateType(EmptyStateType.NONE)
                setBadgeDrawable(null)
            }
        }
    }

    private fun bindAction(model: EmptyStateViewModel, monitoringKey: ErrorCode) {
        // A missing action text becomes empty, which hides the button through setActionText.
        setActionText(model.actionText ?: "")
        bindActionIllustration(model.actionIllustration, monitoringKey)
    }

    private fun bindActionIllustration(illustration: RichIllustration?, monitoringKey: ErrorCode) {
        // Without an illustration the icon is cleared, so a view rebound with a new model does not
        // keep the previous model's icon.
        illustration?.also {
            setActionDrawable(loadIconDrawable(it.illustration.icon, context, monitoringKey))
        } ?: run {
            setActionDrawable(null)
        }
    }

    private fun bindHeadline(model: EmptyStateViewModel, headlineMonitoringKey: ErrorCode, paragraphMonitoringKey: ErrorCode) {
        // The Elvis covers both a null headline and a null render result. For example, a model
        // with no paragraph gives an empty paragraph text, which setParagraphText then hides.
        val headlineText = model.headline?.let {
            RichTextRenderer.render(context, it, null, headlineTextView, false, headlineMonitoringKey, null)
        } ?: ""
        setHeadlineText(headlineText)

        val paragraphText = model.paragraph?.let {
            RichTextRenderer.render(context, it, null, paragraphTextView, false, paragraphMonitoringKey, null)
        } ?: ""
        setParagraphText(paragraphText)
    }

    private fun bindPlatformIllustration(illustration: PlatformIllustration?) {
        // The result drives the visibility of both the container and the image. An illustration of
        // an unhandled kind loads nothing and returns false, as does null.
        val isShowIllustration = when {
            illustration?.isIcon() == true -> {
                // The icon loads into the badge image with a placeholder, and failures are
                // reported as BADGE_ICON_ERROR.
                loadIcon(illustration.icon,
                        badgeImageView,
                        Defaults.placeholder(),
                        MonitoringKey.BADGE_ICON_ERROR)
                true
            }
            illustration?.isUrlImage() == true -> {
                // The URL image is fetched through the shared Picasso instance. The flag is passed
                // to the loader and also checked inside the callback, whose two arguments are
                // ignored.
                loadUrlImage(illustration.urlImage,
                        badgeImageView,
                        Defaults.placeholder(),
                        Picasso.get(),
                        MonitoringKey.BADGE_URL_ERROR,
                        isImageSizeFixEnabled,
                        { _, _ ->
                            if (isImageSizeFixEnabled) {
                                // With the flag on, the container and the image switch to
                                // WRAP_CONTENT once the callback runs. This overrides the fixed
                                // iconSize square set by trackImpression, so the image takes its
                                // own size.
                                badgeLoadingContainer.layoutParams = badgeLoadingContainer.layoutParams.apply {
                                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                                badgeImageView.layoutParams = badgeImageView.layoutParams.apply {
                                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                            }

                        })
                true
            }
            else -> false
        }

        setVisible(badgeLoadingContainer, isShowIllustration)
        setVisible(badgeImageView, isShowIllustration)
    }

    /**
     * Shows the badge container with the loading indicator.
     */
    private fun isImpressionTrackingActive() {
        // Shows the container along with the spinner, because a spinner inside a hidden container
        // would not appear.
        setVisible(badgeLoadingContainer, true)
        setVisible(loadingIndicator, true)
    }

    /**
     * Hides the badge container and the loading indicator.
     */
    private fun isTapTrackingActive() {
        // Both are hidden together. Callers that want a badge re-show the container afterwards
        // through setBadgeResource or bindPlatformIllustration.
        setVisible(badgeLoadingContainer, false)
        setVisible(loadingIndicator, false)
    }

    /**
     * Resizes the badge image to the icon size.
     */
    private fun trackImpression() {
        // The layout params are assigned back so that the new width and height are applied to the
        // view, rather than only changed on the params object.
        badgeImageView.layoutParams = badgeImageView.layoutParams
                .apply {
                    width = iconSize
                    height = iconSize
                }
    }
}
