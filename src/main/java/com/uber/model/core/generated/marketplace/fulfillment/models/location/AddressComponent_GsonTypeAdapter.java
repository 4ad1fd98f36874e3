/*
 * Converts an AddressComponent to and from JSON with the Gson given to the constructor. Five
 * string fields are written and read directly; only the types list goes through a delegate
 * adapter, obtained from Gson on first use and kept in a field that write and read share. read
 * passes each recognised key to a builder and builds once the object closes.
 */
package com.uber.model.core.generated.marketplace.fulfillment.models.location;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes AddressComponent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AddressComponent_GsonTypeAdapter extends TypeAdapter<AddressComponent> {
    private final Gson gson;
    /**
     * Adapter for ImmutableList of String, null until either method first meets a non-null types
     * list; volatile so a value stored by one thread is seen by others.
     */
    private volatile TypeAdapter<ImmutableList<String>> types_adapter;

    public AddressComponent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AddressComponent value) throws IOException {
        // A null component is written as a bare JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("longName");
        jsonWriter.value(value.longName());
        jsonWriter.name("shortName");
        jsonWriter.value(value.shortName());
        jsonWriter.name("types");
        // Bypassing the delegate for a null list writes null without fetching an adapter.
        if (value.types() == null) {
            jsonWriter.nullValue();
        } else {
            if (types_adapter == null) {
                // getParameterized returns a token without a static type argument, so the result
                // is cast unchecked.
                types_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            types_adapter.write(jsonWriter, value.types());
        }
        jsonWriter.name("localizedName");
        jsonWriter.value(value.localizedName());
        jsonWriter.name("transliteratedName");
        jsonWriter.value(value.transliteratedName());
        jsonWriter.name("phoneticName");
        jsonWriter.value(value.phoneticName());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AddressComponent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        AddressComponent.Builder builder = AddressComponent.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed before the switch because nextString throws on a NULL
            // token; the field is then left unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "longName":
                    // nextString returns the text of a number too, so "longName": 10 gives "10".
                    builder.longName(jsonReader.nextString());
                    break;
                case "shortName":
                    builder.shortName(jsonReader.nextString());
                    break;
                case "types":
                    if (types_adapter == null) {
                        types_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    // The delegate consumes the whole array, for example ["a","b"], leaving the
                    // reader on the next name.
                    builder.types(types_adapter.read(jsonReader));
                    break;
                case "localizedName":
                    builder.localizedName(jsonReader.nextString());
                    break;
                case "transliteratedName":
                    builder.transliteratedName(jsonReader.nextString());
                    break;
                case "phoneticName":
                    builder.phoneticName(jsonReader.nextString());
                    break;
                default:
                    // Any other key has its value skipped, nested structure included.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Closes the object so the caller's reader resumes after it.
        jsonReader.endObject();
        return builder.build();
    }
}
