/*
 * Converts FeedCard values to and from JSON objects for Gson, using one key per card kind plus a
 * final "type" key. write walks a FeedCard's accessors in a fixed order and hands each non-null
 * part to the Gson adapter for that part's class. read takes the incoming object's keys in
 * whatever order they arrive, feeds each decoded part into a FeedCard.Builder, and then calls
 * build. Both methods share the per-class adapter fields. These start out null and are filled from
 * the Gson instance the first time either method needs them, so a write reuses an adapter that a
 * read looked up, and the reverse.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The count here is 1, matching the single Gson parameter of the constructor below. Keep the two in
 * step if the constructor changes.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FeedCard_GsonTypeAdapter extends TypeAdapter<FeedCard> {

    /**
     * Source of every nested adapter. It is held only to look adapters up on demand and is never
     * replaced after construction.
     */
    private final Gson gson;
    /**
     * Each adapter field from here down is null until first needed, then caches what
     * gson.getAdapter returned for its class. volatile makes a stored reference visible to other
     * threads, but nothing locks the null check together with the store, so two threads can both
     * call getAdapter and the later assignment wins.
     */
    private volatile TypeAdapter<ActionableBannerCard> actionableBannerCard_adapter;
    private volatile TypeAdapter<AlertCard> alertCard_adapter;
    private volatile TypeAdapter<CarrierLaneStatusCard> carrierLaneStatusCard_adapter;
    private volatile TypeAdapter<CreateSavedSearchCard> createSavedSearchCard_adapter;
    private volatile TypeAdapter<DedicatedIxteRen> dedicatedIxteRen_adapter;
    private volatile TypeAdapter<DedicatedLanesUpsellCard> dedicatedLanesUpsellCard_adapter;
    private volatile TypeAdapter<DeleteTruckPostCard> deleteTruckPostCard_adapter;
    private volatile TypeAdapter<DriverProfileCard> driverProfileCard_adapter;
    private volatile TypeAdapter<EmptySearchCard> emptySearchCard_adapter;
    private volatile TypeAdapter<EmptyStateCard> emptyStateCard_adapter;
    private volatile TypeAdapter<EndOfFeedCard> endOfFeedCard_adapter;
    /**
     * Serves the "type" key rather than a card key. Unlike the card adapters, read null-checks its
     * result before passing it to the builder.
     */
    private volatile TypeAdapter<FeedCardUnionType> feedCardUnionType_adapter;
    private volatile TypeAdapter<FreightLanneRaCard> freightLanneRaCard_adapter;
    private volatile TypeAdapter<FreightMessageCard> freightMessageCard_adapter;
    private volatile TypeAdapter<HeaderCard> headerCard_adapter;
    private volatile TypeAdapter<InfoFieldsCard> infoFieldsCard_adapter;
    private volatile TypeAdapter<JobCard> jobCard_adapter;
    private volatile TypeAdapter<NoJobsCard> noJobsCard_adapter;
    private volatile TypeAdapter<OfferCard> offerCard_adapter;
    private volatile TypeAdapter<ProductCard> productCard_adapter;
    private volatile TypeAdapter<ProductCarouselCard> productCarouselCard_adapter;
    private volatile TypeAdapter<SavedSearchCard> savedSearchCard_adapter;
    private volatile TypeAdapter<SearchRecommendationHeaderCard> searchRecommendationHeaderCard_adapter;
    private volatile TypeAdapter<StyledInfoCard> styledInfoCard_adapter;
    private volatile TypeAdapter<TrailerPoolSignUpCard> trailerPoolSignUpCard_adapter;
    private volatile TypeAdapter<TruckPostMatchingCard> truckPostMatchingCard_adapter;
    private volatile TypeAdapter<UpsellCardV2> upsellCardV2_adapter;
    private volatile TypeAdapter<UpsellCard> upsellCard_adapter;

    /**
     * Only stores the Gson instance and looks up no adapter here. A card kind that never appears
     * in the data never has its adapter fetched.
     */
    public FeedCard_GsonTypeAdapter(final Gson gson) {
        super();
        this.gson = gson;
    }

    /**
     * Writes every key on each call, even for parts that are absent, so the emitted object has the
     * same keys in the same order, with "type" last. An absent part is written as its name
     * followed by nullValue. Whether that pair reaches the output depends on the writer's
     * serializeNulls setting, because JsonWriter drops a pending name followed by nullValue when
     * null serialization is off.
     */
    @Override
    public void write(final JsonWriter jsonWriter, final FeedCard object) throws IOException {
        // A null FeedCard becomes the JSON null literal, which read turns back into null through
        // its leading null-token check.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        // The beginObject here and the endObject at the end must stay paired. An IOException from
        // a nested adapter propagates out with the object still open in the writer.
        jsonWriter.beginObject();
        // Every key below follows this pattern: write the name, then either nullValue or the
        // part's own adapter output. The accessor is called twice, once for the test and once for
        // the write, so both calls must return the same value for the null check to hold.
        jsonWriter.name("jobCard");
        if (object.jobCard() == null) {
            jsonWriter.nullValue();
        } else {
            // Lazy lookup: the first non-null jobCard triggers getAdapter, and later writes and
            // reads reuse the cached adapter.
            if (jobCard_adapter == null) {
                jobCard_adapter = gson.getAdapter(JobCard.class);
            }
            // The nested adapter writes the whole jobCard value in place as this key's value,
            // whether that is an object, an array or a primitive.
            jobCard_adapter.write(jsonWriter, object.jobCard());
        }
        // Each key string here must stay identical to its case label in read. A key spelled
        // differently on the two sides falls into read's default branch and is skipped without an
        // error.
        jsonWriter.name("truckPostMatchingCard");
        if (object.truckPostMatchingCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (truckPostMatchingCard_adapter == null) {
                truckPostMatchingCard_adapter = gson.getAdapter(TruckPostMatchingCard.class);
            }
            truckPostMatchingCard_adapter.write(jsonWriter, object.truckPostMatchingCard());
        }
        // Keys are independent of one another. write never checks that only one card part is set,
        // so a FeedCard with several non-null parts emits several populated keys.
        jsonWriter.name("noJobsCard");
        if (object.noJobsCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (noJobsCard_adapter == null) {
                noJobsCard_adapter = gson.getAdapter(NoJobsCard.class);
            }
            noJobsCard_adapter.write(jsonWriter, object.noJobsCard());
        }
        jsonWriter.name("infoFieldsCard");
        if (object.infoFieldsCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (infoFieldsCard_adapter == null) {
                infoFieldsCard_adapter = gson.getAdapter(InfoFieldsCard.class);
            }
            infoFieldsCard_adapter.write(jsonWriter, object.infoFieldsCard());
        }
        jsonWriter.name("deleteTruckPostCard");
        if (object.deleteTruckPostCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (deleteTruckPostCard_adapter == null) {
                deleteTruckPostCard_adapter = gson.getAdapter(DeleteTruckPostCard.class);
            }
            deleteTruckPostCard_adapter.write(jsonWriter, object.deleteTruckPostCard());
        }
        jsonWriter.name("driverProfileCard");
        if (object.driverProfileCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (driverProfileCard_adapter == null) {
                driverProfileCard_adapter = gson.getAdapter(DriverProfileCard.class);
            }
            driverProfileCard_adapter.write(jsonWriter, object.driverProfileCard());
        }
        jsonWriter.name("offerCard");
        if (object.offerCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (offerCard_adapter == null) {
                offerCard_adapter = gson.getAdapter(OfferCard.class);
            }
            offerCard_adapter.write(jsonWriter, object.offerCard());
        }
        jsonWriter.name("savedSearchCard");
        if (object.savedSearchCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (savedSearchCard_adapter == null) {
                savedSearchCard_adapter = gson.getAdapter(SavedSearchCard.class);
            }
            savedSearchCard_adapter.write(jsonWriter, object.savedSearchCard());
        }
        jsonWriter.name("createSavedSearchCard");
        if (object.createSavedSearchCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (createSavedSearchCard_adapter == null) {
                createSavedSearchCard_adapter = gson.getAdapter(CreateSavedSearchCard.class);
            }
            createSavedSearchCard_adapter.write(jsonWriter, object.createSavedSearchCard());
        }
        jsonWriter.name("trailerPoolSignUpCard");
        if (object.trailerPoolSignUpCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (trailerPoolSignUpCard_adapter == null) {
                trailerPoolSignUpCard_adapter = gson.getAdapter(TrailerPoolSignUpCard.class);
            }
            trailerPoolSignUpCard_adapter.write(jsonWriter, object.trailerPoolSignUpCard());
        }
        jsonWriter.name("upsellCard");
        if (object.upsellCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (upsellCard_adapter == null) {
                upsellCard_adapter = gson.getAdapter(UpsellCard.class);
            }
            upsellCard_adapter.write(jsonWriter, object.upsellCard());
        }
        // upsellCardV2 has its own key and adapter separate from upsellCard above, and the two are
        // written independently of each other.
        jsonWriter.name("upsellCardV2");
        if (object.upsellCardV2() == null) {
            jsonWriter.nullValue();
        } else {
            if (upsellCardV2_adapter == null) {
                upsellCardV2_adapter = gson.getAdapter(UpsellCardV2.class);
            }
            upsellCardV2_adapter.write(jsonWriter, object.upsellCardV2());
        }
        jsonWriter.name("alertCard");
        if (object.alertCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (alertCard_adapter == null) {
                alertCard_adapter = gson.getAdapter(AlertCard.class);
            }
            alertCard_adapter.write(jsonWriter, object.alertCard());
        }
        jsonWriter.name("dedicatedLanesUpsellCard");
        if (object.dedicatedLanesUpsellCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (dedicatedLanesUpsellCard_adapter == null) {
                dedicatedLanesUpsellCard_adapter = gson.getAdapter(DedicatedLanesUpsellCard.class);
            }
            dedicatedLanesUpsellCard_adapter.write(jsonWriter, object.dedicatedLanesUpsellCard());
        }
        // The key is written exactly as the accessor is named, and read's switch matches the same
        // string.
        jsonWriter.name("dedicatedIxteRen");
        if (object.dedicatedIxteRen() == null) {
            jsonWriter.nullValue();
        } else {
            if (dedicatedIxteRen_adapter == null) {
                dedicatedIxteRen_adapter = gson.getAdapter(DedicatedIxteRen.class);
            }
            dedicatedIxteRen_adapter.write(jsonWriter, object.dedicatedIxteRen());
        }
        jsonWriter.name("carrierLaneStatusCard");
        if (object.carrierLaneStatusCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (carrierLaneStatusCard_adapter == null) {
                carrierLaneStatusCard_adapter = gson.getAdapter(CarrierLaneStatusCard.class);
            }
            carrierLaneStatusCard_adapter.write(jsonWriter, object.carrierLaneStatusCard());
        }
        jsonWriter.name("styledInfoCard");
        if (object.styledInfoCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (styledInfoCard_adapter == null) {
                styledInfoCard_adapter = gson.getAdapter(StyledInfoCard.class);
            }
            styledInfoCard_adapter.write(jsonWriter, object.styledInfoCard());
        }
        jsonWriter.name("actionableBannerCard");
        if (object.actionableBannerCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (actionableBannerCard_adapter == null) {
                actionableBannerCard_adapter = gson.getAdapter(ActionableBannerCard.class);
            }
            actionableBannerCard_adapter.write(jsonWriter, object.actionableBannerCard());
        }
        jsonWriter.name("emptySearchCard");
        if (object.emptySearchCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (emptySearchCard_adapter == null) {
                emptySearchCard_adapter = gson.getAdapter(EmptySearchCard.class);
            }
            emptySearchCard_adapter.write(jsonWriter, object.emptySearchCard());
        }
        jsonWriter.name("emptyStateCard");
        if (object.emptyStateCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (emptyStateCard_adapter == null) {
                emptyStateCard_adapter = gson.getAdapter(EmptyStateCard.class);
            }
            emptyStateCard_adapter.write(jsonWriter, object.emptyStateCard());
        }
        jsonWriter.name("endOfFeedCard");
        if (object.endOfFeedCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (endOfFeedCard_adapter == null) {
                endOfFeedCard_adapter = gson.getAdapter(EndOfFeedCard.class);
            }
            endOfFeedCard_adapter.write(jsonWriter, object.endOfFeedCard());
        }
        // The JSON key, the accessor and the adapter class are tied together only by this block.
        // Renaming one of them means changing this block and the matching case in read together.
        jsonWriter.name("searchRecommendationHeaderCard");
        if (object.searchRecommendationHeaderCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (searchRecommendationHeaderCard_adapter == null) {
                searchRecommendationHeaderCard_adapter = gson.getAdapter(SearchRecommendationHeaderCard.class);
            }
            searchRecommendationHeaderCard_adapter.write(jsonWriter, object.searchRecommendationHeaderCard());
        }
        jsonWriter.name("freightMessageCard");
        if (object.freightMessageCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (freightMessageCard_adapter == null) {
                freightMessageCard_adapter = gson.getAdapter(FreightMessageCard.class);
            }
            freightMessageCard_adapter.write(jsonWriter, object.freightMessageCard());
        }
        // productCard and productCarouselCard use different classes and different adapter fields,
        // so looking up one adapter does not fill the other's field.
        jsonWriter.name("productCard");
        if (object.productCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (productCard_adapter == null) {
                productCard_adapter = gson.getAdapter(ProductCard.class);
            }
            productCard_adapter.write(jsonWriter, object.productCard());
        }
        jsonWriter.name("freightLanneRaCard");
        if (object.freightLanneRaCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (freightLanneRaCard_adapter == null) {
                freightLanneRaCard_adapter = gson.getAdapter(FreightLanneRaCard.class);
            }
            freightLanneRaCard_adapter.write(jsonWriter, object.freightLanneRaCard());
        }
        jsonWriter.name("headerCard");
        if (object.headerCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (headerCard_adapter == null) {
                headerCard_adapter = gson.getAdapter(HeaderCard.class);
            }
            headerCard_adapter.write(jsonWriter, object.headerCard());
        }
        jsonWriter.name("productCarouselCard");
        if (object.productCarouselCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (productCarouselCard_adapter == null) {
                productCarouselCard_adapter = gson.getAdapter(ProductCarouselCard.class);
            }
            productCarouselCard_adapter.write(jsonWriter, object.productCarouselCard());
        }
        // type is written after all card keys. Its JSON form is whatever the FeedCardUnionType
        // adapter emits for the value.
        jsonWriter.name("type");
        if (object.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (feedCardUnionType_adapter == null) {
                feedCardUnionType_adapter = gson.getAdapter(FeedCardUnionType.class);
            }
            feedCardUnionType_adapter.write(jsonWriter, object.type());
        }
        // Closes the object opened at the start of the method. No key is written after type.
        jsonWriter.endObject();
    }

    /**
     * Reads one JSON value into a FeedCard. Keys may come in any order and may repeat. Each
     * recognized non-null key calls the matching builder setter, so a repeated key calls that
     * setter again with the later value. Keys that are absent from the input, or that hold null,
     * never touch the builder.
     */
    @Override
    public FeedCard read(final JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a null input still allocates one, which
        // is then discarded.
        FeedCard.Builder builder = FeedCard.builder();
        // A bare null yields a null FeedCard rather than an empty one. nextNull consumes the
        // token, so the reader is positioned after it when control returns to the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws if the value is neither null nor an object, for example a string or
        // an array.
        jsonReader.beginObject();
        // The loop ends at the closing brace. For an empty object {} hasNext is false at once, and
        // the FeedCard is built from an untouched builder.
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // Null values are consumed and skipped before the switch. No adapter is looked up for
            // them, and the builder keeps whatever it holds for that key. For example,
            // {"jobCard":null,"offerCard":{...}} sets only offerCard.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Dispatches on the exact key string. Each case looks up its adapter lazily, as write
            // does, and shares the same cached field with write.
            switch (nextName) {
                case "jobCard":
                    if (jobCard_adapter == null) {
                        jobCard_adapter = gson.getAdapter(JobCard.class);
                    }
                    // The nested adapter consumes the whole value, leaving the reader at the next
                    // name or at the closing brace for the loop's hasNext check.
                    builder.jobCard(jobCard_adapter.read(jsonReader));
                    break;
                case "truckPostMatchingCard":
                    if (truckPostMatchingCard_adapter == null) {
                        truckPostMatchingCard_adapter = gson.getAdapter(TruckPostMatchingCard.class);
                    }
                    // Same lookup-then-read pattern as the case above. An adapter already fetched
                    // during a write is reused here without another getAdapter call.
                    builder.truckPostMatchingCard(truckPostMatchingCard_adapter.read(jsonReader));
                    break;
                case "noJobsCard":
                    if (noJobsCard_adapter == null) {
                        noJobsCard_adapter = gson.getAdapter(NoJobsCard.class);
                    }
                    builder.noJobsCard(noJobsCard_adapter.read(jsonReader));
                    break;
                case "infoFieldsCard":
                    if (infoFieldsCard_adapter == null) {
                        infoFieldsCard_adapter = gson.getAdapter(InfoFieldsCard.class);
                    }
                    builder.infoFieldsCard(infoFieldsCard_adapter.read(jsonReader));
                    break;
                case "deleteTruckPostCard":
                    if (deleteTruckPostCard_adapter == null) {
                        deleteTruckPostCard_adapter = gson.getAdapter(DeleteTruckPostCard.class);
                    }
                    builder.deleteTruckPostCard(deleteTruckPostCard_adapter.read(jsonReader));
                    break;
                case "driverProfileCard":
                    if (driverProfileCard_adapter == null) {
                        driverProfileCard_adapter = gson.getAdapter(DriverProfileCard.class);
                    }
                    builder.driverProfileCard(driverProfileCard_adapter.read(jsonReader));
                    break;
                case "offerCard":
                    if (offerCard_adapter == null) {
                        offerCard_adapter = gson.getAdapter(OfferCard.class);
                    }
                    builder.offerCard(offerCard_adapter.read(jsonReader));
                    break;
                case "savedSearchCard":
                    if (savedSearchCard_adapter == null) {
                        savedSearchCard_adapter = gson.getAdapter(SavedSearchCard.class);
                    }
                    builder.savedSearchCard(savedSearchCard_adapter.read(jsonReader));
                    break;
                case "createSavedSearchCard":
                    if (createSavedSearchCard_adapter == null) {
                        createSavedSearchCard_adapter = gson.getAdapter(CreateSavedSearchCard.class);
                    }
                    builder.createSavedSearchCard(createSavedSearchCard_adapter.read(jsonReader));
                    break;
                case "trailerPoolSignUpCard":
                    if (trailerPoolSignUpCard_adapter == null) {
                        trailerPoolSignUpCard_adapter = gson.getAdapter(TrailerPoolSignUpCard.class);
                    }
                    builder.trailerPoolSignUpCard(trailerPoolSignUpCard_adapter.read(jsonReader));
                    break;
                case "upsellCard":
                    if (upsellCard_adapter == null) {
                        upsellCard_adapter = gson.getAdapter(UpsellCard.class);
                    }
                    // The switch compares whole strings, so the key "upsellCardV2" never lands in
                    // this case; it goes to the next case with its own adapter.
                    builder.upsellCard(upsellCard_adapter.read(jsonReader));
                    break;
                case "upsellCardV2":
                    if (upsellCardV2_adapter == null) {
                        upsellCardV2_adapter = gson.getAdapter(UpsellCardV2.class);
                    }
                    builder.upsellCardV2(upsellCardV2_adapter.read(jsonReader));
                    break;
                case "alertCard":
                    if (alertCard_adapter == null) {
                        alertCard_adapter = gson.getAdapter(AlertCard.class);
                    }
                    builder.alertCard(alertCard_adapter.read(jsonReader));
                    break;
                case "dedicatedLanesUpsellCard":
                    if (dedicatedLanesUpsellCard_adapter == null) {
                        dedicatedLanesUpsellCard_adapter = gson.getAdapter(DedicatedLanesUpsellCard.class);
                    }
                    builder.dedicatedLanesUpsellCard(dedicatedLanesUpsellCard_adapter.read(jsonReader));
                    break;
                case "dedicatedIxteRen":
                    if (dedicatedIxteRen_adapter == null) {
                        dedicatedIxteRen_adapter = gson.getAdapter(DedicatedIxteRen.class);
                    }
                    // The decoded value goes straight to the builder setter. Unlike the type case,
                    // no null check sits between the adapter result and the setter.
                    builder.dedicatedIxteRen(dedicatedIxteRen_adapter.read(jsonReader));
                    break;
                case "carrierLaneStatusCard":
                    if (carrierLaneStatusCard_adapter == null) {
                        carrierLaneStatusCard_adapter = gson.getAdapter(CarrierLaneStatusCard.class);
                    }
                    builder.carrierLaneStatusCard(carrierLaneStatusCard_adapter.read(jsonReader));
                    break;
                case "styledInfoCard":
                    if (styledInfoCard_adapter == null) {
                        styledInfoCard_adapter = gson.getAdapter(StyledInfoCard.class);
                    }
                    builder.styledInfoCard(styledInfoCard_adapter.read(jsonReader));
                    break;
                case "actionableBannerCard":
                    if (actionableBannerCard_adapter == null) {
                        actionableBannerCard_adapter = gson.getAdapter(ActionableBannerCard.class);
                    }
                    builder.actionableBannerCard(actionableBannerCard_adapter.read(jsonReader));
                    break;
                case "emptySearchCard":
                    if (emptySearchCard_adapter == null) {
                        emptySearchCard_adapter = gson.getAdapter(EmptySearchCard.class);
                    }
                    builder.emptySearchCard(emptySearchCard_adapter.read(jsonReader));
                    break;
                case "emptyStateCard":
                    if (emptyStateCard_adapter == null) {
                        emptyStateCard_adapter = gson.getAdapter(EmptyStateCard.class);
                    }
                    builder.emptyStateCard(emptyStateCard_adapter.read(jsonReader));
                    break;
                case "endOfFeedCard":
                    if (endOfFeedCard_adapter == null) {
                        endOfFeedCard_adapter = gson.getAdapter(EndOfFeedCard.class);
                    }
                    builder.endOfFeedCard(endOfFeedCard_adapter.read(jsonReader));
                    break;
                case "searchRecommendationHeaderCard":
                    if (searchRecommendationHeaderCard_adapter == null) {
                        searchRecommendationHeaderCard_adapter = gson.getAdapter(SearchRecommendationHeaderCard.class);
                    }
                    builder.searchRecommendationHeaderCard(searchRecommendationHeaderCard_adapter.read(jsonReader));
                    break;
                case "freightMessageCard":
                    if (freightMessageCard_adapter == null) {
                        freightMessageCard_adapter = gson.getAdapter(FreightMessageCard.class);
                    }
                    builder.freightMessageCard(freightMessageCard_adapter.read(jsonReader));
                    break;
                case "productCard":
                    if (productCard_adapter == null) {
                        productCard_adapter = gson.getAdapter(ProductCard.class);
                    }
                    // "productCard" and "productCarouselCard" are distinct labels, so each reads
                    // through its own class's adapter.
                    builder.productCard(productCard_adapter.read(jsonReader));
                    break;
                case "freightLanneRaCard":
                    if (freightLanneRaCard_adapter == null) {
                        freightLanneRaCard_adapter = gson.getAdapter(FreightLanneRaCard.class);
                    }
                    builder.freightLanneRaCard(freightLanneRaCard_adapter.read(jsonReader));
                    break;
                case "headerCard":
                    if (headerCard_adapter == null) {
                        headerCard_adapter = gson.getAdapter(HeaderCard.class);
                    }
                    builder.headerCard(headerCard_adapter.read(jsonReader));
                    break;
                case "productCarouselCard":
                    if (productCarouselCard_adapter == null) {
                        productCarouselCard_adapter = gson.getAdapter(ProductCarouselCard.class);
                    }
                    builder.productCarouselCard(productCarouselCard_adapter.read(jsonReader));
                    break;
                // type may appear before, after or between the card keys. Input order does not
                // matter, because the builder collects values until build is called.
                case "type":
                    if (feedCardUnionType_adapter == null) {
                        feedCardUnionType_adapter = gson.getAdapter(FeedCardUnionType.class);
                    }
                    // Unlike the card cases, this result is checked. If the FeedCardUnionType
                    // adapter returns null for a non-null token, builder.type is not called and
                    // the builder keeps its own value for type.
                    FeedCardUnionType read = feedCardUnionType_adapter.read(jsonReader);
                    if (read != null) {
                        builder.type(read);
                    }
                    break;
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays, so input carrying extra keys still parses. For example,
                // {"extra":[1,2],"type":...} skips the array and then reads type.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace, so the reader is positioned after this object for whatever
        // the caller reads next.
        jsonReader.endObject();
        // Any checks that build applies to the collected parts take effect here. If no recognized
        // non-null key was seen, build runs on an untouched builder.
        return builder.build();
    }
}
