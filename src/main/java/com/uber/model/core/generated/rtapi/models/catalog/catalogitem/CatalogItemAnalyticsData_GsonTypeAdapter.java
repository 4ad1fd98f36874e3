/*
 * Write emits catalogSectionItemPosition and isTruePriceApplied straight through JsonWriter.value,
 * with the nested endorsementMetadata between them, and read sets each field it finds on
 * CatalogItemAnalyticsData.builder() before calling build(). Only the ItemEndorsementMetadata type
 * needs a nested adapter, fetched from Gson on first use and cached in a volatile field. The
 * number and the boolean are parsed by JsonReader itself, so a wrong token type fails the read
 * with an exception rather than being skipped.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes CatalogItemAnalyticsData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CatalogItemAnalyticsData_GsonTypeAdapter extends TypeAdapter<CatalogItemAnalyticsData> {
    private final Gson gson;
    private volatile TypeAdapter<ItemEndorsementMetadata> itemEndorsementMetadata_adapter;

    public CatalogItemAnalyticsData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ItemEndorsementMetadata> itemEndorsementMetadata_adapter() {
        // One read of the volatile field serves both the check and the return; racing first calls
        // may each fetch from Gson, and the last store wins.
        TypeAdapter<ItemEndorsementMetadata> adapter = this.itemEndorsementMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ItemEndorsementMetadata.class);
            this.itemEndorsementMetadata_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CatalogItemAnalyticsData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("catalogSectionItemPosition");
        // Written through JsonWriter.value with no null check of its own, unlike the nested field
        // below.
        jsonWriter.value(value.catalogSectionItemPosition());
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
    public CatalogItemAnalyticsData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CatalogItemAnalyticsData.Builder builder = CatalogItemAnalyticsData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null is skipped for every key, the int and boolean keys included, so their setters
            // are never called with it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "catalogSectionItemPosition":
                    // nextInt takes a JSON number or a quoted number that fits an int: 3 or "3"
                    // gives 3, while 2.5 throws NumberFormatException.
                    builder.catalogSectionItemPosition(jsonReader.nextInt());
                    break;
                case "endorsementMetadata":
                    builder.endorsementMetadata(itemEndorsementMetadata_adapter().read(jsonReader));
                    break;
                case "isTruePriceApplied":
                    // nextBoolean accepts only true or false; a string such as "true" throws
                    // IllegalStateException.
                    builder.isTruePriceApplied(jsonReader.nextBoolean());
                    break;
                default:
                    // Unknown names are skipped whole, so the next iteration reads a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
