/*
 * Converts RegularProductCardBody to and from a JSON object with one key, sections, holding an
 * array of ProductCardSection. The array goes through a list adapter that Gson builds for
 * ImmutableList of ProductCardSection. That adapter is fetched on first use by either method and
 * then cached in a volatile field. write emits the key even when the list is null. read returns
 * null for a JSON null, fills the builder from sections and skips all other keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class RegularProductCardBody_GsonTypeAdapter extends TypeAdapter<RegularProductCardBody> {
    private final Gson gson;
    /**
     * Fetched from `gson` on first use using ImmutableList and ProductCardSection, then cached. Volatile
     * makes it visible to other threads.
     */
    private volatile TypeAdapter<ImmutableList<ProductCardSection>> immutableList__productCardSection_adapter;

    public RegularProductCardBody_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RegularProductCardBody regularProductCardBody) throws IOException {
        if (regularProductCardBody == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("sections");
        // A null list becomes JSON null, while an empty list takes the else branch and is written
        // as [].
        if (regularProductCardBody.sections() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__productCardSection_adapter == null) {
                // The parameterized token makes Gson resolve an adapter for the element type as
                // well as the list. The raw cast adapts the wildcard result to the typed field.
                this.immutableList__productCardSection_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ProductCardSection.class));
            }
            this.immutableList__productCardSection_adapter.write(jsonWriter, regularProductCardBody.sections());
        }
        jsonWriter.endObject();
    }

    @Override
    public RegularProductCardBody read(JsonReader jsonReader) throws IOException {
        RegularProductCardBody.Builder builder = RegularProductCardBody.builder();
        // A JSON null input is consumed and returned as null, and the builder made above is
        // discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed and leaves sections unset in the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // The hash narrows the key and equals confirms it. Only sections gets index 0.
                switch (nextName.hashCode()) {
                    case 947936814:
                        if (nextName.equals("sections")) {
                            i = 0;
                            break;
                        }
                        break;
                }
                switch (i) {
                    case 0:
                        if (this.immutableList__productCardSection_adapter == null) {
                            this.immutableList__productCardSection_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ProductCardSection.class));
                        }
                        // The list adapter reads the whole array, so the reader ends on the next
                        // key or on the end of the object.
                        builder.sections(this.immutableList__productCardSection_adapter.read(jsonReader));
                        break;
                    default:
                        // The value of any other key is skipped whole.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
