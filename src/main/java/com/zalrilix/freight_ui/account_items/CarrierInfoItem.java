/*
 * Grid row for a carrier: a name plus up to two titled fields, with titles taken from string
 * resources chosen by operating market. bindView sets the name, then picks one of three field
 * binders from the market. Each binder fills the left and right FieldViews of CarrierInfoView from
 * the memberSince and haulingSince values.
 */
package com.zalrilix.freight_ui.account_items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;

import com.zalrilix.presidio.freight.R;

public class CarrierInfoItem implements GridAdapter.GridItem {
    private String name;
    private String memberSince;
    private String haulingSince;
    private FreightOperatingMarket market;

    public CarrierInfoItem(String name, String memberSince, String haulingSince, FreightOperatingMarket market) {
        this.name = name;
        this.memberSince = memberSince;
        this.haulingSince = haulingSince;
        this.market = market;
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateView(parent);
    }

    public CarrierInfoView inflateView(ViewGroup parent) {
        return (CarrierInfoView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.carrier_info, parent, false);
    }

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bindView((CarrierInfoView) view, scope);
    }

    /**
     * Any market other than EU or CA, including null, falls through to bindDefaultFields.
     */
    public void bindView(CarrierInfoView view, ViewHolderScope scope) {
        view.setCarrierName(name);

        if (market == FreightOperatingMarket.EU) {
            bindCaFields(view);
        } else if (market == FreightOperatingMarket.CA) {
            bindEuFields(view);
        } else {
            bindDefaultFields(view);
        }
    }

    /**
     * A lone value is packed into the left slot. For example, with memberSince null and
     * haulingSince "X", only the left field is set, showing the type title over "X". With both
     * values null nothing is set, and the FieldViews keep whatever state they already had.
     */
    private void bindEuFields(CarrierInfoView view) {
        if (memberSince != null && haulingSince != null) {
            view.setLeftField(R.string.nl_number_title, memberSince);
            view.setRightField(R.string.type, haulingSince);
        } else if (memberSince != null) {
            view.setLeftField(R.string.nl_number_title, memberSince);
        } else if (haulingSince != null) {
            view.setLeftField(R.string.type, haulingSince);
        }
    }

    /**
     * Uses the same packing as bindEuFields with different titles. Two values fill left then
     * right, and a single value always takes the left slot.
     */
    private void bindCaFields(CarrierInfoView view) {
        if (memberSince != null && haulingSince != null) {
            view.setLeftField(R.string.cl_number_title, memberSince);
            view.setRightField(R.string.nl_number_title, haulingSince);
        } else if (memberSince != null) {
            view.setLeftField(R.string.cl_number_title, memberSince);
        } else if (haulingSince != null) {
            view.setLeftField(R.string.nl_number_title, haulingSince);
        }
    }

    /**
     * Unlike the other two binders, each value keeps a fixed slot. A lone haulingSince appears on
     * the right and leaves the left slot untouched.
     */
    private void bindDefaultFields(CarrierInfoView view) {
        if (memberSince != null) {
            view.setLeftField(R.string.dot_number_title, memberSince);
        }
        if (haulingSince != null) {
            view.setRightField(R.string.mc_number_title, haulingSince);
        }
    }
}
