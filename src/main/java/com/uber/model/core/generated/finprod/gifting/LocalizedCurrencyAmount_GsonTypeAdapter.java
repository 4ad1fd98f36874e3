/*
 * Converts LocalizedCurrencyAmount, a RichText label paired with a CurrencyAmount, to and from a
 * JSON object through Gson streaming. write always emits formattedTextAmount and then
 * currencyAmount. read takes them in either order into a builder and builds once the object
 * closes. Both methods share two adapters that are fetched when first needed.
 */
package com.uber.model.core.generated.finprod.gifting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

/**
 * Reads and writes LocalizedCurrencyAmount as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class LocalizedCurrencyAmount_GsonTypeAdapter extends TypeAdapter<LocalizedCurrencyAmount> {
    /**
     * Provides the RichText and CurrencyAmount adapters; how the amount itself is encoded is left
     * entirely to the CurrencyAmount adapter it returns.
     */
    private final Gson gson;
    /**
     * Volatile cache filled on first non-null use by write or read; a race may fetch it twice, and
     * the later store wins.
     */
    private volatile TypeAdapter<RichText> formattedTextAmount_adapter;
    private volatile TypeAdapter<CurrencyAmount> currencyAmount_adapter;

    public LocalizedCurrencyAmount_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, LocalizedCurrencyAmount value) throws IOException {
        // A null amount is written as JSON null, which read returns as null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Names are emitted even when their values are null; an amount with only currencyAmount
        // writes {"formattedTextAmount":null,"currencyAmount":{...}}.
        jsonWriter.name("formattedTextAmount");
        if (value.formattedTextAmount() == null) {
            jsonWriter.nullValue();
        } else {
            if (formattedTextAmount_adapter == null) {
                formattedTextAmount_adapter = gson.getAdapter(RichText.class);
            }
            formattedTextAmount_adapter.write(jsonWriter, value.formattedTextAmount());
        }
        jsonWriter.name("currencyAmount");
        if (value.currencyAmount() == null) {
            jsonWriter.nullValue();
        } else {
            if (currencyAmount_adapter == null) {
                currencyAmount_adapter = gson.getAdapter(CurrencyAmount.class);
            }
            currencyAmount_adapter.write(jsonWriter, value.currencyAmount());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public LocalizedCurrencyAmount read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        LocalizedCurrencyAmount.Builder builder = LocalizedCurrencyAmount.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consumes null values, so the CurrencyAmount adapter never reads a null token and the
            // builder keeps its own default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "formattedTextAmount":
                    if (formattedTextAmount_adapter == null) {
                        formattedTextAmount_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.formattedTextAmount(formattedTextAmount_adapter.read(jsonReader));
                    break;
                case "currencyAmount":
                    if (currencyAmount_adapter == null) {
                        currencyAmount_adapter = gson.getAdapter(CurrencyAmount.class);
                    }
                    builder.currencyAmount(currencyAmount_adapter.read(jsonReader));
                    break;
                default:
                    // For an unknown key the whole value is skipped, nested content included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
