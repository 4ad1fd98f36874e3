/*
 * Builds the body of a push notification education sheet: a vertical layout holding an
 * illustration, a header line and three icon info cards with localized titles. All child views are
 * created eagerly in the constructor, so the content is complete before getView is called. getView
 * always returns that one container, and the sheet callback is ignored.
 */
package app.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.uber.freightui.info_field.IconInfoCardView
import com.uber.freightui.textviews.RichTextView
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui.SemanticFont
import com.uber.model.core.generated.types.common.ui.SemanticFontStyle
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.generated.types.common.ui_component.TextElement
import com.uber.rib.core.CoreAppCompatActivity
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.setPaddingTop
import com.google.common.collect.ImmutableList
import strings.StringResolver
import app.sheet.content.SheetContent
import com.zalrilix.presidio.freight.R

/**
 * The activity serves as the Context for every child view, inflater and resource lookup, so it
 * must outlive this content.
 */
open class PushNotificationView(private val context: CoreAppCompatActivity) : SheetContent {
    /**
     * Root view returned by getView; all children are added to it once, during init.
     */
    private val container = ULinearLayout(context)
    /**
     * Start and end margin applied only to the header text, not to the image or cards.
     */
    private val horizontalMargin = context.resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_2x)
    private val verticalSpacing = context.resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_4x)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so container and
     * both spacing values already exist when buildViews runs here.
     */
    init {
        container.orientation = LinearLayout.VERTICAL
        // Used only as the container's top padding.
        container.setPaddingTop(verticalSpacing)
        buildViews()
    }

    override fun getView(): View {
        return container
    }

    /**
     * The callback is dropped, so this content never reports events back to the sheet.
     */
    override fun setCallback(callback: SheetContent.SheetContentCallback?) {}

    /**
     * The addView order sets the vertical order: image on top, then the header, then the three
     * cards.
     */
    private fun buildViews() {
        container.addView(createImageView(context))
        container.addView(createHeaderView(context))
        addInfoCards(container)
    }

    private fun createHeaderView(activity: CoreAppCompatActivity): View {
        // The header is a single label-large text element, resolved through StringResolver with no
        // debug key.
        val richText = RichText(
            ImmutableList.of(
                RichTextElement.createText(
                    TextElement(
                        StyledText(
                            StringResolver.getString(activity, null, R.string.push_notification_list_item_header),
                            font = SemanticFont(SemanticFontStyle.LABEL_LARGE),
                        )
                    )
                )
            )
        )

        // Match-parent width lets the header text wrap inside the two horizontal margins instead
        // of sizing to its content.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            marginStart = horizontalMargin
            marginEnd = horizontalMargin
        }

        return RichTextView(context).apply {
            setLayoutParams(layoutParams)
            setRichText(richText)
        }
    }

    /**
     * The image spans the full width with wrapped height; FIT_CENTER scales the drawable to fit
     * while keeping its aspect ratio.
     */
    private fun createImageView(activity: CoreAppCompatActivity): View {
        return BaseImageView(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageResource(R.drawable.push_notification)
        }
    }

    /**
     * Each card is inflated against the layout with attachToRoot false, so its layout params come
     * from the parent type without adding it yet. The cast throws ClassCastException if the
     * layout's root is not an IconInfoCardView.
     */
    private fun addInfoCards(layout: ULinearLayout) {
        val iconInfoCard1 = LayoutInflater.from(context).inflate(
            R.layout.icon_info_card, layout, false
        ) as IconInfoCardView
        iconInfoCard1.bind(
            null, PlatformIcon.BELL,
            StringResolver.getString(context, null, R.string.push_notification_list_item1_title), null
        )
        val iconInfoCard2 = LayoutInflater.from(context).inflate(
            R.layout.icon_info_card, layout, false
        ) as IconInfoCardView
        iconInfoCard2.bind(
            null, PlatformIcon.BOOKMARK,
            StringResolver.getString(context, null, R.string.push_notification_list_item2_title), null
        )
        val iconInfoCard3 = LayoutInflater.from(context).inflate(
            R.layout.icon_info_card, layout, false
        ) as IconInfoCardView
        iconInfoCard3.bind(
            null, PlatformIcon.ARROW_RIGHT_UP,
            StringResolver.getString(context, null, R.string.push_notification_list_item3_title), null
        )

        // Cards are attached only after all three are bound, in bell, bookmark, arrow order.
        layout.addView(iconInfoCard1)
        layout.addView(iconInfoCard2)
        layout.addView(iconInfoCard3)
    }
}
