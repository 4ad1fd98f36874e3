/*
 * Turns an offer card made of lane segments into grid items. It emits a header, then for each
 * segment that has a lane summary an optional deadhead divider and one facility item per facility,
 * then bottom padding and a section divider. The deadhead label is resolved from string resources
 * through the parent view's context.
 */
package offer.card;

import app.plugins.OfferContentCardPlugin;

import util.StringUtils;

import com.uber.freightui.dedicatedlane.LaneFacilitySegmentModel;
import com.uber.model.core.generated.freight.ufc.LaneFacilitySummary;
import com.uber.model.core.generated.freight.ufc.OfferDetailsLaneSummary;
import com.uber.model.core.generated.freight.ufc.presentation.OfferContentCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferDetailsSegment;
import com.zalrilix.freight_ui.divider.info_pair_divider.InfoPairDividerItem;
import app.list.TitleCard2;
import app.spacing.Padding2xBinder;
import divider.DividerItemBinder;
import divider.DividerType;
import com.zalrilix.presidio.freight.R;
import strings.StringResolver;
import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LaneOfferCardMapper implements  OfferCardMapper{

    private final OfferContentCardPlugin.OfferContentCardDependencies dependencies;

    public LaneOfferCardMapper(OfferContentCardPlugin.OfferContentCardDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public List<GridAdapter.GridItem> buildItems(OfferContentCard card) {
        List<GridAdapter.GridItem> items = new ArrayList<>();
        items.add(new TitleCard2(card.header()));
        Iterator<OfferDetailsSegment> segmentIterator = card.segments().iterator();
        while (segmentIterator.hasNext()) {
            OfferDetailsSegment segment = segmentIterator.next();
            // Segments without a lane summary are skipped without error, so a card with none still
            // yields the header, padding and divider.
            OfferDetailsLaneSummary laneSummary = segment.laneSegmentCard();

            if (laneSummary != null) {
                // The deadhead divider appears only when its text is non-empty. Its label comes
                // from a resource with no format arguments, and the divider uses one spacing unit.
                if (!StringUtils.isEmpty(laneSummary.deadheadText())) {
                    items.add(new InfoPairDividerItem(
                            laneSummary.deadheadText(),
                            StringResolver.resolve(dependencies.parentView().getContext(), "a1feb5f2-7e19", R.string.deadhead_label, new Object[0]),
                            R.dimen.ui__spacing_unit_1x));
                }
                // facilities() must be non-null here, because it is iterated directly. Each
                // facility's fields are passed through as they are, in the order received.
                Iterator<LaneFacilitySummary> facilityIterator = laneSummary.facilities().iterator();
                while (facilityIterator.hasNext()) {
                    LaneFacilitySummary facility = facilityIterator.next();
                    items.add(new LaneFacilitySegmentModel(
                            facility.title(),
                            facility.streetAddress(),
                            facility.businessName(),
                            facility.averageRating(),
                            facility.cityState(),
                            facility.distanceToNext()));
                }
            }
        }
        items.add(new Padding2xBinder());

        items.add(new DividerItemBinder(DividerType.section()));
        return items;
    }
}
