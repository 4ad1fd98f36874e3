/*
 * Grid item that shows a five-star rating bar above a group of tag chips. createView builds the
 * layout once per view holder, and bindView wires it up. User rating changes go to the
 * RatingListener. Each emission of the tag stream rebuilds the chips, for as long as the view
 * holder's scope lasts.
 */
package ratingselection;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.zalrilix.ui.core.UChip;
import com.zalrilix.ui.core.UChipGroup;
import com.zalrilix.ui.core.URatingBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

import ui.grid.GridAdapter;
import ui.grid.ViewHolderScope;

/**
 * A star rating followed by the tags offered for it: each rating change goes to the listener,
 * and the tags shown are the latest list the tag stream gave.
 */
public class RatingSelectionBinder implements GridAdapter.GridItem<LinearLayout> {

    public interface RatingListener {
        void onRatingChanged(float rating);
    }

    private final RatingListener listener;
    private final Observable<Optional<List<String>>> tags;

    public RatingSelectionBinder(RatingListener listener, Observable<Optional<List<String>>> tags) {
        this.listener = listener;
        this.tags = tags;
    }

    @Override
    public LinearLayout createView(ViewGroup parent) {
        LinearLayout view = new LinearLayout(parent.getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // bindView finds the rating bar at child 0 and the chip group at child 1, so this order
        // must stay.
        URatingBar ratingBar = new URatingBar(parent.getContext());
        ratingBar.setNumStars(5);
        // Step size 1 keeps ratings whole, so the listener gets values like 3.0 rather than 3.5.
        ratingBar.setStepSize(1f);
        view.addView(ratingBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.addView(new UChipGroup(parent.getContext()));
        return view;
    }

    @Override
    public void bindView(LinearLayout view, ViewHolderScope scope) {
        URatingBar ratingBar = (URatingBar) view.getChildAt(0);
        UChipGroup chips = (UChipGroup) view.getChildAt(1);
        // Setting the listener on each bind replaces the one from an earlier bind; the fromUser
        // check drops changes made in code.
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser) {
                listener.onRatingChanged(rating);
            }
        });
        // Chips are touched on the main thread, and the subscription ends with the view holder's
        // scope.
        tags.observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(update -> {
                    // Each update replaces all the chips, and an absent list clears them all.
                    chips.removeAllViews();
                    for (String tag : update.or(Collections.<String>emptyList())) {
                        UChip chip = new UChip(view.getContext());
                        chip.setText(tag);
                        chip.setCheckable(true);
                        chips.addView(chip);
                    }
                });
    }
}
