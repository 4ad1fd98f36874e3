/*
 * Converts TipModalPayload to and from JSON with Gson's streaming API. Its two nested values, a
 * bottom sheet and a currency amount, go to adapters fetched from the Gson instance. Each of the
 * two private accessors looks up its adapter once and keeps it in a volatile field, and write and
 * read reach the adapters only through those accessors. write always emits both keys in a fixed
 * order, while read accepts them in any order and builds once the object closes.
 */
package com.uber.model.core.generated.edge.models.eats_common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.fares.CurrencyAmount;
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet;
import java.io.IOException;

/**
 * Reads and writes TipModalPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TipModalPayload_GsonTypeAdapter extends TypeAdapter<TipModalPayload> {
    private final Gson gson;
    /**
     * Cached delegates, null until the matching accessor first runs.
     */
    private volatile TypeAdapter<BottomSheet> bottomSheet_adapter;
    private volatile TypeAdapter<CurrencyAmount> currencyAmount_adapter;

    public TipModalPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Reads the volatile field once into a local, so the method returns the adapter it saw or
     * fetched even if another thread stores one in the meantime. Concurrent first calls may each
     * call getAdapter, and the last store wins.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<BottomSheet> bottomSheet_adapter() {
        TypeAdapter<BottomSheet> adapter = this.bottomSheet_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BottomSheet.class);
            this.bottomSheet_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CurrencyAmount> currencyAmount_adapter() {
        TypeAdapter<CurrencyAmount> adapter = this.currencyAmount_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CurrencyAmount.class);
            this.currencyAmount_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TipModalPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Both keys are written in this order on every call. For example, a payload with only an
        // amount gives {"tipRoundUpBottomSheet":null,"suggestedTipAmount":{...}}.
        jsonWriter.name("tipRoundUpBottomSheet");
        if (value.tipRoundUpBottomSheet() == null) {
            jsonWriter.nullValue();
        } else {
            bottomSheet_adapter().write(jsonWriter, value.tipRoundUpBottomSheet());
        }
        jsonWriter.name("suggestedTipAmount");
        if (value.suggestedTipAmount() == null) {
            jsonWriter.nullValue();
        } else {
            currencyAmount_adapter().write(jsonWriter, value.suggestedTipAmount());
        }
        jsonWriter.endObject();
    }

    @Override
    public TipModalPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder is created before beginObject. If the next token is not an object,
        // beginObject throws IllegalStateException and nothing is built.
        TipModalPayload.Builder builder = TipModalPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A repeated key calls the builder setter again, so the last occurrence wins.
            switch (name) {
                case "tipRoundUpBottomSheet":
                    builder.tipRoundUpBottomSheet(bottomSheet_adapter().read(jsonReader));
                    break;
                case "suggestedTipAmount":
                    builder.suggestedTipAmount(currencyAmount_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
