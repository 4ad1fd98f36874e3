/*
 * Reads and writes the top-level hub as a JSON object with a header and a list of sections. It
 * follows the same scheme as the section adapter: nested adapters are fetched lazily and cached in
 * volatile fields, reading dispatches from name to index, and writing always emits both keys, with
 * explicit nulls for absent values. The section list goes through a list adapter that Gson
 * resolves for ImmutableList of UberCashHubSection. Each list element is therefore read and
 * written by whichever adapter Gson holds for a section.
 */
package com.uber.model.core.generated.finprod.ubercashrewards;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class UberCashHub_GsonTypeAdapter extends TypeAdapter<UberCashHub> {
    private final Gson gson;
    private volatile TypeAdapter<ImmutableList<UberCashHubSection>> immutableList__uberCashHubSection_adapter;
    /**
     * Used by both read and write for the header; fetched from gson the first time either one
     * needs it.
     */
    private volatile TypeAdapter<RichText> richText_adapter;

    public UberCashHub_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public UberCashHub read(JsonReader jsonReader) throws IOException {
        UberCashHub.Builder builder = UberCashHub.builder();
        // A JSON null at this position returns null without opening an object.
        if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while(jsonReader.hasNext()) {
            String s = jsonReader.nextName();
            // Null values are dropped here, so a payload with "uberCashHubSections": null leaves
            // the list unset in the builder, the same as omitting the key.
            if(jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                int fieldIndex;
                // Keys are matched exactly and case-sensitively; for example "UberCashHubSections"
                // falls to -1 and its value is skipped.
                switch(s) {
                    case "header": {
                        fieldIndex = 0;
                        break;
                    }
                    case "uberCashHubSections": {
                        fieldIndex = 1;
                        break;
                    }
                    default: {
                        fieldIndex = -1;
                    }
                }
                switch(fieldIndex) {
                    case 0: {
                        if(this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.header(this.richText_adapter.read(jsonReader));
                        break;
                    }
                    case 1: {
                        if(this.immutableList__uberCashHubSection_adapter == null) {
                            // The parameterized token keeps the element type, which a plain class
                            // literal would lose; the cast gives back the list type the field
                            // declares.
                            this.immutableList__uberCashHubSection_adapter = (TypeAdapter<ImmutableList<UberCashHubSection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UberCashHubSection.class));
                        }
                        builder.uberCashHubSections(this.immutableList__uberCashHubSection_adapter.read(jsonReader));
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, UberCashHub uberCashHub) throws IOException {
        if(uberCashHub == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("header");
        if(uberCashHub.header() == null) {
            jsonWriter.nullValue();
        }
        else {
            if(this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, uberCashHub.header());
        }
        // A hub whose list is null writes "uberCashHubSections": null rather than an empty array,
        // and read turns that back into an unset field.
        jsonWriter.name("uberCashHubSections");
        if(uberCashHub.uberCashHubSections() == null) {
            jsonWriter.nullValue();
        }
        else {
            if(this.immutableList__uberCashHubSection_adapter == null) {
                this.immutableList__uberCashHubSection_adapter = (TypeAdapter<ImmutableList<UberCashHubSection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UberCashHubSection.class));
            }
            this.immutableList__uberCashHubSection_adapter.write(jsonWriter, uberCashHub.uberCashHubSections());
        }
        jsonWriter.endObject();
    }
}
