/*
 * Serializes AccountDisplayState as a JSON object with uberBalanceInfo and accountTexts keys, and
 * each is delegated to a nested adapter that Gson supplies and that is cached after first use.
 * write always emits both keys, using JSON null when a part is missing. read dispatches on each
 * key by comparing its hash code first and then the exact string, sets the matching builder field,
 * and skips unknown or null-valued entries.
 */
package com.uber.model.core.generated.finprod.ubercash;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AccountDisplayState_GsonTypeAdapter extends TypeAdapter<AccountDisplayState> {
    /**
     * Both nested adapters start null and are filled on first use by whichever of write or read
     * needs them.
     */
    private volatile TypeAdapter<AccountTexts> accountTexts_adapter;
    private volatile TypeAdapter<UberBalanceInfo> uberBalanceInfo_adapter;
    private final Gson gson;

    public AccountDisplayState_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.y_2
    public void write(JsonWriter jsonWriter, AccountDisplayState accountDisplayState) throws IOException {
        if (accountDisplayState == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uberBalanceInfo");
        if (accountDisplayState.uberBalanceInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uberBalanceInfo_adapter == null) {
                this.uberBalanceInfo_adapter = this.gson.getAdapter(UberBalanceInfo.class);
            }
            this.uberBalanceInfo_adapter.write(jsonWriter, accountDisplayState.uberBalanceInfo());
        }
        jsonWriter.name("accountTexts");
        if (accountDisplayState.accountTexts() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.accountTexts_adapter == null) {
                this.accountTexts_adapter = this.gson.getAdapter(AccountTexts.class);
            }
            this.accountTexts_adapter.write(jsonWriter, accountDisplayState.accountTexts());
        }
        jsonWriter.endObject();
    }

    @Override // nx.y_2
    public AccountDisplayState read(JsonReader jsonReader) throws IOException {
        AccountDisplayState.Builder builder = AccountDisplayState.builder();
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
                // c stays 65535 unless a key is recognized; 0 means uberBalanceInfo and 1 means
                // accountTexts.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash test narrows each key to at most one candidate name, and equals()
                // confirms it. A different key that happens to share a hash therefore leaves c at
                // 65535 and is skipped.
                if (hashCode != 1080834745) {
                    if (hashCode == 1418073424 && nextName.equals("uberBalanceInfo")) {
                        c = 0;
                    }
                } else if (nextName.equals("accountTexts")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.uberBalanceInfo_adapter == null) {
                        this.uberBalanceInfo_adapter = this.gson.getAdapter(UberBalanceInfo.class);
                    }
                    builder.uberBalanceInfo(this.uberBalanceInfo_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.accountTexts_adapter == null) {
                        this.accountTexts_adapter = this.gson.getAdapter(AccountTexts.class);
                    }
                    builder.accountTexts(this.accountTexts_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
