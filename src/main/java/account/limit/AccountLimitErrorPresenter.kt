/*
 * Builds an error modal whose title and HTML-formatted message come from string resources. create
 * takes the base from buildErrorModal, adds the text, then subscribes twice to the modal's event
 * stream, and both subscriptions end with scopeProvider's scope. The first answers each event by
 * dismissing the modal; the second tells the caller through onDismiss.
 */
package account.limit

import android.content.Context
import android.text.Html
import app.sheet.content.BaseModalView
import app.sheet.content.SheetContentView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.zalrilix.ui.core.BottomSheetStack
import com.zalrilix.presidio.freight.R

class AccountLimitErrorPresenter(
  private val context: Context,
  private val bottomSheetStackManager: BottomSheetStack
) : PresenterFactory {
  override fun create(scopeProvider: ScopeProvider, onDismiss: () -> Unit): BaseModalView {
    // FROM_HTML_MODE_COMPACT turns markup in the message resource into styled text, and this
    // fromHtml overload needs API 24 or later.
    val modal = buildErrorModal()
      .header(R.string.account_switcher_account_limit_error_modal_title)
      .setModalContent(SheetContentView.builder(context)
        .text(
          Html.fromHtml(
            context.getString(R.string.account_switcher_account_limit_error_modal_message),
            Html.FROM_HTML_MODE_COMPACT
          )
        )
        .build())
      .build()

    modal.observeEvents()
      .`as`(AutoDispose.autoDisposable(scopeProvider))
      .subscribe { modal.handleEvent(BaseModalView.Event.DISMISS) }

    // onDismiss runs on every dismissal, whatever caused it (every event dismisses the modal).
    modal.observeEvents()
      .`as`(AutoDispose.autoDisposable(scopeProvider))
      .subscribe { onDismiss.invoke() }

    return modal
  }

  /**
   * The drag handle and the OK button both carry DismissAction.DISMISS, and the button label is
   * the platform's own OK string.
   */
  private fun buildErrorModal() = BaseModalView.newBuilder(context)
    .setRoundedCorners(true)
    .setShowHandler(DismissAction.DISMISS)
    .addPrimaryButton(context.getString(android.R.string.ok), DismissAction.DISMISS)
}
