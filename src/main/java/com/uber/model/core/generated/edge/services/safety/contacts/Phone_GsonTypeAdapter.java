/*
 * Converts a Phone to and from JSON with one field, phoneNumber, whose shape comes from the
 * PhoneNumber adapter that the Gson instance supplies. That adapter is fetched on first use by
 * either write or read and cached in phoneNumber_adapter, so the two methods share one lookup.
 * Read feeds the value into a builder and builds after the closing brace.
 */
package com.uber.model.core.generated.edge.services.safety.contacts;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.contact.PhoneNumber;

import java.io.IOException;

/**
 * Reads and writes Phone as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Phone_GsonTypeAdapter extends TypeAdapter<Phone> {
    private final Gson gson;
    /**
     * Volatile so a cached adapter is visible across threads. A race on first use only repeats
     * getAdapter.
     */
    private volatile TypeAdapter<PhoneNumber> phoneNumber_adapter;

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
        // This is checked first, so a null number writes JSON null without fetching the nested
        // adapter at all.
        if (value.phoneNumber() == null) {
            jsonWriter.nullValue();
        } else {
            if (phoneNumber_adapter == null) {
                phoneNumber_adapter = gson.getAdapter(PhoneNumber.class);
            }
            phoneNumber_adapter.write(jsonWriter, value.phoneNumber());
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
            // Consumes a JSON null before the switch, so the PhoneNumber adapter only ever reads a
            // non-null value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "phoneNumber":
                    if (phoneNumber_adapter == null) {
                        phoneNumber_adapter = gson.getAdapter(PhoneNumber.class);
                    }
                    builder.phoneNumber(phoneNumber_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped together with their whole value, so extra server
                    // fields never fail the read.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
