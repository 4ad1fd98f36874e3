/*
 * Converts a PhoneNumber to and from a flat JSON object whose three members, countryCode, number
 * and extension, are all strings. Writing always emits the three keys in that fixed order, and a
 * null property becomes JSON null. Reading accepts the keys in any order, hands each string to a
 * PhoneNumber builder, and builds only after the closing brace is consumed.
 */
package com.uber.model.core.generated.freight.common.communications;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class PhoneNumber_GsonTypeAdapter extends TypeAdapter<PhoneNumber> {
    private final Gson gson;

    public PhoneNumber_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, PhoneNumber value) throws IOException {
        // A null phone number is written as a bare JSON null, not as an object with null members.
        if (value == null) {
            out.nullValue();
        } else {
            out.beginObject();
            out.name("countryCode");
            out.value(value.countryCode());
            out.name("number");
            out.value(value.number());
            out.name("extension");
            out.value(value.extension());
            out.endObject();
        }
    }

    @Override
    public PhoneNumber read(JsonReader in) throws IOException {
        // The builder is created before the null check, so for a JSON null it is discarded and
        // read returns null.
        PhoneNumber.Builder builder = PhoneNumber.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A member whose value is JSON null is consumed and ignored, so the builder keeps
            // whatever it held for that property.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // c starts at the largest char value, which matches none of the indexes 0 to 2, so
                // a key not recognised below falls through to skipValue.
                char c = 65535;
                int hashCode = name.hashCode();
                // The hash comparison narrows the key cheaply and equals confirms it, so a
                // different name that happens to share a hash is still treated as unknown.
                if (hashCode != -1477067101) {
                    if (hashCode != -1034364087) {
                        if (hashCode == -612557761 && name.equals("extension")) {
                            c = 2;
                        }
                    } else if (name.equals("number")) {
                        c = 1;
                    }
                } else if (name.equals("countryCode")) {
                    c = 0;
                }
                if (c == 0) {
                    builder.countryCode(in.nextString());
                } else if (c != 1) {
                    if (c != 2) {
                        // Skipping the whole value of an unrecognised key keeps the reader
                        // positioned on the next name.
                        in.skipValue();
                    } else {
                        builder.extension(in.nextString());
                    }
                } else {
                    builder.number(in.nextString());
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
