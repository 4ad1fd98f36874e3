/*
 * Maps PSPSpecificData to a JSON object with a "pspData" string-to-string map and a "message"
 * string, and back. The map goes through the adapter Gson returns for ImmutableMap<String,
 * String>, which is looked up on first use by either method and kept in a volatile field. read
 * creates the builder, copies each recognized non-null member into it and skips everything else.
 * For example, {"message":"hi","x":1} builds a value with only message set.
 */
package com.uber.model.core.generated.edge.services.fireball;

import com.google.common.collect.ImmutableMap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;



@GsonSerializable.ConstructorParameterCount(1)
final class PSPSpecificData_GsonTypeAdapter extends TypeAdapter<PSPSpecificData> {
    private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;
    private final Gson gson;

    public PSPSpecificData_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, PSPSpecificData value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("pspData");
        if (value.pspData() == null) {
            out.nullValue();
        } else {
            if (this.immutableMap__string_string_adapter == null) {
                // getParameterized returns a TypeToken of unknown type, so the raw cast is what
                // lets the result be stored in the typed field; the type argument is not checked
                // at compile time.
                this.immutableMap__string_string_adapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            }
            this.immutableMap__string_string_adapter.write(out, value.pspData());
        }
        out.name("message");
        out.value(value.message());
        out.endObject();
    }

    @Override
    public PSPSpecificData read(JsonReader in) throws IOException {
        PSPSpecificData.Builder builder = PSPSpecificData.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A null member is read past and dropped, so {"pspData":null} leaves pspData unset on
            // the builder.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "pspData":
                    if (this.immutableMap__string_string_adapter == null) {
                        this.immutableMap__string_string_adapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
                    }
                    builder.pspData(this.immutableMap__string_string_adapter.read(in));
                    break;
                case "message":
                    // nextString also accepts a bare number and returns its text, so "message":42
                    // becomes "42".
                    builder.message(in.nextString());
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return builder.build();
    }
}
