/*
 * Step-button view holder for the legal step: it sets the legal container's bottom padding and
 * finds the next button, next FAB and progress circle by id.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.legal;

import android.view.View;

import com.zalrilix.ui.commons.progress.FabProgressCircle;
import com.zalrilix.ui.core.UFloatingActionButton;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import com.zalrilix.presidio.freight.R;
import stepbutton.ViewHolder;

class LegalViewHolder extends ViewHolder {
    LegalViewHolder(View v) {
        super(v);
        // Only the bottom padding changes, to ui__spacing_unit_2x; left, top and right keep their
        // current values.
        View inner = v.findViewById(R.id.legal_parent_container);
        inner.setPadding(inner.getPaddingLeft(), inner.getPaddingTop(), inner.getPaddingRight(),
                inner.getResources().getDimensionPixelSize(R.dimen.ui__spacing_unit_2x));
    }

    @Override
    public String getAnalyticsId() {
        // A fixed analytics id, the same for every instance.
        return "98dac71d-5475";
    }

    @Override
    public BaseMaterialButton findNextButton(View view) {
        // Each finder looks up its id inside the view passed in and casts the result; a view
        // without that id gives null.
        return (BaseMaterialButton) view.findViewById(R.id.legal_button_next_new);
    }

    @Override
    public UFloatingActionButton findNextFab(View view) {
        return (UFloatingActionButton) view.findViewById(R.id.button_next);
    }

    @Override
    public FabProgressCircle findProgressCircle(View view) {
        return (FabProgressCircle) view.findViewById(R.id.button_next_progress);
    }
}
