/*
 * Layout-backed view that implements the interactor's Presenter. It binds the headline rich text,
 * shows the section list in a recycler with a grid layout manager, hosts the confirm-agreement
 * child in a sticky footer and reports network failures with a snackbar.
 */
package com.uber.carrier_agreement

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.text.BaseTextView
import app.richtext.RichTextUtils
import ui.grid.GridAdapter
import ui.grid.GridLayouts
import app.links.SnackbarErrorPresenter
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R

class CarrierAgreementView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ULinearLayout(context, attrs, defStyleAttr),
    CarrierAgreementInteractor.Presenter {

    /**
     * Child views are looked up lazily on first use, after inflation has added them. A missing id
     * throws through !!.
     */
    private val headline: BaseTextView by lazy {
        findViewById<BaseTextView>(R.id.carrier_agreement_headline)!!
    }

    private val texts: URecyclerView by lazy {
        findViewById<URecyclerView>(R.id.carrier_agreement_texts)!!
    }

    private val stickyFooter: UFrameLayout by lazy {
        findViewById<UFrameLayout>(R.id.carrier_agreement_sticky_footer)!!
    }

    override fun setTitle(richText: RichText) {
        headline.bindRichText(
            richText,
            ViewEvent.CARRIER_AGREEMENT_TEXT_VIEW_HEADLINE,
        )
    }

    override fun setAdapter(adapter: GridAdapter) {
        // The grid layout manager is built from the same adapter before that adapter is set on the
        // recycler.
        texts.layoutManager = GridLayouts.createGridLayoutManager(context, adapter)
        texts.adapter = adapter
    }

    fun addStickyFooterView(view: View) {
        // The footer is made visible only when a child view is added to it.
        stickyFooter.addView(view)
        stickyFooter.visibility = View.VISIBLE
    }

    override fun showNetworkError() {
        with(SnackbarErrorPresenter) {
            showErrorSnackbar(
                R.string.network_failure_message,
                "NETWORK_ERROR_SNACKBAR_ID",
            )
        }
    }

    /**
     * This is a theme attribute id (R.attr), not a resolved color. MarkdownTextItem receives it as
     * colorAttr.
     */
    override val accentColorRes: Int
        get() = R.attr.textAccent

    /**
     * Converts the rich text to plain text. A null result makes the interactor drop that section.
     */
    override fun formatSectionText(richText: RichText): CharSequence? =
        RichTextUtils.toPlainText(richText)

    private enum class ViewEvent : ErrorCode {
        CARRIER_AGREEMENT_TEXT_VIEW_HEADLINE,
        CARRIER_AGREEMENT_SECTION_TEXT,
    }
}
