package com.zalrilix.cta_arrive_at_waypoint;

import events.Unit;

import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModalDialog;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

import confirmation.cards.ConfirmationModalMapper;

import io.reactivex.Observable;

/**
 * Wraps the sticky footer view that the scope creates.
 */
public class ArriveAtWaypointView extends ViewPresenter<StickyFooterActionView> {
    public ArriveAtWaypointView(StickyFooterActionView actionView) {
        super(actionView);
    }

    void setButtonText(String str) {
        ((StickyFooterActionView) this.bd_()).setCtaText(str);
    }

    Observable<Unit> getClicks() {
        return ((StickyFooterActionView) this.bd_()).ctaClicks();
    }

    /**
     * The dialog is shown before it is returned. The caller subscribes to its button clicks on an
     * already visible dialog.
     */
    ConfirmationModalDialog createConfirmationModal(ConfirmationModal modal) {
        ConfirmationModalDialog cmInternal = ConfirmationModalMapper.createModal(((StickyFooterActionView) this.bd_()).getContext(), modal).build();
        cmInternal.show();
        return cmInternal;
    }
}
