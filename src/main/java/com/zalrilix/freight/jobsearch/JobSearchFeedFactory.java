/*
 * Turns feed card groups from a search response into one flat list of card models for display, and
 * maps the feed load state onto a loading indicator binder. Each group whose day header has a
 * non-empty name adds a header card, then every card in the group is added through the inherited
 * toCard mapping. Only the first header that is emitted carries the current sort label; the later
 * ones carry the group's metadata instead.
 */
package com.zalrilix.freight.jobsearch;

import android.content.Context;

import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCard;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroup;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroupDayHeader;
import com.zalrilix.freight_ui.loading_indicator.LoadingIndicatorBinder;

import app.experiment2.CachedExperiments;

import app.feed.load.FeedLoader;

import app.freight.feed.FeedCardModel;

import app.feed.card.FeedCardMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.ZoneId;

import com.zalrilix.presidio.freight.R;

import app.booking.BookingLoadSortUtils;

import util.StringUtils;

/**
 * adapter for a feed response
 */
public class JobSearchFeedFactory extends FeedCardMapper {

    /**
     * Used only to resolve the sort label strings for the first day header.
     */
    private final Context context;
    private final CachedExperiments experiments;
    private final FreightOperatingMarket market;

    public JobSearchFeedFactory(Context context, CachedExperiments experiments, FreightOperatingMarket market) {
        super();
        this.context = context;
        this.experiments = experiments;
        this.market = market;
    }

    /**
     * Output order follows input order: each headed group's header card comes before its own
     * cards. isFirst only turns false once a header is actually emitted, so groups without a
     * usable header do not use up the sort header. For example, with groups A (no header), B and C
     * (both with headers), A's cards come first, then B gets the header with the sort label, then
     * C gets a plain header.
     */
    @Override
    public List<FeedCardModel> toCards(List<FeedCardGroup> groups, BookingLoadFeedSortType sortType) {
        List<FeedCardModel> cards = new ArrayList<>();
        boolean isFirst = true;
        for (FeedCardGroup group : groups) {
            if (group.header() != null && group.header().feedCardGroupDayHeader() != null
                    && !StringUtils.isEmpty(group.header().feedCardGroupDayHeader().groupName())) {
                FeedCardGroupDayHeader dayHeader = group.header().feedCardGroupDayHeader();
                if (isFirst) {
                    // The sort name comes from BookingLoadSortUtils for this market and is placed
                    // into the current_sort_label format string.
                    String sortLabel = context.getResources().getString(
                            R.string.current_sort_label, BookingLoadSortUtils.getSortLabel(sortType, context, market));
                    // The group day is converted at the UTC zone, so the shown date does not
                    // depend on the device time zone.
                    cards.add(new FeedCardModel.HeaderWithSortCardModel(
                            dayHeader.groupName(),
                            sortLabel,
                            dayHeader.groupDay().atZone(ZoneId.of("UTC")).toLocalDate())
                    );
                } else {
                    cards.add(new FeedCardModel.HeaderCardModel(
                            dayHeader.groupName(),
                            dayHeader.groupDay().atZone(ZoneId.of("UTC")).toLocalDate(),
                            group.feedCardGroupMetadata())
                    );
                }
                isFirst = false;
            }

            // Each element is cast to FeedCard, and the group's metadata goes with every card it
            // maps.
            Iterator iterator = group.cards().iterator();
            while (iterator.hasNext()) {
                cards.add(toCard((FeedCard) iterator.next(), group.feedCardGroupMetadata()));
            }
        }

        return cards;
    }

    /**
     * Only NOT_LOADING and LOADING_DONE change the binder, setting states 1 and 2, and a binder is
     * created only when one of them needs it; for any other state the argument is returned
     * unchanged, including null.
     */
    @Override
    public LoadingIndicatorBinder getLoadingIndicator(LoadingIndicatorBinder loadingIndicatorBinder, FeedLoader.LoadState loadState) {
        if (loadState == FeedLoader.LoadState.NOT_LOADING) {
            loadingIndicatorBinder = loadingIndicatorBinder == null ? new LoadingIndicatorBinder() : loadingIndicatorBinder;
            loadingIndicatorBinder.setState(1);
        }

        if (loadState == FeedLoader.LoadState.LOADING_DONE) {
            loadingIndicatorBinder = loadingIndicatorBinder == null ? new LoadingIndicatorBinder() : loadingIndicatorBinder;
            loadingIndicatorBinder.setState(2);
        }
        return loadingIndicatorBinder;
    }
}
