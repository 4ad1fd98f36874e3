/*
 * Maps a LocationAuthorizationDataBindingElement to a JSON object holding the single key
 * locationAuthorizationState, and back. In both directions the state value goes through the enum
 * adapter that the shared Gson supplies. That adapter is fetched on first non-null use and cached
 * for write and read alike, and read ignores every other key.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class LocationAuthorizationDataBindingElement_GsonTypeAdapter extends TypeAdapter<LocationAuthorizationDataBindingElement> {
    private final Gson gson;
    /**
     * volatile so that a reference stored by one thread is seen by others; until it is set, each
     * method fetches it from gson.
     */
    private volatile TypeAdapter<LocationAuthorizationState> locationAuthorizationState_adapter;
    
    public LocationAuthorizationDataBindingElement_GsonTypeAdapter(final Gson gson) {
        super();
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter writer, final LocationAuthorizationDataBindingElement element) throws IOException {
        if(element == null) {
            writer.nullValue();
            return;
        }

        writer.beginObject();
        String name = "locationAuthorizationState";
        writer.name(name);
        // A null state goes to nullValue under its key instead of reaching the enum adapter.
        if(element.locationAuthorizationState() == null) {
            writer.nullValue();
        }
        else {
            // The nested adapter is resolved lazily on first use.
            if(this.locationAuthorizationState_adapter == null) {
                this.locationAuthorizationState_adapter = this.gson.getAdapter(LocationAuthorizationState.class);
            }

            this.locationAuthorizationState_adapter.write(writer, element.locationAuthorizationState());
        }

        writer.endObject();
    }
    
    @Override
    public LocationAuthorizationDataBindingElement read(final JsonReader reader) throws IOException {
        LocationAuthorizationDataBindingElement.Builder builder = LocationAuthorizationDataBindingElement.builder();
        // Checked before beginObject, which would throw on a NULL token; a JSON null input gives a
        // null element.
        if(reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        reader.beginObject();
        while(reader.hasNext()) {
            String name = reader.nextName();
            int index = -1;
            // A JSON null is consumed here, so the enum adapter, whose read calls nextString,
            // never sees a NULL token.
            if(reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            }
            else {
                // With only one known key, a single hash test replaces a switch, and equals guards
                // against another name with the same hash.
                if(name.hashCode() == 1652887597) {
                    if(name.equals("locationAuthorizationState")) {
                        index = 0;
                    }
                }

                switch(index) {
                    case 0: {
                        if(this.locationAuthorizationState_adapter == null) {
                            this.locationAuthorizationState_adapter = this.gson.getAdapter(LocationAuthorizationState.class);
                        }

                        builder.locationAuthorizationState(this.locationAuthorizationState_adapter.read(reader));
                        break;
                    }
                    default: {
                        // Any other key, such as "extra":[1,2], is skipped whole and leaves the
                        // builder unchanged.
                        reader.skipValue();
                    }
                }
            }
        }

        reader.endObject();
        // When the key is absent or null, the builder's state is never set.
        return builder.build();
    }
}
