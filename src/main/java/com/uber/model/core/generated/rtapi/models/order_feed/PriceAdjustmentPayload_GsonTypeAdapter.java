/*
 * Maps a PriceAdjustmentPayload to a flat JSON object of three string-valued keys and back. write
 * emits all three keys in a fixed order. read accepts them in any order, ignores unknown keys and
 * null values, and feeds each recognised value to the builder before build produces the result.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PriceAdjustmentPayload_GsonTypeAdapter extends TypeAdapter<PriceAdjustmentPayload> {
    private final Gson gson;

    public PriceAdjustmentPayload_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, PriceAdjustmentPayload value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("priceAdjustmentReason");
        // Each value goes through JsonWriter.value, so a null accessor result is handed to the
        // writer as JSON null rather than being dropped by this code.
        out.value(value.priceAdjustmentReason());
        out.name("priceAdjustmentAmount");
        out.value(value.priceAdjustmentAmount());
        out.name("feedNoticeText");
        out.value(value.feedNoticeText());
        out.endObject();
    }

    @Override
    public PriceAdjustmentPayload read(JsonReader in) throws IOException {
        PriceAdjustmentPayload.Builder builder = PriceAdjustmentPayload.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 is the char form of -1 and marks a name not yet matched; any name left at
                // this value falls through to skipValue below.
                char fieldIndex = 65535;
                int hashCode = _name.hashCode();
                // The name's hash narrows the choice to one known key and equals then confirms it,
                // so another name with the same hash still ends unmatched. For example,
                // "feedNoticeText" gets index 2 only after its equals check passes.
                if (hashCode != 1101719438) {
                    if (hashCode != 1580607866) {
                        if (hashCode == 1973811299 && _name.equals("feedNoticeText")) {
                            fieldIndex = 2;
                        }
                    } else if (_name.equals("priceAdjustmentReason")) {
                        fieldIndex = 0;
                    }
                } else if (_name.equals("priceAdjustmentAmount")) {
                    fieldIndex = 1;
                }
                if (fieldIndex == 0) {
                    builder.priceAdjustmentReason(in.nextString());
                } else if (fieldIndex == 1) {
                    // nextString also accepts a JSON number and returns its text, so an amount
                    // sent as 5 reaches the builder as "5"; an object or array here would throw
                    // instead.
                    builder.priceAdjustmentAmount(in.nextString());
                } else if (fieldIndex != 2) {
                    // Only index 65535 reaches here, since 0, 1 and 2 are each taken by the other
                    // branches.
                    in.skipValue();
                } else {
                    builder.feedNoticeText(in.nextString());
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
