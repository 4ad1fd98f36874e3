/*
 * Routes the inactive screen and manages a single optional support footer child through
 * attachFooter and detachFooter. attachFooter builds a footer model with a contact prompt,
 * horizontal buttons and call and cancel labels. It passes this router's view as the footer's
 * parent and attaches the resulting child router. detachFooter reverses that.
 */
package com.zalrilix.freight_inactive;

import com.google.common.base.Optional;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.presidio.freight.supportfooter.SupportFooterBuilder;
import com.zalrilix.presidio.freight.supportfooter.SupportFooterRouter;
import com.zalrilix.presidio.freight.supportfooter.model.SupportFooterViewModel;
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation;

import com.zalrilix.presidio.freight.R;

public class InactiveRouter extends ViewRouter<InactiveView, InactiveRouterPresenter> {
    private final InactiveScope scope;
    private final SupportFooterBuilder footerBuilder;

    /**
     * Null while no footer is attached, and both methods use it as the attach state, so a repeated
     * attach or a repeated detach does nothing.
     */
    private SupportFooterRouter footerRouter;

    public InactiveRouter(final InactiveView view,
                          final InactiveRouterPresenter presenter,
                          final InactiveScope scope,
                          final SupportFooterBuilder footerBuilder) {
        super(view, presenter);
        this.scope = scope;
        this.footerBuilder = footerBuilder;
    }

    void attachFooter() {
        if (footerRouter == null) {
            final SupportFooterViewModel model = SupportFooterViewModel.builder()
                    .title(R.string.contact_support_prompt)
                    .buttonOrientation(ButtonOrientation.HORIZONTAL)
                    .primaryButtonText(R.string.call)
                    .secondaryButtonText(R.string.cancel)
                    .build();
            // The router's own view becomes the footer's parent, and Optional.absent() leaves the
            // builder's third argument empty.
            footerRouter = footerBuilder
                    .build(getView(), model, Optional.absent())
                    .getRouter();
            attachChild(footerRouter);
        }
    }

    void detachFooter() {
        if (footerRouter != null) {
            detachChild(footerRouter);
            // Clearing the field lets a later attachFooter build a new footer instead of
            // reattaching the detached one.
            footerRouter = null;
        }
    }
}
