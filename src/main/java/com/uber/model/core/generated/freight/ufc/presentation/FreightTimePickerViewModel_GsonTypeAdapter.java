/*
 * Converts a FreightTimePickerViewModel to and from a flat JSON object with three integer members:
 * maximum day offset, minimum day offset and minute interval. No nested adapters are involved.
 * write emits all three keys in a fixed order. read accepts them in any order and parses each with
 * nextInt. Names it does not recognise are skipped, and a member whose value is null leaves its
 * builder field unset.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class FreightTimePickerViewModel_GsonTypeAdapter extends TypeAdapter<FreightTimePickerViewModel> {
    private final Gson gson;

    public FreightTimePickerViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FreightTimePickerViewModel freightTimePickerViewModel) throws IOException {
        // A null model is written as the JSON null literal, which read maps back to null.
        if (freightTimePickerViewModel == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Members are written in the order max, min, interval, but read does not depend on that
        // order.
        jsonWriter.name("maxDayOffset");
        jsonWriter.value(freightTimePickerViewModel.maxDayOffset());
        jsonWriter.name("minDayOffset");
        jsonWriter.value(freightTimePickerViewModel.minDayOffset());
        jsonWriter.name("minuteInterval");
        jsonWriter.value(freightTimePickerViewModel.minuteInterval());
        jsonWriter.endObject();
    }

    @Override
    public FreightTimePickerViewModel read(JsonReader jsonReader) throws IOException {
        FreightTimePickerViewModel.Builder builder = FreightTimePickerViewModel.builder();
        // A top-level JSON null is consumed and returns null before beginObject would fail on it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed so that the next nextName call is positioned at a
            // name. The builder keeps whatever default it has for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The sentinel 65535 matches none of 0, 1 or 2, so an unrecognised name reaches
                // skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // Each hash check picks a single candidate name, and equals confirms it before an
                // index is assigned.
                if (hashCode != -1678957283) {
                    if (hashCode != -1339516167) {
                        if (hashCode == 2141583947 && nextName.equals("maxDayOffset")) {
                            c = 0;
                        }
                    } else if (nextName.equals("minuteInterval")) {
                        c = 2;
                    }
                } else if (nextName.equals("minDayOffset")) {
                    c = 1;
                }
                if (c == 0) {
                    // nextInt throws when the value is not exactly an int, for example 1.5 or
                    // 3000000000. A malformed offset therefore aborts the whole read.
                    builder.maxDayOffset(jsonReader.nextInt());
                } else if (c == 1) {
                    builder.minDayOffset(jsonReader.nextInt());
                } else if (c != 2) {
                    // An unknown member's value is discarded whole, so extra members are
                    // tolerated.
                    jsonReader.skipValue();
                } else {
                    builder.minuteInterval(jsonReader.nextInt());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
