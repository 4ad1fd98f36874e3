/*
 * Defines the dependency scope for the account selector modal. The scope exposes its router, and a
 * builder creates it from a parent view group and a listener. The module creates the view and
 * wraps it as the content of a modal with rounded corners and a title header. It then builds the
 * presenter from the view, the view's context, that modal builder and the SSO configuration.
 */
package com.uber.account_selector

import android.view.ViewGroup
import com.zalrilix.ui.core.BottomSheetStack
import app.sheet.content.BaseModalView
import motif.Scope
import com.zalrilix.presidio.freight.R
import app.identity.sso.SsoLibraryConfiguration

@Scope
interface AccountSelectorScope {
    fun getRouter(): AccountSelectorRouter?

    interface AccountSelectorScopeBuilder {
        fun createScope(
            parentViewGroup: ViewGroup?,
            listener: AccountSelectorPresenter?
        ): AccountSelectorScope?
    }

    abstract class AccountSelectorModule {
        fun createView(parentViewGroup: ViewGroup): AccountSelectorView {
            // The view uses only the parent's context and is not attached to the parent here.
            return AccountSelectorView(parentViewGroup.getContext())
        }

        fun createModalBuilder(
            parentViewGroup: ViewGroup,
            multiBottomSheetStackManager: BottomSheetStack,
            view: AccountSelectorView
        ): BaseModalView.BaseModalViewBuilder {
            // The selector view is wrapped as the modal's content.
            return BaseModalView.newBuilder(parentViewGroup.getContext())
                .setRoundedCorners(true)
                .header(R.string.account_selector_modal_title)
                .setModalContent(AccountSelectorViewWrapper(view))
        }

        fun createInteractorFactory(
            view: AccountSelectorView,
            accountSelectorModalBuilder: BaseModalView.BaseModalViewBuilder,
            ssoLibraryConfiguration: SsoLibraryConfiguration
        ): AccountSelectorInteractor.Presenter {
            return AccountSelectorPresenterImpl(
                view,
                view.getContext(),
                accountSelectorModalBuilder,
                ssoLibraryConfiguration
            )
        }
    }
}
