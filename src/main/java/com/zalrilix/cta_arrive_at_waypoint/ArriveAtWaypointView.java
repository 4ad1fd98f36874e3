/*
 * Adapts the sticky footer view for the presenter: it sets the button label, exposes button taps
 * and builds confirmation modals from server data.
 */
package com.zalrilix.cta_arrive_at_waypoint;

import kotlin.Unit;

import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

import confirmation.cards.ConfirmationModalMapper;

import io.reactivex.Observable;

public class ArriveAtWaypointView extends ViewPresenter<StickyFooterActionView> {
    public ArriveAtWaypointView(StickyFooterActionView actionView) {
        super(actionView);
    }

    void setButtonText(String text) {
        this.getView().setCtaText(text);
    }

    Observable<Unit> getClicks() {
        return this.getView().ctaClicks();
    }

    ConfirmationModal2 createConfirmationModal(ConfirmationModal modal) {
        // The modal is shown before it is returned, so the caller subscribes to its button clicks
        // only after it is already visible.
        ConfirmationModal2 cmInternal = ConfirmationModalMapper.createModal(this.getView().getContext(), modal).build();
        cmInternal.show();
        return cmInternal;
    }
}
