/*
 * Converts SliderInfo to and from a JSON object with four integer members: minValue, maxValue,
 * delta and defaultValue. Writing emits them in that order. Reading matches names with a string
 * switch, maps each name to an index equal to its write position, and passes the value to the
 * matching builder setter. Null or missing members leave the builder property unset, and
 * unrecognized names are skipped.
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
final class SliderInfo_GsonTypeAdapter extends TypeAdapter<SliderInfo> {
    private final Gson gson;

    public SliderInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, SliderInfo value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("minValue");
        writer.value(value.minValue());
        writer.name("maxValue");
        writer.value(value.maxValue());
        writer.name("delta");
        writer.value(value.delta());
        writer.name("defaultValue");
        writer.value(value.defaultValue());
        writer.endObject();
    }

    @Override
    public SliderInfo read(JsonReader reader) throws IOException {
        SliderInfo.Builder builder = SliderInfo.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        // A duplicated name calls the same setter again, in input order.
        while (reader.hasNext()) {
            String jsonName = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                int index = -1;
                // Case order here has no meaning; only the assigned index matters, and it must
                // agree with the switch below. For example, "delta" gives 2, which calls
                // builder.delta.
                switch (jsonName) {
                    case "minValue":
                        index = 0;
                        break;
                    case "defaultValue":
                        index = 3;
                        break;
                    case "delta":
                        index = 2;
                        break;
                    case "maxValue":
                        index = 1;
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        // nextInt throws NumberFormatException for a fractional value such as 2.5
                        // or for one outside the int range. It also accepts a quoted string that
                        // parses as an integer, such as "5".
                        builder.minValue(reader.nextInt());
                        break;
                    case 1:
                        builder.maxValue(reader.nextInt());
                        break;
                    case 2:
                        builder.delta(reader.nextInt());
                        break;
                    case 3:
                        builder.defaultValue(reader.nextInt());
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
