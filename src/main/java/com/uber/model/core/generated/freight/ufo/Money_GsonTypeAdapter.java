/*
 * Converts a Money value to and from a JSON object with a cents number and a currencyCode string.
 * write emits both members in that order. read accepts them in any order, sets each non-null one
 * on the builder and returns the built value.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class Money_GsonTypeAdapter extends TypeAdapter<Money> {
    private final Gson gson;

    public Money_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final Money money) throws IOException {
        if (money == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cents");
        // The amount travels as a count of cents, matching the nextInt read below.
        jsonWriter.value(money.cents());
        jsonWriter.name("currencyCode");
        jsonWriter.value(money.currencyCode());
        jsonWriter.endObject();
    }

    @Override
    public Money read(final JsonReader jsonReader) throws IOException {
        final com.uber.model.core.generated.freight.ufo.Money.Builder builder = Money.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                // A null cents or currencyCode is consumed and leaves that builder field unset.
                jsonReader.nextNull();
            }
            else {
                switch (nextName) {
                    case "cents":
                        // nextInt accepts only values that fit an int. For example, 1250 becomes
                        // 1250, while 12.5 or a number above 2147483647 throws
                        // NumberFormatException.
                        builder.cents(jsonReader.nextInt());
                        break;
                    case "currencyCode":
                        builder.currencyCode(jsonReader.nextString());
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
