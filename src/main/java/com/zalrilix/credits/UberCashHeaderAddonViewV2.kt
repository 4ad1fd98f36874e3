/*
 * Fills three inflated list-item views with fixed content once inflation finishes. The header gets
 * a rich-text title and a switch, the cash item gets an icon, title, zero-balance subtitle and
 * switch, and the money item gets the same icon and a section title. The child views are found
 * lazily by id, so the first lookup happens inside onFinishInflate. Binding the cash item also
 * records a text and tags several parts with analytics ids.
 */
package com.zalrilix.credits

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.uber.model.core.generated.types.common.ui.SemanticFont
import com.uber.model.core.generated.types.common.ui.SemanticFontStyle
import com.uber.model.core.generated.types.common.ui.SemanticTextColor
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement
import com.uber.model.core.generated.types.common.ui_component.RichTextElementUnionType
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.generated.types.common.ui_component.TextElement
import com.zalrilix.ui.core.list.ListAccessory
import com.zalrilix.ui.core.list.ListItemContent
import com.zalrilix.ui.core.list.ListText2
import com.zalrilix.ui.core.list.PlatformListItemView
import com.zalrilix.ui.core.list.PlatformListItemViewModel
import com.zalrilix.ui.core.list.Size2
import com.zalrilix.ui.core.list.ToggleState
import lm.x
import com.zalrilix.presidio.freight.R

class UberCashHeaderAddonViewV2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UberCashHeaderAddonViewBase(context, attributeSet, defStyleAttr) {
    
    /**
     * Each lookup is cached after its first read, and that read must come after the children are
     * inflated. A missing id cannot satisfy the non-null type.
     */
    private val header: PlatformListItemView by lazy { findViewById(R.id.ub__uber_cash_header_addon_list_item) }
    private val uberCashListItem: PlatformListItemView by lazy { findViewById(R.id.ub__uber_cash_header_addon_uber_cash_list_item) }
    private val uberMoneyListItem: PlatformListItemView by lazy { findViewById(R.id.ub__uber_cash_header_addon_uber_money_list_item) }

    /**
     * Stays empty until bindUberCashListItem copies into it the text that the cash item's
     * showChecked() reports after binding.
     */
    private var unformattedZeroBalance: String = ""

    /**
     * This runs after the XML children exist, so the lazy lookups can resolve here. Each bind
     * touches only its own item.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        bindHeader()
        bindUberCashListItem()
        bindUberMoneyListItem()
    }

    /**
     * Inside run, header is the receiver, so bindViewModel, showUnchecked and hideKeyboard2 are
     * all called on it.
     */
    private fun bindHeader() = header.run {
        bindViewModel(
            PlatformListItemViewModel(
                text = ListText2.createFromRichText(headerRichText()),
                accessory = ListAccessory.ofSwitch(ToggleState.create(false, false)),
            )
        )
        showUnchecked().setAnalyticsId("d4de8c9d-86ea")
        // GONE removes that part from layout entirely instead of only hiding it.
        hideKeyboard2().setVisibility(View.GONE)
    }

    /**
     * Uses the same title string as the cash item, but wrapped as rich text so it carries the
     * heading font style and the primary content color.
     */
    private fun headerRichText() = buildRichText(
        context.getString(R.string.uber_cash_title),
        SemanticFontStyle.HEADING_X_SMALL,
        SemanticTextColor.CONTENT_PRIMARY
    )

    private fun bindUberCashListItem() {
        uberCashListItem.bindViewModel(
            PlatformListItemViewModel(
                startImage = ListItemContent.fromRes(
                    R.drawable.ub__payment_method_uber_cash_squared_v2,
                    Size2.ofDp(36)
                ),
                text = ListText2.createFromText(context.getString(R.string.uber_cash_title)),
                subtitle = ListText2.createFromText(context.getString(R.string.uber_cash_zero_balance_display)),
                accessory = ListAccessory.ofSwitch(ToggleState.create(false, false)),
            )
        )
        // This must follow bindViewModel so that it reads the text produced by the view model just
        // bound.
        unformattedZeroBalance = uberCashListItem.showChecked().getText().toString()
        // Three parts of this item get separate analytics ids.
        uberCashListItem.showUnchecked().setAnalyticsId("8a465331-fc02")
        uberCashListItem.showChecked().setAnalyticsId("1703a253-7f7a")
        uberCashListItem.startImage.setAnalyticsId("b6a4aa5d-425e")
    }

    /**
     * Unlike the cash item, this one has no subtitle or switch. Its title is passed as a resource
     * id rather than a resolved string.
     */
    private fun bindUberMoneyListItem() = uberMoneyListItem.run {
        bindViewModel(
            PlatformListItemViewModel(
                startImage = ListItemContent.fromRes(
                    R.drawable.ub__payment_method_uber_cash_squared_v2,
                    Size2.ofDp(36)
                ),
                text = ListText2.createFromRes(R.string.uber_money_section_title),
            )
        )
    }

    /**
     * Returns a RichText holding exactly one TEXT element, whose StyledText carries the given
     * string, font style and color.
     */
    private fun buildRichText(
        text: String,
        fontStyle: SemanticFontStyle,
        textColor: SemanticTextColor,
    ): RichText {
        val elements = x.j<RichTextElement>()
        elements.c(
            RichTextElement(
                text = TextElement(StyledText(text, SemanticFont(fontStyle), textColor)),
                type = RichTextElementUnionType.TEXT,
            )
        )
        return RichText(elements.a())
    }

    companion object
}
