package com.uber.freightui.info_field

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.zalrilix.presidio.freight.R
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.resolveAttr
import icons.IconResolver
import platform.ComponentBinder
import platform.IdImage
import monitoring.ErrorCode

/**
 * Card view showing an icon, a title and a subtitle.
 *
 * Supports two icons: [StyledIcon] and [PlatformIcon]. Passing in [PlatformIcon]
 * will only apply the icon to the UI if a couple things:
 *     1) no [StyledIcon] is given.
 *     2) icon is not null.
 */
open class IconInfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

    private val iconView: UImageView by lazy {
        findViewById<UImageView>(R.id.icon)!!
    }

    private val titleView: UTextView by lazy {
        findViewById<UTextView>(R.id.title)!!
    }

    private val subtitleView: UTextView by lazy {
        findViewById<UTextView>(R.id.subtitle)!!
    }

    /**
     * Binds an icon and two strings in the following manner:
     * [Icon]
     * [Title]
     * [Subtitle]
     */
    fun bind(
        platformStyledIcon: StyledIcon?,
        platformIconAsset: PlatformIcon?,
        title: String?,
        subtitle: String?,
        @AttrRes iconColorResId: Int,
        @StyleRes textStyleResId: Int
    ) {
        // A styled icon wins over a platform asset when both are given. This branch sets the
        // text start margins to leave room for the icon.
        if (platformStyledIcon != null) {
            ComponentBinder.bind(
                platformStyledIcon,
                iconView,
                ComponentBinder.IconStyle.create(IdImage.Palette.TRANSPARENT, 0),
                ErrorCode.create("icon_info_card_view")
            )
            iconView.isVisible = true
            updateIconVisibility(true)
        } else if (platformIconAsset == null) {
            // With no icon, the text start margins drop to zero so the text lines up with the
            // card's start edge.
            iconView.isVisible = false
            updateIconVisibility(false)
        } else {
            // The same colour attribute tints this icon and colours the title text.
            iconView.setImageDrawable(
                IconResolver.resolve(context, platformIconAsset, iconColorResId, ErrorCode.create("icon_info_card_view"))
            )
            iconView.isVisible = true
            updateIconVisibility(true)
        }
        bindText(titleView, title, textStyleResId, iconColorResId)
        // Passing nulls means the subtitle keeps the appearance and colour from the layout or from
        // an earlier bind.
        bindText(subtitleView, subtitle, null, null)
    }

    /**
     * Binds an icon and two strings with the default icon color and text style.
     */
    fun bind(
        platformStyledIcon: StyledIcon?,
        platformIconAsset: PlatformIcon?,
        title: String?,
        subtitle: String?
    ) {
        // Defaults are the primary icon colour and the default label text style.
        bind(
            platformStyledIcon,
            platformIconAsset,
            title,
            subtitle,
            R.attr.iconPrimary,
            R.style.Platform_TextStyle_LabelDefault
        )
    }

    /**
     * Binds an icon using a PlatformIcon, actual platform icon resource.
     */
    fun bindPlatformIcon(platformIconAsset: PlatformIcon?, title: String?, subtitle: String?) {
        bind(null, platformIconAsset, title, subtitle)
    }

    /**
     * Binds a string to a text view. If no string is set, hide the view.
     *
     * @param view View to bind the string to.
     * @param text String to bind to view.
     * @param textAppearanceResId Text appearance resource id to set to [view].
     * @param textColorResId Color to set to text in [view].
     */
    private fun bindText(view: UTextView, text: String?, textAppearanceResId: Int?, @AttrRes textColorResId: Int?) {
        when {
            // Null and empty strings both hide the view. The old text is not cleared, only hidden.
            text.isNullOrEmpty() -> {
                view.visibility = View.GONE
            }
            else -> {
                view.text = text
                view.visibility = View.VISIBLE
                textAppearanceResId?.let { TextViewCompat.setTextAppearance(view, it) }
                // This runs after setTextAppearance, so an explicit colour overrides the colour
                // from the appearance.
                textColorResId?.let { view.setTextColor(context.resolveAttr(it)!!.color) }
            }
        }
    }

    private fun updateIconVisibility(show: Boolean) {
        setStartMargin(titleView, show)
        setStartMargin(subtitleView, show)
    }

    /**
     * The margin is either the 2x spacing unit or 0. The cast requires the parent's layout params
     * to be MarginLayoutParams. Reassigning layoutParams requests a new layout.
     */
    private fun setStartMargin(view: View, show: Boolean) {
        val spacing = resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_2x)
        val startMargin =
            if (show) spacing
            else 0
        val layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = startMargin
        }
        view.layoutParams = layoutParams
    }
}
