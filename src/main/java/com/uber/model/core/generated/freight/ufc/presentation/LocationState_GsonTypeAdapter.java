/*
 * Converts LocationState to and from a JSON object with three members: shouldUploadLocations,
 * shouldNotUploadLocations and type. Each member is handled by the adapter that the shared Gson
 * supplies for its class. write always emits all three names in that fixed order and writes JSON
 * null for any absent value. read accepts the members in any order, skips unknown names, and
 * passes each recognized value to a LocationState.Builder, whose build() produces the result.
 * Nested adapters are fetched lazily, the first time a non-null value needs one, and cached in
 * volatile fields that both methods reuse.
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
final class LocationState_GsonTypeAdapter extends TypeAdapter<LocationState> {
    /**
     * Lazily filled caches, volatile so that an adapter stored by one thread is visible to others.
     * Each stays null until first use, which is why every use is preceded by a null check.
     */
    private volatile TypeAdapter<LocationStateUnionType> locationStateUnionType_adapter;
    private volatile TypeAdapter<ShouldNotUploadLocations> shouldNotUploadLocations_adapter;
    private volatile TypeAdapter<ShouldUploadLocations> shouldUploadLocations_adapter;
    /**
     * Gson instance that supplies the nested adapters, held for the life of this adapter.
     */
    private final Gson gson;

    public LocationState_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LocationState object) throws IOException {
        // A null LocationState becomes a bare JSON null rather than an object, which read turns
        // back into null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("shouldUploadLocations");
        // Absent members are still written, as explicit null, so the output always carries all
        // three keys.
        if (object.shouldUploadLocations() == null) {
            jsonWriter.nullValue();
        } else {
            if (shouldUploadLocations_adapter == null) {
                shouldUploadLocations_adapter = gson.getAdapter(ShouldUploadLocations.class);
            }
            shouldUploadLocations_adapter.write(jsonWriter, object.shouldUploadLocations());
        }
        jsonWriter.name("shouldNotUploadLocations");
        if (object.shouldNotUploadLocations() == null) {
            jsonWriter.nullValue();
        } else {
            if (shouldNotUploadLocations_adapter == null) {
                shouldNotUploadLocations_adapter = gson.getAdapter(ShouldNotUploadLocations.class);
            }
            shouldNotUploadLocations_adapter.write(jsonWriter, object.shouldNotUploadLocations());
        }
        jsonWriter.name("type");
        if (object.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (locationStateUnionType_adapter == null) {
                locationStateUnionType_adapter = gson.getAdapter(LocationStateUnionType.class);
            }
            locationStateUnionType_adapter.write(jsonWriter, object.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public LocationState read(JsonReader jsonReader) throws IOException {
        LocationState.Builder builder = LocationState.builder();
        JsonToken peek = jsonReader.peek();
        // A top-level JSON null is consumed and yields null, and the builder created above is
        // discarded.
        if (peek == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member whose value is JSON null is consumed and ignored, so the builder keeps
            // whatever it already holds for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the largest char value and no branch below assigns it, so a name left
                // at 65535 counts as unknown and is skipped.
                char c = 65535;
                // Each case compares the name's hash, then equals() confirms the text, because
                // different strings can share a hash. A name such as typo ends with c still at
                // 65535.
                switch (nextName.hashCode()) {
                    case -1908096982:
                        if (nextName.equals("shouldUploadLocations")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 3575610:
                        if (nextName.equals("type")) {
                            c = 2;
                            break;
                        }
                        break;
                    case 895693341:
                        if (nextName.equals("shouldNotUploadLocations")) {
                            c = 1;
                            break;
                        }
                        break;
                }
                if (c == 0) {
                    if (shouldUploadLocations_adapter == null) {
                        shouldUploadLocations_adapter = gson.getAdapter(ShouldUploadLocations.class);
                    }
                    builder.shouldUploadLocations(shouldUploadLocations_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (shouldNotUploadLocations_adapter == null) {
                        shouldNotUploadLocations_adapter = gson.getAdapter(ShouldNotUploadLocations.class);
                    }
                    builder.shouldNotUploadLocations(shouldNotUploadLocations_adapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (locationStateUnionType_adapter == null) {
                        locationStateUnionType_adapter = gson.getAdapter(LocationStateUnionType.class);
                    }
                    LocationStateUnionType read = locationStateUnionType_adapter.read(jsonReader);
                    // Only a non-null type reaches the builder; if the type adapter returns null,
                    // the builder's current type is kept.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        // build() receives only the members that were present and non-null in this object.
        return builder.build();
    }
}
