/*
 * Turns pages of feed card groups from the server into grid items, keeping the merged groups from
 * earlier pages between calls. buildCards folds each new page into the stored cardGroups through
 * FeedCardGroupMerger, passing along the shared jobIndices map. It then removes the footer from
 * job cards whose job uuid has submitted feedback, and has the merger build items with
 * cardFactory. Callers run reset before a first page so earlier pages are not merged into the new
 * feed.
 */
package com.zalrilix.freight_dravalio;

import app.feed.group.FeedCardGroupMerger;

import dravalio.DravaLioFeedPlugins;

import com.uber.model.core.generated.freight.ufc.presentation.FeedCard;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroup;
import com.uber.model.core.generated.freight.ufc.presentation.JobCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ui.grid.GridAdapter;

/**
 * Map from feed group response model to corresponding grid items.
 */
class DravaLioFeedMapper {
    private DravaLioFeedPlugins cardFactory;
    private List<FeedCardGroup> cardGroups = new ArrayList<>();
    /**
     * Handed to the merger on every buildCards call, so it persists across pages; only reset
     * empties it.
     */
    private Map<String, Integer> jobIndices = new HashMap<>();

    DravaLioFeedMapper(DravaLioFeedPlugins cardFactory) {
        this.cardFactory = cardFactory;
    }

    void reset() {
        cardGroups.clear();
        jobIndices.clear();
    }

    /**
     * Returns items for every accumulated group, not just the new page, so callers replace the
     * grid rather than append to it; the footer filter runs on the merged list, so older pages
     * pick up newly submitted jobs too.
     */
    List<GridAdapter.GridItem<?>> buildCards(List<FeedCardGroup> feedCardGroups, Set<String> jobUuids) {
        cardGroups = FeedCardGroupMerger.mergeGroups(cardGroups, feedCardGroups, jobIndices);
        return FeedCardGroupMerger.createItems(
                FeedCardGroupMerger.toCardItems(hideSubmittedFooters(cardGroups, jobUuids)), cardFactory);
    }

    /**
     * Builds new groups and leaves the input groups untouched, except that an empty set returns
     * the very same list. Example: a group holding [job card "x" with footer, card B] with "x"
     * submitted becomes [job card "x" without footer, card B].
     */
    List<FeedCardGroup> hideSubmittedFooters(List<FeedCardGroup> cardGroups, Set<String> submittedJobUuids) {
        // Exit early if no job uuids submitted feedback
        if (submittedJobUuids.isEmpty()) {
            return cardGroups;
        }

        List<FeedCardGroup> updatedCardGroups = new ArrayList<>();
        for (FeedCardGroup cardGroup : cardGroups) {
            List<FeedCard> updatedCards = new ArrayList<>();
            // Copied first so each replacement can be set at the same index i it was read from,
            // keeping card order.
            updatedCards.addAll(cardGroup.cards());

            for (int i = 0; i < cardGroup.cards().size(); i++) {
                FeedCard card = cardGroup.cards().get(i);
                if (card.isJobCard() && card.jobCard() != null &&
                        card.jobCard().jobUUID() != null &&
                        submittedJobUuids.contains(card.jobCard().jobUUID().get())) {
                    // Drop the footer of jobs that already have submitted feedback
                    JobCard jobCard = card.jobCard().toBuilder()
                            .footer(null)
                            .build();
                    updatedCards.set(i, FeedCard.createJobCard(jobCard));
                }
            }
            updatedCardGroups.add(cardGroup.toBuilder().cards(updatedCards).build());
        }
        return updatedCardGroups;
    }
}
