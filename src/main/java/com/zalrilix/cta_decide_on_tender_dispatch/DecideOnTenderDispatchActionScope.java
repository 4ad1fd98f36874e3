/*
 * Declares what the tender decision screen's wiring must supply: its router, a factory for the
 * decline-reason scope and the screen stack. It also holds a base view factory that inflates the
 * screen's layout.
 */
package com.zalrilix.cta_decide_on_tender_dispatch;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.presentation.JobOfferDeclinePage;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.freight.decline_reason_picker.DeclineOfferReasonScope;

import com.zalrilix.presidio.freight.R;

public interface DecideOnTenderDispatchActionScope {

    /**
     * DecideOnTenderDispatchActionScope router.
     *
     * @return decide on tender dispatch action router
     */
    DecideOnTenderDispatchActionRouter getRouter();

    DeclineOfferReasonScope createDeclineOfferReasonScope(ViewGroup parentView, JobOfferDeclinePage page);

    ScreenStack getScreenStack();

    /**
     * Factory for view inflation.
     */
    abstract class DecideOnTenderDispatchActionViewFactory {

        /**
         * Inflates with attachToRoot false, so the caller attaches the view. The cast throws at
         * runtime if the layout's root is not a DecideOnTenderDispatchActionView.
         */
        DecideOnTenderDispatchActionView inflateView(ViewGroup container) {
            return (DecideOnTenderDispatchActionView) LayoutInflater.from(
                    container.getContext())
                    .inflate(R.layout.decide_on_tender_dispatch_cta, container, false);
        }
    }

}
