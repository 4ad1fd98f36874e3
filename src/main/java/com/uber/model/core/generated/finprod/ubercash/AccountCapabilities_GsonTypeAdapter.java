/*
 * Serializes AccountCapabilities as a JSON object holding three boolean flags and a
 * featureCapabilities map from AccountFeature to AccountCapability, and reads it back through
 * AccountCapabilities.Builder. The map's adapter is requested from Gson with a parameterized
 * ImmutableMap type token on first use and cached in a volatile field, so write and read share it.
 * write emits every key, with null where the map is absent. read sets only the keys present with
 * non-null values and skips the rest.
 */
package com.uber.model.core.generated.finprod.ubercash;

import com.google.common.collect.ImmutableMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.finprod.common.banking.thrift.AccountFeature;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class AccountCapabilities_GsonTypeAdapter extends TypeAdapter<AccountCapabilities> {
    /**
     * The raw cast where this field is assigned is needed because getAdapter, given a TypeToken
     * from getParameterized, is typed TypeAdapter<?>.
     */
    private volatile TypeAdapter<ImmutableMap<AccountFeature, AccountCapability>> immutableMap__accountFeature_accountCapability_adapter;
    private final Gson gson;

    public AccountCapabilities_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.y_2
    public void write(JsonWriter jsonWriter, AccountCapabilities accountCapabilities) throws IOException {
        if (accountCapabilities == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("isSpendAllowed");
        // Each flag is written right after its name, because JsonWriter requires a name before
        // every value inside an object.
        jsonWriter.value(accountCapabilities.isSpendAllowed());
        jsonWriter.name("isTransactionHistoryAllowed");
        jsonWriter.value(accountCapabilities.isTransactionHistoryAllowed());
        jsonWriter.name("isOnboardingRequired");
        jsonWriter.value(accountCapabilities.isOnboardingRequired());
        jsonWriter.name("featureCapabilities");
        if (accountCapabilities.featureCapabilities() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__accountFeature_accountCapability_adapter == null) {
                this.immutableMap__accountFeature_accountCapability_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, AccountFeature.class, AccountCapability.class));
            }
            this.immutableMap__accountFeature_accountCapability_adapter.write(jsonWriter, accountCapabilities.featureCapabilities());
        }
        jsonWriter.endObject();
    }

    @Override // nx.y_2
    public AccountCapabilities read(JsonReader jsonReader) throws IOException {
        AccountCapabilities.Builder builder = AccountCapabilities.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks "no known key". The switch sets c to a value from 0 to 3 for the
                // four field names, and those numbers do not follow the order of the case labels.
                char c = 65535;
                switch (nextName) {
                    case "isOnboardingRequired":
                        c = 2;
                        break;
                    case "isSpendAllowed":
                        c = 0;
                        break;
                    case "featureCapabilities":
                        c = 3;
                        break;
                    case "isTransactionHistoryAllowed":
                        c = 1;
                        break;
                    default:
                        break;
                }
                // c selects the field: 0 is isSpendAllowed, 1 is isTransactionHistoryAllowed, 2 is
                // isOnboardingRequired and 3 is featureCapabilities; any other value is skipped.
                // For {"isSpendAllowed":true,"foo":2}, c is 0 and then 65535, so only
                // isSpendAllowed is set.
                if (c == 0) {
                    // nextBoolean needs a JSON true or false token here; a quoted "true" is a
                    // string token and makes the read throw.
                    builder.isSpendAllowed(jsonReader.nextBoolean());
                } else if (c == 1) {
                    builder.isTransactionHistoryAllowed(jsonReader.nextBoolean());
                } else if (c == 2) {
                    builder.isOnboardingRequired(jsonReader.nextBoolean());
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.immutableMap__accountFeature_accountCapability_adapter == null) {
                        this.immutableMap__accountFeature_accountCapability_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, AccountFeature.class, AccountCapability.class));
                    }
                    // The map adapter consumes the whole nested object, which leaves the reader
                    // positioned at the next key.
                    builder.featureCapabilities(this.immutableMap__accountFeature_accountCapability_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
