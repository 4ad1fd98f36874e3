/*
 * Converts GetUberBalancesResponse to and from a JSON object with "defaultDisplay", a single
 * UberBalancesDisplay, and "displayOverrides", an ImmutableMap from String keys to
 * UberBalancesDisplay values. write emits both members in that order, as null when absent. read
 * takes them in any order, sets each on a builder, skips unknown members and builds the response.
 * Two adapters, one for the lone display and one for the map, are fetched lazily from the injected
 * Gson and each cached for both directions.
 */
package com.uber.model.core.generated.edge.services.ubercashrewards;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.finprod.ubercashrewards.UberBalancesDisplay;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class GetUberBalancesResponse_GsonTypeAdapter extends TypeAdapter<GetUberBalancesResponse> {
    /**
     * Adapter for the parameterized map type as registered in the Gson instance; how the map's
     * keys and values are laid out in JSON is up to that adapter.
     */
    private volatile TypeAdapter<ImmutableMap<String, UberBalancesDisplay>> immutableMapStringUberBalancesDisplayAdapter;
    /**
     * Adapter for the standalone default display; cached apart from the map adapter even though
     * the value types match.
     */
    private volatile TypeAdapter<UberBalancesDisplay> uberBalancesDisplayAdapter;
    private final Gson gson;

    public GetUberBalancesResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetUberBalancesResponse getUberBalancesResponse) throws IOException {
        if (getUberBalancesResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // defaultDisplay is written before displayOverrides, but read accepts them in either
        // order.
        jsonWriter.name("defaultDisplay");
        if (getUberBalancesResponse.defaultDisplay() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uberBalancesDisplayAdapter == null) {
                this.uberBalancesDisplayAdapter = this.gson.getAdapter(UberBalancesDisplay.class);
            }
            this.uberBalancesDisplayAdapter.write(jsonWriter, getUberBalancesResponse.defaultDisplay());
        }
        jsonWriter.name("displayOverrides");
        if (getUberBalancesResponse.displayOverrides() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMapStringUberBalancesDisplayAdapter == null) {
                // getAdapter with a TypeToken yields a wildcard-typed adapter, hence the unchecked
                // cast; getParameterized carries both the String key type and the display value
                // type.
                this.immutableMapStringUberBalancesDisplayAdapter = (TypeAdapter<ImmutableMap<String, UberBalancesDisplay>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, UberBalancesDisplay.class));
            }
            this.immutableMapStringUberBalancesDisplayAdapter.write(jsonWriter, getUberBalancesResponse.displayOverrides());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetUberBalancesResponse read(JsonReader jsonReader) throws IOException {
        GetUberBalancesResponse.Builder builder = GetUberBalancesResponse.builder();
        // A bare JSON null yields a null response instead of one built with no displays.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed and the builder is left untouched, so the field
            // keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Index 0 is defaultDisplay and 1 is displayOverrides; 65535 means the name
                // matched neither.
                char c = 65535;
                // The hash picks a branch and equals confirms it: "defaultDisplay" hits the first
                // constant and equals sets c to 0, while an unknown name hits neither and keeps
                // 65535.
                int hashCode = nextName.hashCode();
                if (hashCode != -619086015) {
                    if (hashCode == 855383941 && nextName.equals("displayOverrides")) {
                        c = 1;
                    }
                } else if (nextName.equals("defaultDisplay")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.uberBalancesDisplayAdapter == null) {
                        this.uberBalancesDisplayAdapter = this.gson.getAdapter(UberBalancesDisplay.class);
                    }
                    builder.defaultDisplay(this.uberBalancesDisplayAdapter.read(jsonReader));
                } else if (c != 1) {
                    // Any other member is skipped whole, nested objects included, so extra fields
                    // do not disturb parsing.
                    jsonReader.skipValue();
                } else {
                    if (this.immutableMapStringUberBalancesDisplayAdapter == null) {
                        // The map adapter is fetched on first use in read exactly as in write, so
                        // whichever method runs first fills the cache.
                        this.immutableMapStringUberBalancesDisplayAdapter = (TypeAdapter<ImmutableMap<String, UberBalancesDisplay>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, UberBalancesDisplay.class));
                    }
                    builder.displayOverrides(this.immutableMapStringUberBalancesDisplayAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
