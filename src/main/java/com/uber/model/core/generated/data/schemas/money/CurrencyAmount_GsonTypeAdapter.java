/*
 * Serialises a CurrencyAmount as a JSON object, handing amountE5 to the Gson adapter for RtLong
 * and currencyCode to the one for CurrencyCode. Each nested adapter is fetched from the
 * constructor's Gson on first use and cached for later writes and reads. Reading fills a
 * CurrencyAmount.Builder key by key and builds once the object closes.
 */
package com.uber.model.core.generated.data.schemas.money;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.RtLong;

import java.io.IOException;

/**
 * Writes CurrencyAmount as an object with "amountE5" and "currencyCode". On read a null or missing
 * field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CurrencyAmount_GsonTypeAdapter extends TypeAdapter<CurrencyAmount> {
    private final Gson gson;
    /**
     * Named after its RtLong type rather than the amountE5 key; volatile so a cached adapter is
     * visible across threads, and a race can fetch it twice.
     */
    private volatile TypeAdapter<RtLong> rtLong_adapter;
    private volatile TypeAdapter<CurrencyCode> currencyCode_adapter;

    public CurrencyAmount_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CurrencyAmount value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("amountE5");
        // A writer with serializeNulls off drops this key along with the null.
        if (value.amountE5() == null) {
            jsonWriter.nullValue();
        } else {
            if (rtLong_adapter == null) {
                rtLong_adapter = gson.getAdapter(RtLong.class);
            }
            rtLong_adapter.write(jsonWriter, value.amountE5());
        }
        jsonWriter.name("currencyCode");
        if (value.currencyCode() == null) {
            jsonWriter.nullValue();
        } else {
            if (currencyCode_adapter == null) {
                currencyCode_adapter = gson.getAdapter(CurrencyCode.class);
            }
            currencyCode_adapter.write(jsonWriter, value.currencyCode());
        }
        jsonWriter.endObject();
    }

    @Override
    public CurrencyAmount read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Throws if the value is not a JSON object.
        jsonReader.beginObject();
        CurrencyAmount.Builder builder = CurrencyAmount.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, leaving the field null exactly as an absent
            // key would.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Key names are matched exactly, so "amounte5" falls to the default branch and is
            // skipped with its value.
            switch (name) {
                case "amountE5":
                    if (rtLong_adapter == null) {
                        rtLong_adapter = gson.getAdapter(RtLong.class);
                    }
                    builder.amountE5(rtLong_adapter.read(jsonReader));
                    break;
                case "currencyCode":
                    if (currencyCode_adapter == null) {
                        currencyCode_adapter = gson.getAdapter(CurrencyCode.class);
                    }
                    builder.currencyCode(currencyCode_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // An empty object {} yields a CurrencyAmount with both fields null, the same as
        // CurrencyAmount.builder().build().
        return builder.build();
    }
}
