/*
 * Declares the dependency scope for the account switcher and the factory methods that build its
 * object graph. The interactor gets the presenter, the listener and the account, token and
 * configuration services. The presenter gets an account-limit modal factory, a logout confirmation
 * presenter and a snackbar presenter, all built from the parent view group's context. The logout
 * view is placed in a bottom sheet controller, and the controller and view together form the
 * logout confirmation presenter. The router receives the scope itself, which, as an account
 * selector scope builder, can create the child account selector scope.
 */
package com.uber.account_switcher

import android.view.ViewGroup
import com.uber.account_selector.AccountSelectorPresenter
import com.uber.account_selector.AccountSelectorScope
import com.uber.account_switcher.AccountSwitcherInteractor.AccountSwitcherPresenter
import com.uber.account_switcher.logout.LogoutConfirmationDialogView
import com.uber.account_switcher.logout.LogoutConfirmationPresenter
import com.uber.account_switcher.logout.LogoutConfirmationPresenter2
import com.uber.firstpartysso.Listener
import com.zalrilix.ui.core.BottomSheetController
import com.zalrilix.ui.core.BottomSheetStack
import com.zalrilix.ui.core.snackbar.SnackbarPresenter
import account.limit.AccountLimitErrorPresenter
import account.limit.PresenterFactory
import app.flavor.AppInfo
import identity.backup.AccountCleaner
import identity.backup.AccountSwitcherConfiguration
import sso.AccountCreator
import sso.AccountProfileFetcher
import sso.AccountStream
import sso.AccountSyncLister
import sso.TokenRefresher
import app.identity.sso.SsoLibraryConfiguration
import motif.Scope

@Scope
interface AccountSwitcherScope : AccountSelectorScope.AccountSelectorScopeBuilder {

    /**
     * Entry point the parent uses to obtain this scope's root router.
     */
    fun getRouter(): AccountSwitcherRouter

    interface AccountSwitcherScopeBuilder {

        /**
         * parentViewGroup supplies the context for every view, modal and snackbar built below.
         */
        fun build(parentViewGroup: ViewGroup, listener: Listener): AccountSwitcherScope
    }

    abstract class AccountSwitcherScopeModule {

        fun createInteractor(
            presenter: AccountSwitcherPresenter,
            listener: Listener,
            presidioAnalytics: com.zalrilix.analytics.core.AnalyticsTracker,
            ssoLibraryConfiguration: SsoLibraryConfiguration,
            accountSelectorGetSSOAccountsUseCase: AccountSwitcherFetcher,
            exchangeTokenForSSO: AccountProfileFetcher,
            addAccountToSSO: AccountCreator,
            getAuthToken: TokenRefresher,
            accountSwitcherConfiguration: AccountSwitcherConfiguration,
            accountSelectorLogoutUseCase: AccountCleaner,
            presidioBuildConfig: AppInfo,
        ): AccountSwitcherInteractor {
            // Only the build type's value is passed on, not the whole AppInfo.
            return AccountSwitcherInteractor(
                presenter,
                listener,
                presidioAnalytics,
                ssoLibraryConfiguration,
                accountSelectorGetSSOAccountsUseCase,
                exchangeTokenForSSO,
                addAccountToSSO,
                getAuthToken,
                accountSwitcherConfiguration,
                accountSelectorLogoutUseCase,
                presidioBuildConfig.type.value,
            )
        }

        /**
         * Each call returns a new stack; the modal factory and the logout sheet controller both
         * take one as a parameter.
         */
        fun createBottomSheetStackManager(): BottomSheetStack {
            return BottomSheetStack()
        }

        fun createModalFactory(
            parentViewGroup: ViewGroup,
            bottomSheetStackManager: BottomSheetStack,
        ): PresenterFactory {
            // Error modal for the account limit, shown through the presenter's
            // showAccountLimitReached.
            return AccountLimitErrorPresenter(parentViewGroup.context, bottomSheetStackManager)
        }

        fun createLogoutConfirmationDialogView(
                parentViewGroup: ViewGroup
        ): LogoutConfirmationDialogView {
            return LogoutConfirmationDialogView(parentViewGroup.context)
        }

        fun createBottomSheetHelper(
            parentViewGroup: ViewGroup,
            view: LogoutConfirmationDialogView,
            bottomSheetStackManager: BottomSheetStack,
        ): BottomSheetController {
            // Configured as a draggable sheet with fast animation and a visible scrim; it consumes
            // back presses and hosts the logout view.
            val bottomSheetHelper = BottomSheetController(parentViewGroup.context, true)
            bottomSheetHelper.setDraggable(true)
            bottomSheetHelper.setAnimationDuration(BottomSheetController.AnimationDuration.FAST)
            bottomSheetHelper.setBottomSheetStack(bottomSheetStackManager)
            bottomSheetHelper.setConsumesBackPress(true)
            bottomSheetHelper.setContent(view)
            bottomSheetHelper.setScrimVisible(true)
            return bottomSheetHelper
        }

        fun createLogoutConfirmationDialogPresenter(
            parentViewGroup: ViewGroup,
            view: LogoutConfirmationDialogView,
            bottomSheetHelper: BottomSheetController,
        ): LogoutConfirmationPresenter {
            // The concrete LogoutConfirmationPresenter2 is returned under the
            // LogoutConfirmationPresenter type.
            return LogoutConfirmationPresenter2(
                parentViewGroup.context,
                view,
                bottomSheetHelper,
            )
        }

        fun createPresenter(
            parentViewGroup: ViewGroup,
            errorModalFactory: PresenterFactory,
            logoutConfirmationDialogPresenter: LogoutConfirmationPresenter,
        ): AccountSwitcherPresenter {
            // A new SnackbarPresenter is attached to the parent view group here rather than
            // injected.
            return AccountSwitcherPresenterImpl(
                parentViewGroup.context,
                errorModalFactory,
                logoutConfirmationDialogPresenter,
                SnackbarPresenter(parentViewGroup),
            )
        }

        fun createRouter(
            scope: AccountSwitcherScope,
            accountSelectorListener: AccountSelectorPresenter,
            view: ViewGroup,
            interactor: AccountSwitcherInteractor
        ): AccountSwitcherRouter {
            // Passing the scope lets the router create the account selector child scope on attach.
            return AccountSwitcherRouterImpl(
                scope,
                accountSelectorListener,
                view,
                interactor
            )
        }

        fun createGetAccountsUseCase(
            getRemoteAccounts: AccountStream,
            getLocalAccounts: AccountSyncLister,
            accountSwitcherConfiguration: AccountSwitcherConfiguration,
        ): AccountSwitcherFetcher {
            // Merges remote and local accounts, capped by the configured maximum.
            return GetAccountsUseCaseImpl(
                getRemoteAccounts, getLocalAccounts, accountSwitcherConfiguration
            )
        }
    }
}
