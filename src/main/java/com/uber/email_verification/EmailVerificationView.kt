/*
 * An empty-state view that renders the pending email step's model and serves as the interactor's
 * listener.
 */
package com.uber.email_verification

import android.content.Context
import android.util.AttributeSet
import com.uber.model.core.generated.types.common.ui_component.EmptyStateViewModel
import com.zalrilix.ui.core.emptystate.EmptyStateView
import monitoring.ErrorCode

class EmailVerificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : EmptyStateView(context, attrs, defStyleAttr), EmailVerificationInteractor.Listener {

    override fun showViewModel(viewModel: EmptyStateViewModel) {
        // Passes the model together with three ErrorCode values, one named for each of the
        // headline, paragraph and action illustration.
        bindViewModel(
            viewModel,
            EmailVerificationErrorCode.EMAIL_VERIFICATION_HEADLINE,
            EmailVerificationErrorCode.EMAIL_VERIFICATION_PARAGRAPH,
            EmailVerificationErrorCode.EMAIL_VERIFICATION_ACTION_ILLUSTRATION,
        )
    }

    private enum class EmailVerificationErrorCode : ErrorCode {
        EMAIL_VERIFICATION_HEADLINE,
        EMAIL_VERIFICATION_PARAGRAPH,
        EMAIL_VERIFICATION_ACTION_ILLUSTRATION,
    }
}
