/*
 * Converts AccountLimits to and from JSON for a Gson instance. The limits field is a list of
 * AccountLimit handled by the adapter Gson returns for ImmutableList of AccountLimit. nextKycState
 * uses the KYCState adapter, and nextKycLevel and currentKycLevel each use a KYCLevel adapter.
 * Every nested adapter is looked up lazily by whichever of write and read first needs it, then
 * kept in a field both share. write emits the four keys in a fixed order, while read takes them in
 * any order and builds the result through a builder once the object closes.
 */
package com.uber.model.core.generated.finprod.common.financial_account.thrift;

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

import java.io.IOException;

/**
 * Reads and writes AccountLimits as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AccountLimits_GsonTypeAdapter extends TypeAdapter<AccountLimits> {
    private final Gson gson;
    /**
     * Typed for the parameterized list, which a Class object alone cannot express; this is why the
     * lookup below uses a TypeToken and an unchecked cast.
     */
    private volatile TypeAdapter<ImmutableList<AccountLimit>> limits_adapter;
    private volatile TypeAdapter<KYCState> nextKycState_adapter;
    /**
     * nextKycLevel and currentKycLevel each keep their own cached field even though both hold a
     * KYCLevel adapter, so each is fetched separately on first use.
     */
    private volatile TypeAdapter<KYCLevel> nextKycLevel_adapter;
    private volatile TypeAdapter<KYCLevel> currentKycLevel_adapter;

    public AccountLimits_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AccountLimits value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("limits");
        if (value.limits() == null) {
            jsonWriter.nullValue();
        } else {
            if (limits_adapter == null) {
                // TypeToken.getParameterized yields a wildcard TypeToken, so Gson returns a
                // wildcard adapter. The cast restores the list type, and the method's
                // @SuppressWarnings covers it.
                limits_adapter = (TypeAdapter<ImmutableList<AccountLimit>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AccountLimit.class));
            }
            limits_adapter.write(jsonWriter, value.limits());
        }
        // Each key is written even when its value is null, so all four always appear in the
        // output.
        jsonWriter.name("nextKycState");
        if (value.nextKycState() == null) {
            jsonWriter.nullValue();
        } else {
            if (nextKycState_adapter == null) {
                nextKycState_adapter = gson.getAdapter(KYCState.class);
            }
            nextKycState_adapter.write(jsonWriter, value.nextKycState());
        }
        jsonWriter.name("nextKycLevel");
        if (value.nextKycLevel() == null) {
            jsonWriter.nullValue();
        } else {
            if (nextKycLevel_adapter == null) {
                nextKycLevel_adapter = gson.getAdapter(KYCLevel.class);
            }
            nextKycLevel_adapter.write(jsonWriter, value.nextKycLevel());
        }
        jsonWriter.name("currentKycLevel");
        if (value.currentKycLevel() == null) {
            jsonWriter.nullValue();
        } else {
            if (currentKycLevel_adapter == null) {
                currentKycLevel_adapter = gson.getAdapter(KYCLevel.class);
            }
            currentKycLevel_adapter.write(jsonWriter, value.currentKycLevel());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AccountLimits read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        AccountLimits.Builder builder = AccountLimits.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null for any key, such as "limits": null, is consumed and leaves that builder
            // field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "limits":
                    if (limits_adapter == null) {
                        limits_adapter = (TypeAdapter<ImmutableList<AccountLimit>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AccountLimit.class));
                    }
                    // The list adapter consumes the entire JSON array before the next key is read.
                    builder.limits(limits_adapter.read(jsonReader));
                    break;
                case "nextKycState":
                    if (nextKycState_adapter == null) {
                        nextKycState_adapter = gson.getAdapter(KYCState.class);
                    }
                    builder.nextKycState(nextKycState_adapter.read(jsonReader));
                    break;
                case "nextKycLevel":
                    if (nextKycLevel_adapter == null) {
                        nextKycLevel_adapter = gson.getAdapter(KYCLevel.class);
                    }
                    builder.nextKycLevel(nextKycLevel_adapter.read(jsonReader));
                    break;
                case "currentKycLevel":
                    if (currentKycLevel_adapter == null) {
                        currentKycLevel_adapter = gson.getAdapter(KYCLevel.class);
                    }
                    builder.currentKycLevel(currentKycLevel_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, so a server adding fields does not break
                    // parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Required to consume the closing brace before control returns to any enclosing reader.
        jsonReader.endObject();
        return builder.build();
    }
}
