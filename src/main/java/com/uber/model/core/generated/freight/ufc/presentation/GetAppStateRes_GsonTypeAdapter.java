/*
 * Converts GetAppStateRes to and from a JSON object with the keys appState and locationState. Each
 * value is handled by an adapter obtained lazily from the shared Gson instance and kept in a field
 * for reuse by write and read. write emits both keys in a fixed order and writes JSON null for
 * missing values. read fills a builder from whichever known keys carry non-null values and skips
 * the rest.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetAppStateRes_GsonTypeAdapter extends TypeAdapter<GetAppStateRes> {
    /**
     * Filled from gson on first use and shared by write and read.
     */
    private volatile TypeAdapter<AppState> appState_adapter;
    private volatile TypeAdapter<LocationState> locationState_adapter;
    private final Gson gson;

    public GetAppStateRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetAppStateRes object) throws IOException {
        // A null response is written as a bare JSON null rather than an object with null fields.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("appState");
        // The key is emitted even when the state is null, so readers always see both keys.
        if (object.appState() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.appState_adapter == null) {
                this.appState_adapter = this.gson.getAdapter(AppState.class);
            }
            TypeAdapter<AppState> typeAdapter = this.appState_adapter;
            AppState appState = object.appState();
            typeAdapter.write(jsonWriter, appState);
        }
        jsonWriter.name("locationState");
        if (object.locationState() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.locationState_adapter == null) {
                this.locationState_adapter = this.gson.getAdapter(LocationState.class);
            }
            TypeAdapter<LocationState> locationAdapter = this.locationState_adapter;
            LocationState locationState = object.locationState();
            locationAdapter.write(jsonWriter, locationState);
        }
        jsonWriter.endObject();
    }

    @Override
    public GetAppStateRes read(JsonReader jsonReader) throws IOException {
        GetAppStateRes.Builder builder = GetAppStateRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed here and never reach a nested adapter, so the property
            // stays unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The hash picks a candidate name and equals confirms it. "appState" gives c = 0,
                // "locationState" gives c = 1, and any other name leaves c at 65535, which the
                // chain below treats as unknown.
                int i = nextName.hashCode();
                char c = 65535;
                if (i != -1807696420) {
                    if (i == 1156744944 && nextName.equals("appState")) {
                        c = 0;
                    }
                } else if (nextName.equals("locationState")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.appState_adapter == null) {
                        this.appState_adapter = this.gson.getAdapter(AppState.class);
                    }
                    builder.appState(this.appState_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.locationState_adapter == null) {
                        this.locationState_adapter = this.gson.getAdapter(LocationState.class);
                    }
                    builder.locationState(this.locationState_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
