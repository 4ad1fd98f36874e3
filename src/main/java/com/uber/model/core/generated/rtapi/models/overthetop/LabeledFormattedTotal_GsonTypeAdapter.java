/*
 * Converts LabeledFormattedTotal to and from a JSON object with a string "label" and a nested
 * "value" object. The nested part is handed to the OTTFormattedAmount adapter taken from the
 * shared Gson instance. write emits both keys in a fixed order and writes null for a missing
 * value. read accepts the keys in any order, feeds each one to a builder, and builds once the
 * object closes. Both methods use the one nested-adapter field, which is filled on first need.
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
final class LabeledFormattedTotal_GsonTypeAdapter extends TypeAdapter<LabeledFormattedTotal> {
    /**
     * Stays null until write or read first meets a non-null nested amount; after that, every call
     * reuses the same adapter instead of asking gson again.
     */
    private volatile TypeAdapter<OTTFormattedAmount> oTTFormattedAmount_adapter;
    private final Gson gson;

    public LabeledFormattedTotal_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, LabeledFormattedTotal value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("label");
        out.value(value.label());
        out.name("value");
        // A missing amount is written as an explicit JSON null rather than handed to the nested
        // adapter; the writer drops the name and null together if its serializeNulls setting is
        // off.
        if (value.value() == null) {
            out.nullValue();
        } else {
            if (this.oTTFormattedAmount_adapter == null) {
                this.oTTFormattedAmount_adapter = this.gson.getAdapter(OTTFormattedAmount.class);
            }
            this.oTTFormattedAmount_adapter.write(out, value.value());
        }
        out.endObject();
    }

    @Override
    public LabeledFormattedTotal read(JsonReader in) throws IOException {
        // A top-level JSON null yields a null result rather than an empty object, mirroring what
        // write does for a null model.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        LabeledFormattedTotal.Builder builder = LabeledFormattedTotal.builder();
        while (in.hasNext()) {
            String _name = in.nextName();
            // A JSON null for any key is consumed here and no setter is called, so that field
            // keeps whatever the builder starts with.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int c = -1;
                // The hash picks a candidate and equals confirms it, so a different name with the
                // same hash leaves c at -1 and reaches skipValue.
                switch (_name.hashCode()) {
                    case 102727412:
                        if (_name.equals("label")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 111972721:
                        if (_name.equals("value")) {
                            c = 1;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        builder.label(in.nextString());
                        break;
                    case 1:
                        if (this.oTTFormattedAmount_adapter == null) {
                            this.oTTFormattedAmount_adapter = this.gson.getAdapter(OTTFormattedAmount.class);
                        }
                        // The nested adapter consumes the whole sub-object, leaving the reader on
                        // the next key for this loop.
                        builder.value(this.oTTFormattedAmount_adapter.read(in));
                        break;
                    default:
                        // Unknown keys are skipped whole, including nested objects or arrays, so
                        // payloads with extra fields still parse.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
