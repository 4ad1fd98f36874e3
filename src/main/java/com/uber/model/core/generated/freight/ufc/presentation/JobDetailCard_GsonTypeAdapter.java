/*
 * Converts a JobDetailCard to and from a JSON object for Gson, field by field, handing each card
 * field to the adapter Gson supplies for that card's type. write walks the card's accessors in a
 * fixed order and emits one name per field, ending with "type". read loops over whatever names the
 * object holds, in any order, feeds each non-null value into a JobDetailCard.Builder and builds
 * once the object is closed. Both methods share one set of lazily filled adapter fields, so
 * whichever method first meets a given card type fetches its adapter from the Gson instance, and
 * later calls reuse it.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.CarrierCommitmentStatusCard;
import com.uber.model.core.generated.freight.ufc.DedicatedLaneOverviewCard;
import com.uber.model.core.generated.freight.ufc.RoutesCard;

import java.io.IOException;

/**
 * The annotation records that this adapter's constructor takes one argument, which matches the
 * single Gson parameter of the constructor below.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class JobDetailCard_GsonTypeAdapter extends TypeAdapter<JobDetailCard> {
    /**
     * Each *_adapter field caches one delegate adapter and starts null until first use. It is
     * volatile so that a reference stored by one thread is visible to others. Two threads reaching
     * an empty field together may both call gson.getAdapter, and the later assignment simply
     * replaces the earlier one.
     */
    private volatile TypeAdapter<ActionableBannerCard> actionableBannerCard_adapter;
    /**
     * Source of every delegate adapter. It is set once in the constructor and consulted only when
     * a cache field is still null.
     */
    private final Gson gson;
    private volatile TypeAdapter<CancellationPolicyCard> cancellationPolicyCard_adapter;
    private volatile TypeAdapter<CarrierCommitmentStatusCard> carrierCommitmentStatusCard_adapter;
    private volatile TypeAdapter<CenteredTextCard> centeredTextCard_adapter;
    private volatile TypeAdapter<ChartInfoCard> chartInfoCard_adapter;
    private volatile TypeAdapter<CommitmentRequirementCard> commitmentRequirementCard_adapter;
    private volatile TypeAdapter<ContactSupportCard> contactSupportCard_adapter;
    private volatile TypeAdapter<DedicatedLaneOverviewCard> dedicatedLaneOverviewCard_adapter;
    private volatile TypeAdapter<DriverAssignmentCard> driverAssignmentCard_adapter;
    private volatile TypeAdapter<InfoFieldsCard> infoFieldsCard_adapter;
    private volatile TypeAdapter<InlineInfoCard> inlineInfoCard_adapter;
    /**
     * Used only for the "type" name, in both write and read, unlike the other fields, which hold
     * card adapters.
     */
    private volatile TypeAdapter<JobDetailCardUnionType> jobDetailCardUnionType_adapter;
    private volatile TypeAdapter<JobSummaryCard> jobSummaryCard_adapter;
    private volatile TypeAdapter<MakeItABundleCard> makeItABundleCard_adapter;
    private volatile TypeAdapter<MapCard> mapCard_adapter;
    private volatile TypeAdapter<MarkdownCard> markdownCard_adapter;
    private volatile TypeAdapter<NoBundleOptionsCard> noBundleOptionsCard_adapter;
    private volatile TypeAdapter<NoReloadsCard> noReloadsCard_adapter;
    private volatile TypeAdapter<NotesCard> notesCard_adapter;
    private volatile TypeAdapter<OfferCommodityCard> offerCommodityCard_adapter;
    private volatile TypeAdapter<OfferContentCard> offerContentCard_adapter;
    private volatile TypeAdapter<OfferMapCard> offerMapCard_adapter;
    private volatile TypeAdapter<OfferSummaryCard> offerSummaryCard_adapter;
    private volatile TypeAdapter<PriceSummaryCard> priceSummaryCard_adapter;
    private volatile TypeAdapter<ReloadsCard> reloadsCard_adapter;
    private volatile TypeAdapter<RequirementsSummaryCard> requirementsSummaryCard_adapter;
    private volatile TypeAdapter<RoutesCard> routesCard_adapter;
    private volatile TypeAdapter<ShareJobCard> shareJobCard_adapter;
    private volatile TypeAdapter<ShareOfferCard> shareOfferCard_adapter;
    private volatile TypeAdapter<ShareProductCard> shareProductCard_adapter;
    /**
     * Holds the adapter for the value type TextIconListCard, which is what the "insightsInfoCard"
     * field carries. No JSON name "textIconListCard" exists, so a rename of either side must keep
     * this pairing.
     */
    private volatile TypeAdapter<TextIconListCard> textIconListCard_adapter;
    private volatile TypeAdapter<TrackingCard> trackingCard_adapter;
    private volatile TypeAdapter<ViewCancellationPolicyCard> viewCancellationPolicyCard_adapter;
    private volatile TypeAdapter<WaypointSummaryCard> waypointSummaryCard_adapter;

    /**
     * No adapters are looked up here. A card type is resolved only when write or read first meets
     * a non-null value of it, so types that never appear are never fetched.
     */
    public JobDetailCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, JobDetailCard jobDetailCard) throws IOException {
        // A null card becomes a bare JSON null with no braces, which read turns back into null
        // through its own JsonToken.NULL check.
        if (jobDetailCard == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every name below is written whatever the card holds, so the output keys do not depend on
        // which fields are set.
        jsonWriter.beginObject();
        // JsonWriter requires exactly one value after each name. Each branch below therefore
        // writes either a null or a delegated value, never neither.
        jsonWriter.name("mapCard");
        // Whether this name and its null actually appear in the text depends on the writer's
        // serializeNulls setting. With it off, JsonWriter drops the pending name together with the
        // null.
        if (jobDetailCard.mapCard() == null) {
            jsonWriter.nullValue();
        } else {
            // The same cache field is filled from read as well, so whichever method runs first
            // pays for the lookup.
            if (this.mapCard_adapter == null) {
                this.mapCard_adapter = this.gson.getAdapter(MapCard.class);
            }
            // The delegate writes the whole nested value, including its own braces, at the
            // writer's current position after the pending name.
            this.mapCard_adapter.write(jsonWriter, jobDetailCard.mapCard());
        }
        jsonWriter.name("jobSummaryCard");
        if (jobDetailCard.jobSummaryCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobSummaryCard_adapter == null) {
                this.jobSummaryCard_adapter = this.gson.getAdapter(JobSummaryCard.class);
            }
            this.jobSummaryCard_adapter.write(jsonWriter, jobDetailCard.jobSummaryCard());
        }
        jsonWriter.name("infoFieldsCard");
        if (jobDetailCard.infoFieldsCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.infoFieldsCard_adapter == null) {
                this.infoFieldsCard_adapter = this.gson.getAdapter(InfoFieldsCard.class);
            }
            this.infoFieldsCard_adapter.write(jsonWriter, jobDetailCard.infoFieldsCard());
        }
        jsonWriter.name("driverAssignmentCard");
        if (jobDetailCard.driverAssignmentCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverAssignmentCard_adapter == null) {
                this.driverAssignmentCard_adapter = this.gson.getAdapter(DriverAssignmentCard.class);
            }
            this.driverAssignmentCard_adapter.write(jsonWriter, jobDetailCard.driverAssignmentCard());
        }
        // reloadsCard and noReloadsCard are handled independently. If both are set, both values
        // are written, because nothing here checks that only one card is present.
        jsonWriter.name("reloadsCard");
        if (jobDetailCard.reloadsCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.reloadsCard_adapter == null) {
                this.reloadsCard_adapter = this.gson.getAdapter(ReloadsCard.class);
            }
            this.reloadsCard_adapter.write(jsonWriter, jobDetailCard.reloadsCard());
        }
        jsonWriter.name("noReloadsCard");
        if (jobDetailCard.noReloadsCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.noReloadsCard_adapter == null) {
                this.noReloadsCard_adapter = this.gson.getAdapter(NoReloadsCard.class);
            }
            this.noReloadsCard_adapter.write(jsonWriter, jobDetailCard.noReloadsCard());
        }
        jsonWriter.name("shareJobCard");
        if (jobDetailCard.shareJobCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.shareJobCard_adapter == null) {
                this.shareJobCard_adapter = this.gson.getAdapter(ShareJobCard.class);
            }
            this.shareJobCard_adapter.write(jsonWriter, jobDetailCard.shareJobCard());
        }
        jsonWriter.name("contactSupportCard");
        if (jobDetailCard.contactSupportCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.contactSupportCard_adapter == null) {
                this.contactSupportCard_adapter = this.gson.getAdapter(ContactSupportCard.class);
            }
            this.contactSupportCard_adapter.write(jsonWriter, jobDetailCard.contactSupportCard());
        }
        // Each remaining block follows the same shape: write the name, then write a null or look
        // up the cached adapter and delegate. Adding a card means adding a name here, a cache
        // field, and a matching case in read.
        jsonWriter.name("markdownCard");
        if (jobDetailCard.markdownCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.markdownCard_adapter == null) {
                this.markdownCard_adapter = this.gson.getAdapter(MarkdownCard.class);
            }
            this.markdownCard_adapter.write(jsonWriter, jobDetailCard.markdownCard());
        }
        jsonWriter.name("offerMapCard");
        if (jobDetailCard.offerMapCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerMapCard_adapter == null) {
                this.offerMapCard_adapter = this.gson.getAdapter(OfferMapCard.class);
            }
            this.offerMapCard_adapter.write(jsonWriter, jobDetailCard.offerMapCard());
        }
        jsonWriter.name("offerSummaryCard");
        if (jobDetailCard.offerSummaryCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerSummaryCard_adapter == null) {
                this.offerSummaryCard_adapter = this.gson.getAdapter(OfferSummaryCard.class);
            }
            this.offerSummaryCard_adapter.write(jsonWriter, jobDetailCard.offerSummaryCard());
        }
        jsonWriter.name("notesCard");
        if (jobDetailCard.notesCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.notesCard_adapter == null) {
                this.notesCard_adapter = this.gson.getAdapter(NotesCard.class);
            }
            this.notesCard_adapter.write(jsonWriter, jobDetailCard.notesCard());
        }
        jsonWriter.name("offerContentCard");
        if (jobDetailCard.offerContentCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerContentCard_adapter == null) {
                this.offerContentCard_adapter = this.gson.getAdapter(OfferContentCard.class);
            }
            this.offerContentCard_adapter.write(jsonWriter, jobDetailCard.offerContentCard());
        }
        jsonWriter.name("shareOfferCard");
        if (jobDetailCard.shareOfferCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.shareOfferCard_adapter == null) {
                this.shareOfferCard_adapter = this.gson.getAdapter(ShareOfferCard.class);
            }
            this.shareOfferCard_adapter.write(jsonWriter, jobDetailCard.shareOfferCard());
        }
        jsonWriter.name("offerCommodityCard");
        if (jobDetailCard.offerCommodityCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerCommodityCard_adapter == null) {
                this.offerCommodityCard_adapter = this.gson.getAdapter(OfferCommodityCard.class);
            }
            this.offerCommodityCard_adapter.write(jsonWriter, jobDetailCard.offerCommodityCard());
        }
        jsonWriter.name("makeItABundleCard");
        if (jobDetailCard.makeItABundleCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.makeItABundleCard_adapter == null) {
                this.makeItABundleCard_adapter = this.gson.getAdapter(MakeItABundleCard.class);
            }
            this.makeItABundleCard_adapter.write(jsonWriter, jobDetailCard.makeItABundleCard());
        }
        jsonWriter.name("noBundleOptionsCard");
        if (jobDetailCard.noBundleOptionsCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.noBundleOptionsCard_adapter == null) {
                this.noBundleOptionsCard_adapter = this.gson.getAdapter(NoBundleOptionsCard.class);
            }
            this.noBundleOptionsCard_adapter.write(jsonWriter, jobDetailCard.noBundleOptionsCard());
        }
        jsonWriter.name("requirementsSummaryCard");
        if (jobDetailCard.requirementsSummaryCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.requirementsSummaryCard_adapter == null) {
                this.requirementsSummaryCard_adapter = this.gson.getAdapter(RequirementsSummaryCard.class);
            }
            this.requirementsSummaryCard_adapter.write(jsonWriter, jobDetailCard.requirementsSummaryCard());
        }
        jsonWriter.name("centeredTextCard");
        if (jobDetailCard.centeredTextCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.centeredTextCard_adapter == null) {
                this.centeredTextCard_adapter = this.gson.getAdapter(CenteredTextCard.class);
            }
            this.centeredTextCard_adapter.write(jsonWriter, jobDetailCard.centeredTextCard());
        }
        jsonWriter.name("trackingCard");
        if (jobDetailCard.trackingCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.trackingCard_adapter == null) {
                this.trackingCard_adapter = this.gson.getAdapter(TrackingCard.class);
            }
            this.trackingCard_adapter.write(jsonWriter, jobDetailCard.trackingCard());
        }
        // DedicatedLaneOverviewCard, RoutesCard and CarrierCommitmentStatusCard come from the
        // parent package through the imports. The other card types resolve from this adapter's own
        // package.
        jsonWriter.name("dedicatedLaneOverviewCard");
        if (jobDetailCard.dedicatedLaneOverviewCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dedicatedLaneOverviewCard_adapter == null) {
                this.dedicatedLaneOverviewCard_adapter = this.gson.getAdapter(DedicatedLaneOverviewCard.class);
            }
            this.dedicatedLaneOverviewCard_adapter.write(jsonWriter, jobDetailCard.dedicatedLaneOverviewCard());
        }
        jsonWriter.name("shareProductCard");
        if (jobDetailCard.shareProductCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.shareProductCard_adapter == null) {
                this.shareProductCard_adapter = this.gson.getAdapter(ShareProductCard.class);
            }
            this.shareProductCard_adapter.write(jsonWriter, jobDetailCard.shareProductCard());
        }
        // The JSON name here is "insightsInfoCard", but the value goes through the
        // TextIconListCard adapter. The accessor insightsInfoCard() supplies a value of that type.
        jsonWriter.name("insightsInfoCard");
        if (jobDetailCard.insightsInfoCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.textIconListCard_adapter == null) {
                this.textIconListCard_adapter = this.gson.getAdapter(TextIconListCard.class);
            }
            this.textIconListCard_adapter.write(jsonWriter, jobDetailCard.insightsInfoCard());
        }
        jsonWriter.name("priceSummaryCard");
        if (jobDetailCard.priceSummaryCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.priceSummaryCard_adapter == null) {
                this.priceSummaryCard_adapter = this.gson.getAdapter(PriceSummaryCard.class);
            }
            this.priceSummaryCard_adapter.write(jsonWriter, jobDetailCard.priceSummaryCard());
        }
        jsonWriter.name("waypointSummaryCard");
        if (jobDetailCard.waypointSummaryCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.waypointSummaryCard_adapter == null) {
                this.waypointSummaryCard_adapter = this.gson.getAdapter(WaypointSummaryCard.class);
            }
            this.waypointSummaryCard_adapter.write(jsonWriter, jobDetailCard.waypointSummaryCard());
        }
        // RoutesCard is one of the imported parent-package types. Its adapter is fetched the same
        // way as the local ones.
        jsonWriter.name("routesCard");
        if (jobDetailCard.routesCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.routesCard_adapter == null) {
                this.routesCard_adapter = this.gson.getAdapter(RoutesCard.class);
            }
            this.routesCard_adapter.write(jsonWriter, jobDetailCard.routesCard());
        }
        jsonWriter.name("inlineInfoCard");
        if (jobDetailCard.inlineInfoCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.inlineInfoCard_adapter == null) {
                this.inlineInfoCard_adapter = this.gson.getAdapter(InlineInfoCard.class);
            }
            this.inlineInfoCard_adapter.write(jsonWriter, jobDetailCard.inlineInfoCard());
        }
        jsonWriter.name("chartInfoCard");
        if (jobDetailCard.chartInfoCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.chartInfoCard_adapter == null) {
                this.chartInfoCard_adapter = this.gson.getAdapter(ChartInfoCard.class);
            }
            this.chartInfoCard_adapter.write(jsonWriter, jobDetailCard.chartInfoCard());
        }
        jsonWriter.name("cancellationPolicyCard");
        if (jobDetailCard.cancellationPolicyCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.cancellationPolicyCard_adapter == null) {
                this.cancellationPolicyCard_adapter = this.gson.getAdapter(CancellationPolicyCard.class);
            }
            this.cancellationPolicyCard_adapter.write(jsonWriter, jobDetailCard.cancellationPolicyCard());
        }
        jsonWriter.name("viewCancellationPolicyCard");
        if (jobDetailCard.viewCancellationPolicyCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.viewCancellationPolicyCard_adapter == null) {
                this.viewCancellationPolicyCard_adapter = this.gson.getAdapter(ViewCancellationPolicyCard.class);
            }
            this.viewCancellationPolicyCard_adapter.write(jsonWriter, jobDetailCard.viewCancellationPolicyCard());
        }
        jsonWriter.name("commitmentRequirementCard");
        if (jobDetailCard.commitmentRequirementCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.commitmentRequirementCard_adapter == null) {
                this.commitmentRequirementCard_adapter = this.gson.getAdapter(CommitmentRequirementCard.class);
            }
            this.commitmentRequirementCard_adapter.write(jsonWriter, jobDetailCard.commitmentRequirementCard());
        }
        // CarrierCommitmentStatusCard is resolved through gson.getAdapter like the rest. How it
        // serializes is up to the adapter Gson returns for it.
        jsonWriter.name("carrierCommitmentStatusCard");
        if (jobDetailCard.carrierCommitmentStatusCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.carrierCommitmentStatusCard_adapter == null) {
                this.carrierCommitmentStatusCard_adapter = this.gson.getAdapter(CarrierCommitmentStatusCard.class);
            }
            this.carrierCommitmentStatusCard_adapter.write(jsonWriter, jobDetailCard.carrierCommitmentStatusCard());
        }
        jsonWriter.name("actionableBannerCard");
        if (jobDetailCard.actionableBannerCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.actionableBannerCard_adapter == null) {
                this.actionableBannerCard_adapter = this.gson.getAdapter(ActionableBannerCard.class);
            }
            this.actionableBannerCard_adapter.write(jsonWriter, jobDetailCard.actionableBannerCard());
        }
        // "type" is written after all the cards. Read does not depend on this position, since it
        // accepts names in any order and only builds after the object closes.
        jsonWriter.name("type");
        if (jobDetailCard.type() == null) {
            jsonWriter.nullValue();
        } else {
            // The union type goes through its own cached adapter, so its JSON form is whatever
            // that adapter writes, not a name string formed here.
            if (this.jobDetailCardUnionType_adapter == null) {
                this.jobDetailCardUnionType_adapter = this.gson.getAdapter(JobDetailCardUnionType.class);
            }
            this.jobDetailCardUnionType_adapter.write(jsonWriter, jobDetailCard.type());
        }
        // Closes the object opened above. An exception thrown by any delegate before this point
        // leaves the writer inside an unfinished object.
        jsonWriter.endObject();
    }

    @Override
    public JobDetailCard read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so for a JSON null it is simply dropped
        // unused.
        JobDetailCard.Builder builder = JobDetailCard.builder();
        // A top-level null is consumed with nextNull so the reader moves past it, and no card is
        // built.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws IllegalStateException when the next token is neither null nor an
        // object start, such as a number or an array.
        jsonReader.beginObject();
        // Names may come in any order. A repeated name calls the matching builder setter again
        // with the later value.
        while (jsonReader.hasNext()) {
            // The name must be consumed before peek can report the token of its value.
            String nextName = jsonReader.nextName();
            // A null value is consumed and no setter is called, so that field keeps the builder's
            // default. A written-then-read card with an absent field takes this path for every
            // null the writer produced.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Matching is on the exact, case-sensitive name. A key such as "MapCard" falls to
                // the default branch and is skipped.
                switch (nextName) {
                    case "mapCard":
                        // These checks fill the same cache fields that write uses. A card type
                        // first seen in input is fetched here and reused by later writes.
                        if (this.mapCard_adapter == null) {
                            this.mapCard_adapter = this.gson.getAdapter(MapCard.class);
                        }
                        // The delegate consumes exactly one value, whole nested object included,
                        // leaving the reader at the next name or at the object's end.
                        builder.mapCard(this.mapCard_adapter.read(jsonReader));
                        break;
                    case "jobSummaryCard":
                        if (this.jobSummaryCard_adapter == null) {
                            this.jobSummaryCard_adapter = this.gson.getAdapter(JobSummaryCard.class);
                        }
                        builder.jobSummaryCard(this.jobSummaryCard_adapter.read(jsonReader));
                        break;
                    case "infoFieldsCard":
                        if (this.infoFieldsCard_adapter == null) {
                            this.infoFieldsCard_adapter = this.gson.getAdapter(InfoFieldsCard.class);
                        }
                        builder.infoFieldsCard(this.infoFieldsCard_adapter.read(jsonReader));
                        break;
                    case "driverAssignmentCard":
                        if (this.driverAssignmentCard_adapter == null) {
                            this.driverAssignmentCard_adapter = this.gson.getAdapter(DriverAssignmentCard.class);
                        }
                        builder.driverAssignmentCard(this.driverAssignmentCard_adapter.read(jsonReader));
                        break;
                    case "reloadsCard":
                        if (this.reloadsCard_adapter == null) {
                            this.reloadsCard_adapter = this.gson.getAdapter(ReloadsCard.class);
                        }
                        builder.reloadsCard(this.reloadsCard_adapter.read(jsonReader));
                        break;
                    // Like in write, reloadsCard and noReloadsCard are read independently. Input
                    // carrying both sets both on the builder.
                    case "noReloadsCard":
                        if (this.noReloadsCard_adapter == null) {
                            this.noReloadsCard_adapter = this.gson.getAdapter(NoReloadsCard.class);
                        }
                        builder.noReloadsCard(this.noReloadsCard_adapter.read(jsonReader));
                        break;
                    case "shareJobCard":
                        if (this.shareJobCard_adapter == null) {
                            this.shareJobCard_adapter = this.gson.getAdapter(ShareJobCard.class);
                        }
                        builder.shareJobCard(this.shareJobCard_adapter.read(jsonReader));
                        break;
                    case "contactSupportCard":
                        if (this.contactSupportCard_adapter == null) {
                            this.contactSupportCard_adapter = this.gson.getAdapter(ContactSupportCard.class);
                        }
                        builder.contactSupportCard(this.contactSupportCard_adapter.read(jsonReader));
                        break;
                    case "markdownCard":
                        if (this.markdownCard_adapter == null) {
                            this.markdownCard_adapter = this.gson.getAdapter(MarkdownCard.class);
                        }
                        builder.markdownCard(this.markdownCard_adapter.read(jsonReader));
                        break;
                    case "offerMapCard":
                        if (this.offerMapCard_adapter == null) {
                            this.offerMapCard_adapter = this.gson.getAdapter(OfferMapCard.class);
                        }
                        builder.offerMapCard(this.offerMapCard_adapter.read(jsonReader));
                        break;
                    case "offerSummaryCard":
                        if (this.offerSummaryCard_adapter == null) {
                            this.offerSummaryCard_adapter = this.gson.getAdapter(OfferSummaryCard.class);
                        }
                        builder.offerSummaryCard(this.offerSummaryCard_adapter.read(jsonReader));
                        break;
                    case "notesCard":
                        if (this.notesCard_adapter == null) {
                            this.notesCard_adapter = this.gson.getAdapter(NotesCard.class);
                        }
                        builder.notesCard(this.notesCard_adapter.read(jsonReader));
                        break;
                    case "offerContentCard":
                        if (this.offerContentCard_adapter == null) {
                            this.offerContentCard_adapter = this.gson.getAdapter(OfferContentCard.class);
                        }
                        builder.offerContentCard(this.offerContentCard_adapter.read(jsonReader));
                        break;
                    case "shareOfferCard":
                        if (this.shareOfferCard_adapter == null) {
                            this.shareOfferCard_adapter = this.gson.getAdapter(ShareOfferCard.class);
                        }
                        builder.shareOfferCard(this.shareOfferCard_adapter.read(jsonReader));
                        break;
                    case "offerCommodityCard":
                        if (this.offerCommodityCard_adapter == null) {
                            this.offerCommodityCard_adapter = this.gson.getAdapter(OfferCommodityCard.class);
                        }
                        builder.offerCommodityCard(this.offerCommodityCard_adapter.read(jsonReader));
                        break;
                    case "makeItABundleCard":
                        if (this.makeItABundleCard_adapter == null) {
                            this.makeItABundleCard_adapter = this.gson.getAdapter(MakeItABundleCard.class);
                        }
                        builder.makeItABundleCard(this.makeItABundleCard_adapter.read(jsonReader));
                        break;
                    case "noBundleOptionsCard":
                        if (this.noBundleOptionsCard_adapter == null) {
                            this.noBundleOptionsCard_adapter = this.gson.getAdapter(NoBundleOptionsCard.class);
                        }
                        builder.noBundleOptionsCard(this.noBundleOptionsCard_adapter.read(jsonReader));
                        break;
                    case "requirementsSummaryCard":
                        if (this.requirementsSummaryCard_adapter == null) {
                            this.requirementsSummaryCard_adapter = this.gson.getAdapter(RequirementsSummaryCard.class);
                        }
                        builder.requirementsSummaryCard(this.requirementsSummaryCard_adapter.read(jsonReader));
                        break;
                    case "centeredTextCard":
                        if (this.centeredTextCard_adapter == null) {
                            this.centeredTextCard_adapter = this.gson.getAdapter(CenteredTextCard.class);
                        }
                        builder.centeredTextCard(this.centeredTextCard_adapter.read(jsonReader));
                        break;
                    case "trackingCard":
                        if (this.trackingCard_adapter == null) {
                            this.trackingCard_adapter = this.gson.getAdapter(TrackingCard.class);
                        }
                        builder.trackingCard(this.trackingCard_adapter.read(jsonReader));
                        break;
                    case "dedicatedLaneOverviewCard":
                        if (this.dedicatedLaneOverviewCard_adapter == null) {
                            this.dedicatedLaneOverviewCard_adapter = this.gson.getAdapter(DedicatedLaneOverviewCard.class);
                        }
                        builder.dedicatedLaneOverviewCard(this.dedicatedLaneOverviewCard_adapter.read(jsonReader));
                        break;
                    case "shareProductCard":
                        if (this.shareProductCard_adapter == null) {
                            this.shareProductCard_adapter = this.gson.getAdapter(ShareProductCard.class);
                        }
                        builder.shareProductCard(this.shareProductCard_adapter.read(jsonReader));
                        break;
                    // Input under "insightsInfoCard" is parsed with the TextIconListCard adapter,
                    // mirroring write. A key named "textIconListCard" would be skipped.
                    case "insightsInfoCard":
                        if (this.textIconListCard_adapter == null) {
                            this.textIconListCard_adapter = this.gson.getAdapter(TextIconListCard.class);
                        }
                        builder.insightsInfoCard(this.textIconListCard_adapter.read(jsonReader));
                        break;
                    case "priceSummaryCard":
                        if (this.priceSummaryCard_adapter == null) {
                            this.priceSummaryCard_adapter = this.gson.getAdapter(PriceSummaryCard.class);
                        }
                        builder.priceSummaryCard(this.priceSummaryCard_adapter.read(jsonReader));
                        break;
                    case "waypointSummaryCard":
                        if (this.waypointSummaryCard_adapter == null) {
                            this.waypointSummaryCard_adapter = this.gson.getAdapter(WaypointSummaryCard.class);
                        }
                        builder.waypointSummaryCard(this.waypointSummaryCard_adapter.read(jsonReader));
                        break;
                    case "routesCard":
                        if (this.routesCard_adapter == null) {
                            this.routesCard_adapter = this.gson.getAdapter(RoutesCard.class);
                        }
                        builder.routesCard(this.routesCard_adapter.read(jsonReader));
                        break;
                    case "inlineInfoCard":
                        if (this.inlineInfoCard_adapter == null) {
                            this.inlineInfoCard_adapter = this.gson.getAdapter(InlineInfoCard.class);
                        }
                        builder.inlineInfoCard(this.inlineInfoCard_adapter.read(jsonReader));
                        break;
                    case "chartInfoCard":
                        if (this.chartInfoCard_adapter == null) {
                            this.chartInfoCard_adapter = this.gson.getAdapter(ChartInfoCard.class);
                        }
                        builder.chartInfoCard(this.chartInfoCard_adapter.read(jsonReader));
                        break;
                    case "cancellationPolicyCard":
                        if (this.cancellationPolicyCard_adapter == null) {
                            this.cancellationPolicyCard_adapter = this.gson.getAdapter(CancellationPolicyCard.class);
                        }
                        builder.cancellationPolicyCard(this.cancellationPolicyCard_adapter.read(jsonReader));
                        break;
                    case "viewCancellationPolicyCard":
                        if (this.viewCancellationPolicyCard_adapter == null) {
                            this.viewCancellationPolicyCard_adapter = this.gson.getAdapter(ViewCancellationPolicyCard.class);
                        }
                        builder.viewCancellationPolicyCard(this.viewCancellationPolicyCard_adapter.read(jsonReader));
                        break;
                    case "commitmentRequirementCard":
                        if (this.commitmentRequirementCard_adapter == null) {
                            this.commitmentRequirementCard_adapter = this.gson.getAdapter(CommitmentRequirementCard.class);
                        }
                        builder.commitmentRequirementCard(this.commitmentRequirementCard_adapter.read(jsonReader));
                        break;
                    case "carrierCommitmentStatusCard":
                        if (this.carrierCommitmentStatusCard_adapter == null) {
                            this.carrierCommitmentStatusCard_adapter = this.gson.getAdapter(CarrierCommitmentStatusCard.class);
                        }
                        builder.carrierCommitmentStatusCard(this.carrierCommitmentStatusCard_adapter.read(jsonReader));
                        break;
                    case "actionableBannerCard":
                        if (this.actionableBannerCard_adapter == null) {
                            this.actionableBannerCard_adapter = this.gson.getAdapter(ActionableBannerCard.class);
                        }
                        builder.actionableBannerCard(this.actionableBannerCard_adapter.read(jsonReader));
                        break;
                    // A JSON null for "type" never reaches this case, because it is consumed by
                    // the null check above along with all other nulls.
                    case "type":
                        if (this.jobDetailCardUnionType_adapter == null) {
                            this.jobDetailCardUnionType_adapter = this.gson.getAdapter(JobDetailCardUnionType.class);
                        }
                        // The value is read into a local rather than passed straight to the
                        // builder, so a null result from the delegate can be filtered out below.
                        JobDetailCardUnionType type = this.jobDetailCardUnionType_adapter.read(jsonReader);
                        // Keep the builder's default type when none could be read.
                        if (type != null) {
                            builder.type(type);
                        }
                        break;
                    // Unknown names have their values skipped with skipValue, which also steps
                    // over nested objects and arrays. Without it, the next nextName would meet a
                    // value instead of a name and throw IllegalStateException.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace. hasNext returned false, so the reader sits at the object's
        // end.
        jsonReader.endObject();
        // build runs once, after every name has been handled. An empty object {} reaches it with
        // no setter called at all.
        return builder.build();
    }
}
