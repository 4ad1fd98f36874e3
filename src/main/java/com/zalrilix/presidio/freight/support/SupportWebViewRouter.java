/*
 * Routes the support web view screen. On attach it has the view build its web view, and it
 * attaches or detaches a single support footer child on demand. The supportFooterRouter field
 * doubles as the shown flag, so repeated show or hide calls do nothing. Detaching the screen also
 * removes any footer.
 */
package com.zalrilix.presidio.freight.support;

import com.google.common.base.Optional;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.presidio.freight.supportfooter.SupportFooterRouter;
import com.zalrilix.presidio.freight.supportfooter.model.SupportFooterViewModel;
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation;

import com.zalrilix.presidio.freight.R;

public class SupportWebViewRouter extends ViewRouter<SupportWebViewView, SupportWebViewInteractor> {

    private final SupportWebViewScope scope;
    private SupportFooterRouter supportFooterRouter;

    public SupportWebViewRouter(SupportWebViewView view, SupportWebViewInteractor interactor,
                                SupportWebViewScope scope) {
        super(view, interactor);
        this.scope = scope;
    }

    @Override
    protected void willAttach() {
        super.willAttach();
        // This must run before the interactor loads a URL or sets a download listener, because the
        // view creates its web view only here.
        getView().setupWebView();
    }

    @Override
    protected void willDetach() {
        super.willDetach();
        hideSupportFooter();
    }

    void showSupportFooter(Optional<String> loadUuid) {
        // A call while a footer is already attached is ignored, so a different loadUuid does not
        // rebuild the footer.
        if (supportFooterRouter != null) {
            return;
        }

        SupportFooterViewModel viewModel = SupportFooterViewModel.builder()
                .title(R.string.contact_support_prompt)
                .buttonOrientation(ButtonOrientation.HORIZONTAL)
                .primaryButtonText(R.string.uf_call)
                .secondaryButtonText(R.string.uf_cancel)
                .build();
        supportFooterRouter = scope.createFooterScope(getView(), viewModel, loadUuid).getRouter();
        attachChild(supportFooterRouter);
    }

    void hideSupportFooter() {
        if (supportFooterRouter == null) {
            return;
        }

        detachChild(supportFooterRouter);
        // Clearing the reference lets a later showSupportFooter build a fresh footer.
        supportFooterRouter = null;
    }
}
