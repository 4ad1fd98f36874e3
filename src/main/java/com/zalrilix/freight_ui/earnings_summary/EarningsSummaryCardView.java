/*
 * View for the earnings summary card, holding three text fields that onFinishInflate looks up by
 * id. setSummaryText writes the header, the whole-number part and the decimal part exactly as
 * given. It must be called only after inflation has set those fields.
 */
package com.zalrilix.freight_ui.earnings_summary;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;
public class EarningsSummaryCardView extends UConstraintLayout {
    UTextView headerText;
    UTextView valueNumberText;
    UTextView valueDecimalText;
    public EarningsSummaryCardView(Context context) {
        this(context, null);
    }

    public EarningsSummaryCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EarningsSummaryCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerText = findViewById(R.id.earnings_summary_header);
        valueNumberText = findViewById(R.id.earnings_value_number);
        valueDecimalText = findViewById(R.id.earnings_value_decimal);
    }

    /**
     * Each string goes straight into its text view with no formatting. Splitting the amount into
     * number and decimal parts comes from the card data passed in by the factory.
     */
    void setSummaryText(String headerStr,
                        String valueNumberStr,
                        String valueDecimalStr) {
        headerText.setText(headerStr);
        valueNumberText.setText(valueNumberStr);
        valueDecimalText.setText(valueDecimalStr);
    }
}
