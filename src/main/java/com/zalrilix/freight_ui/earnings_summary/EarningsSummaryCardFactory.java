/*
 * Binds an EarningsSummaryCard to the earnings summary layout. createView inflates the card, and
 * bindView runs the base binder's bind before passing the header, whole-number and decimal strings
 * to the view.
 */
package com.zalrilix.freight_ui.earnings_summary;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import com.uber.freightui.core.base.BaseViewBinder;
import com.uber.model.core.generated.freight.ufc.presentation.EarningsSummaryCard;

import com.zalrilix.presidio.freight.R;
public class EarningsSummaryCardFactory extends BaseViewBinder<EarningsSummaryCardView> {

    private final EarningsSummaryCard summary;

    public EarningsSummaryCardFactory(EarningsSummaryCard summary) {
        this.summary = summary;
    }

    @Override
    public EarningsSummaryCardView createView(ViewGroup parent) {
        return (EarningsSummaryCardView) LayoutInflater.from(parent.getContext()).inflate(
                R.layout.earnings_summary,
                parent,
                false
        );
    }

    @Override
    public void bindView(EarningsSummaryCardView view, ViewHolderScope scope) {
        // The base binder's bind runs first; the summary text is set afterwards.
        super.bindView(view, scope);
        view.setSummaryText(
                summary.earningsSummaryHeaderText(),
                summary.earningsValueNumber(),
                summary.earningsValueDecimal());
    }
}
