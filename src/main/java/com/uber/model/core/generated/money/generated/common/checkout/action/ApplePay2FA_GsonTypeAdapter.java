/*
 * Converts ApplePay2FA to and from a JSON object with six keys: currencyAmount, countryISO2,
 * summaryItems, businessName, shouldCollectBundleData and preAuthorisedPaymentData. Strings and
 * the boolean are handled directly on the reader and writer. The amount, the list of summary items
 * and the pre-authorised payment data are passed to adapters fetched from the shared Gson and
 * cached per field on first use. On read, keys may arrive in any order and are gathered in the
 * model's builder, which is built after the closing brace.
 */
package com.uber.model.core.generated.money.generated.common.checkout.action;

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
 * Reads and writes ApplePay2FA as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ApplePay2FA_GsonTypeAdapter extends TypeAdapter<ApplePay2FA> {
    private final Gson gson;
    private volatile TypeAdapter<CurrencyAmount> currencyAmount_adapter;
    /**
     * Typed with the parameterized list so the element type ApplePay2FASummaryItem stays known to
     * Gson; a lookup by the raw ImmutableList class would lose it.
     */
    private volatile TypeAdapter<ImmutableList<ApplePay2FASummaryItem>> summaryItems_adapter;
    private volatile TypeAdapter<ApplePay2FAPreAuthorisedPaymentData> preAuthorisedPaymentData_adapter;

    public ApplePay2FA_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ApplePay2FA value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // The order of these write steps fixes the key order in the output; the read loop does not
        // depend on it.
        jsonWriter.beginObject();
        jsonWriter.name("currencyAmount");
        if (value.currencyAmount() == null) {
            jsonWriter.nullValue();
        } else {
            if (currencyAmount_adapter == null) {
                currencyAmount_adapter = gson.getAdapter(CurrencyAmount.class);
            }
            currencyAmount_adapter.write(jsonWriter, value.currencyAmount());
        }
        jsonWriter.name("countryISO2");
        // Like businessName below, this string needs no null branch, since JsonWriter.value emits
        // JSON null for a null string.
        jsonWriter.value(value.countryISO2());
        jsonWriter.name("summaryItems");
        if (value.summaryItems() == null) {
            jsonWriter.nullValue();
        } else {
            if (summaryItems_adapter == null) {
                // getParameterized returns a wildcard TypeToken, so the adapter needs this
                // unchecked cast, which the method's SuppressWarnings covers.
                summaryItems_adapter = (TypeAdapter<ImmutableList<ApplePay2FASummaryItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ApplePay2FASummaryItem.class));
            }
            summaryItems_adapter.write(jsonWriter, value.summaryItems());
        }
        jsonWriter.name("businessName");
        jsonWriter.value(value.businessName());
        jsonWriter.name("shouldCollectBundleData");
        jsonWriter.value(value.shouldCollectBundleData());
        jsonWriter.name("preAuthorisedPaymentData");
        if (value.preAuthorisedPaymentData() == null) {
            jsonWriter.nullValue();
        } else {
            if (preAuthorisedPaymentData_adapter == null) {
                preAuthorisedPaymentData_adapter = gson.getAdapter(ApplePay2FAPreAuthorisedPaymentData.class);
            }
            preAuthorisedPaymentData_adapter.write(jsonWriter, value.preAuthorisedPaymentData());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ApplePay2FA read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ApplePay2FA.Builder builder = ApplePay2FA.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Without this check nextBoolean or nextString would throw on a JSON null; skipping
            // leaves those builder fields unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "currencyAmount":
                    if (currencyAmount_adapter == null) {
                        currencyAmount_adapter = gson.getAdapter(CurrencyAmount.class);
                    }
                    builder.currencyAmount(currencyAmount_adapter.read(jsonReader));
                    break;
                case "countryISO2":
                    // A JSON number here is returned as its text by nextString, so 44 would become
                    // "44"; an object or array throws.
                    builder.countryISO2(jsonReader.nextString());
                    break;
                case "summaryItems":
                    if (summaryItems_adapter == null) {
                        summaryItems_adapter = (TypeAdapter<ImmutableList<ApplePay2FASummaryItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ApplePay2FASummaryItem.class));
                    }
                    builder.summaryItems(summaryItems_adapter.read(jsonReader));
                    break;
                case "businessName":
                    builder.businessName(jsonReader.nextString());
                    break;
                case "shouldCollectBundleData":
                    // nextBoolean takes only a JSON true or false token; a quoted "true" throws
                    // IllegalStateException rather than being coerced.
                    builder.shouldCollectBundleData(jsonReader.nextBoolean());
                    break;
                case "preAuthorisedPaymentData":
                    if (preAuthorisedPaymentData_adapter == null) {
                        preAuthorisedPaymentData_adapter = gson.getAdapter(ApplePay2FAPreAuthorisedPaymentData.class);
                    }
                    builder.preAuthorisedPaymentData(preAuthorisedPaymentData_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace; a caller reading an enclosing array or object relies on this
        // to continue at the right token.
        jsonReader.endObject();
        return builder.build();
    }
}
