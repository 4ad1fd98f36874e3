/*
 * Converts a CustomAmountConfig to and from JSON. currencyCode is handled inline as a string,
 * while minAmount and maxAmount go through Gson's adapter for CurrencyAmount, footer and the two
 * error messages through its Markdown adapter, and suggestedAmounts through an adapter for
 * ImmutableList of LocalizedCurrencyAmount. Each delegate is fetched from the held Gson on first
 * use in either method and cached in a field both share; read collects values in a builder and
 * builds after the object closes.
 */
package com.uber.model.core.generated.finprod.ubercash;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;

import java.io.IOException;

/**
 * Reads and writes CustomAmountConfig as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CustomAmountConfig_GsonTypeAdapter extends TypeAdapter<CustomAmountConfig> {
    private final Gson gson;
    /**
     * minAmount and maxAmount keep separate slots though both hold a CurrencyAmount adapter, so
     * each is looked up on its own first use; unset slots are filled without locking.
     */
    private volatile TypeAdapter<CurrencyAmount> minAmount_adapter;
    private volatile TypeAdapter<CurrencyAmount> maxAmount_adapter;
    private volatile TypeAdapter<Markdown> footer_adapter;
    private volatile TypeAdapter<Markdown> minAmountErrorMsg_adapter;
    private volatile TypeAdapter<Markdown> maxAmountErrorMsg_adapter;
    /**
     * The only list slot; it needs a parameterized type because ImmutableList's element type is
     * erased at runtime.
     */
    private volatile TypeAdapter<ImmutableList<LocalizedCurrencyAmount>> suggestedAmounts_adapter;

    public CustomAmountConfig_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CustomAmountConfig value) throws IOException {
        // A null config writes one JSON null instead of an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Seven names are always written in a fixed order, from currencyCode to suggestedAmounts,
        // so a config with every field null still yields every key, each with a null value.
        jsonWriter.beginObject();
        jsonWriter.name("currencyCode");
        // currencyCode bypasses any adapter; JsonWriter's reference overloads write a null
        // argument as JSON null, which is why this field has no null branch.
        jsonWriter.value(value.currencyCode());
        jsonWriter.name("minAmount");
        if (value.minAmount() == null) {
            jsonWriter.nullValue();
        } else {
            // Fetched only when a minimum amount is present, then reused by later writes and
            // reads.
            if (minAmount_adapter == null) {
                minAmount_adapter = gson.getAdapter(CurrencyAmount.class);
            }
            minAmount_adapter.write(jsonWriter, value.minAmount());
        }
        jsonWriter.name("maxAmount");
        if (value.maxAmount() == null) {
            jsonWriter.nullValue();
        } else {
            if (maxAmount_adapter == null) {
                maxAmount_adapter = gson.getAdapter(CurrencyAmount.class);
            }
            maxAmount_adapter.write(jsonWriter, value.maxAmount());
        }
        jsonWriter.name("footer");
        if (value.footer() == null) {
            jsonWriter.nullValue();
        } else {
            if (footer_adapter == null) {
                footer_adapter = gson.getAdapter(Markdown.class);
            }
            footer_adapter.write(jsonWriter, value.footer());
        }
        jsonWriter.name("minAmountErrorMsg");
        if (value.minAmountErrorMsg() == null) {
            jsonWriter.nullValue();
        } else {
            if (minAmountErrorMsg_adapter == null) {
                minAmountErrorMsg_adapter = gson.getAdapter(Markdown.class);
            }
            minAmountErrorMsg_adapter.write(jsonWriter, value.minAmountErrorMsg());
        }
        jsonWriter.name("maxAmountErrorMsg");
        if (value.maxAmountErrorMsg() == null) {
            jsonWriter.nullValue();
        } else {
            if (maxAmountErrorMsg_adapter == null) {
                maxAmountErrorMsg_adapter = gson.getAdapter(Markdown.class);
            }
            maxAmountErrorMsg_adapter.write(jsonWriter, value.maxAmountErrorMsg());
        }
        jsonWriter.name("suggestedAmounts");
        if (value.suggestedAmounts() == null) {
            jsonWriter.nullValue();
        } else {
            if (suggestedAmounts_adapter == null) {
                // getParameterized builds the type ImmutableList<LocalizedCurrencyAmount> at
                // runtime; getAdapter returns it with a wildcard type, so the unchecked cast,
                // silenced by the method's annotation, restores the element type.
                suggestedAmounts_adapter = (TypeAdapter<ImmutableList<LocalizedCurrencyAmount>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, LocalizedCurrencyAmount.class));
            }
            suggestedAmounts_adapter.write(jsonWriter, value.suggestedAmounts());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CustomAmountConfig read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws IllegalStateException when the value is not an object, such as an
        // array.
        jsonReader.beginObject();
        CustomAmountConfig.Builder builder = CustomAmountConfig.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are dropped before the switch, which also keeps nextString from meeting a NULL
            // token: {"currencyCode":null} leaves currencyCode unset instead of throwing
            // IllegalStateException.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "currencyCode":
                    // nextString accepts a JSON number too and returns its text, so 12 reads as
                    // "12"; an object or array throws.
                    builder.currencyCode(jsonReader.nextString());
                    break;
                case "minAmount":
                    if (minAmount_adapter == null) {
                        minAmount_adapter = gson.getAdapter(CurrencyAmount.class);
                    }
                    builder.minAmount(minAmount_adapter.read(jsonReader));
                    break;
                case "maxAmount":
                    if (maxAmount_adapter == null) {
                        maxAmount_adapter = gson.getAdapter(CurrencyAmount.class);
                    }
                    builder.maxAmount(maxAmount_adapter.read(jsonReader));
                    break;
                case "footer":
                    if (footer_adapter == null) {
                        footer_adapter = gson.getAdapter(Markdown.class);
                    }
                    builder.footer(footer_adapter.read(jsonReader));
                    break;
                case "minAmountErrorMsg":
                    if (minAmountErrorMsg_adapter == null) {
                        minAmountErrorMsg_adapter = gson.getAdapter(Markdown.class);
                    }
                    builder.minAmountErrorMsg(minAmountErrorMsg_adapter.read(jsonReader));
                    break;
                case "maxAmountErrorMsg":
                    if (maxAmountErrorMsg_adapter == null) {
                        maxAmountErrorMsg_adapter = gson.getAdapter(Markdown.class);
                    }
                    builder.maxAmountErrorMsg(maxAmountErrorMsg_adapter.read(jsonReader));
                    break;
                case "suggestedAmounts":
                    if (suggestedAmounts_adapter == null) {
                        suggestedAmounts_adapter = (TypeAdapter<ImmutableList<LocalizedCurrencyAmount>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, LocalizedCurrencyAmount.class));
                    }
                    builder.suggestedAmounts(suggestedAmounts_adapter.read(jsonReader));
                    break;
                // Unrecognised names, compared case-sensitively, have their whole value skipped,
                // nested parts included.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // An empty object {} never enters the loop, so build receives a builder with nothing set.
        return builder.build();
    }
}
