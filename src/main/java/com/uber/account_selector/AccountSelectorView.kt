/*
 * Shows the account selector content inside a constraint layout. It inflates its own layout into
 * itself and sets up the account list with a linear layout manager and dividers. Callers set the
 * list adapter, the manage button's selected state and a header label chosen by how many accounts
 * are selected. Child views are looked up lazily and cached on first use. Clicks on the manage
 * button are exposed as an Observable.
 */
package com.uber.account_selector

import account.selector.AccountSelectorAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.uber.model.core.generated.types.common.ui.SemanticFont
import com.uber.model.core.generated.types.common.ui.SemanticFontStyle
import com.uber.model.core.generated.types.common.ui.SemanticFontWeight
import com.uber.model.core.generated.types.common.ui_component.LabelViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.types.common.ui_component.RichTextElement
import com.uber.model.core.generated.types.common.ui_component.RichTextElementUnionType
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.generated.types.common.ui_component.TextElement
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UImageButton
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.list.ListDividerDecoration
import com.zalrilix.ui.core.text.BaseTextView
import io.reactivex.Observable
import com.google.common.collect.ImmutableList
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R

open class AccountSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Each lazy looks up its view only on first access, so it must not be read before the layout
     * is inflated.
     */
    private val accountListLazy: Lazy<URecyclerView>
    private val manageButtonLazy: Lazy<UImageButton>
    private val labelLazy: Lazy<BaseTextView>

    /**
     * Single error code passed with every label binding in this view.
     */
    private enum class TitleLabel : ErrorCode {
        TITLE_LABEL
    }

    init {
        // The lookups are declared before inflation but run later. The !! throws if an id is
        // missing from the inflated layout.
        accountListLazy = lazy { findViewById<URecyclerView>(R.id.ub__sso_account_list)!! }
        manageButtonLazy = lazy { findViewById<UImageButton>(R.id.ub__sso_manage_button)!! }
        labelLazy = lazy { findViewById<BaseTextView>(R.id.ub__sso_label)!! }
        inflate(context, R.layout.ub__account_selector, this)
        // This first access to the account list comes after inflate, so the lookup finds the
        // inflated view.
        showChecked().setLayoutManager(LinearLayoutManager(context))
        showChecked().addItemDecoration(ListDividerDecoration(context))
    }

    private fun showChecked(): URecyclerView {
        return accountListLazy.value
    }

    private fun hideKeyboard2(): UImageButton {
        return manageButtonLazy.value
    }

    private fun getLabel(): BaseTextView {
        return labelLazy.value
    }

    fun setAdapter(adapter: AccountSelectorAdapter) {
        showChecked().setAdapter(adapter)
    }

    fun setManageButtonSelected(selected: Boolean) {
        // Sets the selected state of the manage button.
        hideKeyboard2().setSelected(selected)
    }

    /**
     * Exactly one selected account shows the SSO label. Any other count, zero included, shows the
     * list header string.
     */
    fun setLabelText(selectedCount: Int) {
        if (selectedCount == 1) {
            getLabel().bindLabel(
                LabelViewModel(null, null, null, toRichText(context.getString(R.string.sso_label))),
                TitleLabel.TITLE_LABEL
            )
        } else {
            getLabel().bindLabel(
                LabelViewModel(
                    null, null, null,
                    toRichText(
                        context.getString(R.string.account_selector_modal_list_header)
                    )
                ),
                TitleLabel.TITLE_LABEL
            )
        }
    }

    private fun toRichText(label: String): RichText {
        // Wraps the string as a single text element in the medium-weight default paragraph font,
        // with the element's other fields left null.
        return RichText(
            ImmutableList.of(
                RichTextElement(
                    TextElement(
                        StyledText(
                            text = label,
                            font = SemanticFont(SemanticFontStyle.PARAGRAPH_DEFAULT, SemanticFontWeight.MEDIUM)
                        )
                    ),
                    null,
                    null,
                    null,
                    null,
                    RichTextElementUnionType.TEXT
                )
            )
        )
    }

    /**
     * Emits once for each click on the manage button.
     */
    fun showUnchecked(): Observable<Unit> {
        return hideKeyboard2().clicks()
    }
}
