/*
 * Serializes UberBalancesDisplay as a JSON object with the keys uberBalanceInfo,
 * uberBalancesBreakdown and financialAccountTexts. Each value is an object delegated to its own
 * adapter: UberBalanceInfo, UberBalancesBreakdown and AccountTexts. Each adapter is fetched from
 * the shared Gson on first use and cached in a volatile field that write and read share. Writing
 * always emits all three keys and uses JSON null for a missing value. Reading accepts the keys in
 * any order, skips unknown keys and null values, and builds the result through the builder.
 */
package com.uber.model.core.generated.finprod.ubercashrewards;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.finprod.ubercash.AccountTexts;
import com.uber.model.core.generated.finprod.ubercash.UberBalanceInfo;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class UberBalancesDisplay_GsonTypeAdapter extends TypeAdapter<UberBalancesDisplay> {
    /**
     * Filled lazily; volatile so another thread sees the cached adapter, and a concurrent first
     * use may simply look it up twice.
     */
    private volatile TypeAdapter<AccountTexts> accountTexts_adapter;
    private final Gson gson;
    private volatile TypeAdapter<UberBalanceInfo> uberBalanceInfo_adapter;
    private volatile TypeAdapter<UberBalancesBreakdown> uberBalancesBreakdown_adapter;

    public UberBalancesDisplay_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UberBalancesDisplay uberBalancesDisplay) throws IOException {
        if (uberBalancesDisplay == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uberBalanceInfo");
        if (uberBalancesDisplay.uberBalanceInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uberBalanceInfo_adapter == null) {
                this.uberBalanceInfo_adapter = this.gson.getAdapter(UberBalanceInfo.class);
            }
            this.uberBalanceInfo_adapter.write(jsonWriter, uberBalancesDisplay.uberBalanceInfo());
        }
        jsonWriter.name("uberBalancesBreakdown");
        if (uberBalancesDisplay.uberBalancesBreakdown() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uberBalancesBreakdown_adapter == null) {
                // This is whatever adapter Gson has registered for UberBalancesBreakdown, looked
                // up rather than constructed here.
                this.uberBalancesBreakdown_adapter = this.gson.getAdapter(UberBalancesBreakdown.class);
            }
            this.uberBalancesBreakdown_adapter.write(jsonWriter, uberBalancesDisplay.uberBalancesBreakdown());
        }
        // The JSON key financialAccountTexts carries an AccountTexts value, so the key name and
        // the adapter type differ.
        jsonWriter.name("financialAccountTexts");
        if (uberBalancesDisplay.financialAccountTexts() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.accountTexts_adapter == null) {
                this.accountTexts_adapter = this.gson.getAdapter(AccountTexts.class);
            }
            this.accountTexts_adapter.write(jsonWriter, uberBalancesDisplay.financialAccountTexts());
        }
        jsonWriter.endObject();
    }

    @Override
    public UberBalancesDisplay read(JsonReader jsonReader) throws IOException {
        UberBalancesDisplay.Builder builder = UberBalancesDisplay.builder();
        // A JSON null in place of the object is consumed and read as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // i is reset to -1 for every key, so a key that does not match can never reuse the
            // previous key's index.
            int i = -1;
            if (jsonReader.peek() == JsonToken.NULL) {
                // Null values are consumed and dropped, leaving that builder field at its default.
                jsonReader.nextNull();
            } else {
                int hashCode = nextName.hashCode();
                // Each hash comparison is confirmed with equals, which maps uberBalanceInfo to 0,
                // uberBalancesBreakdown to 1 and financialAccountTexts to 2, in write order; other
                // keys stay at -1.
                if (hashCode != -733533712) {
                    if (hashCode != 515630562) {
                        if (hashCode == 1418073424 && nextName.equals("uberBalanceInfo")) {
                            i = 0;
                        }
                    } else if (nextName.equals("financialAccountTexts")) {
                        i = 2;
                    }
                } else if (nextName.equals("uberBalancesBreakdown")) {
                    i = 1;
                }
                if (i == 0) {
                    if (this.uberBalanceInfo_adapter == null) {
                        this.uberBalanceInfo_adapter = this.gson.getAdapter(UberBalanceInfo.class);
                    }
                    builder.uberBalanceInfo(this.uberBalanceInfo_adapter.read(jsonReader));
                } else if (i == 1) {
                    if (this.uberBalancesBreakdown_adapter == null) {
                        this.uberBalancesBreakdown_adapter = this.gson.getAdapter(UberBalancesBreakdown.class);
                    }
                    builder.uberBalancesBreakdown(this.uberBalancesBreakdown_adapter.read(jsonReader));
                } else if (i != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.accountTexts_adapter == null) {
                        this.accountTexts_adapter = this.gson.getAdapter(AccountTexts.class);
                    }
                    builder.financialAccountTexts(this.accountTexts_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // The builder holds the last value seen for each key, and keys that never appeared keep
        // their defaults.
        return builder.build();
    }
}
