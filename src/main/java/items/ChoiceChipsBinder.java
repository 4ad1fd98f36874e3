/*
 * A grid item that draws the latest list of choice labels as checkable chips. Label updates from
 * the constructor stream go into a relay that starts empty. Each bound view follows that relay on
 * the main thread until its holder scope ends and rebuilds every chip on each emission. Checking a
 * chip hands the listener the chip and a one-item view of the question UUID stream.
 */
package items;

import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.zalrilix.ui.core.UChip;
import com.zalrilix.ui.core.UChipGroup;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

import ui.grid.GridAdapter;
import ui.grid.ViewHolderScope;

/**
 * A group of checkable chips, one per label of the current choice question. A chip that gets
 * checked is handed to the listener with the UUID of the question it answers.
 */
public class ChoiceChipsBinder implements GridAdapter.GridItem<UChipGroup> {

    private final Observable<UUID> questionUuids;
    private final Listener listener;
    // The labels can arrive before the chips are bound, so the latest is kept.
    private final BehaviorRelay<List<String>> labels =
            BehaviorRelay.createDefault(Collections.<String>emptyList());

    public ChoiceChipsBinder(Observable<UUID> questionUuids, Listener listener,
            Observable<Optional<List<String>>> labelUpdates) {
        this.questionUuids = questionUuids;
        this.listener = listener;
        // Subscribed at construction and never disposed here, so labels keep reaching the relay
        // whether or not a view is bound. An absent update empties the group rather than keeping
        // the old chips.
        labelUpdates.subscribe(update -> labels.accept(update.or(Collections.<String>emptyList())));
    }

    /**
     * Receives each checked chip.
     */
    public interface Listener {
        void bindTagChips(Observable<UUID> questionUUIDObservable, UChip chip);
    }

    @Override
    public UChipGroup createView(ViewGroup parent) {
        UChipGroup view = new UChipGroup(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bindView(UChipGroup view, ViewHolderScope scope) {
        labels.observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(current -> {
                    // Old chips are removed first, so a new label list replaces the group instead
                    // of adding to it, and every new chip starts unchecked.
                    view.removeAllViews();
                    for (String label : current) {
                        UChip chip = new UChip(view.getContext());
                        chip.setText(label);
                        chip.setCheckable(true);
                        chip.setOnCheckedChangeListener((button, checked) -> {
                            // Only the change to checked reaches the listener, and unchecking is
                            // not reported. A chip checked, unchecked and checked again is
                            // reported twice.
                            if (checked) {
                                // take(1) ends the stream after the first UUID it emits once
                                // subscribed, so the listener gets one question id for this check.
                                listener.bindTagChips(questionUuids.take(1), chip);
                            }
                        });
                        view.addView(chip);
                    }
                });
    }
}
