/*
 * Grid item that keeps the selected and enabled state of a set of feedback tags and draws the tags
 * as chips. The states live in a map keyed by tag text. The view rebuilds its chips from that map
 * on each bind and whenever refreshRelay fires, which setTags and toggleTag do after changing
 * states. A chip tap comes back as the chip itself, and its text is used to find that tag's state
 * and flip its selection before the listener is told.
 */
package com.zalrilix.freight_ui.feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.zalrilix.ui.core.UChip;

import ui.grid.GridAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalrilix.presidio.freight.R;
public class FeedbackChipGroupPresenter implements GridAdapter.GridItem<FeedbackChipGroupView> {

    public interface OnTagSelectedListener {
        void onTagSelected(String tag);
    }

    private OnTagSelectedListener listener;

    /**
     * Pushes redraw requests to bound views. A PublishRelay keeps no value, so a refresh sent
     * while no view is bound is not replayed, and the next bind draws from the map instead.
     */
    private final PublishRelay<Unit> refreshRelay = PublishRelay.create();

    /**
     * Keyed by tag text, so duplicate tags in the input collapse into one state. HashMap has no
     * fixed iteration order, so the chips may not follow the order of the input list.
     */
    Map<String, FeedbackTagState> tagStates = new HashMap<>();

    Map<Integer, String> tagIndexToName = new HashMap<>();

    public void bindItemView(View view, ViewHolderScope scope) {
        bindView((FeedbackChipGroupView) view, scope);
    }

    public View createItemView(ViewGroup viewGroup) {
        return createView(viewGroup);
    }

    public FeedbackChipGroupPresenter(List<String> tags, OnTagSelectedListener listener) {
        resetTagStates(tags, tagStates);
        this.listener = listener;
    }

    public FeedbackChipGroupView createView(ViewGroup viewGroup) {
        return (FeedbackChipGroupView) LayoutInflater
                .from(viewGroup.getContext())
                .inflate(
                        R.layout.feedback_chip_group,
                        viewGroup,
                        false
                );
    }

    public void bindView(FeedbackChipGroupView view, ViewHolderScope scope) {
        view.chipClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(this::onChipTapped);

        // Redraws the same view this bind received until the holder scope ends.
        refreshRelay
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(__ -> refreshChips(view, __));

        view.setChips(tagStates);
    }

    /**
     * The chip text is the map key. A tap whose text is not in the map changes nothing and does
     * not reach the listener. Selection is toggled without sending a refresh.
     */
    private void onChipTapped(UChip chip) throws Exception {
        final String tag = chip.getText().toString();
        final FeedbackTagState tagState = tagStates.get(tag);
        if (tagState != null) {
            tagState.toggleSelected();
            tagStates.put(tag, tagState);

            if(listener != null) {
                listener.onTagSelected(tag);
            }

        }
    }

    private void refreshChips(FeedbackChipGroupView view, Unit __) throws Exception {
        view.setChips(tagStates);
    }

    public void setListener(OnTagSelectedListener listener) {
        this.listener = listener;
    }

    public Map<String, FeedbackTagState> getTagStates() {
        return tagStates;
    }

    /**
     * Replaces every state with a fresh default, unselected and enabled, so earlier selections are
     * lost, and then asks any bound view to redraw.
     */
    public void setTags(List<String> tags) {
        resetTagStates(tags, tagStates);
        refreshRelay.accept(Unit.INSTANCE);
    }

    /**
     * Flips whether the tag is enabled, not whether it is selected. Unknown tags are ignored and
     * cause no redraw.
     */
    public void toggleTag(String tag) {
        if(tagStates.containsKey(tag)) {
            final FeedbackTagState tagState = tagStates.get(tag);
            tagState.toggleEnabled();
            tagStates.put(tag, tagState);
            refreshRelay.accept(Unit.INSTANCE);
        }
    }

    /**
     * Clears the given map in place, so a caller holding the map from getTagStates sees the new
     * contents.
     */
    void resetTagStates(List<String> tags, Map<String, FeedbackTagState> states) {
        states.clear();
        for (String t : tags) {
            states.put(t, new FeedbackTagState());
        }
    }
}
