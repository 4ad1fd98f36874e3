/*
 * Serializes AccountDisplayStates as a JSON object with a DefaultDisplayState entry and a States
 * map from string keys to AccountDisplayState, and reads it back through
 * AccountDisplayStates.Builder. DefaultDisplayState goes through Gson's AccountDisplayState
 * adapter, and States goes through an ImmutableMap adapter requested with a parameterized type
 * token; both adapters are cached on first use. The keys are capitalized exactly as written, so
 * JSON using "defaultDisplayState" is skipped as unknown.
 */
package com.uber.model.core.generated.finprod.ubercash;

import com.google.common.collect.ImmutableMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class AccountDisplayStates_GsonTypeAdapter extends TypeAdapter<AccountDisplayStates> {
    /**
     * Adapter for the single DefaultDisplayState value, kept separate from the map adapter used
     * for States.
     */
    private volatile TypeAdapter<AccountDisplayState> accountDisplayState_adapter;
    /**
     * A raw cast is needed where this field is assigned because getAdapter, given a TypeToken from
     * getParameterized, is typed TypeAdapter<?>.
     */
    private volatile TypeAdapter<ImmutableMap<String, AccountDisplayState>> immutableMap__string_accountDisplayState_adapter;
    private final Gson gson;

    public AccountDisplayStates_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.y_2
    public void write(JsonWriter jsonWriter, AccountDisplayStates accountDisplayStates) throws IOException {
        if (accountDisplayStates == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("DefaultDisplayState");
        if (accountDisplayStates.DefaultDisplayState() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.accountDisplayState_adapter == null) {
                this.accountDisplayState_adapter = this.gson.getAdapter(AccountDisplayState.class);
            }
            this.accountDisplayState_adapter.write(jsonWriter, accountDisplayStates.DefaultDisplayState());
        }
        // Both keys are always written, so an object with no DefaultDisplayState still writes
        // "DefaultDisplayState":null before "States".
        jsonWriter.name("States");
        if (accountDisplayStates.States() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__string_accountDisplayState_adapter == null) {
                this.immutableMap__string_accountDisplayState_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, AccountDisplayState.class));
            }
            this.immutableMap__string_accountDisplayState_adapter.write(jsonWriter, accountDisplayStates.States());
        }
        jsonWriter.endObject();
    }

    @Override // nx.y_2
    public AccountDisplayStates read(JsonReader jsonReader) throws IOException {
        AccountDisplayStates.Builder builder = AccountDisplayStates.builder();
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
                // 65535 is the no-match marker; a recognized key sets c to 0 for
                // DefaultDisplayState or to 1 for States.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // A matching hash alone is not enough: equals() must also confirm the name, so a
                // key with an equal hash but different text keeps c at 65535.
                if (hashCode != -1808614878) {
                    if (hashCode == -1570472528 && nextName.equals("DefaultDisplayState")) {
                        c = 0;
                    }
                } else if (nextName.equals("States")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.accountDisplayState_adapter == null) {
                        this.accountDisplayState_adapter = this.gson.getAdapter(AccountDisplayState.class);
                    }
                    builder.DefaultDisplayState(this.accountDisplayState_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.immutableMap__string_accountDisplayState_adapter == null) {
                        this.immutableMap__string_accountDisplayState_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, AccountDisplayState.class));
                    }
                    builder.States(this.immutableMap__string_accountDisplayState_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
