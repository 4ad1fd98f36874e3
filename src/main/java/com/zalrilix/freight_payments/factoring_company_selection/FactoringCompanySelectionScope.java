/*
 * Lets callers obtain the picker's router, and inflates the selection layout through ViewInflater.
 */
package com.zalrilix.freight_payments.factoring_company_selection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;

/**
 * Scope for view of selecting a factoring company
 */
public interface FactoringCompanySelectionScope {

    /**
     * Router
     */
    FactoringCompanySelectionRouter getRouter();

    abstract class ViewInflater {

        /**
         * attachToRoot is false, so the caller adds the view; the cast requires the layout's root
         * to be a FactoringCompanySelectionView.
         */
        FactoringCompanySelectionView inflateView(ViewGroup parent) {
            return (FactoringCompanySelectionView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.factoring_company_selection, parent, false);
        }
    }
}
