/*
 * The final page of the flow, built from a success prompt: it shows thanks texts and a close
 * button whose taps come out of dismissFlowClicks so the flow can end. It has no rating input, and
 * its metadata builder is always empty.
 */
package com.zalrilix.freight_facilityrating.viewmodels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.auto.value.AutoValue;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.FacilityRatingSubmissionMetadata;
import com.uber.model.core.generated.freight.ufc.ReviewSuccessPrompt;
import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

import unnamed.ClickEvent;
import unnamed.EventRelay;
import unnamed.PublishEventRelay;
import com.zalrilix.presidio.freight.R;

@AutoValue
public abstract class ReviewSuccessPage implements FacilityRatingSubmitViewModel {
    public abstract ReviewSuccessPrompt model();

    public static ReviewSuccessPage create(ReviewSuccessPrompt model) {
        return new AutoValue_ReviewSuccessPage(model);
    }

    private final EventRelay<ClickEvent> finishClickRelay = PublishEventRelay.create();

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup container) {
        ULinearLayout itemView = (ULinearLayout) inflater.inflate(R.layout.success, container, false);

        final UTextView ratingTitle = itemView.findViewById(R.id.rating_title);
        final UTextView ratingDescription = itemView.findViewById(R.id.rating_description);
        final UButton ratingButton = itemView.findViewById(R.id.rating_button);

        ratingButton.setText(model().closeButtonText());

        // The subscription is bound to the button, so it ends when the button is detached.
        ratingButton.clicks().as(AutoDispose.autoDisposable(ratingButton))
                .subscribe(finishClickRelay::accept);

        ratingTitle.setText(model().thanksHeader());
        ratingDescription.setText(model().thanksDescription());

        // The view is attached here as well as returned, so callers must not add it to the
        // container again.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public Observable<ClickEvent> dismissFlowClicks() {
        return finishClickRelay.hide();
    }

    @Override
    public FacilityRatingSubmissionMetadata.Builder getMetadata() {
        // No stop type is available on this page, so an empty builder is returned for callers to
        // fill.
        return FacilityRatingSubmissionMetadata.builder();
    }

    @Override
    public int getType() {
        return SUCCESS;
    }
}
