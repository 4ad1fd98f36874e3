/*
 * Converts ExpandableProductCardBody values to and from JSON objects that hold two lists of
 * ProductCardSection, under collapsedSections and expandedSections. Both lists go through one
 * ImmutableList adapter, obtained from Gson with a parameterized TypeToken and cached in a field
 * by whichever call needs it first. write always emits both keys, collapsedSections first, with
 * JSON null for an absent list. read takes the keys in any order, skips unknown ones and builds
 * the result through ExpandableProductCardBody.Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ExpandableProductCardBody_GsonTypeAdapter extends TypeAdapter<ExpandableProductCardBody> {
    private final Gson gson;
    /**
     * Shared by both list fields because they have the same element type; the cast is needed
     * because getAdapter on a TypeToken from getParameterized is typed with a wildcard.
     */
    private volatile TypeAdapter<ImmutableList<ProductCardSection>> immutableList__productCardSection_adapter;

    public ExpandableProductCardBody_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ExpandableProductCardBody expandableProductCardBody) throws IOException {
        if (expandableProductCardBody == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("collapsedSections");
        // A null list is written as JSON null, so the key still appears in the output when the
        // field is unset.
        if (expandableProductCardBody.collapsedSections() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__productCardSection_adapter == null) {
                this.immutableList__productCardSection_adapter = (TypeAdapter<ImmutableList<ProductCardSection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ProductCardSection.class));
            }
            this.immutableList__productCardSection_adapter.write(jsonWriter, expandableProductCardBody.collapsedSections());
        }
        jsonWriter.name("expandedSections");
        if (expandableProductCardBody.expandedSections() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup is repeated here because collapsedSections may have been null, which
            // would leave the adapter still unset at this point.
            if (this.immutableList__productCardSection_adapter == null) {
                this.immutableList__productCardSection_adapter = (TypeAdapter<ImmutableList<ProductCardSection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ProductCardSection.class));
            }
            this.immutableList__productCardSection_adapter.write(jsonWriter, expandableProductCardBody.expandedSections());
        }
        jsonWriter.endObject();
    }

    @Override
    public ExpandableProductCardBody read(JsonReader jsonReader) throws IOException {
        ExpandableProductCardBody.Builder builder = ExpandableProductCardBody.builder();
        // A top-level JSON null returns null without entering the object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value for either list is consumed and leaves that builder field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The name's hash picks a candidate key and equals confirms it. c ends as 0 for
                // collapsedSections, as 1 for expandedSections, or stays 65535 so the value is
                // skipped; a key named hidden, for example, reaches skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != 1305388551) {
                    if (hashCode == 1513868709 && nextName.equals("collapsedSections")) {
                        c = 0;
                    }
                } else if (nextName.equals("expandedSections")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.immutableList__productCardSection_adapter == null) {
                        this.immutableList__productCardSection_adapter = (TypeAdapter<ImmutableList<ProductCardSection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ProductCardSection.class));
                    }
                    builder.collapsedSections(this.immutableList__productCardSection_adapter.read(jsonReader));
                } else if (c != 1) {
                    // skipValue consumes the whole value, including nested arrays and objects, so
                    // the loop stays in step with the next name.
                    jsonReader.skipValue();
                } else {
                    if (this.immutableList__productCardSection_adapter == null) {
                        this.immutableList__productCardSection_adapter = (TypeAdapter<ImmutableList<ProductCardSection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ProductCardSection.class));
                    }
                    builder.expandedSections(this.immutableList__productCardSection_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
