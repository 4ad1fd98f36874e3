/*
 * Chooses an OfferCardMapper from the type of the card's first segment alone. Lane segments get
 * the lane mapper, job segments get the job mapper, and anything else gets the empty mapper.
 */
package offer.card;

import app.plugins.OfferContentCardPlugin;

import com.uber.model.core.generated.freight.ufc.presentation.OfferContentCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferDetailsSegment;
import com.uber.model.core.generated.freight.ufc.presentation.OfferDetailsSegmentUnionType;

import java.util.List;

public final class OfferCardMapperFactory {

    public static OfferCardMapper create(OfferContentCard offerContentCard, OfferContentCardPlugin.OfferContentCardDependencies dependencies) {
        OfferDetailsSegmentUnionType firstSegment = firstSegmentType(offerContentCard);

        // Later segments are not inspected, so a card that starts with a lane segment is mapped
        // entirely by the lane mapper.
        switch (firstSegment) {
            case LANE_SEGMENT_CARD:
                return new LaneOfferCardMapper(dependencies);
            case JOB_SEGMENT:
                return new JobOfferCardMapper(dependencies);
            default:
                return new EmptyOfferCardMapper();
        }
    }

    private static OfferDetailsSegmentUnionType firstSegmentType(OfferContentCard offerContentCard) {
        List<OfferDetailsSegment> segmentList = offerContentCard.segments();
        // An empty segment list maps to UNKNOWN, which falls through to the default case and
        // yields EmptyOfferCardMapper.
        if (segmentList.isEmpty()) {
            return OfferDetailsSegmentUnionType.UNKNOWN;
        } else {
           return segmentList.get(0).type();
        }
    }
}
