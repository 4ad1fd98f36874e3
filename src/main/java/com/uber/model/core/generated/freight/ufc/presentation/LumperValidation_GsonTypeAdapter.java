/*
 * Converts LumperValidation to and from JSON with a minimum amount, a maximum amount and a message
 * string. Both amounts share one CurrencyAmount adapter, fetched lazily from Gson on first use and
 * cached. The message is written and read directly as a string. write emits minAmount, maxAmount
 * and message in that order, with null for absent values. read takes members in any order, ignores
 * null and unknown ones, and assembles the result through LumperValidation.Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class LumperValidation_GsonTypeAdapter extends TypeAdapter<LumperValidation> {
    /**
     * One cached adapter serves both minAmount and maxAmount because they share the CurrencyAmount
     * type; whichever path runs first fills it.
     */
    private volatile TypeAdapter<CurrencyAmount> currencyAmount_adapter;
    private final Gson gson;

    public LumperValidation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LumperValidation object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("minAmount");
        if (object.minAmount() == null) {
            jsonWriter.nullValue();
        } else {
            if (currencyAmount_adapter == null) {
                currencyAmount_adapter = gson.getAdapter(CurrencyAmount.class);
            }
            currencyAmount_adapter.write(jsonWriter, object.minAmount());
        }
        jsonWriter.name("maxAmount");
        if (object.maxAmount() == null) {
            jsonWriter.nullValue();
        } else {
            if (currencyAmount_adapter == null) {
                currencyAmount_adapter = gson.getAdapter(CurrencyAmount.class);
            }
            currencyAmount_adapter.write(jsonWriter, object.maxAmount());
        }
        jsonWriter.name("message");
        // JsonWriter.value(String) writes JSON null for a null message, so this member needs no
        // explicit check, unlike the two amounts.
        jsonWriter.value(object.message());
        jsonWriter.endObject();
    }

    @Override
    public LumperValidation read(JsonReader jsonReader) throws IOException {
        LumperValidation.Builder builder = LumperValidation.builder();
        JsonToken peek = jsonReader.peek();
        // A JSON null in place of the object is consumed and returns null without touching the
        // builder.
        if (peek == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null member values are consumed and dropped, leaving the builder's value for that
            // field unchanged.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The nested ifs compare this hash with each known member's hash, then equals()
                // confirms the match; any name left at 65535 is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -1098889508) {
                    if (hashCode != -326410934) {
                        if (hashCode == 954925063 && nextName.equals("message")) {
                            c = 2;
                        }
                    } else if (nextName.equals("minAmount")) {
                        c = 0;
                    }
                } else if (nextName.equals("maxAmount")) {
                    c = 1;
                }
                if (c == 0) {
                    if (currencyAmount_adapter == null) {
                        currencyAmount_adapter = gson.getAdapter(CurrencyAmount.class);
                    }
                    builder.minAmount(currencyAmount_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (currencyAmount_adapter == null) {
                        currencyAmount_adapter = gson.getAdapter(CurrencyAmount.class);
                    }
                    builder.maxAmount(currencyAmount_adapter.read(jsonReader));
                } else if (c != 2) {
                    // None of minAmount, maxAmount or message matched, so the unknown value is
                    // skipped in full.
                    jsonReader.skipValue();
                } else {
                    // nextString also accepts a JSON number and returns its text, but an object or
                    // array here throws IllegalStateException.
                    builder.message(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
