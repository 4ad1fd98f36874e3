/*
 * Grid item that holds a price string and a load count string, fixed at construction. On bind it
 * hands both to an OfferPriceView inflated from offer_price_item_view.
 */
package com.zalrilix.freight_ui.offer.price;

import com.zalrilix.presidio.freight.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

public class OfferPriceItem implements GridAdapter.GridItem {
    private final String price;
    private final String loads;

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bind((OfferPriceView) view, scope);
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        return inflateView(viewGroup);
    }

    public OfferPriceItem(String price, String loads) {
        this.price = price;
        this.loads = loads;
    }

    public OfferPriceView inflateView(ViewGroup viewGroup) {
        return (OfferPriceView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.offer_price_item_view, viewGroup, false);
    }

    public void bind(OfferPriceView offerPriceView, ViewHolderScope scope) {
        // The scope goes unused because nothing is subscribed. The view decides what to show for
        // empty strings.
        offerPriceView.setPriceAndLoads(this.price, this.loads);
    }
}
