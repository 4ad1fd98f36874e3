/*
 * Presenter over the sticky footer view: it forwards the button text and clicks, and turns a
 * ConfirmationModal model into a ConfirmationModal2 through ConfirmationModalMapper, using the
 * footer's context.
 */
package com.zalrilix.cta_leave_waypoint;

import kotlin.Unit;

import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

import confirmation.cards.ConfirmationModalMapper;

import io.reactivex.Observable;

public class LeaveWaypointView extends ViewPresenter<StickyFooterActionView> {

    public LeaveWaypointView(StickyFooterActionView view) {
        super(view);
    }

    void setCtaText(String text) {
        getView().setCtaText(text);
    }

    Observable<Unit> clicks() {
        return getView().ctaClicks();
    }

    /**
     * The modal is already shown when it is returned, so callers only subscribe to its clicks.
     * Each call builds a new modal.
     */
    ConfirmationModal2 showConfirmationModal(ConfirmationModal model) {
        ConfirmationModal2 modal = ConfirmationModalMapper
                .createModal(getView().getContext(), model)
                .build();
        modal.show();

        return modal;
    }
}
