/*
 * Maps OnAppBootReq to a JSON object with driver_uuid, statuses and carrierUUID, and parses such
 * an object back through OnAppBootReq.Builder. Only the statuses set needs a nested adapter. That
 * adapter is looked up from Gson as ImmutableSet of LoadStatus on first use and is then shared by
 * read and write.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableSet;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class OnAppBootReq_GsonTypeAdapter extends TypeAdapter<OnAppBootReq> {
    private final Gson gson;
    /**
     * Starts null and is filled the first time a non-null statuses value passes through either
     * direction.
     */
    private volatile TypeAdapter<ImmutableSet<LoadStatus>> immutableSet__loadStatus_adapter;

    public OnAppBootReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OnAppBootReq onAppBootReq) throws IOException {
        if (onAppBootReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("driver_uuid");
        jsonWriter.value(onAppBootReq.driver_uuid());
        jsonWriter.name("statuses");
        // A null set is written as JSON null and never triggers the adapter lookup.
        if (onAppBootReq.statuses() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableSet__loadStatus_adapter == null) {
                // The raw cast bridges the wildcard-typed adapter that getAdapter returns for a
                // getParameterized token.
                this.immutableSet__loadStatus_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, LoadStatus.class));
            }
            this.immutableSet__loadStatus_adapter.write(jsonWriter, onAppBootReq.statuses());
        }
        jsonWriter.name("carrierUUID");
        jsonWriter.value(onAppBootReq.carrierUUID());
        jsonWriter.endObject();
    }

    @Override
    public OnAppBootReq read(JsonReader jsonReader) throws IOException {
        OnAppBootReq.Builder builder = OnAppBootReq.builder();
        // A null token yields a null request instead of an empty object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value for any key is consumed and leaves that property at the builder's
            // default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char fieldIndex = 65535;
                // Each hash constant is checked first and equals then confirms the paired name, so
                // a different name sharing a hash still keeps the 65535 default and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -767914317) {
                    if (hashCode != 1253436786) {
                        if (hashCode == 1318692896 && nextName.equals("statuses")) {
                            fieldIndex = 1;
                        }
                    } else if (nextName.equals("driver_uuid")) {
                        fieldIndex = 0;
                    }
                } else if (nextName.equals("carrierUUID")) {
                    fieldIndex = 2;
                }
                if (fieldIndex == 0) {
                    builder.driver_uuid(jsonReader.nextString());
                } else if (fieldIndex == 1) {
                    if (this.immutableSet__loadStatus_adapter == null) {
                        this.immutableSet__loadStatus_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, LoadStatus.class));
                    }
                    builder.statuses(this.immutableSet__loadStatus_adapter.read(jsonReader));
                } else if (fieldIndex != 2) {
                    // Unmatched keys are skipped whole, including any nested object or array.
                    jsonReader.skipValue();
                } else {
                    builder.carrierUUID(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
