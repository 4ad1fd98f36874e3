/*
 * Holds a row inflated from experiment_item, caching its name text, treatment text and remove
 * button, with the row layout itself as the click target.
 */
package com.zalrilix.experiment_v2;

import ui.grid.GridAdapter;

import com.zalrilix.ui.core.UImageButton;
import com.zalrilix.ui.core.URelativeLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class ExperimentViewHolder extends GridAdapter.ItemViewHolder {

    private final URelativeLayout rowLayout;
    private final UTextView experimentNameView;
    private final UTextView treatmentView;
    private final UImageButton removeButton;

    /**
     * ExperimentListAdapter passes this holder to AutoDispose as the scope of its click
     * subscriptions.
     */
    public ExperimentViewHolder(URelativeLayout itemView) {
        super(itemView);
        // The lookups rely on experiment_item having these ids; a missing id leaves the matching
        // getter returning null.
        this.experimentNameView = itemView.findViewById(R.id.experiment_name);
        this.treatmentView = itemView.findViewById(R.id.experiment_treatment);
        this.removeButton = itemView.findViewById(R.id.remove_override_button);
        this.rowLayout = itemView;
    }

    public UTextView getExperimentNameView() {
        return experimentNameView;
    }

    public UTextView getTreatmentView() {
        return treatmentView;
    }

    public UImageButton getRemoveButton() {
        return removeButton;
    }

    public URelativeLayout getRowLayout() {
        return rowLayout;
    }
}
