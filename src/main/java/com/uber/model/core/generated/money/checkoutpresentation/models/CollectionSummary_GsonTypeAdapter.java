/*
 * Converts a CollectionSummary to and from a JSON object with the single key "details", a list of
 * CollectionSumaryDetail. The list is delegated to the Gson adapter for
 * ImmutableList<CollectionSumaryDetail>. That adapter is looked up lazily and shared between write
 * and read through one cached field. read gives the decoded list to the builder, and build runs
 * only after the closing brace has been consumed.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes CollectionSummary as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CollectionSummary_GsonTypeAdapter extends TypeAdapter<CollectionSummary> {
    private final Gson gson;
    /**
     * Filled on first use by write or read. The unchecked casts at the lookup sites narrow Gson's
     * wildcard result to this generic type.
     */
    private volatile TypeAdapter<ImmutableList<CollectionSumaryDetail>> details_adapter;

    public CollectionSummary_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CollectionSummary value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("details");
        // Only a null list writes null. An empty list is still passed to the list adapter, so
        // empty and absent are not merged here.
        if (value.details() == null) {
            jsonWriter.nullValue();
        } else {
            if (details_adapter == null) {
                // getParameterized builds ImmutableList<CollectionSumaryDetail> as a runtime type,
                // because a generic type has no class literal in Java.
                details_adapter = (TypeAdapter<ImmutableList<CollectionSumaryDetail>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CollectionSumaryDetail.class));
            }
            details_adapter.write(jsonWriter, value.details());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CollectionSummary read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CollectionSummary.Builder builder = CollectionSummary.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A "details": null pair is consumed and ignored, leaving details unset exactly as if
            // the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "details":
                    if (details_adapter == null) {
                        details_adapter = (TypeAdapter<ImmutableList<CollectionSumaryDetail>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CollectionSumaryDetail.class));
                    }
                    // A second "details" key replaces the first list, since the builder setter
                    // overwrites it.
                    builder.details(details_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consuming the closing brace positions the reader after this object, so an outer reader
        // continues at the correct token.
        jsonReader.endObject();
        return builder.build();
    }
}
