/*
 * A page that pairs a star rating bar with a free-text review, filled from a review prompt.
 * inflate builds and attaches the view and wires its controls to relays. Skip taps come out of
 * dismissFlowClicks, and the rate button emits the rounded star count with the typed text through
 * submissionClicks. setStarRating has an effect only after inflate has run, because inflate is
 * where the bar is stored.
 */
package com.zalrilix.freight_facilityrating.viewmodels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;

import com.google.auto.value.AutoValue;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.FacilityRatingSubmissionMetadata;
import com.uber.model.core.generated.freight.ufc.ReviewPromptForLoad;
import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URatingBar;
import com.zalrilix.ui.core.UTextInputEditText;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import unnamed.ClickEvent;
import unnamed.DrawableCompatUtils;
import unnamed.EventRelay;
import unnamed.KeyboardUtils;
import unnamed.PublishEventRelay;
import com.zalrilix.presidio.freight.R;
import unnamed.StarDrawableFactory;

@AutoValue
public abstract class ReviewStarAndCommentPage implements FacilityRatingSubmitViewModel {

    /**
     * Each relay is exposed only through hide(), so subscribers can observe events but cannot push
     * their own.
     */
    private final EventRelay<ClickEvent> skipClickRelay = PublishEventRelay.create();
    private final EventRelay<Integer> starRatingRelay = PublishEventRelay.create();
    private final EventRelay<Pair<Integer, String>> reviewDataRelay = PublishEventRelay.create();

    /**
     * Null until inflate runs; it is kept as a field so that setStarRating can preset the rating
     * from outside.
     */
    private URatingBar ratingBar;

    public abstract ReviewPromptForLoad model();

    public static ReviewStarAndCommentPage create(ReviewPromptForLoad model) {
        return new AutoValue_ReviewStarAndCommentPage(model);
    }

    @Override
    public Observable<ClickEvent> dismissFlowClicks() {
        return skipClickRelay.hide();
    }

    public Observable<Pair<Integer, String>> submissionClicks() {
        return reviewDataRelay.hide();
    }

    @Override
    public FacilityRatingSubmissionMetadata.Builder getMetadata() {
        // Returns a new builder on each call so callers can add fields; a missing stop type yields
        // a builder without one.
        return model().stopType() == null
            ? FacilityRatingSubmissionMetadata.builder()
            : FacilityRatingSubmissionMetadata.builder().stopType(model().stopType().toString());
    }

    public void setStarRating(int rating) {
        if (ratingBar != null) {
            ratingBar.setRating(rating);
        }
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false and added to the container near the end, so callers
        // must not add the returned view again, since a view with a parent cannot be added a
        // second time.
        ULinearLayout itemView = (ULinearLayout) inflater.inflate(R.layout.star_and_review, container, false);
        final UConstraintLayout contentLayout = itemView.findViewById(R.id.container);

        final UTextView ratingTitle = itemView.findViewById(R.id.rating_title);
        final UTextView ratingDescription = itemView.findViewById(R.id.rating_description);
        final UTextView ratingDisclaimer = itemView.findViewById(R.id.rating_disclaimer);
        ratingBar = itemView.findViewById(R.id.rating_bar);
        final UTextInputEditText ratingReview = itemView.findViewById(R.id.rating_review_section);
        ratingReview.setBackground(DrawableCompatUtils.getDrawable(container.getContext(),
                R.drawable.facility_rating_review_with_border));
        final UTextView ratingSkipView = itemView.findViewById(R.id.rating_skip);
        final UButton rateButtonView = itemView.findViewById(R.id.rating_button);

        ratingSkipView.setText(model().skipButtonText());
        ratingTitle.setText(model().questionText());
        ratingDescription.setText(model().descriptionText());
        rateButtonView.setText(model().rateFacilityButtonText());
        ratingReview.setHint(model().reviewPlaceholderText());
        ratingDisclaimer.setText(model().reviewDisclaimerText());

        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) ->
                starRatingRelay.accept(Math.round(rating)));

        ratingBar.setProgressDrawable(StarDrawableFactory.create(
                ratingBar.getContext(),
                R.drawable.ratingbar_star_empty,
                R.drawable.ratingbar_star_filled));
        ratingBar.refreshProgressDrawable();

        // AutoDispose ends each subscription when its own view is detached.
        ratingSkipView.clicks()
            .as(AutoDispose.autoDisposable(ratingSkipView))
            .subscribe(skipClickRelay::accept);

        rateButtonView.clicks()
            .as(AutoDispose.autoDisposable(rateButtonView))
            .subscribe(click -> {
                // Reads the bar and the field at tap time: 4 stars with the text "Long wait" emits
                // the pair (4, "Long wait"), and an empty field emits an empty string.
                int rating = ratingBar == null ? 0 : Math.round(ratingBar.getRating());
                final String review = ratingReview.getText().toString();
                reviewDataRelay.accept(new Pair<>(rating, review));
            });

        // Keep the parent from taking over touches so the review field can scroll.
        ratingReview.setOnTouchListener((view, motionEvent) -> {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // Returning false leaves the touch to the field itself, so cursor placement and
            // scrolling keep working.
            return false;
        });

        // Tapping outside the review field hides the keyboard.
        contentLayout.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(contentLayout))
                .subscribe(click -> KeyboardUtils.hideKeyboard(itemView.getContext(), itemView));

        container.addView(itemView);

        return itemView;
    }

    @Override
    public int getType() {
        return STAR_AND_COMMENT;
    }
}
