/*
 * A star-only page built from a review prompt: inflate fills the texts, picks a pickup or dropoff
 * image, and connects the rating bar and skip link to relays. Star changes come out of
 * ratingClicks as whole numbers and skip taps come out of dismissFlowClicks. Neither emits
 * anything until inflate has run.
 */
package com.zalrilix.freight_facilityrating.viewmodels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.auto.value.AutoValue;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.FacilityRatingSubmissionMetadata;
import com.uber.model.core.generated.freight.ufc.ReviewPromptForLoad;
import com.uber.model.core.generated.freight.ufc.ReviewStopType;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.URatingBar;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

import unnamed.ClickEvent;
import unnamed.EventRelay;
import unnamed.PublishEventRelay;
import com.zalrilix.presidio.freight.R;
import unnamed.StarDrawableFactory;

@AutoValue
public abstract class ReviewStarPage implements FacilityRatingSubmitViewModel {
    public abstract ReviewPromptForLoad model();

    public static ReviewStarPage create(ReviewPromptForLoad model) {
        return new AutoValue_ReviewStarPage(model);
    }

    private final EventRelay<Integer> starRatingRelay = PublishEventRelay.create();
    private final EventRelay<ClickEvent> skipClickRelay = PublishEventRelay.create();

    /**
     * Emits changes whether they come from touch or from code, because fromUser is not checked.
     */
    public Observable<Integer> ratingClicks() {
        return starRatingRelay.hide();
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching and added to the container before returning, so callers must
        // not add it again.
        UConstraintLayout itemView = (UConstraintLayout) inflater.inflate(R.layout.star_only, container, false);

        final UImageView ratingImage = itemView.findViewById(R.id.facility_image);
        final UTextView ratingTitle = itemView.findViewById(R.id.rating_title);
        final UTextView ratingDescription = itemView.findViewById(R.id.rating_description);
        final URatingBar starRatingView = itemView.findViewById(R.id.rating_bar);
        final UTextView ratingInstructions = itemView.findViewById(R.id.rating_instructions);
        final UTextView ratingSkipView = itemView.findViewById(R.id.rating_skip);

        ratingSkipView.setText(model().skipButtonText());
        ratingTitle.setText(model().questionText());
        ratingDescription.setText(model().descriptionText());
        ratingInstructions.setText(model().ratingHelpText());

        // Any stop type other than PICKUP, including null, shows the dropoff image.
        int icon = model().stopType() == ReviewStopType.PICKUP ? R.drawable.facility_pickup : R.drawable.facility_dropoff;
        ratingImage.setImageResource(icon);

        starRatingView.setOnRatingBarChangeListener((ratingBar, rating, fromUser) ->
                starRatingRelay.accept(Math.round(rating)));

        starRatingView.setProgressDrawable(StarDrawableFactory.create(
                starRatingView.getContext(),
                R.drawable.ratingbar_star_empty,
                R.drawable.ratingbar_star_filled));
        starRatingView.refreshProgressDrawable();

        starRatingView.setOnRatingBarChangeListener((ratingBar, rating, fromUser) ->
                starRatingRelay.accept(Math.round(rating)));

        ratingSkipView.clicks()
            .as(AutoDispose.autoDisposable(itemView))
            .subscribe(skipClickRelay::accept);

        container.addView(itemView);

        return itemView;
    }

    @Override
    public FacilityRatingSubmissionMetadata.Builder getMetadata() {
        // A fresh builder on each call; when the stop type is null, the builder carries no stop
        // type.
        return model().stopType() == null
            ? FacilityRatingSubmissionMetadata.builder()
            : FacilityRatingSubmissionMetadata.builder().stopType(model().stopType().toString());
    }

    @Override
    public Observable<ClickEvent> dismissFlowClicks() {
        return skipClickRelay.hide();
    }

    @Override
    public int getType() {
        return STAR_ONLY;
    }
}
