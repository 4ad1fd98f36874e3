/*
 * Turns an offer card whose segments describe jobs into grid items and reports analytics along the
 * way. buildItems emits a header card. For each job segment it then adds an optional job header or
 * title, a job summary router wrapped as a plugin item and an optional info-pair divider, and it
 * closes with a section divider. buildCardMetadata and buildJobMetadata shape the analytics
 * payloads, keyed by the offer id read from the commitment store at construction. Tapping a job
 * header passes that job's id to the summary listener.
 */
package offer.card;

import app.plugins.OfferContentCardPlugin;

import util.StringUtils;

import com.uber.model.core.analytics.generated.platform.analytics.freight.OfferDetailsContentCardMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.OverlappingBundlesMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.wrapper.TypeSafeUuid;
import com.uber.model.core.generated.freight.ufc.presentation.InfoPair;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryCard;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryWaypoint;
import com.uber.model.core.generated.freight.ufc.presentation.OfferContentCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferDetailsJobSegment;
import com.uber.model.core.generated.freight.ufc.presentation.OfferDetailsSegment;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.divider.info_pair_divider.InfoPairDividerItem;
import com.zalrilix.freight_ui.job_summary_header.JobSummaryHeaderBinder;
import com.zalrilix.freight_ui.text_views.DeprecatedTitleText;
import com.zalrilix.job_summary_card.JobSummaryCardRouter;
import app.list.TitleCard2;
import app.router.plugin.ScopedPluginWrapper;
import divider.DividerItemBinder;
import divider.DividerType;
import ui.grid.GridAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JobOfferCardMapper implements OfferCardMapper {

    private final OfferContentCardPlugin.OfferContentCardDependencies dependencies;
    private final AnalyticsTracker analytics;
    private final OfferContentCardPlugin.UuidListener jobActions;
    private final UUID offerUUID;

    public JobOfferCardMapper(OfferContentCardPlugin.OfferContentCardDependencies dependencies) {
        analytics = dependencies.presidioAnalytics();
        jobActions = dependencies.getSummaryListener();
        // The offer UUID is read once, at construction, and reused by every metadata builder
        // below.
        offerUUID = dependencies.getCommitmentStore().getUuid();
        this.dependencies = dependencies;
    }

    @Override
    public List<GridAdapter.GridItem> buildItems(OfferContentCard card) {
        List<GridAdapter.GridItem> items = new ArrayList<>();

        TitleCard2 headerCard = new TitleCard2(card.header());
        // The card-view event is deferred to the header's impression listener rather than sent
        // while buildItems runs.
        headerCard.setImpressionListener(() -> trackCardView(card));
        items.add(headerCard);

        Iterator<OfferDetailsSegment> segmentIterator = card.segments().iterator();
        // Segments that are not job segments are skipped, so a card that mixes segment types
        // renders only its job segments.
        while (segmentIterator.hasNext()) {
            OfferDetailsSegment segment = segmentIterator.next();
            if (segment.isJobSegment()) {
                OfferDetailsJobSegment offerJobSegment = segment.jobSegment();
                if (offerJobSegment == null) {
                    // A segment flagged as a job segment must carry its payload; otherwise the
                    // whole card build fails here.
                    throw new IllegalStateException("Offer Details Job Segment should not be null");
                }

                JobSummaryCard jobSummaryCard = offerJobSegment.jobSummaryCard();

                // The header takes priority: when a job summary header exists the title is
                // ignored, and the title is shown only when there is no header and the title is
                // non-empty.
                if (jobSummaryCard.jobSummaryHeader() != null) {
                    // One custom event is sent for each job with a header, plus a second one when
                    // the header has button text. Both carry the offer id and the job id.
                    analytics.trackCustom("0ab51ed1-97a0", buildJobMetadata(jobSummaryCard));

                    if (!StringUtils.isEmpty(jobSummaryCard.jobSummaryHeader().headerButtonText())) {
                        analytics.trackCustom("9a3f4e4e-7e06", buildJobMetadata(jobSummaryCard));
                    }
                    // Tapping the header reports this job's UUID through selectJob.
                    items.add(new JobSummaryHeaderBinder(jobSummaryCard.jobSummaryHeader(), () -> selectJob(jobSummaryCard)));
                } else if (!StringUtils.isEmpty(jobSummaryCard.title())) {
                    items.add(new DeprecatedTitleText(jobSummaryCard.title()));
                }

                // A separate job summary router is created for every job segment, with the last
                // argument set to false. Its router is then added to the grid through
                // ScopedPluginWrapper.
                JobSummaryCardRouter jobSummaryCardRouter = dependencies.createRouter(
                        dependencies.parentView(),
                        jobSummaryCard,
                        dependencies.getJobSummaryListener(),
                        dependencies.getCommitmentStore(),
                        false
                ).getRouter();

                items.add(new ScopedPluginWrapper(jobSummaryCardRouter, dependencies.getDetailListener()));

                if (offerJobSegment.infoToNext() != null) {
                    InfoPair infoPair = offerJobSegment.infoToNext();
                    // The divider is added only when both texts are non-empty; for example, a pair
                    // with an empty second text adds nothing.
                    if (!StringUtils.isEmpty(infoPair.first()) && !StringUtils.isEmpty(infoPair.second())) {
                        items.add(new InfoPairDividerItem(infoPair.first(), infoPair.second(), 0));
                    }
                }
            }
        }

        // The card-level event is sent once per buildItems run, after all segments have been
        // processed.
        analytics.trackCustom("d8bc2dc9-cdb5", buildCardMetadata(card));
        items.add(new DividerItemBinder(DividerType.section()));
        return items;
    }

    private void trackCardView(OfferContentCard card) {
        analytics.trackCustom("6f6d751d-ecc8", buildCardMetadata(card));
    }

    private void selectJob(JobSummaryCard jobSummaryCard) {
        jobActions.onUuidSelected(UUID.wrapFrom(jobSummaryCard.jobUUID()));
    }

    private OfferDetailsContentCardMetadata buildCardMetadata(OfferContentCard card) {
        // Collects three lists across the waypoints of every job segment, each entry prefixed with
        // its waypoint id, so the payload ties each text to its waypoint.
        OfferDetailsContentCardMetadata.Builder builder = OfferDetailsContentCardMetadata.builder().offerUUID(offerUUID.get());
        List<String> taskTypeText = new ArrayList<>();
        List<String> taskTypeSubheaders = new ArrayList<>();
        List<String> reminderMessage = new ArrayList<>();

        Iterator<OfferDetailsSegment> segmentIterator = card.segments().iterator();
        while (segmentIterator.hasNext()) {
            OfferDetailsSegment segment = segmentIterator.next();
            if (segment.jobSegment() != null) {
                Iterator<JobSummaryWaypoint> waypointIterator = segment.jobSegment().jobSummaryCard().waypoints().iterator();
                while (waypointIterator.hasNext()) {
                    JobSummaryWaypoint summaryWaypoint = waypointIterator.next();
                    // Each waypoint adds exactly one taskTypeText entry, even when that text is
                    // empty, while subheaders and reminders are added only when present.
                    taskTypeText.add(joinWaypointKey(summaryWaypoint.waypointUUID(), summaryWaypoint.taskTypeText()));

                    if (summaryWaypoint.taskTypeSubheaders() != null) {
                        Iterator<String> subheaderIterator = summaryWaypoint.taskTypeSubheaders().iterator();
                        while (subheaderIterator.hasNext()) {
                            String summarySubheader = subheaderIterator.next();
                            taskTypeSubheaders.add(joinWaypointKey(summaryWaypoint.waypointUUID(), summarySubheader));
                        }
                    }

                    if (summaryWaypoint.reminderMessage() != null &&
                            !StringUtils.isEmpty(summaryWaypoint.reminderMessage().reminderMarkdownText())) {
                        reminderMessage.add(joinWaypointKey(summaryWaypoint.waypointUUID(), summaryWaypoint.reminderMessage().reminderMarkdownText()));
                    }
                }
            }
        }

        builder.taskTypeText(taskTypeText).taskTypeSubheaders(taskTypeSubheaders).reminderMessage(reminderMessage);

        return builder.build();
    }

    private String joinWaypointKey(TypeSafeUuid uuid, String string) {
        // Example: id abc with text Pickup gives abc//Pickup.
        return uuid.get() + "//" + string;
    }

    private OverlappingBundlesMetadata buildJobMetadata(JobSummaryCard jobSummaryCard) {
        // A missing job UUID is sent as an empty string instead of failing.
        return OverlappingBundlesMetadata.builder()
                .offerUUID(offerUUID.get())
                .jobUUID(jobSummaryCard.jobUUID() != null ? jobSummaryCard.jobUUID().get() : "")
                .build();
    }
}
