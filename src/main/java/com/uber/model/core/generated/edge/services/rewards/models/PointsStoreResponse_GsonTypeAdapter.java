/*
 * Turns a PointsStoreResponse into a JSON object with the keys categories and header, and turns
 * such an object back into a PointsStoreResponse. Both nested values go through adapters taken
 * from the Gson instance passed in. Each adapter is fetched on first use and then kept in a
 * volatile field. For a non-null value, write emits both keys in that order, while read takes them
 * in any order, fills a builder and returns build().
 */
package com.uber.model.core.generated.edge.services.rewards.models;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.model.PointsStoreCategory;
import com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.model.PointsStoreHeader;
import java.io.IOException;

/**
 * Reads and writes PointsStoreResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PointsStoreResponse_GsonTypeAdapter extends TypeAdapter<PointsStoreResponse> {
    private final Gson gson;
    /**
     * Null until first use. It is volatile, so a thread that sees it non-null sees a ready
     * adapter. If two threads race, both call getAdapter, which only repeats the lookup.
     */
    private volatile TypeAdapter<ImmutableList<PointsStoreCategory>> immutableList__pointsStoreCategory_adapter;
    private volatile TypeAdapter<PointsStoreHeader> pointsStoreHeader_adapter;

    public PointsStoreResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<PointsStoreCategory>> immutableList__pointsStoreCategory_adapter() {
        TypeAdapter<ImmutableList<PointsStoreCategory>> adapter = this.immutableList__pointsStoreCategory_adapter;
        if (adapter == null) {
            // getParameterized describes ImmutableList<PointsStoreCategory>, so each element goes
            // through the category adapter. The call returns a wildcard-typed adapter, which is
            // why the unchecked cast is needed.
            adapter = (TypeAdapter<ImmutableList<PointsStoreCategory>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PointsStoreCategory.class));
            this.immutableList__pointsStoreCategory_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PointsStoreHeader> pointsStoreHeader_adapter() {
        TypeAdapter<PointsStoreHeader> adapter = this.pointsStoreHeader_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PointsStoreHeader.class);
            this.pointsStoreHeader_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PointsStoreResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is written before the null check, so a null field still yields "categories":
        // null unless the writer is set not to serialize nulls.
        jsonWriter.name("categories");
        if (value.categories() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__pointsStoreCategory_adapter().write(jsonWriter, value.categories());
        }
        jsonWriter.name("header");
        if (value.header() == null) {
            jsonWriter.nullValue();
        } else {
            pointsStoreHeader_adapter().write(jsonWriter, value.header());
        }
        jsonWriter.endObject();
    }

    @Override
    public PointsStoreResponse read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object is consumed and read as a null response, not as an
        // empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PointsStoreResponse.Builder builder = PointsStoreResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null keeps the reader positioned for the next nextName. For
            // {"header":null,"categories":[]}, header stays unset and categories becomes an empty
            // list.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "categories":
                    builder.categories(immutableList__pointsStoreCategory_adapter().read(jsonReader));
                    break;
                case "header":
                    builder.header(pointsStoreHeader_adapter().read(jsonReader));
                    break;
                default:
                    // Skips the whole value, nested objects and arrays included, so extra keys
                    // from the server do not break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
