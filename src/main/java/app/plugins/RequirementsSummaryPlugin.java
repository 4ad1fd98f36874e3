/*
 * Turns the requirements-summary part of a ProductDetailCard into grid rows. The rows are a
 * header, a description, the rows for each structured requirement, and a closing section divider.
 * While building, it also collects a text form of every requirement. It then sends that text in
 * one analytics event, whose shape depends on whether the details describe a job or an offer. The
 * event carries the page context and UUID taken from the dependencies.
 */
package app.plugins;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.requirements.RequirementRows;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobDetailsMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.OfferDetailsMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.ProductDetailCard;
import com.uber.model.core.generated.freight.ufc.presentation.RequirementsSummaryCard;
import com.uber.model.core.generated.freight.ufc.presentation.StructuredRequirementCard;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.text_views.RequirementDescription;
import app.list.TitleCard2;
import divider.DividerItemBinder;
import divider.DividerType;
import ui.grid.GridAdapter;
import jobdetails.JobDetails2;

import java.util.ArrayList;
import java.util.List;

public class RequirementsSummaryPlugin implements PluginFactory {

    private final AnalyticsTracker analytics;
    private final JobDetails2 jobContext;
    /**
     * Sent as pageCameFrom in both analytics event shapes.
     */
    private final PageContextV2 pageContext;

    @Override
    public Object createNewPlugin(Object o) {
        return buildRequirementsRows((ProductDetailCard) o);
    }

    @Override
    public boolean isApplicable(Object o) {
        return isSupported((ProductDetailCard) o);
    }

    public RequirementsSummaryPlugin(RequirementsDependencies dependencies) {
        this.analytics = dependencies.presidioAnalytics();
        this.jobContext = dependencies.getCommitmentStore();
        this.pageContext = dependencies.getPageContext();
    }

    /**
     * Returns an empty list and sends no event when the card has no requirementsSummaryCard.
     * Otherwise it sends exactly one event per build.
     */
    public List<GridAdapter.GridItem> buildRequirementsRows(ProductDetailCard productDetailCard) {
        List<GridAdapter.GridItem> rows = new ArrayList<>();
        StringBuilder requirementsString = new StringBuilder();

        if (productDetailCard.requirementsSummaryCard() != null) {
            RequirementsSummaryCard requirementsSummaryCard = productDetailCard.requirementsSummaryCard();

            rows.add(new TitleCard2(requirementsSummaryCard.header()));

            rows.add(new RequirementDescription(
                    requirementsSummaryCard.description()));

            // Rows and text are produced from the same structured card in the same pass, so the
            // text follows the row order. Each piece of text is appended with no separator added
            // here.
            for (StructuredRequirementCard structuredRequirementCard : requirementsSummaryCard.requirementCards()) {
                rows.addAll(RequirementRows.toItems(
                        structuredRequirementCard));

                requirementsString.append(
                        RequirementRows.toText(
                        structuredRequirementCard));
            }

            rows.add(new DividerItemBinder(DividerType.section()));

            // Only DetailsType.JOB sends the job event. Every other details type sends the offer
            // event, which adds the details type and the offer type. The offer type is null when
            // none is set.
            if (jobContext.getDetailsType() == DetailsType.JOB) {
                analytics.trackCustom("30adec84-1474", JobDetailsMetadata.builder()
                        .jobUUID(jobContext.getUuid().toString())
                        .pageCameFrom(pageContext)
                        .productRequirements(requirementsString.toString())
                        .build());
            } else {
                analytics.trackCustom("dd32f277-74b3", OfferDetailsMetadata.builder()
                        .offerUUID(jobContext.getUuid().toString())
                        .pageCameFrom(pageContext)
                        .detailsType(jobContext.getDetailsType().toString())
                        .offerType(jobContext.getOfferType() == null ? null : jobContext.getOfferType().toString())
                        .productRequirements(requirementsString.toString())
                        .build());
            }
        }

        return rows;
    }

    public boolean isSupported(ProductDetailCard productDetailCard) {
        return productDetailCard.isRequirementsSummaryCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return CardSwitches.create().requirementsSummaryCard();
    }

    /**
     * Supplies the analytics tracker, the job context and the page context. The plugin reads each
     * of them once, in its constructor.
     */
    public interface RequirementsDependencies {
        PageContextV2 getPageContext();
        JobDetails2 getCommitmentStore();
        AnalyticsTracker presidioAnalytics();
    }
}
