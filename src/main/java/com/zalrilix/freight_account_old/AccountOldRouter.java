/*
 * Routes navigation for the account tab. It places child screens for employee settings and legal
 * content onto the screen stack and passes web pages to the web page launcher. Each push wraps an
 * anonymous step whose a method asks the scope to create the child scope in the given parent and
 * return that scope's router. The child router is therefore created inside the override, not when
 * the push method runs.
 */
package com.zalrilix.freight_account_old;

import android.view.ViewGroup;

import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.rib.core.y_2;
import com.zalrilix.freight_navbar.TabViewRouter;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;
import com.zalrilix.presidio.freight.webview.model.WebPage;

import transitions.ScreenTransition;

public class AccountOldRouter extends TabViewRouter<AccountOldView, AccountOldInteractor> {

    private final WebPageLauncher webViewNavigator;
    private final AccountOldScope scope;

    public AccountOldRouter(AccountOldView view, AccountOldInteractor interactor,
            AccountOldScope scope, ScreenStack screenStack,
            WebPageLauncher webViewNavigator) {
        super(view, interactor, screenStack);
        this.scope = scope;
        this.webViewNavigator = webViewNavigator;
    }

    @Override
    public ViewGroup tabContainer() {
        // Tab content is hosted in the current job frame reached through g().
        return g().getCurrentJobContainer();
    }

    void pushEmployeeSettings() {
        y_2 employeeSettingsStep = new y_2(this) {
            @Override
            public ViewRouter a(ViewGroup parentViewGroup) {
                return scope.createEmployeeSettings(parentViewGroup).getRouter();
            }
        };
        // Both pushes use the same enter-from-bottom transition. The entry built from the step and
        // the transition is passed through b and then to the stack's a method.
        screenStack.a(ScreenEntries.a(employeeSettingsStep,
                ScreenTransition.builder(ScreenTransition.Direction.ENTER_BOTTOM).build()).b());
    }

    void pushLegal() {
        y_2 legalStep = new y_2(this) {
            @Override
            public ViewRouter a(ViewGroup parentViewGroup) {
                return scope.createLegal(parentViewGroup).getRouter();
            }
        };
        screenStack.a(ScreenEntries.a(legalStep,
                ScreenTransition.builder(ScreenTransition.Direction.ENTER_BOTTOM).build()).b());
    }

    void openWebPage(WebPage page) {
        webViewNavigator.open(page);
    }
}
