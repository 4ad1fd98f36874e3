/*
 * Translates LocationAuthorizationState constants to JSON strings and back, using two lookup maps
 * filled once in the constructor. Each constant's JSON name is its Java name unless a
 * @SerializedName annotation on that constant gives another. read looks names up in one map and
 * write looks constants up in the other.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class LocationAuthorizationState_GsonTypeAdapter extends TypeAdapter<LocationAuthorizationState> {
    private final HashMap<LocationAuthorizationState, String> constantToName;
    private final HashMap<String, LocationAuthorizationState> nameToConstant;
    
    public LocationAuthorizationState_GsonTypeAdapter() {
        super();
        // Both maps start with a capacity equal to the constant count; no constant here carries an
        // annotation, so each pair is like DENIED and "DENIED".
        int length = LocationAuthorizationState.class.getEnumConstants().length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        LocationAuthorizationState[] constants = LocationAuthorizationState.class.getEnumConstants();
        int count = constants.length;
        int i;
        for(i = 0; i < count; ++i) {
            LocationAuthorizationState state = constants[i];
            String name = state.name();
            try {
                // A @SerializedName annotation on the constant overrides its JSON name.
                SerializedName annotation = LocationAuthorizationState.class.getField(name).getAnnotation(SerializedName.class);
                if(annotation != null) {
                    name = annotation.value();
                }

                this.nameToConstant.put(name, state);
                this.constantToName.put(state, name);
            }
            catch(NoSuchFieldException e) {
                // Every enum constant is a public field named after it, so this lookup cannot fail
                // for a constant taken from getEnumConstants.
                throw new AssertionError(e);
            }
        }
    }
    
    @Override
    public LocationAuthorizationState read(final JsonReader reader) throws IOException {
        // nextString throws on a JSON null, so callers consume nulls first; "PRECISE_ALLOWED"
        // returns PRECISE_ALLOWED, while "BLOCKED" finds no entry.
        LocationAuthorizationState state = this.nameToConstant.get(reader.nextString());
        // Unrecognized names map to UNKNOWN.
        if(state == null) {
            state = LocationAuthorizationState.UNKNOWN;
        }

        return state;
    }
    
    @Override
    public void write(final JsonWriter writer, final LocationAuthorizationState state) throws IOException {
        // A null constant is written as a JSON null rather than looked up.
        writer.value(state == null ? null : this.constantToName.get(state));
    }
}
