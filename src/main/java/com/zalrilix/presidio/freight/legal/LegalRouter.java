/*
 * Router for the legal screen that binds its view and presenter and offers two navigations:
 * opening a web page through the launcher and popping the top screen from the shared screen stack.
 */
package com.zalrilix.presidio.freight.legal;

import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.presidio.freight.webview.WebPageLauncher;
import com.zalrilix.presidio.freight.webview.model.WebPage;

public class LegalRouter extends ViewRouter<LegalView, LegalPresenter> {

    private final LegalScope scope;
    private final ScreenStack screenStack;
    private final WebPageLauncher webPageNavigator;

    public LegalRouter(LegalScope scope, LegalView view, LegalPresenter interactor, ScreenStack screenStack,
            WebPageLauncher webPageNavigator) {
        super(view, interactor);
        this.scope = scope;
        this.screenStack = screenStack;
        this.webPageNavigator = webPageNavigator;
    }

    void showWebPage(WebPage webPage) {
        webPageNavigator.open(webPage);
    }

    void popScreen() {
        screenStack.pop();
    }
}
