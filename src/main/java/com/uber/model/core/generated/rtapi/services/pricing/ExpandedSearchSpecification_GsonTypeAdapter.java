/*
 * Converts ExpandedSearchSpecification to and from a JSON object with a single list key,
 * productConfigurations. The list goes through an adapter that Gson resolves for the parameterized
 * type ImmutableList<ExpandedSearchProductConfiguration>. That adapter is cached on first use by
 * either write or read and then shared between them.
 */
package com.uber.model.core.generated.rtapi.services.pricing;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes ExpandedSearchSpecification as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ExpandedSearchSpecification_GsonTypeAdapter extends TypeAdapter<ExpandedSearchSpecification> {
    private final Gson gson;
    /**
     * Typed for the full generic list, so elements need no casts at the call sites.
     */
    private volatile TypeAdapter<ImmutableList<ExpandedSearchProductConfiguration>> productConfigurations_adapter;

    public ExpandedSearchSpecification_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ExpandedSearchSpecification value) throws IOException {
        // A null specification is written as JSON null, not as an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("productConfigurations");
        // Only a null list takes this branch. An empty list is not null, so it goes to the list
        // adapter like any other list.
        if (value.productConfigurations() == null) {
            jsonWriter.nullValue();
        } else {
            if (productConfigurations_adapter == null) {
                // ImmutableList.class alone loses the element type, so TypeToken.getParameterized
                // rebuilds the generic type at run time. getAdapter then returns TypeAdapter<?>,
                // which needs the unchecked cast that the annotation silences.
                productConfigurations_adapter = (TypeAdapter<ImmutableList<ExpandedSearchProductConfiguration>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ExpandedSearchProductConfiguration.class));
            }
            productConfigurations_adapter.write(jsonWriter, value.productConfigurations());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ExpandedSearchSpecification read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returned as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ExpandedSearchSpecification.Builder builder = ExpandedSearchSpecification.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A "productConfigurations": null entry leaves the list unset on the builder, rather
            // than setting an empty list.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "productConfigurations":
                    if (productConfigurations_adapter == null) {
                        // This is the same lookup as in write, so whichever direction runs first
                        // fills the shared cache.
                        productConfigurations_adapter = (TypeAdapter<ImmutableList<ExpandedSearchProductConfiguration>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ExpandedSearchProductConfiguration.class));
                    }
                    builder.productConfigurations(productConfigurations_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped with their whole value, so later keys are still
                    // read.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Any default for an unset list comes from the builder, not from this adapter.
        return builder.build();
    }
}
