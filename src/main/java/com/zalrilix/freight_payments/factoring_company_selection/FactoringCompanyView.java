/*
 * Renders one company row as a card with the company name and a check mark, inflating its layout
 * into itself on every constructor path.
 */
package com.zalrilix.freight_payments.factoring_company_selection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.uber.model.core.generated.freight.ufo.FactoringCompany;
import com.zalrilix.ui.core.UCardView;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class FactoringCompanyView extends UCardView {
    private final UImageView selectedMarkView;
    private final UTextView nameView;

    public FactoringCompanyView(Context context) {
        this(context, null);
    }

    public FactoringCompanyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FactoringCompanyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.factoring_company, this);
        selectedMarkView = findViewById(R.id.company_selected_mark);
        nameView = findViewById(R.id.company_name);
    }

    /**
     * Always clears the mark, since a recycled row may still show the previous company's check;
     * the adapter sets it again afterwards.
     */
    void bind(FactoringCompany company) {
        nameView.setText(company.name());
        setSelectedMark(false);
    }

    void setSelectedMark(boolean isSelected) {
        if (isSelected) {
            selectedMarkView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the mark's space in the layout.
            selectedMarkView.setVisibility(View.INVISIBLE);
        }
    }
}
