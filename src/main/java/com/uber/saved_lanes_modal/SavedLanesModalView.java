/*
 * Builds the grid items, label strings and confirmation modals for the saved lane flow from an
 * Android Context. The interactor calls these builders once when it binds its streams, and calls
 * repeatLabel again whenever the checkbox or the date count changes, so the wording of that label
 * is decided only here.
 */
package com.uber.saved_lanes_modal;

import android.content.Context;

import com.uber.model.core.generated.freight.ufc.presentation.MultiDateRangeFilter;
import com.zalrilix.freight_ui.choice_selection_card.ChoiceSelectionItem;
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.confirmation_modal.ModalTopBarItem;
import com.zalrilix.freight_ui.date_selector.MultiDateSelection;
import com.zalrilix.freight_ui.text_views.DescriptionText;
import com.zalrilix.freight_ui.text_views.TextViewItem;

import ui.grid.GridAdapter;
import com.zalrilix.presidio.freight.R;

import java.util.List;

import com.google.common.collect.ImmutableList;

public class SavedLanesModalView {

    private final Context context;

    SavedLanesModalView(Context context) {
        this.context = context;
    }

    ModalTopBarItem buildConfirmationModal(
            SaveLaneMode saveLaneMode,
            String subtitle,
            ModalTopBarItem.Listener listener) {
        // The title is always the lane details string, while the subtitle and the icon listener
        // come from the caller.
        final ModalTopBarItem.Builder top = new ModalTopBarItem.Builder(
                context.getString(R.string.lane_details))
                .setListener(listener)
                .setSubtitle(subtitle);

        // The left arrow is set for every mode, so every modal built here has a left icon for the
        // listener's onLeftClick.
        top.setLeftIconRes(R.drawable.ub_ic_arrow_left);

        switch (saveLaneMode) {
            case SAVE_LANE_EXISTING_FILTERS: {
                break;
            }
        }

        return top.build();
    }

    ChoiceSelectionItem buildChoiceCard(boolean isRepeating) {
        return new ChoiceSelectionItem(context.getString(R.string.repeat_weekly), isRepeating);
    }

    MultiDateSelection buildDateSelector(MultiDateRangeFilter multiDateRangeFilter) {
        return SavedLanesDateUtils.buildDateSelector(multiDateRangeFilter, 7);
    }

    TextViewItem buildRepeatText(boolean checked, boolean moreThanOne) {
        return new RepeatWeeklyTextItem(repeatLabel(checked, moreThanOne));
    }

    /**
     * Picks one of four labels from two flags. Callers pass moreThanOne as the negation of having
     * two or more dates, so true here means one date or none and selects the single variants; e.g.
     * checked with three dates gives repeat_weekly_checked.
     */
    String repeatLabel(boolean checked, boolean moreThanOne) {
        String text;
        if (checked) {
            text = moreThanOne ? context.getString(R.string.repeat_weekly_single_checked)
                    : context.getString(R.string.repeat_weekly_checked);
        } else {
            text = moreThanOne ? context.getString(R.string.repeat_weekly_single_unchecked)
                    : context.getString(R.string.repeat_weekly_unchecked);
        }
        return text;
    }

    Context getContext() {
        return context;
    }

    /**
     * The content rows come from the interactor, only a primary button is configured and no header
     * title is set.
     */
    ConfirmationModal2 buildSaveModal(List<GridAdapter.GridItem> items) {
        return ConfirmationModal2.builder(context)
                .setContentItems(items)
                .setPrimaryButtonText(context.getString(R.string.save_search))
                .setCancelable(false)
                .build();
    }

    /**
     * The delete button is the primary one and the modal is marked destructive; the vertical
     * Cancel button is the one onRightClick wires to dismiss.
     */
    ConfirmationModal2 buildRemoveModal() {
        return ConfirmationModal2.builder(context)
                .setHeaderTitle(context.getString(R.string.remove_search))
                .setContentItems(ImmutableList.of(new DescriptionText(context.getString(R.string.remove_search_description))))
                .setPrimaryButtonText(context.getString(R.string.uf_delete))
                .setSecondaryButton(context.getString(R.string.uf_cancel), ButtonOrientation.VERTICAL)
                .setCancelable(false)
                .setDestructive(true)
                .build();
    }
}
