/*
 * Converts GetEligibleDriversRes to and from a JSON object with a groups list and a
 * continuousToken string. The groups list goes through a parameterized
 * ImmutableList<DriverCardGroup> adapter that is looked up once from Gson and then cached; the
 * token is written and read directly on the stream. read skips nulls and unknown keys and finishes
 * through the response builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class GetEligibleDriversRes_GsonTypeAdapter extends TypeAdapter<GetEligibleDriversRes> {
    /**
     * Cached list adapter. getAdapter with a parameterized TypeToken returns a wildcard-typed
     * adapter, which is why both methods need the unchecked cast and its suppression.
     */
    private volatile TypeAdapter<ImmutableList<DriverCardGroup>> immutableList__driverCardGroup_adapter;
    private final Gson gson;

    public GetEligibleDriversRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GetEligibleDriversRes getEligibleDriversRes) throws IOException {
        if (getEligibleDriversRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("groups");
        if (getEligibleDriversRes.groups() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<DriverCardGroup>> typeAdapter = this.immutableList__driverCardGroup_adapter;
            if (typeAdapter == null) {
                typeAdapter = (TypeAdapter<ImmutableList<DriverCardGroup>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DriverCardGroup.class));
                this.immutableList__driverCardGroup_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, getEligibleDriversRes.groups());
        }
        jsonWriter.name("continuousToken");
        // JsonWriter.value writes JSON null itself when handed a null String, so this field needs
        // no explicit check.
        jsonWriter.value(getEligibleDriversRes.continuousToken());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GetEligibleDriversRes read(JsonReader jsonReader) throws IOException {
        GetEligibleDriversRes.Builder builder = GetEligibleDriversRes.builder();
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
                // The name is matched by hash first and then confirmed with equals, because
                // different strings can share a hash. 65535 marks no match and sends the value to
                // skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1237460524) {
                    if (hashCode == 1969195050 && nextName.equals("continuousToken")) {
                        c = 1;
                    }
                } else if (nextName.equals("groups")) {
                    c = 0;
                }
                if (c == 0) {
                    TypeAdapter<ImmutableList<DriverCardGroup>> typeAdapter = this.immutableList__driverCardGroup_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = (TypeAdapter<ImmutableList<DriverCardGroup>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DriverCardGroup.class));
                        this.immutableList__driverCardGroup_adapter = typeAdapter;
                    }
                    builder.groups(typeAdapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    // nextString also accepts a JSON number and returns its text, so a numeric
                    // token is kept as a string; an object or array here throws.
                    builder.continuousToken(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
