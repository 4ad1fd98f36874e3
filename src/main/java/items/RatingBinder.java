/*
 * A grid item holding a five-star bar that moves in whole stars. Binding shows the stored rating
 * and reports it at once. After that, only changes made by the user are reported, and each is
 * saved into the field so a later bind restores it.
 */
package items;

import android.view.ViewGroup;

import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.zalrilix.ui.core.URatingBar;

import ui.grid.GridAdapter;
import ui.grid.ViewHolderScope;

/**
 * A five-star rating bar. The starting rating is reported once when bound, and each change after,
 * under the question's UUID.
 */
public class RatingBinder implements GridAdapter.GridItem<URatingBar> {

    private final Listener listener;
    private final UUID questionUuid;
    private float rating;

    public RatingBinder(Listener listener, float rating, UUID questionUuid) {
        this.listener = listener;
        this.rating = rating;
        this.questionUuid = questionUuid;
    }

    /**
     * Receives the rating.
     */
    public interface Listener {
        void onRatingChanged(UUID answerId, float rating);
    }

    @Override
    public URatingBar createView(ViewGroup parent) {
        URatingBar view = new URatingBar(parent.getContext());
        view.setNumStars(5);
        view.setStepSize(1f);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bindView(URatingBar view, ViewHolderScope scope) {
        // Cleared before setRating, so the programmatic change cannot reach a listener left on
        // this view by an earlier bind.
        view.setOnRatingBarChangeListener(null);
        view.setRating(rating);
        // Runs on every bind, so binding the same item twice reports the same rating twice.
        listener.onRatingChanged(questionUuid, rating);
        view.setOnRatingBarChangeListener((bar, value, fromUser) -> {
            // Changes from code are ignored; only a user's touch updates the field and notifies
            // the listener.
            if (fromUser) {
                rating = value;
                listener.onRatingChanged(questionUuid, value);
            }
        });
    }
}
