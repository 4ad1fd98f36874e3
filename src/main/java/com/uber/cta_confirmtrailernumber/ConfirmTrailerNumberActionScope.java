/*
 * Declares what the confirm-trailer-number action exposes: its cached router and a way to build
 * the child prompt scope for a given parent view, job, waypoint task and prompt modal. It also
 * provides a default factory for the footer view.
 */
package com.uber.cta_confirmtrailernumber;

import android.view.ViewGroup;

import com.uber.cta_confirmtrailernumber.confirm_trailer_number.ConfirmTrailerNumberScope;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerNumberPromptModal;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

/**
 * CTA action node for "Confirm trailer number" functionality.
 */
public interface ConfirmTrailerNumberActionScope {

    ConfirmTrailerNumberActionRouter getRouter();

    ConfirmTrailerNumberScope attachConfirmScope(ViewGroup viewGroup, UUID jobUUID,
            UUID waypointTaskUUID,
            final TrailerNumberPromptModal trailerNumberPromptModal);

    abstract class ActionViewFactory {
        /**
         * The view takes only the parent's context and is not added to the parent here.
         */
        StickyFooterActionView createActionView(ViewGroup parentViewGroup) {
            return new StickyFooterActionView(parentViewGroup.getContext());
        }
    }
}
