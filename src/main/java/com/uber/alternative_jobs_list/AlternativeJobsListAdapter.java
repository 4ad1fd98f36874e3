/*
 * Maps feed card groups into card models and keeps the latest result so the loading indicator can
 * report how many cards came back. toCards stores whatever the base mapper returns, and
 * getLoadingIndicator reads that stored list once loading is done. The binder passed in is reused
 * if present, otherwise a new one is created, and it is put in state 1 when idle or state 2 with a
 * count title when loading is finished.
 */
package com.uber.alternative_jobs_list;

import android.content.Context;

import com.zalrilix.freight_ui.loading_indicator.LoadingIndicatorBinder;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroup;

import app.feed.card.FeedCardMapper;
import app.feed.load.FeedLoader;
import app.freight.feed.FeedCardModel;

import com.zalrilix.presidio.freight.R;

import java.util.ArrayList;
import java.util.List;

import strings.StringResolver;

public class AlternativeJobsListAdapter extends FeedCardMapper {
    /**
     * Starts empty, so a LOADING_DONE before any toCards call shows a count of zero; each toCards
     * call replaces the whole list rather than appending to it.
     */
    private List<FeedCardModel> cards = new ArrayList<>();
    private final Context context;

    public AlternativeJobsListAdapter(Context context)  {
        this.context = context;
    }

    @Override
    public List<FeedCardModel> toCards(List<FeedCardGroup> cardGroups, BookingLoadFeedSortType sortType) {
        cards = super.toCards(cardGroups, sortType);
        return cards;
    }

    @Override
    public LoadingIndicatorBinder getLoadingIndicator(LoadingIndicatorBinder currentBinder, FeedLoader.LoadState loadState) {
        if (loadState == FeedLoader.LoadState.NOT_LOADING) {
            currentBinder = currentBinder == null ? new LoadingIndicatorBinder() : currentBinder;
            currentBinder.setState(1);
        }

        if (loadState == FeedLoader.LoadState.LOADING_DONE) {
            currentBinder = currentBinder == null ? new LoadingIndicatorBinder() : currentBinder;
            // The count is the size of the list from the most recent toCards call, so it reflects
            // the last mapped result rather than a running total.
            currentBinder.setTitle(StringResolver.resolve(context, null, R.string.total_loads_count_label, cards.size()));
            currentBinder.setState(2);
        }
        // For any other load state the binder comes back untouched, which may be null if none was
        // passed in.
        return currentBinder;
    }
}
