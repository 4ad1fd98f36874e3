/*
 * Serializes a Location to a JSON object with the keys latitude, longitude, address, geo and
 * locationType, and rebuilds one through Location.Builder. Nested values are handed to adapters
 * that the shared Gson supplies on first use. Those adapters are cached in volatile fields that
 * write and read share. Reading maps each key to a field index and then dispatches on that index.
 * Unknown keys are skipped, and a null value leaves the builder untouched.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(value=1)
final class Location_GsonTypeAdapter
extends TypeAdapter<Location> {
    /**
     * Each cache stays null until the first write or read that needs it; volatile lets other
     * threads see an adapter once it is stored, and a race only costs a repeated getAdapter
     * lookup.
     */
    private volatile TypeAdapter<Address> address_adapter;
    private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;
    private volatile TypeAdapter<LocationType> locationType_adapter;
    /**
     * Every nested type is resolved through this instance, so its registered adapters decide how
     * address, geo and locationType look in JSON.
     */
    private final Gson gson;

    public Location_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Location location) throws IOException {
        if (location == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("latitude");
        // Latitude and longitude are written with no null check, unlike the object-valued fields
        // below.
        jsonWriter.value(location.latitude());
        jsonWriter.name("longitude");
        jsonWriter.value(location.longitude());
        jsonWriter.name("address");
        // A null object field is written as an explicit JSON null rather than left out, so every
        // key appears in the output.
        if (location.address() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.address_adapter == null) {
                this.address_adapter = this.gson.getAdapter(Address.class);
            }
            this.address_adapter.write(jsonWriter, location.address());
        }
        jsonWriter.name("geo");
        if (location.geo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__string_string_adapter == null) {
                // getParameterized returns a wildcard-typed token, so the adapter is cast to the
                // declared map type; the Class arguments must match the field's String-to-String
                // declaration.
                this.immutableMap__string_string_adapter = (TypeAdapter<ImmutableMap<String, String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            }
            this.immutableMap__string_string_adapter.write(jsonWriter, location.geo());
        }
        jsonWriter.name("locationType");
        if (location.locationType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.locationType_adapter == null) {
                this.locationType_adapter = this.gson.getAdapter(LocationType.class);
            }
            this.locationType_adapter.write(jsonWriter, location.locationType());
        }
        jsonWriter.endObject();
    }

    @Override
    public Location read(JsonReader jsonReader) throws IOException {
        Location.Builder builder = Location.builder();
        // A top-level JSON null yields a null Location rather than a built one with no fields set.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null field value is consumed and ignored, so the builder keeps whatever it held
            // for that field; this also means the delegated adapters below never receive a null
            // token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // The index stays -1 for an unknown key, and the default branch below skips the whole
            // value, nested parts included. For example, {"latitude":1.5,"extra":{}} sets latitude
            // and discards extra.
            int fieldIndex = -1;
            switch (name) {
                case "latitude": {
                    fieldIndex = 0;
                    break;
                }
                case "address": {
                    fieldIndex = 2;
                    break;
                }
                case "locationType": {
                    fieldIndex = 4;
                    break;
                }
                case "geo": {
                    fieldIndex = 3;
                    break;
                }
                case "longitude": {
                    fieldIndex = 1;
                    break;
                }
            }
            switch (fieldIndex) {
                default: {
                    jsonReader.skipValue();
                    break;
                }
                case 4: {
                    if (this.locationType_adapter == null) {
                        this.locationType_adapter = this.gson.getAdapter(LocationType.class);
                    }
                    builder.locationType(this.locationType_adapter.read(jsonReader));
                    break;
                }
                case 3: {
                    if (this.immutableMap__string_string_adapter == null) {
                        this.immutableMap__string_string_adapter = (TypeAdapter<ImmutableMap<String, String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
                    }
                    builder.geo(this.immutableMap__string_string_adapter.read(jsonReader));
                    break;
                }
                case 2: {
                    if (this.address_adapter == null) {
                        this.address_adapter = this.gson.getAdapter(Address.class);
                    }
                    builder.address(this.address_adapter.read(jsonReader));
                    break;
                }
                case 1: {
                    builder.longitude(jsonReader.nextDouble());
                    break;
                }
                case 0: {
                    // The last case needs no break because control leaves the switch anyway; a key
                    // that appears twice is passed to the builder twice, the later value last.
                    builder.latitude(jsonReader.nextDouble());
                }
            }
        }
        jsonReader.endObject();
        // Keys may arrive in any order because each one is matched by name.
        return builder.build();
    }
}
