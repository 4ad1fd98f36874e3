/*
 * Converts AlternativeProductConfig to and from a JSON object holding one integer member, "vvid",
 * for Gson. write emits that object or a JSON null. read fills AlternativeProductConfig.builder()
 * from the input, so a member that is missing or null is left at whatever the builder holds by
 * default.
 */
package com.uber.model.core.generated.edge.services.fireball;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class AlternativeProductConfig_GsonTypeAdapter extends TypeAdapter<AlternativeProductConfig> {
    private final Gson gson;

    public AlternativeProductConfig_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, AlternativeProductConfig value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("vvid");
        out.value(value.vvid());
        out.endObject();
    }

    @Override
    public AlternativeProductConfig read(JsonReader in) throws IOException {
        AlternativeProductConfig.Builder builder = AlternativeProductConfig.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A null member is consumed and dropped, so {"vvid":null} builds a value with vvid
            // never set.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "vvid":
                    // nextInt takes a number such as 5 or a numeric string such as "5", but a
                    // fraction like 1.5 throws NumberFormatException.
                    builder.vvid(in.nextInt());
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
