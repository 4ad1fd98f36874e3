/*
 * Serializes Modifier as a JSON object holding a numeric "quantity" and a string "name", and
 * rebuilds it through Modifier's builder. Keys are written in a fixed order but may be read in any
 * order. Unknown keys are skipped, and a JSON null value leaves that builder field unset.
 */
package com.uber.model.core.generated.rtapi.models.overthetop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class Modifier_GsonTypeAdapter extends TypeAdapter<Modifier> {
    private final Gson gson;

    public Modifier_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, Modifier value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("quantity");
        // JsonWriter.value writes this as a JSON number, which read expects back through nextInt.
        out.value(value.quantity());
        out.name("name");
        out.value(value.name());
        out.endObject();
    }

    @Override
    public Modifier read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        Modifier.Builder builder = Modifier.builder();
        while (in.hasNext()) {
            String _name = in.nextName();
            // A null is consumed before the switch, so nextInt never meets a NULL token, which
            // would otherwise throw IllegalStateException.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int c = -1;
                // The hash picks a candidate name and equals confirms it; a colliding or unknown
                // name keeps c at -1 and is skipped.
                switch (_name.hashCode()) {
                    case -1285004149:
                        if (_name.equals("quantity")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 3373707:
                        if (_name.equals("name")) {
                            c = 1;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        // nextInt also accepts a quoted integer such as "3", but a fraction like
                        // 2.5 or a value beyond int range throws NumberFormatException and aborts
                        // the whole read.
                        builder.quantity(in.nextInt());
                        break;
                    case 1:
                        builder.name(in.nextString());
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
