package app.feed.group;

import androidx.annotation.NonNull;

import app.feed.card.FeedCardMapper;
import app.freight.feed.FeedCardModel;
import app.plugin.factory.PluginCreator;

import ui.grid.GridAdapter;

import com.uber.model.core.generated.freight.ufc.presentation.FeedCard;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Feed card group merging logics
 */
public final class FeedCardGroupMerger {

    /**
     * Turns a list of {@link FeedCardGroup} into a list of {@link FeedCardModel}
     *
     * @return list of {@link FeedCardModel}
     */
    @NonNull
    public static List<FeedCardModel> toCardItems(@NonNull List<FeedCardGroup> cardGroups) {
        return FeedCardMapper.groupsToCards(cardGroups);
    }


    /**
     * Merge two lists of {@link FeedCardGroup}s into one list.
     * For groups having the same group header, their cards are merged.
     *
     * @param existingCardGroups a list of already fetched card groups
     * @param loadedCardGroups a list of newly loaded card groups
     * @param groupHeaderIndexes an index map from group name to index.
     *
     * @return reconstructed list of card groups.
     */
    @NonNull
    public static List<FeedCardGroup> mergeGroups(
        @NonNull List<FeedCardGroup> existingCardGroups,
        @NonNull List<FeedCardGroup> loadedCardGroups,
        @NonNull Map<String, Integer> groupHeaderIndexes
    ) {
        // Copy so the caller's existing list is never modified; only groupHeaderIndexes is changed
        // in place.
        List<FeedCardGroup> mergedCardGroups = new ArrayList<>(existingCardGroups);

        for (FeedCardGroup loadedGroup : loadedCardGroups) {
            // A day header's name wins over a text header's. Groups with neither stay unnamed, are
            // always appended and are never merged.
            String groupName = null;
            if (loadedGroup.header() != null) {
                if (loadedGroup.header().feedCardGroupDayHeader() != null) {
                    groupName = loadedGroup.header().feedCardGroupDayHeader().groupName();
                } else if (loadedGroup.header().feedCardGroupTextHeader() != null) {
                    groupName = loadedGroup.header().feedCardGroupTextHeader().groupName();
                }
            }

            // if the group is already reported, merge it with the group in the list
            if (groupName != null && groupHeaderIndexes.containsKey(groupName)) {
                Integer index = groupHeaderIndexes.get(groupName);
                // groupHeaderIndexes must point into existingCardGroups; a stale or negative entry
                // throws rather than merging into the wrong group.
                if (index == null || index < 0 || index >= mergedCardGroups.size()) {
                    throw new IllegalStateException("Card group index in the list is out of boundary");
                }

                List<FeedCard> mergedCards = new ArrayList<>(mergedCardGroups.get(index).cards());
                mergedCards.addAll(loadedGroup.cards());

                // The existing group's header is kept, and the loaded cards go after the cards it
                // already has.
                FeedCardGroup mergedGroup = FeedCardGroup.builder()
                    .header(mergedCardGroups.get(index).header())
                    .cards(mergedCards)
                    .build();

                mergedCardGroups.set(index, mergedGroup);
            } else {
                mergedCardGroups.add(loadedGroup);
                // record the index of the major group header
                if (groupName != null) {
                    // New groups sit at the end. Example: existing [A, B] with {A:0, B:1}, loaded
                    // [B2, C]: B2's cards join index 1, C lands at index 2 and C:2 is recorded.
                    groupHeaderIndexes.put(groupName, mergedCardGroups.size() - 1);
                }
            }
        }

        return mergedCardGroups;
    }


    /**
     * Re-create feed card items based on the given card models.
     *
     * @param cardModels a list of feed card models
     * @param pluginCreator a {@link PluginCreator} that creates {@link GridAdapter.GridItem}s for a given {@link FeedCardModel}
     *
     * @return a list of {@link GridAdapter.GridItem}s that can be directly set onto {@link GridAdapter}
     */
    @NonNull
    public static List<GridAdapter.GridItem<?>> createItems(
        @NonNull List<FeedCardModel> cardModels,
        @NonNull PluginCreator<FeedCardModel, List<GridAdapter.GridItem<?>>> pluginCreator
    ) {
        List<GridAdapter.GridItem<?>> items = new ArrayList<>();
        for (FeedCardModel cardModel : cardModels) {
            List<GridAdapter.GridItem<?>> plugins = pluginCreator.createPlugin(cardModel);
            // A null result adds no items, and the other models keep their order.
            if (plugins != null) {
                items.addAll(plugins);
            }
        }

        return items;
    }


}
