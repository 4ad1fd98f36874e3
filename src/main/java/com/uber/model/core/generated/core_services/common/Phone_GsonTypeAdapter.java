/*
 * Converts Phone to and from a JSON object of four text members plus a nested category. The text
 * members are written and read directly. category is delegated to the adapter that the Gson
 * instance supplies for PhoneCategory, which is fetched on first use and cached in a field shared
 * by write and read. read collects members into a builder in whatever order they arrive and builds
 * the Phone after the closing brace.
 */
package com.uber.model.core.generated.core_services.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes Phone as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Phone_GsonTypeAdapter extends TypeAdapter<Phone> {
    private final Gson gson;
    /**
     * Stays null until a non-null category is written or read; volatile makes the cached reference
     * visible across threads, and a racing first lookup only fetches it twice.
     */
    private volatile TypeAdapter<PhoneCategory> category_adapter;

    public Phone_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Phone value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("phoneNumber");
        jsonWriter.value(value.phoneNumber());
        jsonWriter.name("countryCode");
        jsonWriter.value(value.countryCode());
        jsonWriter.name("nationalNumber");
        jsonWriter.value(value.nationalNumber());
        jsonWriter.name("extension");
        jsonWriter.value(value.extension());
        jsonWriter.name("category");
        // Checked here so that the category adapter is handed only a real value.
        if (value.category() == null) {
            jsonWriter.nullValue();
        } else {
            if (category_adapter == null) {
                category_adapter = gson.getAdapter(PhoneCategory.class);
            }
            category_adapter.write(jsonWriter, value.category());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Phone read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Phone.Builder builder = Phone.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consumes a null member before the switch, so the nextString calls below never see a
            // NULL token, which would make them throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "phoneNumber":
                    builder.phoneNumber(jsonReader.nextString());
                    break;
                case "countryCode":
                    // nextString also takes a number token as its text, so {"countryCode":1}
                    // stores "1".
                    builder.countryCode(jsonReader.nextString());
                    break;
                case "nationalNumber":
                    builder.nationalNumber(jsonReader.nextString());
                    break;
                case "extension":
                    builder.extension(jsonReader.nextString());
                    break;
                case "category":
                    if (category_adapter == null) {
                        category_adapter = gson.getAdapter(PhoneCategory.class);
                    }
                    builder.category(category_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown member is skipped together with its whole value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
