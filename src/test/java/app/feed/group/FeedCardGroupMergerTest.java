/*
 * Checks mergeGroups, which joins a newly loaded page of feed groups onto the groups already
 * shown, using a map from header text to a group's index in the merged list. Cards from a page
 * group whose header is in the map are appended to that group, which keeps its existing header
 * object. Other groups go to the end, and their new index is written into the same map, which is
 * updated in place for the next page.
 */
package app.feed.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.uber.model.core.generated.freight.ufc.presentation.FeedCard;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroup;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroupHeader;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroupTextHeader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * A further page of a job feed continues the groups already shown: cards of a group with a known
 * header join it, and new groups go to the end with their position recorded.
 */
public class FeedCardGroupMergerTest {

    @Test
    public void loadedPageJoinsItsGroupAndNewGroupsAreAppended() {
        FeedCard today1 = FeedCard.builder().build();
        FeedCard tomorrow1 = FeedCard.builder().build();
        FeedCard tomorrow2 = FeedCard.builder().build();
        FeedCard friday1 = FeedCard.builder().build();
        FeedCardGroup tomorrow = group("Tomorrow", tomorrow1);
        // The indexes must match the positions in the existing list: Today at 0, Tomorrow at 1.
        Map<String, Integer> headerIndexes = new HashMap<>();
        headerIndexes.put("Today", 0);
        headerIndexes.put("Tomorrow", 1);

        // The page holds a known header (Tomorrow) and a new one (Friday), so the merged size is 2
        // existing groups + 1 appended = 3.
        List<FeedCardGroup> merged = FeedCardGroupMerger.mergeGroups(
                Arrays.asList(group("Today", today1), tomorrow),
                Arrays.asList(group("Tomorrow", tomorrow2), group("Friday", friday1)),
                headerIndexes);

        assertEquals(3, merged.size());
        // The existing card comes first, then the page's card.
        assertEquals(Arrays.asList(tomorrow1, tomorrow2), merged.get(1).cards());
        // assertSame checks that the existing group's header instance is kept, not replaced by the
        // page's equal header.
        assertSame(tomorrow.header(), merged.get(1).header());
        assertEquals(Arrays.asList(friday1), merged.get(2).cards());
        // Friday lands at index 2, the size of the list before it was appended, and the caller's
        // map now holds that index.
        assertEquals(Integer.valueOf(2), headerIndexes.get("Friday"));
    }

    /**
     * Builds a one-card group whose header is a text header carrying name.
     */
    private static FeedCardGroup group(String name, FeedCard card) {
        return FeedCardGroup.builder()
                .header(FeedCardGroupHeader.createFeedCardGroupTextHeader(new FeedCardGroupTextHeader(name)))
                .cards(Arrays.asList(card))
                .build();
    }
}
