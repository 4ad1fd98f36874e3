/*
 * Chip group that rebuilds its chips from a map of tag states and republishes each chip's clicks
 * as a single stream of chips. setChips removes every existing child and then adds one chip for
 * each non-null state. Each new chip forwards its clicks into a shared relay, which chipClicks
 * exposes.
 */
package com.zalrilix.freight_ui.feedback;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.ui.core.UChip;
import com.zalrilix.ui.core.UChipGroup;
import com.zalrilix.ui.core.UiExtensionsKt;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.zalrilix.presidio.freight.R;
public class FeedbackChipGroupView extends UChipGroup {
    private final Relay<UChip> chipClickSubject = PublishRelay.create();

    public FeedbackChipGroupView(Context context) {
        super(context);
    }

    public FeedbackChipGroupView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FeedbackChipGroupView(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Returns the created chips in the map's iteration order. Entries whose state is null are
     * skipped.
     */
    public List<UChip> setChips(Map<String, FeedbackTagState> tagStates) {
        final List<UChip> chips = new ArrayList<>();
        removeAllViews();
        for (String tag : tagStates.keySet()) {
            FeedbackTagState tagState = tagStates.get(tag);

            if (tagState != null) {
                final UChip tagChip = createChip(tag, tagState.isSelected(), tagState.isEnabled());
                addView(tagChip);
                chips.add(tagChip);
            }
        }
        return chips;
    }

    /**
     * hide() exposes the relay as a plain Observable, so callers can listen to it but cannot push
     * chips into it.
     */
    public Observable<UChip> chipClicks() {
        return chipClickSubject.hide();
    }


    /**
     * Enabled chips use the state and text color resources. Disabled chips get a gray state color,
     * which overrides the one set just before, and a text color resolved from a theme attribute.
     */
    UChip createChip(String title, Boolean isChecked, boolean isEnabled) {
        final UChip chip = new UChip(getContext());
        chip.setClickable(true);
        chip.setText(title);
        chip.setBypassLongClickWrap(true);
        chip.setBypassCheckedWrap(false);
        chip.setChecked(isChecked);
        chip.setEnabled(isEnabled);
        chip.setStateColor(R.color.uchip_state_color);
        if (isEnabled) {
            chip.setTextColor(
                    ContextCompat.getColorStateList(getContext(), R.color.uchip_text_color));
        } else {
            chip.setStateColor(R.color.ub__ui_core_v3_gray100);
            chip.setTextColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.artGray400).getColor());
        }

        // Each click is sent on with the chip itself, so subscribers can read its text.
        chip.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> onChipClicked(chip, __));

        return chip;
    }

    private void onChipClicked(UChip chip, Unit __) throws Exception {
        chipClickSubject.accept(chip);
    }
}
