/*
 * Converts BlurIssue to and from a JSON object with a numeric page and a string message, and needs
 * no nested adapters. write emits page and then message, while read accepts them in either order
 * and builds the result through BlurIssue.Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class BlurIssue_GsonTypeAdapter extends TypeAdapter<BlurIssue> {
    private final Gson gson;

    public BlurIssue_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, BlurIssue value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("page");
        out.value(value.page());
        out.name("message");
        out.value(value.message());
        out.endObject();
    }

    @Override
    public BlurIssue read(JsonReader in) throws IOException {
        BlurIssue.Builder builder = BlurIssue.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A null field is consumed and left unset on the builder.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 means no match. The hash code test and then equals map page to 0 and
                // message to 1; anything else is skipped.
                char c = 65535;
                int hashCode = name.hashCode();
                if (hashCode != 3433103) {
                    if (hashCode == 954925063 && name.equals("message")) {
                        c = 1;
                    }
                } else if (name.equals("page")) {
                    c = 0;
                }
                if (c == 0) {
                    // nextLong also accepts a numeric string, so "3" and 3 both read as page 3,
                    // while a fractional 3.5 throws a NumberFormatException.
                    builder.page(in.nextLong());
                } else if (c != 1) {
                    in.skipValue();
                } else {
                    // nextString reads a numeric message as its text.
                    builder.message(in.nextString());
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
