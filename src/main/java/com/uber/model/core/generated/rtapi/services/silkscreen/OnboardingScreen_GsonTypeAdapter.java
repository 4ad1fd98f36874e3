/*
 * Converts OnboardingScreen to and from a JSON object with the keys screenType and fields. write
 * handles each key in that fixed order and passes non-null values to adapters obtained from Gson:
 * one for OnboardingScreenType and one for ImmutableList<OnboardingField>. Both are fetched lazily
 * and shared with read. read accepts the keys in any order and sets them on a Builder, whose build
 * turns the list into an ImmutableList.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.google.common.collect.ImmutableList;
import java.io.IOException;

/**
 * Reads and writes OnboardingScreen as a JSON object keyed by its field names. A null field is written as JSON null; on
 * read a null or missing field is left unset on the builder and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OnboardingScreen_GsonTypeAdapter extends TypeAdapter<OnboardingScreen> {
    private final Gson gson;
    private volatile TypeAdapter<OnboardingScreenType> screenType_adapter;
    private volatile TypeAdapter<ImmutableList<OnboardingField>> fields_adapter;

    public OnboardingScreen_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OnboardingScreen value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("screenType");
        // A screen without a type is still written as an object, and the screenType value is null.
        // Whether the key appears at all depends on the writer's serializeNulls setting, because
        // JsonWriter drops a pending name followed by nullValue when that setting is off.
        if (value.screenType() == null) {
            jsonWriter.nullValue();
        } else {
            if (screenType_adapter == null) {
                screenType_adapter = gson.getAdapter(OnboardingScreenType.class);
            }
            screenType_adapter.write(jsonWriter, value.screenType());
        }
        jsonWriter.name("fields");
        if (value.fields() == null) {
            jsonWriter.nullValue();
        } else {
            if (fields_adapter == null) {
                // The element type OnboardingField is part of the token, so the list adapter Gson
                // returns decodes each element as an OnboardingField.
                fields_adapter = (TypeAdapter<ImmutableList<OnboardingField>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnboardingField.class));
            }
            fields_adapter.write(jsonWriter, value.fields());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OnboardingScreen read(JsonReader jsonReader) throws IOException {
        // JSON null in place of the object yields a null screen, not an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OnboardingScreen.Builder builder = OnboardingScreen.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member is consumed and ignored, so for example {"fields":null} builds a
            // screen whose fields is null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "screenType":
                    if (screenType_adapter == null) {
                        screenType_adapter = gson.getAdapter(OnboardingScreenType.class);
                    }
                    builder.screenType(screenType_adapter.read(jsonReader));
                    break;
                case "fields":
                    if (fields_adapter == null) {
                        fields_adapter = (TypeAdapter<ImmutableList<OnboardingField>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnboardingField.class));
                    }
                    // A repeated "fields" key replaces the list set by the earlier one, because
                    // each setter call overwrites the builder's value.
                    builder.fields(fields_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the full value of an unknown key, however deeply it
                    // nests.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
