/*
 * Router for the web login screen; it passes its view, presenter and component unchanged to
 * ViewRouter and adds nothing else.
 */
package com.zalrilix.login;

import com.uber.rib.core.ViewRouter;
import com.zalrilix.login.webview.WebLoginView;

public class WebLoginRouter extends ViewRouter<WebLoginView, WebLoginPresenter> {

    public WebLoginRouter(final WebLoginView view,
                          final WebLoginPresenter WebLoginPresenter,
                          final WebLoginBuilder.WebLoginComponent WebLoginComponent) {
        super(view, WebLoginPresenter, WebLoginComponent);
    }

}
