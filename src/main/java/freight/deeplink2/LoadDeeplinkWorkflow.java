/*
 * Opens a load's details from a deep link and reports analytics about the link. parseDeepLinkModel
 * copies eight query parameters into LoadParams and replaces a missing loadUUID with an empty
 * string. createWorkflow stores those params on the instance and chains DefaultStep, LoadStep and
 * a BidStep built from a JobDetails2. It can then add one more step on a WaypointDetailsScope2,
 * chosen by waypointUUID and context. reportAnalytics reads the stored params, so it sends nothing
 * unless createWorkflow has already run on this instance.
 */
package freight.deeplink2;

import android.content.Intent;
import android.net.Uri;

import freight.deeplink.DeepLinkWorkflow;
import freight.deeplink.DeepLinkModel;
import freight.deeplink.WaypointDetailsScope2;

import app.stream.Workflow2;

import steps.BidStep;
import steps.DefaultStep;
import steps.LoadStep;

import com.uber.model.core.analytics.generated.platform.analytics.freight.BiddingMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DeeplinkMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.zalrilix.presidio.freight.root.RootStreams;

import com.zalrilix.analytics.core.AnalyticsTracker;

import freight.monitoring.FreightEvent;

import logging.Logger;

import util.StringUtils;

import jobdetails.JobDetails2;

import io.reactivex.functions.BiFunction;

public class LoadDeeplinkWorkflow extends DeepLinkWorkflow<Workflow2.WorkflowContext, LoadDeeplinkWorkflow.LoadParams> {

    /**
     * Assigned only in createWorkflow and null until then. While it is null, reportAnalytics does
     * nothing.
     */
    private LoadParams params;

    public LoadDeeplinkWorkflow(Intent intent) {
        super(intent);
    }

    @Override
    protected Workflow2<Workflow2.WorkflowContext, ?> createWorkflow(RootStreams rootStreams, LoadParams params) {
        // Storing the params here lets reportAnalytics build its metadata, since that method takes
        // no params argument.
        this.params = params;
        String context = params.getContext();
        String waypointUuid = params.waypointUuid;

        Workflow2 flow = rootStreams
                .getBuilderStream()
                .then(new DefaultStep())
                .then(new LoadStep(params.getLoadUuid(), params.getContext(), params.getRecReason()))
                .then(new BidStep(run(params),
                                     params.getContext()));

        // A non-empty waypointUUID wins over context. For example, waypointUUID=w1 with
        // context=load_booked opens w1's details and never reaches the nested-waypoints branch.
        if (!StringUtils.isEmpty(waypointUuid)) {
            return flow.then((BiFunction<Workflow2.WorkflowContext, WaypointDetailsScope2, Workflow2>) (workflowContext, waypointDetailsScope) ->
                    resolveLoad(waypointUuid,
                                workflowContext,
                                waypointDetailsScope));
        }
        else {
            // Only the exact lowercase string load_booked adds the nested-waypoints step. Any
            // other context, or none at all, returns the chain ending at BidStep.
            if ("load_booked".equals(context)) {
                flow = flow.then((BiFunction<Workflow2.WorkflowContext, WaypointDetailsScope2, Workflow2>) (workflowContext, waypointDetailsScope)
                        -> resolveBookedLoads(workflowContext, waypointDetailsScope));
            }
        }

        return flow;
    }

    private static Workflow2 resolveLoad(String waypointUuid,
                                         Workflow2.WorkflowContext workflowContext,
                                         WaypointDetailsScope2 waypointDetailsScope) throws Exception {
        return waypointDetailsScope.getWaypointDetails(UUID.wrap(waypointUuid));
    }

    private static Workflow2 resolveBookedLoads(Workflow2.WorkflowContext workflowContext,
                                                WaypointDetailsScope2 waypointDetailsScope) throws Exception {
        return waypointDetailsScope.getNestedWaypoints();
    }

    @Override
    public String getAnalyticsId() {
        return "05bce2ea-b58e";
    }

