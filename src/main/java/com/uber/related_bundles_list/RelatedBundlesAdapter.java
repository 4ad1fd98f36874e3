/*
 * Maps related-bundle feed card groups to card models and supplies the loading indicator shown
 * with the list. toCards keeps the list it returns, and getLoadingIndicator reads that list's size
 * for the indicator title once loading is done, so the title reflects the most recent toCards
 * call.
 */
package com.uber.related_bundles_list;

import android.content.Context;

import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroup;
import com.zalrilix.freight_ui.loading_indicator.LoadingIndicatorBinder;
import app.feed.card.FeedCardMapper;
import app.feed.load.FeedLoader;
import app.freight.feed.FeedCardModel;
import com.zalrilix.presidio.freight.R;
import strings.StringResolver;

import java.util.ArrayList;
import java.util.List;

public class RelatedBundlesAdapter extends FeedCardMapper {
    /**
     * Starts empty, so an indicator built before any toCards call shows a count of 0; it is
     * replaced, not appended to, on every toCards call.
     */
    private List<FeedCardModel> bundles = new ArrayList<>();
    private final Context context;

    public RelatedBundlesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public List<FeedCardModel> toCards(List<FeedCardGroup> feedCardGroup, BookingLoadFeedSortType bookingLoadFeedSortType) {
        this.bundles = super.toCards(feedCardGroup, bookingLoadFeedSortType);
        return this.bundles;
    }

    @Override
    public LoadingIndicatorBinder getLoadingIndicator(LoadingIndicatorBinder indicator, FeedLoader.LoadState state) {
        // Only NOT_LOADING and LOADING_DONE change the indicator; for any other state it is
        // returned as passed in, which may be null.
        if (state == FeedLoader.LoadState.NOT_LOADING) {
            if (indicator == null) {
                indicator = new LoadingIndicatorBinder();
            }
            indicator.setState(1);
        }
        if (state == FeedLoader.LoadState.LOADING_DONE) {
            if (indicator == null) {
                indicator = new LoadingIndicatorBinder();
            }
            // With 5 mapped cards, 5 is the argument formatted into the total_bundles_count_label
            // string.
            indicator.setTitle(StringResolver.resolve(this.context, null, R.string.total_bundles_count_label, new Object[]{Integer.valueOf(this.bundles.size())}));
            indicator.setState(2);
        }
        return indicator;
    }
}
