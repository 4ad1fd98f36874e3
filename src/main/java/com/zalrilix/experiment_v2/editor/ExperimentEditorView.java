/*
 * Holds the views of an experiment editor in a vertical linear container. All three constructors
 * lead into the three-argument one, which turns on the scrim through a BottomSheetController bound
 * to this view. The name, description and treatment-choice children are looked up only in
 * onFinishInflate, so they stay null until the layout has been inflated.
 */
package com.zalrilix.experiment_v2.editor;

import android.content.Context;
import android.util.AttributeSet;

import app.util.backport.BackportOptional;

import com.zalrilix.experiment.model.TreatmentGroupDefinition;
import com.zalrilix.ui.core.BottomSheetController;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URadioGroup;
import com.zalrilix.ui.core.UTextView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import com.zalrilix.presidio.freight.R;

class ExperimentEditorView extends ULinearLayout {

    /**
     * Id of the treatment choice that stands for the server value.
     */
    private static final int serverValueId = R.id.treatment_choice_server_value;

    private UTextView experimentNameView;
    private UTextView experimentDescView;
    private URadioGroup treatmentChoicesView;

    private Relay<BackportOptional<TreatmentGroupDefinition>> treatmentGroups = PublishRelay.create();

    private boolean initialized = false;

    /**
     * Built in the field initializer, which runs after the superclass constructor and before the
     * constructor body, so it already exists when the scrim is switched on.
     */
    private BottomSheetController layoutHelper = new BottomSheetController(this);

    public ExperimentEditorView(Context context) {
        this(context, null);
    }

    public ExperimentEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExperimentEditorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutHelper.setScrimVisible(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        experimentNameView = findViewById(R.id.experiment_name);
        experimentDescView = findViewById(R.id.experiment_desc);
        treatmentChoicesView = findViewById(R.id.treatment_choices);
    }
}
