/*
 * Converts VoucherValue to and from a flat JSON object of order counts, credit amounts, a currency
 * code and a fully-used flag. Each value is read and written directly through JsonReader and
 * JsonWriter, with no nested adapters. write always emits all seven keys. read accepts them in any
 * order and builds after the object closes.
 */
package com.uber.model.core.generated.go.vouchers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes VoucherValue as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class VoucherValue_GsonTypeAdapter extends TypeAdapter<VoucherValue> {
    private final Gson gson;


    public VoucherValue_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, VoucherValue value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("ordersUsed");
        // Values are passed to the writer as the accessors return them; what is emitted for each
        // depends on the matching JsonWriter.value overload.
        jsonWriter.value(value.ordersUsed());
        jsonWriter.name("ordersRemaining");
        jsonWriter.value(value.ordersRemaining());
        jsonWriter.name("creditUsedInCampaignCurrency");
        jsonWriter.value(value.creditUsedInCampaignCurrency());
        jsonWriter.name("creditRemainingInCampaignCurrency");
        jsonWriter.value(value.creditRemainingInCampaignCurrency());
        jsonWriter.name("creditRemainingUSD");
        jsonWriter.value(value.creditRemainingUSD());
        jsonWriter.name("campaignCurrencyCode");
        jsonWriter.value(value.campaignCurrencyCode());
        jsonWriter.name("isFullyUsed");
        jsonWriter.value(value.isFullyUsed());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VoucherValue read(JsonReader jsonReader) throws IOException {
        // Peek first because beginObject throws on a null token; nextNull consumes the null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        VoucherValue.Builder builder = VoucherValue.builder();
        // Example: {"ordersUsed":3,"extra":[1,2],"isFullyUsed":null} sets ordersUsed to 3, skips
        // the whole extra array and leaves isFullyUsed unset.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "ordersUsed":
                    // nextInt throws when the value cannot be an int, for instance 2.5, and that
                    // aborts the read.
                    builder.ordersUsed(jsonReader.nextInt());
                    break;
                case "ordersRemaining":
                    builder.ordersRemaining(jsonReader.nextInt());
                    break;
                case "creditUsedInCampaignCurrency":
                    // nextDouble also accepts an integer token, so 5 reads as 5.0.
                    builder.creditUsedInCampaignCurrency(jsonReader.nextDouble());
                    break;
                case "creditRemainingInCampaignCurrency":
                    builder.creditRemainingInCampaignCurrency(jsonReader.nextDouble());
                    break;
                case "creditRemainingUSD":
                    builder.creditRemainingUSD(jsonReader.nextDouble());
                    break;
                case "campaignCurrencyCode":
                    builder.campaignCurrencyCode(jsonReader.nextString());
                    break;
                case "isFullyUsed":
                    // nextBoolean accepts only true or false tokens and throws on anything else,
                    // such as the string "true".
                    builder.isFullyUsed(jsonReader.nextBoolean());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace so the reader sits past this object when build
        // runs.
        jsonReader.endObject();
        return builder.build();
    }
}
