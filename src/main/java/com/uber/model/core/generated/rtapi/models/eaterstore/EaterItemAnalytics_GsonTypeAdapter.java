/*
 * Streams EaterItemAnalytics to and from a flat JSON object with nine names. Scalars are written
 * and read directly with JsonWriter and JsonReader. The merchantFlags list and the
 * endorsementMetadata object go through two private accessors that fetch their adapters from Gson
 * on first use and cache them in volatile fields. write always emits the names in one fixed order,
 * while read takes any order, sets each recognised value on a builder created before the object is
 * opened, and returns build().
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
 * Reads and writes EaterItemAnalytics as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class EaterItemAnalytics_GsonTypeAdapter extends TypeAdapter<EaterItemAnalytics> {
    private final Gson gson;
    /**
     * Null until the first call to immutableList__string_adapter(); every use goes through that
     * accessor rather than the field.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private volatile TypeAdapter<ItemEndorsementMetadata> itemEndorsementMetadata_adapter;

    public EaterItemAnalytics_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<String>> immutableList__string_adapter() {
        // Reading the volatile field once into a local means the null check and the return see the
        // same reference even if another thread stores one in between; two racing threads may each
        // fetch, and the later store stays.
        TypeAdapter<ImmutableList<String>> adapter = this.immutableList__string_adapter;
        if (adapter == null) {
            // getParameterized keeps the String element type that ImmutableList.class alone would
            // lose, so the list adapter reads and writes its elements as strings.
            adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            this.immutableList__string_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ItemEndorsementMetadata> itemEndorsementMetadata_adapter() {
        TypeAdapter<ItemEndorsementMetadata> adapter = this.itemEndorsementMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ItemEndorsementMetadata.class);
            this.itemEndorsementMetadata_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, EaterItemAnalytics value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("isSponsoredItem");
        jsonWriter.value(value.isSponsoredItem());
        jsonWriter.name("isMerchantPrioritizedCarousel");
        jsonWriter.value(value.isMerchantPrioritizedCarousel());
        jsonWriter.name("localCurrency");
        jsonWriter.value(value.localCurrency());
        jsonWriter.name("database");
        jsonWriter.value(value.database());
        jsonWriter.name("priceUsd");
        jsonWriter.value(value.priceUsd());
        jsonWriter.name("merchantFlags");
        // When the writer's serializeNulls setting is off, JsonWriter drops the pending name
        // together with the null, so a null list then leaves no merchantFlags key at all.
        if (value.merchantFlags() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__string_adapter().write(jsonWriter, value.merchantFlags());
        }
        jsonWriter.name("promoType");
        jsonWriter.value(value.promoType());
        jsonWriter.name("endorsementMetadata");
        if (value.endorsementMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            itemEndorsementMetadata_adapter().write(jsonWriter, value.endorsementMetadata());
        }
        jsonWriter.name("isTruePriceApplied");
        jsonWriter.value(value.isTruePriceApplied());
        jsonWriter.endObject();
    }

    @Override
    public EaterItemAnalytics read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        EaterItemAnalytics.Builder builder = EaterItemAnalytics.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "isSponsoredItem":
                    // nextBoolean accepts only true or false; a quoted "true" or a number throws
                    // IllegalStateException, which ends the read.
                    builder.isSponsoredItem(jsonReader.nextBoolean());
                    break;
                case "isMerchantPrioritizedCarousel":
                    builder.isMerchantPrioritizedCarousel(jsonReader.nextBoolean());
                    break;
                case "localCurrency":
                    builder.localCurrency(jsonReader.nextString());
                    break;
                case "database":
                    builder.database(jsonReader.nextString());
                    break;
                case "priceUsd":
                    // priceUsd is read as text: nextString also takes an unquoted number, so 4.99
                    // arrives as the string "4.99", just as a quoted "4.99" does.
                    builder.priceUsd(jsonReader.nextString());
                    break;
                case "merchantFlags":
                    builder.merchantFlags(immutableList__string_adapter().read(jsonReader));
                    break;
                case "promoType":
                    builder.promoType(jsonReader.nextString());
                    break;
                case "endorsementMetadata":
                    builder.endorsementMetadata(itemEndorsementMetadata_adapter().read(jsonReader));
                    break;
                case "isTruePriceApplied":
                    builder.isTruePriceApplied(jsonReader.nextBoolean());
                    break;
                default:
                    // skipValue drops the value however deeply it nests, so an unrecognised object
                    // or array leaves the reader on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
