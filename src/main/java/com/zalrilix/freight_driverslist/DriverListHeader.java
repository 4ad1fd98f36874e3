/*
 * Renders one grid header row showing two driver counts fixed at construction: createView inflates
 * the header layout, and bindView writes each count into its field cell.
 */
package com.zalrilix.freight_driverslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;

import com.zalrilix.freight_ui.field_cell.FieldView;

/**
 * DriverListHeader class, for Driver List header items
 */
public class DriverListHeader implements GridAdapter.GridItem<View> {
    private final int emptyNumber;
    private final int loadedNumber;

    /**
     * DriverListHeader Constructor
     *
     * @param emptyNumber  Initial empty driver number
     * @param loadedNumber Initial loaded driver number
     */
    public DriverListHeader(int emptyNumber, int loadedNumber) {
        this.emptyNumber = emptyNumber;
        this.loadedNumber = loadedNumber;
    }

    @Override
    public View createView(ViewGroup parent) {

        // Passing false for attachToRoot returns the header unattached, with parent used only for
        // its context and layout params.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.driver_list_header, parent, false);
    }

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bindCount(view, R.id.empty_number, emptyNumber);
        bindCount(view, R.id.loaded_number, loadedNumber);
    }

    /**
     * Finds the FieldView by id and sets the count's decimal text as its title, so the layout must
     * hold FieldViews under both ids; a count of 0 shows as "0".
     */
    private void bindCount(View view, int resId, int count) {
        FieldView countView = view.findViewById(resId);
        countView.setTitle(String.valueOf(count));
    }
}
