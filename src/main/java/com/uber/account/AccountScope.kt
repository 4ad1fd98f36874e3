/*
 * Defines the dependency scope for the account tab. The scope exposes its SimpleStore through
 * getRouter and offers builders for the notification settings, employee settings and legal child
 * scopes. The nested factory builds the account view from its layout, a screen stack that draws
 * into that view and follows a parent lifecycle stream, and the store made from the interactor. It
 * also builds a supplier that creates a FlagStore from the scope's own store only when it is asked
 * for one.
 */
package com.uber.account

import app.feature.FlagStore
import app.feature.ScopedFactory
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.common.base.Supplier
import com.uber.legal.FreightLegalScope
import com.uber.notificationsettings.NotificationSettingsInteractor
import com.uber.notificationsettings.NotificationSettingsScope
import com.uber.rib.core.screenstack.ParentViewProvider
import com.uber.rib.core.screenstack.ScreenStack
import com.zalrilix.freight_employeesettings.EmployeeSettingsScope
import com.zalrilix.freight_navbar.TabRouterProvider
import ui.grid.GridAdapter
import io.reactivex.Observable
import app.visibility.ActiveStateHandler
import com.zalrilix.freight_account.AccountView
import motif.Scope
import com.zalrilix.presidio.freight.R
import screens.ScreenStackFactory
import age.ActiveState
import app.logout.SimpleStore

@Scope
interface AccountScope : TabRouterProvider {
    fun getRouter(): SimpleStore

    fun buildNotificationSettingsScope(
        parentViewGroup: ViewGroup?,
        listener: NotificationSettingsInteractor.Listener?
    ): NotificationSettingsScope?

    fun buildEmployeeSettingsScope(parentViewGroup: ViewGroup?): EmployeeSettingsScope?

    fun buildFreightLegalScope(parentViewGroup: ViewGroup?): FreightLegalScope?

    abstract class AccountScopeFactory {
        // Returns a new GridAdapter on every call, so nothing is shared between callers.
        fun provideConfig(): GridAdapter {
            return GridAdapter()
        }

        fun createScreenStack(
            factory: ScreenStackFactory,
            accountView: AccountView,
            parentLifecycle: Observable<ActiveState>
        ): ScreenStack {
            // The screen stack gets its parent view through this provider, so screens it pushes
            // are placed inside the account view. The lifecycle stream is wrapped in an
            // ActiveStateHandler before it is passed on.
            return factory.create(object : ParentViewProvider() {
                override fun getParentView(): ViewGroup {
                    return accountView as ViewGroup
                }
            }, ActiveStateHandler(parentLifecycle), emptyList())
        }

        fun createAccountStore(
            accountSimpleStoreFactory: ScopedFactory,
            context: Context,
            interactor: AccountInteractor
        ): SimpleStore {
            // Builds the store from the context and interactor through the given factory, which
            // owns how the store is created.
            return accountSimpleStoreFactory.create(context, interactor)
        }

        fun provideStoreConfigSupplier(scope: AccountScope): Supplier<FlagStore> {
            // Creation is deferred: each get() on the supplier builds a new FlagStore from the
            // scope's store at that moment, not when the supplier is made.
            return Supplier<FlagStore> { createStoreConfig(scope) }
        }

        private fun createStoreConfig(scope: AccountScope): FlagStore {
            return FlagStore(scope.getRouter())
        }

        fun inflateAccountView(parentViewGroup: ViewGroup): AccountView {
            // The parent is passed only for layout parameters, because attachToRoot is false and
            // the caller must attach the view. The cast throws if the layout root is not an
            // AccountView.
            return LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.account_tab, parentViewGroup, false) as AccountView
        }
    }
}
