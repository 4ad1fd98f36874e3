/*
 * Converts StoreInfoMetadata to and from a JSON object of fourteen fields. Two of them,
 * workingHoursTagline and inStoreSearchHintText, are plain strings that the reader and writer
 * handle directly. The other twelve go through nested adapters, fetched lazily from the
 * constructor's Gson and cached in volatile fields. Write emits all fourteen keys in a fixed
 * order. Read fills StoreInfoMetadata.builder() from the keys it recognises that have non-null
 * values, and calls build() once the closing brace is consumed.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes StoreInfoMetadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StoreInfoMetadata_GsonTypeAdapter extends TypeAdapter<StoreInfoMetadata> {
    /**
     * The source of every nested adapter; this class only asks Gson for adapters and never
     * registers any.
     */
    private final Gson gson;
    /**
     * Ten of the cached adapters are keyed by a class. rawRatingStats_adapter serves both
     * rawRatingStats and externalRatingStats, so those two fields share one JSON format.
     */
    private volatile TypeAdapter<RawRatingStats> rawRatingStats_adapter;
    private volatile TypeAdapter<StoreInfoSummary> storeInfoSummary_adapter;
    private volatile TypeAdapter<StoreReviews> storeReviews_adapter;
    private volatile TypeAdapter<StoreAvailablityStatus> storeAvailablityStatus_adapter;
    private volatile TypeAdapter<GroupOrderingConfig> groupOrderingConfig_adapter;
    private volatile TypeAdapter<AutonomousDeliveryInfo> autonomousDeliveryInfo_adapter;
    private volatile TypeAdapter<SpecialRequestForm> specialRequestForm_adapter;
    private volatile TypeAdapter<RegulatoryInfo> regulatoryInfo_adapter;
    private volatile TypeAdapter<ExternalFeedbackInfo> externalFeedbackInfo_adapter;
    private volatile TypeAdapter<ExploreMoreStoresInfo> exploreMoreStoresInfo_adapter;
    /**
     * Holds the adapter for a list of AssistanceProgramSection. It is looked up by the
     * parameterized type, so Gson is asked for an adapter that knows the element type rather than
     * one for a raw ImmutableList.
     */
    private volatile TypeAdapter<ImmutableList<AssistanceProgramSection>> immutableList__assistanceProgramSection_adapter;

    /**
     * Keeps only the Gson and fetches no nested adapter here, so a nested type that Gson cannot
     * handle surfaces only when its field is first read or written.
     */
    public StoreInfoMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RawRatingStats> rawRatingStats_adapter() {
        // Every accessor in this class follows the same pattern: read the volatile field once,
        // fetch from Gson only while it is still null, store the result, and return the local. Two
        // racing threads may both fetch; the later store replaces the earlier, and both callers
        // get an adapter from the same Gson.
        TypeAdapter<RawRatingStats> adapter = this.rawRatingStats_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RawRatingStats.class);
            this.rawRatingStats_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StoreInfoSummary> storeInfoSummary_adapter() {
        TypeAdapter<StoreInfoSummary> adapter = this.storeInfoSummary_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StoreInfoSummary.class);
            this.storeInfoSummary_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StoreReviews> storeReviews_adapter() {
        TypeAdapter<StoreReviews> adapter = this.storeReviews_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StoreReviews.class);
            this.storeReviews_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StoreAvailablityStatus> storeAvailablityStatus_adapter() {
        TypeAdapter<StoreAvailablityStatus> adapter = this.storeAvailablityStatus_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StoreAvailablityStatus.class);
            this.storeAvailablityStatus_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<GroupOrderingConfig> groupOrderingConfig_adapter() {
        TypeAdapter<GroupOrderingConfig> adapter = this.groupOrderingConfig_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(GroupOrderingConfig.class);
            this.groupOrderingConfig_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AutonomousDeliveryInfo> autonomousDeliveryInfo_adapter() {
        TypeAdapter<AutonomousDeliveryInfo> adapter = this.autonomousDeliveryInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AutonomousDeliveryInfo.class);
            this.autonomousDeliveryInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SpecialRequestForm> specialRequestForm_adapter() {
        TypeAdapter<SpecialRequestForm> adapter = this.specialRequestForm_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SpecialRequestForm.class);
            this.specialRequestForm_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RegulatoryInfo> regulatoryInfo_adapter() {
        TypeAdapter<RegulatoryInfo> adapter = this.regulatoryInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RegulatoryInfo.class);
            this.regulatoryInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ExternalFeedbackInfo> externalFeedbackInfo_adapter() {
        TypeAdapter<ExternalFeedbackInfo> adapter = this.externalFeedbackInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ExternalFeedbackInfo.class);
            this.externalFeedbackInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ExploreMoreStoresInfo> exploreMoreStoresInfo_adapter() {
        TypeAdapter<ExploreMoreStoresInfo> adapter = this.exploreMoreStoresInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ExploreMoreStoresInfo.class);
            this.exploreMoreStoresInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<AssistanceProgramSection>> immutableList__assistanceProgramSection_adapter() {
        TypeAdapter<ImmutableList<AssistanceProgramSection>> adapter = this.immutableList__assistanceProgramSection_adapter;
        if (adapter == null) {
            // getParameterized returns a TypeToken of unknown type, so getAdapter yields a
            // TypeAdapter<?>. The unchecked cast restores the list type, and the SuppressWarnings
            // on this method covers that cast.
            adapter = (TypeAdapter<ImmutableList<AssistanceProgramSection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AssistanceProgramSection.class));
            this.immutableList__assistanceProgramSection_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, StoreInfoMetadata value) throws IOException {
        // A null StoreInfoMetadata becomes a bare JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // All fourteen keys are always written, with null for empty fields, and the order of these
        // calls fixes the order of the output.
        jsonWriter.name("rawRatingStats");
        if (value.rawRatingStats() == null) {
            jsonWriter.nullValue();
        } else {
            rawRatingStats_adapter().write(jsonWriter, value.rawRatingStats());
        }
        // The position of this key affects only the output order, because read matches keys by
        // name in any order.
        jsonWriter.name("workingHoursTagline");
        // JsonWriter.value(String) writes JSON null when the string is null, so this plain field
        // needs no explicit null check, unlike the nested fields.
        jsonWriter.value(value.workingHoursTagline());
        jsonWriter.name("storeInfoSummary");
        if (value.storeInfoSummary() == null) {
            jsonWriter.nullValue();
        } else {
            storeInfoSummary_adapter().write(jsonWriter, value.storeInfoSummary());
        }
        jsonWriter.name("storeReviews");
        if (value.storeReviews() == null) {
            jsonWriter.nullValue();
        } else {
            storeReviews_adapter().write(jsonWriter, value.storeReviews());
        }
        jsonWriter.name("storeAvailablityStatus");
        if (value.storeAvailablityStatus() == null) {
            jsonWriter.nullValue();
        } else {
            storeAvailablityStatus_adapter().write(jsonWriter, value.storeAvailablityStatus());
        }
        jsonWriter.name("externalRatingStats");
        if (value.externalRatingStats() == null) {
            jsonWriter.nullValue();
        } else {
            rawRatingStats_adapter().write(jsonWriter, value.externalRatingStats());
        }
        jsonWriter.name("inStoreSearchHintText");
        jsonWriter.value(value.inStoreSearchHintText());
        jsonWriter.name("groupOrderingConfig");
        if (value.groupOrderingConfig() == null) {
            jsonWriter.nullValue();
        } else {
            groupOrderingConfig_adapter().write(jsonWriter, value.groupOrderingConfig());
        }
        jsonWriter.name("autonomousDeliveryInfo");
        if (value.autonomousDeliveryInfo() == null) {
            jsonWriter.nullValue();
        } else {
            autonomousDeliveryInfo_adapter().write(jsonWriter, value.autonomousDeliveryInfo());
        }
        jsonWriter.name("specialRequestForm");
        if (value.specialRequestForm() == null) {
            jsonWriter.nullValue();
        } else {
            specialRequestForm_adapter().write(jsonWriter, value.specialRequestForm());
        }
        jsonWriter.name("regulatoryInfo");
        if (value.regulatoryInfo() == null) {
            jsonWriter.nullValue();
        } else {
            regulatoryInfo_adapter().write(jsonWriter, value.regulatoryInfo());
        }
        jsonWriter.name("externalFeedbackInfo");
        if (value.externalFeedbackInfo() == null) {
            jsonWriter.nullValue();
        } else {
            externalFeedbackInfo_adapter().write(jsonWriter, value.externalFeedbackInfo());
        }
        jsonWriter.name("exploreMoreStoresInfo");
        if (value.exploreMoreStoresInfo() == null) {
            jsonWriter.nullValue();
        } else {
            exploreMoreStoresInfo_adapter().write(jsonWriter, value.exploreMoreStoresInfo());
        }
        jsonWriter.name("assistanceProgramSections");
        if (value.assistanceProgramSections() == null) {
            jsonWriter.nullValue();
        } else {
            // An empty list is not null, so it goes to the list adapter instead of being written
            // as null.
            immutableList__assistanceProgramSection_adapter().write(jsonWriter, value.assistanceProgramSections());
        }
        jsonWriter.endObject();
    }

    @Override
    public StoreInfoMetadata read(JsonReader jsonReader) throws IOException {
        // Consumes a top-level null and returns null, leaving the reader positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A fresh builder is made on each call. The adapter's fields hold only cached adapters, so
        // nothing from an earlier read carries over.
        StoreInfoMetadata.Builder builder = StoreInfoMetadata.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and dropped before the switch, so a null key is treated
            // like a missing key and nextString below never meets a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Key matching is exact and case-sensitive. The spelling storeAvailablityStatus must
            // match the incoming key as written, so any other spelling falls to default and is
            // skipped.
            switch (name) {
                case "rawRatingStats":
                    builder.rawRatingStats(rawRatingStats_adapter().read(jsonReader));
                    break;
                case "workingHoursTagline":
                    // nextString also accepts a JSON number, so a tagline sent as 24 is stored as
                    // "24". An object or array here makes nextString throw, which ends the read.
                    builder.workingHoursTagline(jsonReader.nextString());
                    break;
                case "storeInfoSummary":
                    builder.storeInfoSummary(storeInfoSummary_adapter().read(jsonReader));
                    break;
                case "storeReviews":
                    builder.storeReviews(storeReviews_adapter().read(jsonReader));
                    break;
                case "storeAvailablityStatus":
                    builder.storeAvailablityStatus(storeAvailablityStatus_adapter().read(jsonReader));
                    break;
                case "externalRatingStats":
                    // This field is also read through the RawRatingStats adapter, so an
                    // externalRatingStats value must have the same shape as rawRatingStats.
                    builder.externalRatingStats(rawRatingStats_adapter().read(jsonReader));
                    break;
                case "inStoreSearchHintText":
                    // Follows the same rules as workingHoursTagline: a null was already skipped
                    // above, and a number reads as its text.
                    builder.inStoreSearchHintText(jsonReader.nextString());
                    break;
                case "groupOrderingConfig":
                    builder.groupOrderingConfig(groupOrderingConfig_adapter().read(jsonReader));
                    break;
                case "autonomousDeliveryInfo":
                    builder.autonomousDeliveryInfo(autonomousDeliveryInfo_adapter().read(jsonReader));
                    break;
                case "specialRequestForm":
                    builder.specialRequestForm(specialRequestForm_adapter().read(jsonReader));
                    break;
                case "regulatoryInfo":
                    builder.regulatoryInfo(regulatoryInfo_adapter().read(jsonReader));
                    break;
                case "externalFeedbackInfo":
                    builder.externalFeedbackInfo(externalFeedbackInfo_adapter().read(jsonReader));
                    break;
                case "exploreMoreStoresInfo":
                    builder.exploreMoreStoresInfo(exploreMoreStoresInfo_adapter().read(jsonReader));
                    break;
                case "assistanceProgramSections":
                    // The list adapter consumes the whole array, every element included, before
                    // the loop checks hasNext again.
                    builder.assistanceProgramSections(immutableList__assistanceProgramSection_adapter().read(jsonReader));
                    break;
                default:
                    // Any key not named above is consumed whole, including a nested object or
                    // array, and the loop moves on to the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        // The loop ends only when hasNext reports the closing brace, which endObject then
        // consumes. For a duplicated key, the later value is the last one passed to the builder.
        jsonReader.endObject();
        return builder.build();
    }
}
