/*
 * Converts ProductDetailCard values to and from JSON objects for Gson, with one key for each card
 * slot plus a "type" key. write emits every key in a fixed order. It sends each present card to
 * the adapter Gson supplies for that card's class and writes null for absent ones. read walks the
 * object's keys in whatever order they arrive, hands each non-null value to the matching adapter,
 * feeds the result into a fresh ProductDetailCard.Builder and builds once the object closes. Both
 * directions share the lazily filled volatile adapter fields, so whichever direction first meets a
 * card class looks up its adapter and the other reuses it.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.CarrierCommitmentStatusCard;
import com.uber.model.core.generated.freight.ufc.DedicatedLaneOverviewCard;
import com.uber.model.core.generated.freight.ufc.RoutesCard;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The count of 1 matches the single Gson parameter of the constructor below. Keep the two in step
 * if the constructor changes.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ProductDetailCard_GsonTypeAdapter extends TypeAdapter<ProductDetailCard> {
    /**
     * Each cache field starts null and is filled the first time write or read meets a non-null
     * value of its class. A card class that never appears in traffic therefore never has its
     * adapter looked up. The field is volatile, so an adapter stored by one thread is visible to
     * other threads using the same instance. Each field is only ever assigned a result of
     * gson.getAdapter.
     */
    private volatile TypeAdapter<ActionableBannerCard> actionableBannerCard_adapter;
    private volatile TypeAdapter<CancellationPolicyCard> cancellationPolicyCard_adapter;
    /**
     * CarrierCommitmentStatusCard, DedicatedLaneOverviewCard and RoutesCard come from the parent
     * package through the imports, while the other card types resolve within this package. Caching
     * works the same way for all of them.
     */
    private volatile TypeAdapter<CarrierCommitmentStatusCard> carrierCommitmentStatusCard_adapter;
    private volatile TypeAdapter<CenteredTextCard> centeredTextCard_adapter;
    private volatile TypeAdapter<ChartInfoCard> chartInfoCard_adapter;
    private volatile TypeAdapter<CommitmentRequirementCard> commitmentRequirementCard_adapter;
    private volatile TypeAdapter<ContactSupportCard> contactSupportCard_adapter;
    private volatile TypeAdapter<DedicatedLaneOverviewCard> dedicatedLaneOverviewCard_adapter;
    private volatile TypeAdapter<DriverAssignmentCard> driverAssignmentCard_adapter;
    private volatile TypeAdapter<InfoFieldsCard> infoFieldsCard_adapter;
    private volatile TypeAdapter<InlineInfoCard> inlineInfoCard_adapter;
    private volatile TypeAdapter<JobSummaryCard> jobSummaryCard_adapter;
    private volatile TypeAdapter<ListContentCard> listContentCard_adapter;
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
    /**
     * Serves the "type" key only, not a card slot. read treats a null result from this adapter
     * differently from the card adapters: it skips the builder call instead of passing the value
     * through.
     */
    private volatile TypeAdapter<ProductDetailCardUnionType> productDetailCardUnionType_adapter;
    private volatile TypeAdapter<ReloadsCard> reloadsCard_adapter;
    private volatile TypeAdapter<RequirementsSummaryCard> requirementsSummaryCard_adapter;
    private volatile TypeAdapter<RoutesCard> routesCard_adapter;
    private volatile TypeAdapter<SaveProductCard> saveProductCard_adapter;
    private volatile TypeAdapter<ShareJobCard> shareJobCard_adapter;
    private volatile TypeAdapter<ShareOfferCard> shareOfferCard_adapter;
    private volatile TypeAdapter<ShareProductCard> shareProductCard_adapter;
    /**
     * Holds the adapter for TextIconListCard, but the JSON key, the getter and the builder method
     * it serves are all named insightsInfoCard. Searching by key will not find this field by name.
     */
    private volatile TypeAdapter<TextIconListCard> textIconListCard_adapter;
    private volatile TypeAdapter<TrackingCard> trackingCard_adapter;
    private volatile TypeAdapter<ViewCancellationPolicyCard> viewCancellationPolicyCard_adapter;
    private volatile TypeAdapter<WaypointSummaryCard> waypointSummaryCard_adapter;

    /**
     * The only source of delegate adapters, and every cache field is filled from it. Whatever
     * adapters this Gson instance has registered therefore decide how each nested card and the
     * union type are written and read.
     */
    private final Gson gson;

    /**
     * Stores the Gson and resolves nothing yet, so constructing the adapter stays cheap even with
     * thirty-six delegate types. Each lookup happens the first time write or read needs that
     * class.
     */
    public ProductDetailCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Writes one JSON object with all thirty-six keys in a fixed order: thirty-five card slots,
     * then "type". Each key is followed either by the nested value from its delegate adapter or by
     * null. This order has no bearing on read, which matches keys by name. For example, an object
     * with only notesCard and type set produces thirty-four null card entries alongside the
     * notesCard object under a writer that keeps nulls. Under a writer that drops nulls it
     * produces just {"notesCard":{...},"type":...}.
     */
    @Override
    public void write(JsonWriter jsonWriter, ProductDetailCard object) throws IOException {
        // A null ProductDetailCard becomes a bare JSON null rather than an object with null
        // members. read turns that token back into null before looking at any key.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key below is written unconditionally and only its value varies. Adding a card slot
        // means adding a block here, a cache field and a matching case in read, with the same key
        // string in both places.
        jsonWriter.beginObject();
        // The name is handed to the writer before the value is known. When the writer's
        // serializeNulls setting is off, JsonWriter discards this pending name together with the
        // nullValue that follows. Absent cards then vanish from the output instead of appearing as
        // "mapCard":null.
        jsonWriter.name("mapCard");
        if (object.mapCard() == null) {
            jsonWriter.nullValue();
        } else {
            // The volatile field is read once into a local, and the local is used from then on.
            // The null check and the write call therefore act on the same reference even if
            // another thread stores into the field in between.
            TypeAdapter<MapCard> mapCardAdapter = this.mapCard_adapter;
            if (mapCardAdapter == null) {
                // If getAdapter fails, the exception leaves write after the name has already been
                // handed to the writer. The writer is then partway through the object.
                mapCardAdapter = this.gson.getAdapter(MapCard.class);
                // Two threads can both find the field null, both call getAdapter and both store.
                // The later store wins and each thread uses the adapter it fetched for its own
                // call, so the race only costs a repeated lookup.
                this.mapCard_adapter = mapCardAdapter;
            }
            // The delegate must emit exactly one JSON value, which becomes the value of the
            // pending name, for the enclosing object to stay well formed.
            mapCardAdapter.write(jsonWriter, object.mapCard());
        }
        jsonWriter.name("jobSummaryCard");
        // The getter is called twice, once for the null check and again for the value passed to
        // the delegate. Both calls must return the same value for the check to cover what is
        // written.
        if (object.jobSummaryCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<JobSummaryCard> jobSummaryCardAdapter = this.jobSummaryCard_adapter;
            if (jobSummaryCardAdapter == null) {
                jobSummaryCardAdapter = this.gson.getAdapter(JobSummaryCard.class);
                this.jobSummaryCard_adapter = jobSummaryCardAdapter;
            }
            // This uses the same get-or-create step as mapCard but on its own field. Each card
            // class keeps a separate cache, so one lookup never serves another class.
            jobSummaryCardAdapter.write(jsonWriter, object.jobSummaryCard());
        }
        jsonWriter.name("infoFieldsCard");
        if (object.infoFieldsCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<InfoFieldsCard> infoFieldsCardAdapter = this.infoFieldsCard_adapter;
            if (infoFieldsCardAdapter == null) {
                infoFieldsCardAdapter = this.gson.getAdapter(InfoFieldsCard.class);
                this.infoFieldsCard_adapter = infoFieldsCardAdapter;
            }
            infoFieldsCardAdapter.write(jsonWriter, object.infoFieldsCard());
        }
        jsonWriter.name("driverAssignmentCard");
        if (object.driverAssignmentCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<DriverAssignmentCard> driverAssignmentCardAdapter = this.driverAssignmentCard_adapter;
            if (driverAssignmentCardAdapter == null) {
                driverAssignmentCardAdapter = this.gson.getAdapter(DriverAssignmentCard.class);
                this.driverAssignmentCard_adapter = driverAssignmentCardAdapter;
            }
            driverAssignmentCardAdapter.write(jsonWriter, object.driverAssignmentCard());
        }
        // reloadsCard and noReloadsCard are independent slots. write emits both keys whatever
        // their values and does nothing to keep only one of them set.
        jsonWriter.name("reloadsCard");
        if (object.reloadsCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ReloadsCard> reloadsCardAdapter = this.reloadsCard_adapter;
            if (reloadsCardAdapter == null) {
                reloadsCardAdapter = this.gson.getAdapter(ReloadsCard.class);
                this.reloadsCard_adapter = reloadsCardAdapter;
            }
            reloadsCardAdapter.write(jsonWriter, object.reloadsCard());
        }
        jsonWriter.name("noReloadsCard");
        if (object.noReloadsCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<NoReloadsCard> noReloadsCardAdapter = this.noReloadsCard_adapter;
            if (noReloadsCardAdapter == null) {
                noReloadsCardAdapter = this.gson.getAdapter(NoReloadsCard.class);
                this.noReloadsCard_adapter = noReloadsCardAdapter;
            }
            noReloadsCardAdapter.write(jsonWriter, object.noReloadsCard());
        }
        jsonWriter.name("shareJobCard");
        if (object.shareJobCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ShareJobCard> shareJobCardAdapter = this.shareJobCard_adapter;
            if (shareJobCardAdapter == null) {
                shareJobCardAdapter = this.gson.getAdapter(ShareJobCard.class);
                this.shareJobCard_adapter = shareJobCardAdapter;
            }
            shareJobCardAdapter.write(jsonWriter, object.shareJobCard());
        }
        jsonWriter.name("contactSupportCard");
        if (object.contactSupportCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ContactSupportCard> contactSupportCardAdapter = this.contactSupportCard_adapter;
            if (contactSupportCardAdapter == null) {
                contactSupportCardAdapter = this.gson.getAdapter(ContactSupportCard.class);
                this.contactSupportCard_adapter = contactSupportCardAdapter;
            }
            contactSupportCardAdapter.write(jsonWriter, object.contactSupportCard());
        }
        jsonWriter.name("markdownCard");
        if (object.markdownCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<MarkdownCard> markdownCardAdapter = this.markdownCard_adapter;
            if (markdownCardAdapter == null) {
                markdownCardAdapter = this.gson.getAdapter(MarkdownCard.class);
                this.markdownCard_adapter = markdownCardAdapter;
            }
            markdownCardAdapter.write(jsonWriter, object.markdownCard());
        }
        jsonWriter.name("offerMapCard");
        if (object.offerMapCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<OfferMapCard> offerMapCardAdapter = this.offerMapCard_adapter;
            if (offerMapCardAdapter == null) {
                offerMapCardAdapter = this.gson.getAdapter(OfferMapCard.class);
                this.offerMapCard_adapter = offerMapCardAdapter;
            }
            offerMapCardAdapter.write(jsonWriter, object.offerMapCard());
        }
        jsonWriter.name("offerSummaryCard");
        if (object.offerSummaryCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<OfferSummaryCard> offerSummaryCardAdapter = this.offerSummaryCard_adapter;
            if (offerSummaryCardAdapter == null) {
                offerSummaryCardAdapter = this.gson.getAdapter(OfferSummaryCard.class);
                this.offerSummaryCard_adapter = offerSummaryCardAdapter;
            }
            offerSummaryCardAdapter.write(jsonWriter, object.offerSummaryCard());
        }
        jsonWriter.name("notesCard");
        if (object.notesCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<NotesCard> notesCardAdapter = this.notesCard_adapter;
            if (notesCardAdapter == null) {
                notesCardAdapter = this.gson.getAdapter(NotesCard.class);
                this.notesCard_adapter = notesCardAdapter;
            }
            notesCardAdapter.write(jsonWriter, object.notesCard());
        }
        jsonWriter.name("offerContentCard");
        if (object.offerContentCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<OfferContentCard> offerContentCardAdapter = this.offerContentCard_adapter;
            if (offerContentCardAdapter == null) {
                offerContentCardAdapter = this.gson.getAdapter(OfferContentCard.class);
                this.offerContentCard_adapter = offerContentCardAdapter;
            }
            offerContentCardAdapter.write(jsonWriter, object.offerContentCard());
        }
        // shareOfferCard has its own type and cache field, separate from those of shareJobCard and
        // shareProductCard, though all three are written the same way.
        jsonWriter.name("shareOfferCard");
        if (object.shareOfferCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ShareOfferCard> shareOfferCardAdapter = this.shareOfferCard_adapter;
            if (shareOfferCardAdapter == null) {
                shareOfferCardAdapter = this.gson.getAdapter(ShareOfferCard.class);
                this.shareOfferCard_adapter = shareOfferCardAdapter;
            }
            shareOfferCardAdapter.write(jsonWriter, object.shareOfferCard());
        }
        jsonWriter.name("offerCommodityCard");
        if (object.offerCommodityCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<OfferCommodityCard> offerCommodityCardAdapter = this.offerCommodityCard_adapter;
            if (offerCommodityCardAdapter == null) {
                offerCommodityCardAdapter = this.gson.getAdapter(OfferCommodityCard.class);
                this.offerCommodityCard_adapter = offerCommodityCardAdapter;
            }
            offerCommodityCardAdapter.write(jsonWriter, object.offerCommodityCard());
        }
        jsonWriter.name("makeItABundleCard");
        if (object.makeItABundleCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<MakeItABundleCard> makeItABundleCardAdapter = this.makeItABundleCard_adapter;
            if (makeItABundleCardAdapter == null) {
                makeItABundleCardAdapter = this.gson.getAdapter(MakeItABundleCard.class);
                this.makeItABundleCard_adapter = makeItABundleCardAdapter;
            }
            makeItABundleCardAdapter.write(jsonWriter, object.makeItABundleCard());
        }
        // Like the reloads pair, makeItABundleCard and noBundleOptionsCard are written side by
        // side with no check between them.
        jsonWriter.name("noBundleOptionsCard");
        if (object.noBundleOptionsCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<NoBundleOptionsCard> noBundleOptionsCardAdapter = this.noBundleOptionsCard_adapter;
            if (noBundleOptionsCardAdapter == null) {
                noBundleOptionsCardAdapter = this.gson.getAdapter(NoBundleOptionsCard.class);
                this.noBundleOptionsCard_adapter = noBundleOptionsCardAdapter;
            }
            noBundleOptionsCardAdapter.write(jsonWriter, object.noBundleOptionsCard());
        }
        jsonWriter.name("requirementsSummaryCard");
        if (object.requirementsSummaryCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<RequirementsSummaryCard> requirementsSummaryCardAdapter = this.requirementsSummaryCard_adapter;
            if (requirementsSummaryCardAdapter == null) {
                requirementsSummaryCardAdapter = this.gson.getAdapter(RequirementsSummaryCard.class);
                this.requirementsSummaryCard_adapter = requirementsSummaryCardAdapter;
            }
            requirementsSummaryCardAdapter.write(jsonWriter, object.requirementsSummaryCard());
        }
        jsonWriter.name("centeredTextCard");
        if (object.centeredTextCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<CenteredTextCard> centeredTextCardAdapter = this.centeredTextCard_adapter;
            if (centeredTextCardAdapter == null) {
                centeredTextCardAdapter = this.gson.getAdapter(CenteredTextCard.class);
                this.centeredTextCard_adapter = centeredTextCardAdapter;
            }
            centeredTextCardAdapter.write(jsonWriter, object.centeredTextCard());
        }
        jsonWriter.name("trackingCard");
        if (object.trackingCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<TrackingCard> trackingCardAdapter = this.trackingCard_adapter;
            if (trackingCardAdapter == null) {
                trackingCardAdapter = this.gson.getAdapter(TrackingCard.class);
                this.trackingCard_adapter = trackingCardAdapter;
            }
            trackingCardAdapter.write(jsonWriter, object.trackingCard());
        }
        jsonWriter.name("dedicatedLaneOverviewCard");
        if (object.dedicatedLaneOverviewCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<DedicatedLaneOverviewCard> dedicatedLaneOverviewCardAdapter = this.dedicatedLaneOverviewCard_adapter;
            if (dedicatedLaneOverviewCardAdapter == null) {
                dedicatedLaneOverviewCardAdapter = this.gson.getAdapter(DedicatedLaneOverviewCard.class);
                this.dedicatedLaneOverviewCard_adapter = dedicatedLaneOverviewCardAdapter;
            }
            dedicatedLaneOverviewCardAdapter.write(jsonWriter, object.dedicatedLaneOverviewCard());
        }
        jsonWriter.name("shareProductCard");
        if (object.shareProductCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ShareProductCard> shareProductCardAdapter = this.shareProductCard_adapter;
            if (shareProductCardAdapter == null) {
                shareProductCardAdapter = this.gson.getAdapter(ShareProductCard.class);
                this.shareProductCard_adapter = shareProductCardAdapter;
            }
            shareProductCardAdapter.write(jsonWriter, object.shareProductCard());
        }
        // The key is insightsInfoCard while the value is a TextIconListCard. Readers of the JSON
        // see the key name, and the class only decides which adapter formats the value.
        jsonWriter.name("insightsInfoCard");
        if (object.insightsInfoCard() == null) {
            jsonWriter.nullValue();
        } else {
            // The local and the field are named after the class rather than the key, unlike the
            // other card blocks, where both names match.
            TypeAdapter<TextIconListCard> textIconListCardAdapter = this.textIconListCard_adapter;
            if (textIconListCardAdapter == null) {
                textIconListCardAdapter = this.gson.getAdapter(TextIconListCard.class);
                this.textIconListCard_adapter = textIconListCardAdapter;
            }
            textIconListCardAdapter.write(jsonWriter, object.insightsInfoCard());
        }
        jsonWriter.name("priceSummaryCard");
        if (object.priceSummaryCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PriceSummaryCard> priceSummaryCardAdapter = this.priceSummaryCard_adapter;
            if (priceSummaryCardAdapter == null) {
                priceSummaryCardAdapter = this.gson.getAdapter(PriceSummaryCard.class);
                this.priceSummaryCard_adapter = priceSummaryCardAdapter;
            }
            priceSummaryCardAdapter.write(jsonWriter, object.priceSummaryCard());
        }
        jsonWriter.name("waypointSummaryCard");
        if (object.waypointSummaryCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<WaypointSummaryCard> waypointSummaryCardAdapter = this.waypointSummaryCard_adapter;
            if (waypointSummaryCardAdapter == null) {
                waypointSummaryCardAdapter = this.gson.getAdapter(WaypointSummaryCard.class);
                this.waypointSummaryCard_adapter = waypointSummaryCardAdapter;
            }
            waypointSummaryCardAdapter.write(jsonWriter, object.waypointSummaryCard());
        }
        jsonWriter.name("routesCard");
        if (object.routesCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<RoutesCard> routesCardAdapter = this.routesCard_adapter;
            if (routesCardAdapter == null) {
                routesCardAdapter = this.gson.getAdapter(RoutesCard.class);
                this.routesCard_adapter = routesCardAdapter;
            }
            routesCardAdapter.write(jsonWriter, object.routesCard());
        }
        jsonWriter.name("inlineInfoCard");
        if (object.inlineInfoCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<InlineInfoCard> inlineInfoCardAdapter = this.inlineInfoCard_adapter;
            if (inlineInfoCardAdapter == null) {
                inlineInfoCardAdapter = this.gson.getAdapter(InlineInfoCard.class);
                this.inlineInfoCard_adapter = inlineInfoCardAdapter;
            }
            inlineInfoCardAdapter.write(jsonWriter, object.inlineInfoCard());
        }
        jsonWriter.name("chartInfoCard");
        if (object.chartInfoCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ChartInfoCard> chartInfoCardAdapter = this.chartInfoCard_adapter;
            if (chartInfoCardAdapter == null) {
                chartInfoCardAdapter = this.gson.getAdapter(ChartInfoCard.class);
                this.chartInfoCard_adapter = chartInfoCardAdapter;
            }
            chartInfoCardAdapter.write(jsonWriter, object.chartInfoCard());
        }
        jsonWriter.name("cancellationPolicyCard");
        if (object.cancellationPolicyCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<CancellationPolicyCard> cancellationPolicyCardAdapter = this.cancellationPolicyCard_adapter;
            if (cancellationPolicyCardAdapter == null) {
                cancellationPolicyCardAdapter = this.gson.getAdapter(CancellationPolicyCard.class);
                this.cancellationPolicyCard_adapter = cancellationPolicyCardAdapter;
            }
            cancellationPolicyCardAdapter.write(jsonWriter, object.cancellationPolicyCard());
        }
        jsonWriter.name("viewCancellationPolicyCard");
        if (object.viewCancellationPolicyCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ViewCancellationPolicyCard> viewCancellationPolicyCardAdapter = this.viewCancellationPolicyCard_adapter;
            if (viewCancellationPolicyCardAdapter == null) {
                viewCancellationPolicyCardAdapter = this.gson.getAdapter(ViewCancellationPolicyCard.class);
                this.viewCancellationPolicyCard_adapter = viewCancellationPolicyCardAdapter;
            }
            viewCancellationPolicyCardAdapter.write(jsonWriter, object.viewCancellationPolicyCard());
        }
        jsonWriter.name("commitmentRequirementCard");
        if (object.commitmentRequirementCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<CommitmentRequirementCard> commitmentRequirementCardAdapter = this.commitmentRequirementCard_adapter;
            if (commitmentRequirementCardAdapter == null) {
                commitmentRequirementCardAdapter = this.gson.getAdapter(CommitmentRequirementCard.class);
                this.commitmentRequirementCard_adapter = commitmentRequirementCardAdapter;
            }
            commitmentRequirementCardAdapter.write(jsonWriter, object.commitmentRequirementCard());
        }
        jsonWriter.name("carrierCommitmentStatusCard");
        if (object.carrierCommitmentStatusCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<CarrierCommitmentStatusCard> carrierCommitmentStatusCardAdapter = this.carrierCommitmentStatusCard_adapter;
            if (carrierCommitmentStatusCardAdapter == null) {
                carrierCommitmentStatusCardAdapter = this.gson.getAdapter(CarrierCommitmentStatusCard.class);
                this.carrierCommitmentStatusCard_adapter = carrierCommitmentStatusCardAdapter;
            }
            carrierCommitmentStatusCardAdapter.write(jsonWriter, object.carrierCommitmentStatusCard());
        }
        jsonWriter.name("actionableBannerCard");
        if (object.actionableBannerCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ActionableBannerCard> actionableBannerCardAdapter = this.actionableBannerCard_adapter;
            if (actionableBannerCardAdapter == null) {
                actionableBannerCardAdapter = this.gson.getAdapter(ActionableBannerCard.class);
                this.actionableBannerCard_adapter = actionableBannerCardAdapter;
            }
            actionableBannerCardAdapter.write(jsonWriter, object.actionableBannerCard());
        }
        jsonWriter.name("saveProductCard");
        if (object.saveProductCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<SaveProductCard> saveProductCardAdapter = this.saveProductCard_adapter;
            if (saveProductCardAdapter == null) {
                saveProductCardAdapter = this.gson.getAdapter(SaveProductCard.class);
                this.saveProductCard_adapter = saveProductCardAdapter;
            }
            saveProductCardAdapter.write(jsonWriter, object.saveProductCard());
        }
        jsonWriter.name("listContentCard");
        if (object.listContentCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ListContentCard> listContentCardAdapter = this.listContentCard_adapter;
            if (listContentCardAdapter == null) {
                listContentCardAdapter = this.gson.getAdapter(ListContentCard.class);
                this.listContentCard_adapter = listContentCardAdapter;
            }
            listContentCardAdapter.write(jsonWriter, object.listContentCard());
        }
        // "type" is written last, after all card slots. write does not compare it with which cards
        // are present; each value is written as it stands.
        jsonWriter.name("type");
        if (object.type() == null) {
            jsonWriter.nullValue();
        } else {
            // The local is named unionTypeAdapter while the field is
            // productDetailCardUnionType_adapter. Both refer to the same cache that read uses for
            // the "type" key.
            TypeAdapter<ProductDetailCardUnionType> unionTypeAdapter = this.productDetailCardUnionType_adapter;
            if (unionTypeAdapter == null) {
                unionTypeAdapter = this.gson.getAdapter(ProductDetailCardUnionType.class);
                this.productDetailCardUnionType_adapter = unionTypeAdapter;
            }
            // The union type's own adapter decides the JSON form of the value; here it is only
            // placed under the "type" name.
            unionTypeAdapter.write(jsonWriter, object.type());
        }
        // Closes the object opened at the start. If any delegate throws earlier, this is never
        // reached and the output of the failed write is an unterminated object.
        jsonWriter.endObject();
    }

    /**
     * Builds a ProductDetailCard from one JSON object, or returns null for a JSON null. Keys may
     * arrive in any order and in any subset. Each non-null known key is decoded by its cached
     * delegate and passed to the builder setter named after the key. For example,
     * {"extra":1,"notesCard":{...},"mapCard":null} skips "extra", decodes and sets notesCard, and
     * consumes mapCard's null with no setter call. It builds a card whose other fields keep their
     * builder defaults.
     */
    @Override
    public ProductDetailCard read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a JSON null still allocates one that is
        // then dropped. Each call has its own builder, so concurrent reads on one adapter share
        // only the cache fields.
        ProductDetailCard.Builder builder = ProductDetailCard.builder();
        // Checks the next token without consuming it. On input with no value left, peek fails with
        // an IOException before anything is built.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Only an object or a null is handled. Any other token here, such as an array or a string,
        // makes beginObject throw.
        jsonReader.beginObject();
        // hasNext turns false at the closing brace. An empty object {} runs no iterations and
        // yields a built card with every field left at its builder default.
        while (jsonReader.hasNext()) {
            // The key is consumed first. Whichever branch below runs must then consume exactly one
            // value, so the next iteration starts on a name again.
            String nextName = jsonReader.nextName();
            // A null value for any key, known or unknown, is consumed here and no setter runs.
            // "mapCard":null and a missing mapCard give the same result, so a card that write
            // emitted as null comes back as the builder default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The string switch matches keys exactly and case-sensitively. Each case string
                // must equal the name used in write, or values written there would reach the
                // default branch and be skipped.
                switch (nextName) {
                    case "mapCard":
                        // All cases in a Java switch share one scope, so each case gives its local
                        // a distinct name. Two cases declaring the same local name would not
                        // compile.
                        TypeAdapter<MapCard> mapCardAdapter = this.mapCard_adapter;
                        if (mapCardAdapter == null) {
                            // A read that meets a class first fills the same cache a later write
                            // reuses, and the reverse holds too.
                            mapCardAdapter = this.gson.getAdapter(MapCard.class);
                            this.mapCard_adapter = mapCardAdapter;
                        }
                        // The delegate consumes the whole nested value, and its result goes
                        // straight to the setter with no null check, unlike the "type" case.
                        builder.mapCard(mapCardAdapter.read(jsonReader));
                        break;
                    case "jobSummaryCard":
                        TypeAdapter<JobSummaryCard> jobSummaryCardAdapter = this.jobSummaryCard_adapter;
                        if (jobSummaryCardAdapter == null) {
                            jobSummaryCardAdapter = this.gson.getAdapter(JobSummaryCard.class);
                            this.jobSummaryCard_adapter = jobSummaryCardAdapter;
                        }
                        builder.jobSummaryCard(jobSummaryCardAdapter.read(jsonReader));
                        break;
                    case "infoFieldsCard":
                        TypeAdapter<InfoFieldsCard> infoFieldsCardAdapter = this.infoFieldsCard_adapter;
                        if (infoFieldsCardAdapter == null) {
                            infoFieldsCardAdapter = this.gson.getAdapter(InfoFieldsCard.class);
                            this.infoFieldsCard_adapter = infoFieldsCardAdapter;
                        }
                        builder.infoFieldsCard(infoFieldsCardAdapter.read(jsonReader));
                        break;
                    case "driverAssignmentCard":
                        TypeAdapter<DriverAssignmentCard> driverAssignmentCardAdapter = this.driverAssignmentCard_adapter;
                        if (driverAssignmentCardAdapter == null) {
                            driverAssignmentCardAdapter = this.gson.getAdapter(DriverAssignmentCard.class);
                            this.driverAssignmentCard_adapter = driverAssignmentCardAdapter;
                        }
                        builder.driverAssignmentCard(driverAssignmentCardAdapter.read(jsonReader));
                        break;
                    case "reloadsCard":
                        TypeAdapter<ReloadsCard> reloadsCardAdapter = this.reloadsCard_adapter;
                        if (reloadsCardAdapter == null) {
                            reloadsCardAdapter = this.gson.getAdapter(ReloadsCard.class);
                            this.reloadsCard_adapter = reloadsCardAdapter;
                        }
                        // reloadsCard and noReloadsCard are both accepted in the same object; read
                        // rejects neither combination and sets whichever keys arrive.
                        builder.reloadsCard(reloadsCardAdapter.read(jsonReader));
                        break;
                    case "noReloadsCard":
                        TypeAdapter<NoReloadsCard> noReloadsCardAdapter = this.noReloadsCard_adapter;
                        if (noReloadsCardAdapter == null) {
                            noReloadsCardAdapter = this.gson.getAdapter(NoReloadsCard.class);
                            this.noReloadsCard_adapter = noReloadsCardAdapter;
                        }
                        builder.noReloadsCard(noReloadsCardAdapter.read(jsonReader));
                        break;
                    case "shareJobCard":
                        TypeAdapter<ShareJobCard> shareJobCardAdapter = this.shareJobCard_adapter;
                        if (shareJobCardAdapter == null) {
                            shareJobCardAdapter = this.gson.getAdapter(ShareJobCard.class);
                            this.shareJobCard_adapter = shareJobCardAdapter;
                        }
                        builder.shareJobCard(shareJobCardAdapter.read(jsonReader));
                        break;
                    case "contactSupportCard":
                        TypeAdapter<ContactSupportCard> contactSupportCardAdapter = this.contactSupportCard_adapter;
                        if (contactSupportCardAdapter == null) {
                            contactSupportCardAdapter = this.gson.getAdapter(ContactSupportCard.class);
                            this.contactSupportCard_adapter = contactSupportCardAdapter;
                        }
                        builder.contactSupportCard(contactSupportCardAdapter.read(jsonReader));
                        break;
                    case "markdownCard":
                        TypeAdapter<MarkdownCard> markdownCardAdapter = this.markdownCard_adapter;
                        if (markdownCardAdapter == null) {
                            markdownCardAdapter = this.gson.getAdapter(MarkdownCard.class);
                            this.markdownCard_adapter = markdownCardAdapter;
                        }
                        builder.markdownCard(markdownCardAdapter.read(jsonReader));
                        break;
                    case "offerMapCard":
                        TypeAdapter<OfferMapCard> offerMapCardAdapter = this.offerMapCard_adapter;
                        if (offerMapCardAdapter == null) {
                            offerMapCardAdapter = this.gson.getAdapter(OfferMapCard.class);
                            this.offerMapCard_adapter = offerMapCardAdapter;
                        }
                        builder.offerMapCard(offerMapCardAdapter.read(jsonReader));
                        break;
                    case "offerSummaryCard":
                        TypeAdapter<OfferSummaryCard> offerSummaryCardAdapter = this.offerSummaryCard_adapter;
                        if (offerSummaryCardAdapter == null) {
                            offerSummaryCardAdapter = this.gson.getAdapter(OfferSummaryCard.class);
                            this.offerSummaryCard_adapter = offerSummaryCardAdapter;
                        }
                        builder.offerSummaryCard(offerSummaryCardAdapter.read(jsonReader));
                        break;
                    case "notesCard":
                        TypeAdapter<NotesCard> notesCardAdapter = this.notesCard_adapter;
                        if (notesCardAdapter == null) {
                            notesCardAdapter = this.gson.getAdapter(NotesCard.class);
                            this.notesCard_adapter = notesCardAdapter;
                        }
                        builder.notesCard(notesCardAdapter.read(jsonReader));
                        break;
                    case "offerContentCard":
                        TypeAdapter<OfferContentCard> offerContentCardAdapter = this.offerContentCard_adapter;
                        if (offerContentCardAdapter == null) {
                            offerContentCardAdapter = this.gson.getAdapter(OfferContentCard.class);
                            this.offerContentCard_adapter = offerContentCardAdapter;
                        }
                        builder.offerContentCard(offerContentCardAdapter.read(jsonReader));
                        break;
                    case "shareOfferCard":
                        TypeAdapter<ShareOfferCard> shareOfferCardAdapter = this.shareOfferCard_adapter;
                        if (shareOfferCardAdapter == null) {
                            shareOfferCardAdapter = this.gson.getAdapter(ShareOfferCard.class);
                            this.shareOfferCard_adapter = shareOfferCardAdapter;
                        }
                        builder.shareOfferCard(shareOfferCardAdapter.read(jsonReader));
                        break;
                    case "offerCommodityCard":
                        TypeAdapter<OfferCommodityCard> offerCommodityCardAdapter = this.offerCommodityCard_adapter;
                        if (offerCommodityCardAdapter == null) {
                            offerCommodityCardAdapter = this.gson.getAdapter(OfferCommodityCard.class);
                            this.offerCommodityCard_adapter = offerCommodityCardAdapter;
                        }
                        builder.offerCommodityCard(offerCommodityCardAdapter.read(jsonReader));
                        break;
                    case "makeItABundleCard":
                        TypeAdapter<MakeItABundleCard> makeItABundleCardAdapter = this.makeItABundleCard_adapter;
                        if (makeItABundleCardAdapter == null) {
                            makeItABundleCardAdapter = this.gson.getAdapter(MakeItABundleCard.class);
                            this.makeItABundleCard_adapter = makeItABundleCardAdapter;
                        }
                        builder.makeItABundleCard(makeItABundleCardAdapter.read(jsonReader));
                        break;
                    case "noBundleOptionsCard":
                        TypeAdapter<NoBundleOptionsCard> noBundleOptionsCardAdapter = this.noBundleOptionsCard_adapter;
                        if (noBundleOptionsCardAdapter == null) {
                            noBundleOptionsCardAdapter = this.gson.getAdapter(NoBundleOptionsCard.class);
                            this.noBundleOptionsCard_adapter = noBundleOptionsCardAdapter;
                        }
                        builder.noBundleOptionsCard(noBundleOptionsCardAdapter.read(jsonReader));
                        break;
                    case "requirementsSummaryCard":
                        TypeAdapter<RequirementsSummaryCard> requirementsSummaryCardAdapter = this.requirementsSummaryCard_adapter;
                        if (requirementsSummaryCardAdapter == null) {
                            requirementsSummaryCardAdapter = this.gson.getAdapter(RequirementsSummaryCard.class);
                            this.requirementsSummaryCard_adapter = requirementsSummaryCardAdapter;
                        }
                        builder.requirementsSummaryCard(requirementsSummaryCardAdapter.read(jsonReader));
                        break;
                    case "centeredTextCard":
                        TypeAdapter<CenteredTextCard> centeredTextCardAdapter = this.centeredTextCard_adapter;
                        if (centeredTextCardAdapter == null) {
                            centeredTextCardAdapter = this.gson.getAdapter(CenteredTextCard.class);
                            this.centeredTextCard_adapter = centeredTextCardAdapter;
                        }
                        builder.centeredTextCard(centeredTextCardAdapter.read(jsonReader));
                        break;
                    case "trackingCard":
                        TypeAdapter<TrackingCard> trackingCardAdapter = this.trackingCard_adapter;
                        if (trackingCardAdapter == null) {
                            trackingCardAdapter = this.gson.getAdapter(TrackingCard.class);
                            this.trackingCard_adapter = trackingCardAdapter;
                        }
                        builder.trackingCard(trackingCardAdapter.read(jsonReader));
                        break;
                    case "dedicatedLaneOverviewCard":
                        TypeAdapter<DedicatedLaneOverviewCard> dedicatedLaneOverviewCardAdapter = this.dedicatedLaneOverviewCard_adapter;
                        if (dedicatedLaneOverviewCardAdapter == null) {
                            dedicatedLaneOverviewCardAdapter = this.gson.getAdapter(DedicatedLaneOverviewCard.class);
                            this.dedicatedLaneOverviewCard_adapter = dedicatedLaneOverviewCardAdapter;
                        }
                        builder.dedicatedLaneOverviewCard(dedicatedLaneOverviewCardAdapter.read(jsonReader));
                        break;
                    case "shareProductCard":
                        TypeAdapter<ShareProductCard> shareProductCardAdapter = this.shareProductCard_adapter;
                        if (shareProductCardAdapter == null) {
                            shareProductCardAdapter = this.gson.getAdapter(ShareProductCard.class);
                            this.shareProductCard_adapter = shareProductCardAdapter;
                        }
                        builder.shareProductCard(shareProductCardAdapter.read(jsonReader));
                        break;
                    // Decodes with the TextIconListCard adapter but stores through
                    // builder.insightsInfoCard. The key, not the class, picks the setter.
                    case "insightsInfoCard":
                        TypeAdapter<TextIconListCard> textIconListCardAdapter = this.textIconListCard_adapter;
                        if (textIconListCardAdapter == null) {
                            textIconListCardAdapter = this.gson.getAdapter(TextIconListCard.class);
                            this.textIconListCard_adapter = textIconListCardAdapter;
                        }
                        builder.insightsInfoCard(textIconListCardAdapter.read(jsonReader));
                        break;
                    case "priceSummaryCard":
                        TypeAdapter<PriceSummaryCard> priceSummaryCardAdapter = this.priceSummaryCard_adapter;
                        if (priceSummaryCardAdapter == null) {
                            priceSummaryCardAdapter = this.gson.getAdapter(PriceSummaryCard.class);
                            this.priceSummaryCard_adapter = priceSummaryCardAdapter;
                        }
                        builder.priceSummaryCard(priceSummaryCardAdapter.read(jsonReader));
                        break;
                    case "waypointSummaryCard":
                        TypeAdapter<WaypointSummaryCard> waypointSummaryCardAdapter = this.waypointSummaryCard_adapter;
                        if (waypointSummaryCardAdapter == null) {
                            waypointSummaryCardAdapter = this.gson.getAdapter(WaypointSummaryCard.class);
                            this.waypointSummaryCard_adapter = waypointSummaryCardAdapter;
                        }
                        builder.waypointSummaryCard(waypointSummaryCardAdapter.read(jsonReader));
                        break;
                    case "routesCard":
                        TypeAdapter<RoutesCard> routesCardAdapter = this.routesCard_adapter;
                        if (routesCardAdapter == null) {
                            routesCardAdapter = this.gson.getAdapter(RoutesCard.class);
                            this.routesCard_adapter = routesCardAdapter;
                        }
                        builder.routesCard(routesCardAdapter.read(jsonReader));
                        break;
                    case "inlineInfoCard":
                        TypeAdapter<InlineInfoCard> inlineInfoCardAdapter = this.inlineInfoCard_adapter;
                        if (inlineInfoCardAdapter == null) {
                            inlineInfoCardAdapter = this.gson.getAdapter(InlineInfoCard.class);
                            this.inlineInfoCard_adapter = inlineInfoCardAdapter;
                        }
                        builder.inlineInfoCard(inlineInfoCardAdapter.read(jsonReader));
                        break;
                    case "chartInfoCard":
                        TypeAdapter<ChartInfoCard> chartInfoCardAdapter = this.chartInfoCard_adapter;
                        if (chartInfoCardAdapter == null) {
                            chartInfoCardAdapter = this.gson.getAdapter(ChartInfoCard.class);
                            this.chartInfoCard_adapter = chartInfoCardAdapter;
                        }
                        builder.chartInfoCard(chartInfoCardAdapter.read(jsonReader));
                        break;
                    case "cancellationPolicyCard":
                        TypeAdapter<CancellationPolicyCard> cancellationPolicyCardAdapter = this.cancellationPolicyCard_adapter;
                        if (cancellationPolicyCardAdapter == null) {
                            cancellationPolicyCardAdapter = this.gson.getAdapter(CancellationPolicyCard.class);
                            this.cancellationPolicyCard_adapter = cancellationPolicyCardAdapter;
                        }
                        builder.cancellationPolicyCard(cancellationPolicyCardAdapter.read(jsonReader));
                        break;
                    case "viewCancellationPolicyCard":
                        TypeAdapter<ViewCancellationPolicyCard> viewCancellationPolicyCardAdapter = this.viewCancellationPolicyCard_adapter;
                        if (viewCancellationPolicyCardAdapter == null) {
                            viewCancellationPolicyCardAdapter = this.gson.getAdapter(ViewCancellationPolicyCard.class);
                            this.viewCancellationPolicyCard_adapter = viewCancellationPolicyCardAdapter;
                        }
                        builder.viewCancellationPolicyCard(viewCancellationPolicyCardAdapter.read(jsonReader));
                        break;
                    case "commitmentRequirementCard":
                        TypeAdapter<CommitmentRequirementCard> commitmentRequirementCardAdapter = this.commitmentRequirementCard_adapter;
                        if (commitmentRequirementCardAdapter == null) {
                            commitmentRequirementCardAdapter = this.gson.getAdapter(CommitmentRequirementCard.class);
                            this.commitmentRequirementCard_adapter = commitmentRequirementCardAdapter;
                        }
                        builder.commitmentRequirementCard(commitmentRequirementCardAdapter.read(jsonReader));
                        break;
                    case "carrierCommitmentStatusCard":
                        TypeAdapter<CarrierCommitmentStatusCard> carrierCommitmentStatusCardAdapter = this.carrierCommitmentStatusCard_adapter;
                        if (carrierCommitmentStatusCardAdapter == null) {
                            carrierCommitmentStatusCardAdapter = this.gson.getAdapter(CarrierCommitmentStatusCard.class);
                            this.carrierCommitmentStatusCard_adapter = carrierCommitmentStatusCardAdapter;
                        }
                        builder.carrierCommitmentStatusCard(carrierCommitmentStatusCardAdapter.read(jsonReader));
                        break;
                    case "actionableBannerCard":
                        TypeAdapter<ActionableBannerCard> actionableBannerCardAdapter = this.actionableBannerCard_adapter;
                        if (actionableBannerCardAdapter == null) {
                            actionableBannerCardAdapter = this.gson.getAdapter(ActionableBannerCard.class);
                            this.actionableBannerCard_adapter = actionableBannerCardAdapter;
                        }
                        builder.actionableBannerCard(actionableBannerCardAdapter.read(jsonReader));
                        break;
                    case "saveProductCard":
                        TypeAdapter<SaveProductCard> saveProductCardAdapter = this.saveProductCard_adapter;
                        if (saveProductCardAdapter == null) {
                            saveProductCardAdapter = this.gson.getAdapter(SaveProductCard.class);
                            this.saveProductCard_adapter = saveProductCardAdapter;
                        }
                        builder.saveProductCard(saveProductCardAdapter.read(jsonReader));
                        break;
                    case "listContentCard":
                        TypeAdapter<ListContentCard> listContentCardAdapter = this.listContentCard_adapter;
                        if (listContentCardAdapter == null) {
                            listContentCardAdapter = this.gson.getAdapter(ListContentCard.class);
                            this.listContentCard_adapter = listContentCardAdapter;
                        }
                        builder.listContentCard(listContentCardAdapter.read(jsonReader));
                        break;
                    case "type":
                        TypeAdapter<ProductDetailCardUnionType> unionTypeAdapter = this.productDetailCardUnionType_adapter;
                        if (unionTypeAdapter == null) {
                            unionTypeAdapter = this.gson.getAdapter(ProductDetailCardUnionType.class);
                            this.productDetailCardUnionType_adapter = unionTypeAdapter;
                        }
                        // The value passes through the union type's adapter. Its result is kept in
                        // a local so it can be checked before reaching the builder.
                        ProductDetailCardUnionType type = unionTypeAdapter.read(jsonReader);
                        // A null result from the union type adapter, even for a non-null token,
                        // skips builder.type and leaves the builder default in place. The card
                        // cases pass their result on unchecked.
                        if (type == null) {
                            break;
                        } else {
                            builder.type(type);
                            break;
                        }
                    // Keys not listed here are skipped whole by skipValue, nested objects and
                    // arrays included. Without this the reader would still sit on the value and
                    // the next nextName would throw. Payloads carrying extra keys therefore still
                    // parse.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // After the loop the reader sits on the closing brace. Consuming it leaves the reader just
        // past this object, ready for whatever encloses it.
        jsonReader.endObject();
        // build runs only once every key has been consumed. A key that appears twice calls its
        // setter once per occurrence, with the later occurrence passing its value last.
        return builder.build();
    }
}
