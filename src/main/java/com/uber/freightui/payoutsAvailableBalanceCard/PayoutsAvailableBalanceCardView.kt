/*
 * A constraint-layout card with three rich-text rows and one button, each found by id on first
 * use. Each show method binds content under its own CardTrackingKey and sets the child VISIBLE.
 * Each hide method sets the child GONE, so it takes no space. The model drives these calls from
 * bindView, subscribes to buttonClicks, and either calls applyBackgroundColor or sets a theme
 * color directly.
 */
package com.uber.freightui.payoutsAvailableBalanceCard

import android.content.Context
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import app.typography.SemanticColorMapper
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.button.bindViewModel
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.ui.core.text.BaseTextView
import io.reactivex.Observable
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R

open class PayoutsAvailableBalanceCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passed as the ErrorCode to bindRichText and bindViewModel, one key per child, so each
     * binding reports under its own key.
     */
    private enum class CardTrackingKey : ErrorCode {
        PAYOUTS_AVAILABLE_BALANCE_TOP_TEXT,
        PAYOUTS_AVAILABLE_BALANCE_MIDDLE_TEXT,
        PAYOUTS_AVAILABLE_BALANCE_BOTTOM_TEXT,
        PAYOUTS_AVAILABLE_BALANCE_BUTTON,
    }

    /**
     * Lazy so that the lookup runs only after inflation has added the children. The !! throws if
     * the layout has no view with this id.
     */
    private val topText: BaseTextView by lazy { findViewById<BaseTextView>(R.id.top_text)!! }
    private val middleText: BaseTextView by lazy { findViewById<BaseTextView>(R.id.middle_text)!! }
    private val bottomText: BaseTextView by lazy { findViewById<BaseTextView>(R.id.bottom_text)!! }
    private val button: BaseMaterialButton by lazy { findViewById<BaseMaterialButton>(R.id.button)!! }

    open fun showTopText(title: RichText) {
        topText.bindRichText(title, CardTrackingKey.PAYOUTS_AVAILABLE_BALANCE_TOP_TEXT)
        topText.visibility = View.VISIBLE
    }

    open fun showMiddleText(subtitle: RichText) {
        middleText.bindRichText(subtitle, CardTrackingKey.PAYOUTS_AVAILABLE_BALANCE_MIDDLE_TEXT)
        middleText.visibility = View.VISIBLE
    }

    open fun hideTopText() {
        topText.visibility = View.GONE
    }

    open fun hideMiddleText() {
        middleText.visibility = View.GONE
    }

    open fun showBottomText(balance: RichText) {
        bottomText.bindRichText(balance, CardTrackingKey.PAYOUTS_AVAILABLE_BALANCE_BOTTOM_TEXT)
        bottomText.visibility = View.VISIBLE
    }

    open fun hideBottomText() {
        bottomText.visibility = View.GONE
    }

    open fun showButton(buttonViewModel: ButtonViewModel) {
        button.bindViewModel(buttonViewModel, CardTrackingKey.PAYOUTS_AVAILABLE_BALANCE_BUTTON)
        button.visibility = View.VISIBLE
    }

    open fun hideButton() {
        button.visibility = View.GONE
    }

    /**
     * Maps the semantic color to a theme attribute, resolves it against this view's context, and
     * paints it as a PaintDrawable. The !! throws if the attribute is missing from the theme.
     */
    open fun applyBackgroundColor(backgroundColor: SemanticBackgroundColor) {
        val contextColor = context.resolveAttr(SemanticColorMapper.resolve(backgroundColor))
        setBackground(PaintDrawable(contextColor!!.color))
    }

    /**
     * This is a getter, so every read calls button.clicks() again. Each bind subscribes to
     * whatever that call returns.
     */
    open val buttonClicks: Observable<Unit>
        get() = button.clicks()
}
