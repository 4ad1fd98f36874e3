/*
 * Renders selectable chips from a map of label to initial checked state and reports every chip tap
 * through one shared stream. setChips rebuilds the group from scratch. Each new chip forwards its
 * clicks into the relay, and chipSelections exposes that relay without its accept side.
 */
package com.zalrilix.freight_ui.chip_groups;

import com.jakewharton.rxrelay2.PublishRelay;
import kotlin.Unit;

import android.content.Context;
import android.util.AttributeSet;

import com.uber.autodispose.AutoDispose;
import com.zalrilix.ui.core.UChip;
import com.zalrilix.ui.core.UChipGroup;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;


import com.zalrilix.presidio.freight.R;

public class ChipGroupView extends UChipGroup {
    /**
     * PublishRelay never terminates and does not replay, so a subscriber sees only taps made after
     * it subscribes.
     */
    private final PublishRelay<UChip> selectionRelay = PublishRelay.create();

    public ChipGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChipGroupView(Context context) {
        this(context, null);
    }

    public ChipGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setChips(Map<String, Boolean> map) {
        // Existing chips are removed first, so a repeated call replaces the group rather than
        // appending to it.
        removeAllViews();
        for (String key : map.keySet()) {
            // Entries with a null value are skipped; chips appear in the map's key iteration
            // order, so a map with keys "A" true, "B" null and "C" false yields chips A and C.
            if (map.get(key) != null) {
                this.addView(createChip(key, map.get(key)));
            }
        }
    }

    private UChip createChip(String category, Boolean defaultSelected) {
        UChip chip = new UChip(getContext());
        chip.setClickable(true);
        chip.setText(category);
        chip.setBypassLongClickWrap(true);
        chip.setBypassCheckedWrap(false);
        chip.setChecked(defaultSelected);
        chip.setTextColor(ContextCompat.getColor(getContext(),
                R.color.uchip_text_color));
        chip.setStateColor(R.color.uchip_state_color);
        // Clicks are observed on the main thread, and AutoDispose ends the subscription with the
        // chip's lifecycle.
        chip.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(chip))
                .subscribe(event -> onChipClicked(chip, event));
        return chip;
    }

    private void onChipClicked(UChip chip, Unit clickEvent) throws Exception {
        // The relay carries the chip itself rather than a state flag, so subscribers can read the
        // chip's label and checked state.
        selectionRelay.accept(chip);
    }

    public Observable<UChip> chipSelections() {
        return selectionRelay.hide();
    }
}
