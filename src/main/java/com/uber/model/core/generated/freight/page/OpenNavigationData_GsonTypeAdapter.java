/*
 * Converts OpenNavigationData to and from a JSON object whose one key is address. The address
 * value is delegated to the UFOAddress adapter from the Gson passed to the constructor, looked up
 * on first need and cached in a volatile field that write and read share. Read collects the field
 * into a builder and returns its build().
 */
package com.uber.model.core.generated.freight.page;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes OpenNavigationData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OpenNavigationData_GsonTypeAdapter extends TypeAdapter<OpenNavigationData> {
    private final Gson gson;
    private volatile TypeAdapter<UFOAddress> address_adapter;

    public OpenNavigationData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OpenNavigationData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is written even for a null address, giving {"address":null}; otherwise the
        // UFOAddress adapter writes the nested value.
        jsonWriter.name("address");
        if (value.address() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup happens here rather than in the constructor, so writing an
            // OpenNavigationData with a null address never asks Gson for the UFOAddress adapter.
            if (address_adapter == null) {
                address_adapter = gson.getAdapter(UFOAddress.class);
            }
            address_adapter.write(jsonWriter, value.address());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OpenNavigationData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OpenNavigationData.Builder builder = OpenNavigationData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming null here means {"address":null} and {} both leave the builder's address
            // unset, and the UFOAddress adapter never sees a null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "address":
                    if (address_adapter == null) {
                        address_adapter = gson.getAdapter(UFOAddress.class);
                    }
                    builder.address(address_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown key's value is skipped whole, nested parts included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
