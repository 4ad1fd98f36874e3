/*
 * Holds the title, subtitle, balance and icon of a carrier balance card, with a show call and a
 * hide call for each, plus a rounded background setter. Each show call binds content and sets
 * VISIBLE, and each hide call sets GONE. The caller must therefore make one of the two calls per
 * element on every bind to clear state left by a previously bound card. Child views are looked up
 * by id on first access and reused after that.
 */
package com.uber.freightui.carrierBalanceCard

import android.content.Context
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import app.typography.SemanticColorMapper
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustrationUnionType
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.ui.core.text.BaseTextView
import icons.IconRenderer
import icons.Palette
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R
class CarrierBalanceCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

    // Identifies each bound element of the card.
    private enum class CarrierBalanceElement : ErrorCode {
        CARRIER_BALANCE_TITLE,
        CARRIER_BALANCE_SUBTITLE,
        CARRIER_BALANCE_BALANCE,
        CARRIER_BALANCE_ICON
    }

    /**
     * The !! throws a NullPointerException on first access if the inflated layout has no view with
     * this id.
     */
    private val titleView: BaseTextView by lazy { findViewById<BaseTextView>(R.id.title)!! }
    private val subtitleView: BaseTextView by lazy { findViewById<BaseTextView>(R.id.subtitle)!! }
    private val balanceView: BaseTextView by lazy { findViewById<BaseTextView>(R.id.balance)!! }
    private val iconView: BaseImageView by lazy { findViewById<BaseImageView>(R.id.icon)!! }

    fun setTitle(title: RichText) {
        titleView.bindRichText(title, CarrierBalanceElement.CARRIER_BALANCE_TITLE)
        titleView.visibility = View.VISIBLE
    }

    fun showUnchecked() {
        titleView.visibility = View.GONE
    }

    fun setSubtitle(subtitle: RichText) {
        subtitleView.bindRichText(subtitle, CarrierBalanceElement.CARRIER_BALANCE_SUBTITLE)
        subtitleView.visibility = View.VISIBLE
    }

    fun showChecked() {
        subtitleView.visibility = View.GONE
    }

    fun setBalance(balance: RichText) {
        balanceView.bindRichText(balance, CarrierBalanceElement.CARRIER_BALANCE_BALANCE)
        balanceView.visibility = View.VISIBLE
    }

    fun hideKeyboard2() {
        balanceView.visibility = View.GONE
    }

    /**
     * The icon is wrapped as an ICON-type PlatformIllustration so it can go through
     * setIllustration with the default illustration style.
     */
    fun setIcon(icon: StyledIcon) {
        val illustration = PlatformIllustration(
            icon = icon,
            type = PlatformIllustrationUnionType.ICON
        )
        iconView.setIllustration(
            illustration,
            IconRenderer.Style.of(Palette.Color.TRANSPARENT, 0),
            CarrierBalanceElement.CARRIER_BALANCE_ICON
        )
        iconView.visibility = View.VISIBLE
    }

    fun hideIcon() {
        iconView.visibility = View.GONE
    }

    fun applyBackgroundColor(backgroundColor: SemanticBackgroundColor) {
        // SemanticColorMapper turns the semantic color into a theme attribute, and resolveAttr
        // looks that attribute up in this view's theme. The !! throws if the lookup returns null.
        val backgroundColorValue = context.resolveAttr(SemanticColorMapper.resolve(backgroundColor))!!.color

        // getDimensionPixelSize rounds the dimension to whole pixels before it becomes the float
        // radius.
        val cornerRadius = resources.getDimensionPixelSize(R.dimen.balance_card_corner_radius).toFloat()
        val backgroundDrawable = PaintDrawable(backgroundColorValue)
        backgroundDrawable.setCornerRadius(cornerRadius)

        // This replaces any earlier background. When the renderer's fallback path later calls
        // setBackgroundColor, the view swaps this rounded drawable for a flat color drawable.
        background = backgroundDrawable
    }
}
