/*
 * Converts a ShellAppointmentPendingEducationPage to and from a JSON object with four members. The
 * strings header, primaryButtonText and secondaryButtonText are handled inline. educationSections
 * is a list handled by a Gson adapter for ImmutableList of DescriptionSection, fetched lazily from
 * the shared Gson instance and cached for both write and read. Reading accepts members in any
 * order, skips unknown names and nulls, and builds the page through its builder when the object
 * ends.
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
final class ShellAppointmentPendingEducationPage_GsonTypeAdapter extends TypeAdapter<ShellAppointmentPendingEducationPage> {
    /**
     * Holds the list adapter after first use by either method. It is volatile so a value stored by
     * one thread is seen by others.
     */
    private volatile TypeAdapter<ImmutableList<DescriptionSection>> immutableList__descriptionSection_adapter;
    private final Gson gson;
    
    public ShellAppointmentPendingEducationPage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(JsonWriter jsonWriter, ShellAppointmentPendingEducationPage shellAppointmentPendingEducationPage) throws IOException {
        if (shellAppointmentPendingEducationPage == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("header");
        jsonWriter.value(shellAppointmentPendingEducationPage.header());
        jsonWriter.name("educationSections");
        if (shellAppointmentPendingEducationPage.educationSections() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__descriptionSection_adapter == null) {
                // TypeToken.getParameterized keeps the DescriptionSection element type, so Gson
                // can pick an adapter for the full list type. The raw cast adapts the result to
                // the field's generic type.
                this.immutableList__descriptionSection_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DescriptionSection.class));
            }
            this.immutableList__descriptionSection_adapter.write(jsonWriter, shellAppointmentPendingEducationPage.educationSections());
        }
        jsonWriter.name("primaryButtonText");
        // JsonWriter.value emits a JSON null for a null button text, so an unset string needs no
        // branch of its own.
        jsonWriter.value(shellAppointmentPendingEducationPage.primaryButtonText());
        jsonWriter.name("secondaryButtonText");
        jsonWriter.value(shellAppointmentPendingEducationPage.secondaryButtonText());
        jsonWriter.endObject();
    }
    
    @Override
    public ShellAppointmentPendingEducationPage read(JsonReader jsonReader) throws IOException {
        ShellAppointmentPendingEducationPage.Builder builder = ShellAppointmentPendingEducationPage.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed before the switch, so nextString and the list adapter never
            // receive a NULL token. A null list leaves the builder's educationSections as it was.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                final String s = nextName;
                // Names are matched exactly and case-sensitively. For example, "Header" falls to
                // default and its value is skipped. If a name repeats, its later value is passed
                // to the builder last.
                switch (s) {
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                    case "secondaryButtonText": {
                        builder.secondaryButtonText(jsonReader.nextString());
                        continue;
                    }
                    case "primaryButtonText": {
                        builder.primaryButtonText(jsonReader.nextString());
                        continue;
                    }
                    case "educationSections": {
                        if (this.immutableList__descriptionSection_adapter == null) {
                            this.immutableList__descriptionSection_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DescriptionSection.class));
                        }
                        // The list adapter consumes the whole JSON array, including each
                        // DescriptionSection element, before the loop asks for the next name.
                        builder.educationSections(this.immutableList__descriptionSection_adapter.read(jsonReader));
                        continue;
                    }
                    case "header": {
                        builder.header(jsonReader.nextString());
                        continue;
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
