/*
 * Converts DispatchDriverUpfrontFare to and from a JSON object whose only key is amount. The
 * amount is handled as a string in both directions. read ignores every other key, and it ignores a
 * null amount.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DispatchDriverUpfrontFare_GsonTypeAdapter extends TypeAdapter<DispatchDriverUpfrontFare> {
    private final Gson gson;

    public DispatchDriverUpfrontFare_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, DispatchDriverUpfrontFare value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("amount");
        // The amount is written as a JSON string, so its text, such as "12.50", is kept exactly.
        out.value(value.amount());
        out.endObject();
    }

    @Override
    public DispatchDriverUpfrontFare read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        DispatchDriverUpfrontFare.Builder builder = DispatchDriverUpfrontFare.builder();
        while (in.hasNext()) {
            String name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else if (name.hashCode() != -1413853096) {
                in.skipValue();
            } else if (name.equals("amount")) {
                // nextString also accepts a JSON number and keeps its literal text, so 12.50
                // becomes "12.50".
                builder.amount(in.nextString());
            } else {
                in.skipValue();
            }
        }
        // The builder is built only after the object is fully consumed.
        in.endObject();
        return builder.build();
    }
}
