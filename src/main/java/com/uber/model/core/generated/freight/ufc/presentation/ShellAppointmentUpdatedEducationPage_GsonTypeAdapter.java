/*
 * Converts a ShellAppointmentUpdatedEducationPage to and from a JSON object with five members. The
 * strings header, primaryButtonText, secondaryButtonText and cancelButtonText are handled inline.
 * educationSections is a list handled by a Gson adapter for ImmutableList of DescriptionSection,
 * fetched from the shared Gson instance the first time either direction needs it. Writing uses a
 * fixed member order. Reading takes members in any order, drops unknown names and null values, and
 * builds the page when the object closes.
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
final class ShellAppointmentUpdatedEducationPage_GsonTypeAdapter extends TypeAdapter<ShellAppointmentUpdatedEducationPage> {
    /**
     * Cached list adapter, null until write or read first needs it. It is volatile so a value
     * stored by one thread is visible to others.
     */
    private volatile TypeAdapter<ImmutableList<DescriptionSection>> immutableList__descriptionSection_adapter;
    private final Gson gson;
    
    public ShellAppointmentUpdatedEducationPage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(JsonWriter jsonWriter, ShellAppointmentUpdatedEducationPage shellAppointmentUpdatedEducationPage) throws IOException {
        if (shellAppointmentUpdatedEducationPage == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("header");
        jsonWriter.value(shellAppointmentUpdatedEducationPage.header());
        jsonWriter.name("educationSections");
        if (shellAppointmentUpdatedEducationPage.educationSections() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__descriptionSection_adapter == null) {
                // getParameterized builds the type ImmutableList of DescriptionSection, so Gson
                // resolves an adapter for the element type as well. The raw cast fits the result
                // to the field's generic type.
                this.immutableList__descriptionSection_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DescriptionSection.class));
            }
            this.immutableList__descriptionSection_adapter.write(jsonWriter, shellAppointmentUpdatedEducationPage.educationSections());
        }
        jsonWriter.name("primaryButtonText");
        jsonWriter.value(shellAppointmentUpdatedEducationPage.primaryButtonText());
        jsonWriter.name("secondaryButtonText");
        jsonWriter.value(shellAppointmentUpdatedEducationPage.secondaryButtonText());
        // A null cancelButtonText is written as a JSON null by JsonWriter.value, like the other
        // text members.
        jsonWriter.name("cancelButtonText");
        jsonWriter.value(shellAppointmentUpdatedEducationPage.cancelButtonText());
        jsonWriter.endObject();
    }
    
    @Override
    public ShellAppointmentUpdatedEducationPage read(JsonReader jsonReader) throws IOException {
        ShellAppointmentUpdatedEducationPage.Builder builder = ShellAppointmentUpdatedEducationPage.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Consuming null values here keeps NULL tokens away from nextString, which would throw
            // on them, and from the list adapter. Fields that arrive as null keep their builder
            // values.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                final String s = nextName;
                // Names must match exactly and case-sensitively. For example, "CancelButtonText"
                // falls to default and is skipped whole. A repeated name passes its later value to
                // the builder last.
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
                        builder.educationSections(this.immutableList__descriptionSection_adapter.read(jsonReader));
                        continue;
                    }
                    case "header": {
                        builder.header(jsonReader.nextString());
                        continue;
                    }
                    case "cancelButtonText": {
                        // nextString also accepts a number and returns its text, so 5 becomes "5";
                        // a boolean, object or array here throws.
                        builder.cancelButtonText(jsonReader.nextString());
                        continue;
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
