/*
 * Grid item for the price block of a job card, built through its Builder and bound to a
 * PriceAndSummaryView. The builder gathers the price, an optional styled price, the color, the
 * multistop summary, the struck-through price, and the see-earnings text and listener. The private
 * constructor copies these values. bindView pushes every value to the view on each bind and
 * forwards chip taps to the listener while the holder scope is alive.
 */
package com.zalrilix.freight_ui.job_details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.zalrilix.presidio.freight.R;

public class PriceAndSummaryViewFactory implements GridAdapter.GridItem<PriceAndSummaryView> {

    /**
     * Only the price is needed up front. Every with method is optional and returns the builder for
     * chaining.
     */
    public static class Builder {
        private String price;
        private Integer priceColorRes;
        private String multistopSummary;
        private String seeEarningsText;
        private String strikethroughText;
        private SeeEarningsClickListener listener;
        private StyledText styledPrice;


        public Builder(String price) {
            this.price = price;
        }

        public Builder withMultistopSummary(String multistopSummary) {
            this.multistopSummary = multistopSummary;
            return this;
        }

        public Builder withPriceColor(@Nullable Integer priceColorRes) {
            this.priceColorRes = priceColorRes;
            return this;
        }

        public Builder withSeeEarningsText(String seeEarningsText) {
            this.seeEarningsText = seeEarningsText;
            return this;
        }

        public Builder withStrikethroughText(String strikethroughText) {
            this.strikethroughText = strikethroughText;
            return this;
        }

        public Builder withSeeEarningsListener(SeeEarningsClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withStyledPrice(StyledText styledPrice) {
            this.styledPrice = styledPrice;
            return this;
        }

        public PriceAndSummaryViewFactory build() {
            return new PriceAndSummaryViewFactory(this);
        }
    }

    public interface SeeEarningsClickListener {
        void onSeeEarningsButtonClicked();
    }

    private final String price;
    private final StyledText styledPrice;
    private final String multistopSummary;
    private String seeEarningsText;
    private final String strikethroughText;
    private final Integer priceColorRes;
    private SeeEarningsClickListener seeEarningsListener;

    private PriceAndSummaryViewFactory(Builder builder) {
        this.price = builder.price;
        this.multistopSummary = builder.multistopSummary;
        this.strikethroughText = builder.strikethroughText;
        this.priceColorRes = builder.priceColorRes;
        this.styledPrice = builder.styledPrice;
        // The see-earnings text and listener are kept only as a pair. For example, the text "See
        // earnings" with no listener leaves both fields null. The view then gets null text, and
        // any click that arrives is dropped by the null check in onSeeEarningsClicked.
        if (builder.seeEarningsText != null && builder.listener != null) {
            this.seeEarningsText = builder.seeEarningsText;
            this.seeEarningsListener = builder.listener;
        }
    }

    @Override
    public PriceAndSummaryView createView(@NonNull ViewGroup parent) {
        return (PriceAndSummaryView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.price_and_summary, parent, false);
    }

    @Override
    public void bindView(@NonNull PriceAndSummaryView view, @NonNull ViewHolderScope scope) {
        // A styled price takes precedence, so the plain price string is ignored when both were
        // given.
        if (styledPrice != null) {
            view.setStyledPrice(styledPrice);
        } else {
            view.setPriceText(price);
        }
        // Every setter runs on each bind, even for null values, so a recycled view is reset
        // instead of keeping the previous item's texts and color.
        view.setMultistopSummary(multistopSummary);
        view.setSeeEarningsText(seeEarningsText);
        view.setStrikethroughText(strikethroughText);
        view.setPriceColor(priceColorRes);

        // The click stream is subscribed even without a listener. AutoDispose ties it to the
        // holder scope, so it ends when that scope ends.
        view.showUnchecked().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(this::onSeeEarningsClicked);
    }

    private void onSeeEarningsClicked(Unit unit) throws Exception {
        if (seeEarningsListener != null) {
            seeEarningsListener.onSeeEarningsButtonClicked();
        }
    }
}
