/*
 * Converts CatalogSectionAnalyticsData to and from a four-key JSON object: two integers, a boolean
 * and a StoreSectionType. The scalar values go straight through JsonWriter and JsonReader.
 * StoreSectionType is handled by an adapter that the private accessor looks up once and caches.
 * read accepts the keys in any order and calls build() only after the closing brace.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.catalog_common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes CatalogSectionAnalyticsData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CatalogSectionAnalyticsData_GsonTypeAdapter extends TypeAdapter<CatalogSectionAnalyticsData> {
    private final Gson gson;
    private volatile TypeAdapter<StoreSectionType> storeSectionType_adapter;

    public CatalogSectionAnalyticsData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StoreSectionType> storeSectionType_adapter() {
        // Copies the volatile field to a local, fetches from Gson only while it is still null and
        // stores the result, so later reads and writes skip the lookup.
        TypeAdapter<StoreSectionType> adapter = this.storeSectionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StoreSectionType.class);
            this.storeSectionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CatalogSectionAnalyticsData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("catalogSectionPosition");
        // Written with JsonWriter.value and no null check; if the getter returns a boxed Integer
        // or Boolean, JsonWriter itself writes a null as JSON null.
        jsonWriter.value(value.catalogSectionPosition());
        jsonWriter.name("isPinnedCollection");
        jsonWriter.value(value.isPinnedCollection());
        jsonWriter.name("storeSectionType");
        if (value.storeSectionType() == null) {
            jsonWriter.nullValue();
        } else {
            storeSectionType_adapter().write(jsonWriter, value.storeSectionType());
        }
        jsonWriter.name("totalNumItems");
        jsonWriter.value(value.totalNumItems());
        jsonWriter.endObject();
    }

    @Override
    public CatalogSectionAnalyticsData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CatalogSectionAnalyticsData.Builder builder = CatalogSectionAnalyticsData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null is consumed before nextInt or nextBoolean can see it, since both throw on a
            // null token; the field is then simply not set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "catalogSectionPosition":
                    // nextInt accepts an integral number or a numeric string, so 3, "3" and 3.0
                    // all give 3. A value of 3.5, or one past the int range, throws
                    // NumberFormatException.
                    builder.catalogSectionPosition(jsonReader.nextInt());
                    break;
                case "isPinnedCollection":
                    builder.isPinnedCollection(jsonReader.nextBoolean());
                    break;
                case "storeSectionType":
                    builder.storeSectionType(storeSectionType_adapter().read(jsonReader));
                    break;
                case "totalNumItems":
                    builder.totalNumItems(jsonReader.nextInt());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