    @Override
    protected LoadParams parseDeepLinkModel(Intent intent) {
        Uri uri = intent.getData();
        // A loadUUID missing from the URI comes back as null, while one present with no value
        // comes back as "". The Intent must carry a data URI, because getData's result is used
        // without a check.
        String loadUuid = uri.getQueryParameter("loadUUID");

        // An empty value is only logged here and kept as "". The next block replaces only null, so
        // both cases leave loadUuid as "" but log different messages.
        if ("".equals(loadUuid)) {
            Logger.event(FreightEvent.FREIGHT_DEEPLINK_LOAD_UUID_ERROR)
                    .log("Load UUID is empty. Uri: %s", uri);
        }

        if (loadUuid == null) {
            loadUuid = "";
            Logger.event(FreightEvent.FREIGHT_DEEPLINK_LOAD_UUID_ERROR)
                    .log("Load UUID is Null. Uri: %s", uri);
        }

        // These parameters are optional and stay null when absent.
        String bidUuid = uri.getQueryParameter("bidUUID");
        String context = uri.getQueryParameter("context");
        String recommendReason = uri.getQueryParameter("recReason");
        String referrerUuid = uri.getQueryParameter("referrerUuid");
        String waypointUuid = uri.getQueryParameter("waypointUUID");
        String counterOfferType = uri.getQueryParameter("counterOfferType");
        String detailsType = uri.getQueryParameter("detailsType");

        return new LoadParams(loadUuid,
                              bidUuid,
                              context,
                              recommendReason,
                              referrerUuid,
                              waypointUuid,
                              detailsType,
                              counterOfferType);
    }

    @Override
    public void reportAnalytics(AnalyticsTracker analyticsClient) {

        if (params != null) {
            // context is optional in the deeplink
            final String context = params.getContext() != null? params.getContext() : "";
            // The same metadata object is sent with both the main event and the counter-offer
            // event.
            final DeeplinkMetadata metadata = DeeplinkMetadata.builder()
                    .context(context)
                    .loadUuid(params.getLoadUuid())
                    .recReason(params.getRecReason())
                    .referrerUuid(params.getReferrerUuid())
                    .detailsType(params.detailsType)
                    .build();


            analyticsClient.trackCustom(getAnalyticsId(), metadata);


            // Any counterOfferType, even an empty one, triggers the extra event. Only its absence
            // skips it.
            if (params.getCounterOfferType() != null) {
                analyticsClient.trackCustom("8e5c9c30-a28f", metadata);
            }

            // The bidding event pairs the load UUID, as the offer, with bidUUID, as the bid. Like
            // the counter-offer event, it fires whenever the parameter is present, even if empty.
            if (params.bidUuid != null) {
                analyticsClient.trackCustom("a1227381-85e0",
                                            BiddingMetadata.builder()
                                                    .offerUUID(params.getLoadUuid())
                                                    .offerBidUUID(params.getBidUuid())
                                                    .build());
            }
        }
    }

    /**
     * Builds job details for the load and marks DEEPLINK as the page source. detailsType "offer"
     * sets OFFER and "job" sets JOB. Matching is case-sensitive, so null, "Offer" or any other
     * value leaves the builder's default. loadUuid may be "" here when the link carried none.
     */
    JobDetails2 run(LoadParams params) {
        JobDetails2.JobDetailsBuilder jobDetailsBuilder = JobDetails2.create(UUID.wrap(params.getLoadUuid()))
                .setPageOpenSource(JobDetails2.PageOpenSource.DEEPLINK);
        if ("offer".equals(params.detailsType)) {
            jobDetailsBuilder.setDetailsType(DetailsType.OFFER);
        }
        else if ("job".equals(params.detailsType)) {
            jobDetailsBuilder.setDetailsType(DetailsType.JOB);
        }

        return jobDetailsBuilder.build();
    }

    /**
     * Holds the raw query-parameter strings. Only loadUuid is guaranteed non-null, because
     * parseDeepLinkModel substitutes "" for it. The outer class reads waypointUuid, bidUuid and
     * detailsType through direct field access as well as through getters.
     */
    public static class LoadParams implements DeepLinkModel {

        private String bidUuid;
        private final String context;
        private final String loadUuid;
        private final String recReason;
        private final String referrerUuid;
        private final String waypointUuid;
        private final String detailsType;
        private final String counterOfferType;

        LoadParams(String loadUuid,
                   String bidUuid,
                   String context,
                   String recommendReason,
                   String referrerUuid,
                   String waypointUuid,
                   String detailsType,
                   String counterOfferType) {

            this.bidUuid = bidUuid;
            this.context = context;
            this.loadUuid = loadUuid;
            this.recReason = recommendReason;
            this.referrerUuid = referrerUuid;
            this.waypointUuid = waypointUuid;
            this.detailsType = detailsType;
            this.counterOfferType = counterOfferType;
        }

        public String getBidUuid() {
            return bidUuid;
        }

        public String getContext() {
            return context;
        }

        public String getLoadUuid() {
            return loadUuid;
        }

        public String getRecReason() {
            return recReason;
        }

        public String getReferrerUuid() {
            return referrerUuid;
        }

        public String getCounterOfferType() {
            return counterOfferType;
        }
    }
}
