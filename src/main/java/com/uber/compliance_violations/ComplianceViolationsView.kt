/*
 * Presents the compliance violations screen by implementing the interactor's presenter interface.
 * It binds rich text to the headline, paragraph and support description, installs the grid
 * adapter, and configures the action button and exposes its clicks. Child views are looked up by
 * id on first use. Each rich-text and button bind is passed a value from the private tracking enum
 * as its error code. showEmailError, called by the router, shows a failure snackbar.
 */
package com.uber.compliance_violations

import android.content.Context
import android.util.AttributeSet
import strings.StringResolver
import monitoring.ErrorCode
import ui.grid.GridAdapter
import ui.grid.GridLayouts
import app.richtext.RichTextUtils
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.button.bindViewModel
import com.zalrilix.ui.core.button.setSize
import com.zalrilix.ui.core.snackbar.SnackbarPresenter
import com.zalrilix.ui.core.text.BaseTextView
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R
import app.snackbar2.SnackbarManager

class ComplianceViolationsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle : Int = 0
) : ULinearLayout(context, attrs, defStyle), ComplianceViolationsInteractor.ComplianceViolationsPresenter {

  /**
   * Lazy lookup defers findViewById until first use after inflation; !! throws if the layout lacks
   * the id.
   */
  private val headline by lazy { findViewById<BaseTextView>(R.id.compliance_violation_headline)!! }
  private val paragraph by lazy { findViewById<BaseTextView>(R.id.compliance_violation_paragraph)!! }
  private val recyclerView by lazy { findViewById<URecyclerView>(R.id.compliance_violations_recycler_view)!! }
  private val contactSupportDescription by lazy { findViewById<BaseTextView>(R.id.compliance_violation_options)!! }
  private val actionButton by lazy { findViewById<BaseMaterialButton>(R.id.compliance_violation_action_button)!! }

  override fun setTitle(title: RichText) {
    headline.bindRichText(title, ComplianceViolationsTracking.COMPLIANCE_VIOLATIONS_TEXT_VIEW_HEADLINE)
  }

  override fun setDescription(description: RichText) {
    paragraph.bindRichText(description, ComplianceViolationsTracking.COMPLIANCE_VIOLATIONS_TEXT_VIEW_PARAGRAPH)
  }

  override fun setSupportDescription(description: RichText) {
    contactSupportDescription.bindRichText(description, ComplianceViolationsTracking.COMPLIANCE_VIOLATION_CONTACT_US_TEXT_VIEW_DESCRIPTION)
  }

  override fun setAdapter(adapter: GridAdapter) {
    // The grid layout manager is built from the same adapter that is then installed.
    recyclerView.layoutManager = GridLayouts.createGridLayoutManager(context, adapter)
    recyclerView.adapter = adapter
  }

  override fun showButton(buttonViewModel: ButtonViewModel) {
    actionButton.bindViewModel(buttonViewModel, ComplianceViolationsTracking.COMPLIANCE_VIOLATION_CONTACT_US_BUTTON)
    // Size and style are set after bindViewModel on every call.
    actionButton.setSize(BaseMaterialButton.Size.Small)
    actionButton.setStyle(BaseMaterialButton.ButtonStyle.Secondary)
  }

  override fun clicks(): Observable<Unit> {
    // hide() keeps callers from reaching the button's underlying observable type.
    return actionButton.clicks().hide()
  }

  override fun extractText(richText: RichText): CharSequence {
    // A null plain-text conversion becomes an empty string.
    return RichTextUtils.toPlainText(richText) ?: ""
  }

  override fun dismiss() {
    // This only requests a new layout pass of the list.
    recyclerView.requestLayout()
  }

  fun showEmailError() {
    showSnackbar(
      R.string.compliance_violation_email_error_message,
      "Email_Error_Snackbar"
    )
  }

  private fun showSnackbar(resId: Int, id: String) {
    // A new presenter and manager are created on each call, attached to this view, with the given
    // id naming the snackbar.
    val snackbarPresenter = SnackbarPresenter(this)
    SnackbarManager(snackbarPresenter, context).showFailure(id, resolveString(resId))
  }

  private fun resolveString(resId: Int): String {
    return StringResolver.getString(
      context,
      null,
      resId
    )
  }

  private enum class ComplianceViolationsTracking : ErrorCode {
    COMPLIANCE_VIOLATIONS_TEXT_VIEW_HEADLINE,
    COMPLIANCE_VIOLATIONS_TEXT_VIEW_PARAGRAPH,
    COMPLIANCE_VIOLATION_TITLE_TEXT,
    COMPLIANCE_VIOLATION_CONTACT_US_BUTTON,
    COMPLIANCE_VIOLATION_CONTACT_US_TEXT_VIEW_DESCRIPTION
  }
}
