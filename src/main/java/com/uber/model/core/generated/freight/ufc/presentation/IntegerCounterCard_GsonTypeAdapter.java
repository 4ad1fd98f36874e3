/*
 * Converts IntegerCounterCard values to and from JSON objects with seven keys. These are a title
 * and subtitle string, four integers (min, max, defaultValue and delta) and a type enum. write
 * emits all seven keys in a fixed order, with type last. read accepts them in any order, skips
 * unknown keys and ignores null values. The enum is delegated to an adapter fetched lazily from
 * the shared Gson instance, which both directions share.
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
final class IntegerCounterCard_GsonTypeAdapter extends TypeAdapter<IntegerCounterCard> {
    /**
     * Fetched on first need and kept for later calls. volatile publishes it to other threads, and
     * a race only repeats the fetch.
     */
    private volatile TypeAdapter<IntegerCounterCardType> integerCounterCardType_adapter;
    private final Gson gson;

    public IntegerCounterCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, IntegerCounterCard integerCounterCard) throws IOException {
        // A null card becomes the JSON literal null.
        if (integerCounterCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(integerCounterCard.title());
        jsonWriter.name("min");
        jsonWriter.value(integerCounterCard.min());
        jsonWriter.name("max");
        jsonWriter.value(integerCounterCard.max());
        jsonWriter.name("defaultValue");
        jsonWriter.value(integerCounterCard.defaultValue());
        jsonWriter.name("delta");
        jsonWriter.value(integerCounterCard.delta());
        jsonWriter.name("subtitle");
        jsonWriter.value(integerCounterCard.subtitle());
        jsonWriter.name("type");
        // A missing type is written as null under its key; the enum adapter is only called with a
        // real constant.
        if (integerCounterCard.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.integerCounterCardType_adapter == null) {
                this.integerCounterCardType_adapter = this.gson.getAdapter(IntegerCounterCardType.class);
            }
            this.integerCounterCardType_adapter.write(jsonWriter, integerCounterCard.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public IntegerCounterCard read(JsonReader jsonReader) throws IOException {
        IntegerCounterCard.Builder builder = IntegerCounterCard.builder();
        // A top-level null is consumed and returned as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed without a builder call, so {"min":null} leaves min as the
            // builder holds it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is outside 0 to 6, so keys absent from the switch fall through to
                // skipValue.
                char c = 65535;
                // Maps each known key to the branch index used by the chain below; both must
                // change together.
                switch (nextName) {
                    case "title":
                        c = 0;
                        break;
                    case "min":
                        c = 1;
                        break;
                    case "max":
                        c = 2;
                        break;
                    case "defaultValue":
                        c = 3;
                        break;
                    case "delta":
                        c = 4;
                        break;
                    case "subtitle":
                        c = 5;
                        break;
                    case "type":
                        c = 6;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    builder.title(jsonReader.nextString());
                } else if (c == 1) {
                    // nextInt parses numeric strings too, so "5" gives 5. A value such as 2.5, or
                    // one outside the int range, throws NumberFormatException.
                    builder.min(jsonReader.nextInt());
                } else if (c == 2) {
                    builder.max(jsonReader.nextInt());
                } else if (c == 3) {
                    builder.defaultValue(jsonReader.nextInt());
                } else if (c == 4) {
                    builder.delta(jsonReader.nextInt());
                } else if (c == 5) {
                    builder.subtitle(jsonReader.nextString());
                } else if (c != 6) {
                    jsonReader.skipValue();
                } else {
                    if (this.integerCounterCardType_adapter == null) {
                        this.integerCounterCardType_adapter = this.gson.getAdapter(IntegerCounterCardType.class);
                    }
                    // The type string is decoded by whatever adapter gson supplies for the enum.
                    // The null token was already filtered above, so that adapter always sees a
                    // value.
                    builder.type(this.integerCounterCardType_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
