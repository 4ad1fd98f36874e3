/*
 * Serializes AccessPoint as a JSON object with id, coordinate and usages keys, and rebuilds it
 * through AccessPoint.Builder. Coordinate and the ImmutableSet of AccessPointUsage are delegated
 * to adapters fetched lazily from the Gson instance and cached in volatile fields. On read, a key
 * maps to a branch index by hash code confirmed with equals. Explicit nulls and unknown keys are
 * consumed without touching the builder.
 */
package com.uber.model.core.generated.freight.freightfacility;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ms.search.generated.AccessPointUsage;
import com.uber.model.core.generated.freight.ufc.Coordinate;

import java.io.IOException;

import com.google.common.collect.ImmutableSet;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class AccessPoint_GsonTypeAdapter extends TypeAdapter<AccessPoint>
{
    private volatile TypeAdapter<Coordinate> coordinate_adapter;
    /**
     * Cache for the set adapter; the element type must be supplied explicitly because a class
     * literal alone cannot express ImmutableSet<AccessPointUsage>.
     */
    private volatile TypeAdapter<ImmutableSet<AccessPointUsage>> immutableSet__accessPointUsage_adapter;
    private final Gson gson;
    
    public AccessPoint_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final AccessPoint accessPoint) throws IOException {
        if (accessPoint == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // value(String) writes JSON null for a null id, so the key is always present.
        jsonWriter.value(accessPoint.id());
        jsonWriter.name("coordinate");
        if (accessPoint.coordinate() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.coordinate_adapter == null) {
                this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
            }
            this.coordinate_adapter.write(jsonWriter, accessPoint.coordinate());
        }
        jsonWriter.name("usages");
        // A null usages set is written as JSON null rather than as an empty array.
        if (accessPoint.usages() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.immutableSet__accessPointUsage_adapter == null) {
                // TypeToken.getParameterized builds the full generic type
                // ImmutableSet<AccessPointUsage> at runtime. getAdapter returns a TypeAdapter of
                // that token's wildcard type, which is why the result is cast.
                this.immutableSet__accessPointUsage_adapter = (TypeAdapter<ImmutableSet<AccessPointUsage>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, AccessPointUsage.class));
            }
            this.immutableSet__accessPointUsage_adapter.write(jsonWriter, accessPoint.usages());
        }
        jsonWriter.endObject();
    }
    
    @Override
    public AccessPoint read(final JsonReader jsonReader) throws IOException {
        final AccessPoint.Builder builder = AccessPoint.builder();
        // A top-level JSON null returns null before any object token is expected.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // Consuming an explicit null here keeps the builder's value for that key untouched,
            // for example {"coordinate": null}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                final String s = nextName;
                int n = -1;
                // Each case constant is the hashCode of the key named in its equals check. A
                // colliding but different key fails equals, keeps n at -1, and is skipped.
                switch (s.hashCode()) {
                    case 3355: {
                        if (!s.equals("id")) {
                            break;
                        }
                        n = 0;
                        break;
                    }
                    case 198931832: {
                        if (!s.equals("coordinate")) {
                            break;
                        }
                        n = 1;
                        break;
                    }
                    case -836159758: {
                        if (!s.equals("usages")) {
                            break;
                        }
                        n = 2;
                        break;
                    }
                }
                switch (n) {
                    case 0: {
                        // nextString also accepts a JSON number and returns its text, so an id
                        // sent as 42 is stored as "42".
                        builder.id(jsonReader.nextString());
                        continue;
                    }
                    case 1: {
                        if (this.coordinate_adapter == null) {
                            this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
                        }
                        builder.coordinate(this.coordinate_adapter.read(jsonReader));
                        continue;
                    }
                    case 2: {
                        if (this.immutableSet__accessPointUsage_adapter == null) {
                            this.immutableSet__accessPointUsage_adapter = (TypeAdapter<ImmutableSet<AccessPointUsage>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, AccessPointUsage.class));
                        }
                        // The set adapter reads the whole JSON array, and its ImmutableSet result
                        // is passed straight to the builder.
                        builder.usages(this.immutableSet__accessPointUsage_adapter.read(jsonReader));
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped with their whole value so the loop resumes on
                        // the next name.
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
        }
        jsonReader.endObject();
        // build() receives only the fields that were present and non-null in the input.
        return builder.build();
    }
}
