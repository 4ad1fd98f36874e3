/*
 * Converts SplashScreenState to and from JSON strings using two lookup maps built once in the
 * constructor from the enum's constants. A constant's JSON name is its Java name, unless a
 * SerializedName annotation on the constant supplies another. read looks the incoming string up
 * and falls back to UNKNOWN. write looks the constant up and emits its mapped name.
 */
package com.uber.model.core.generated.edge.services.presidioweb.payload.core;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class SplashScreenState_GsonTypeAdapter extends TypeAdapter<SplashScreenState> {
    private final HashMap<SplashScreenState, String> constantToName;
    private final HashMap<String, SplashScreenState> nameToConstant;

    public SplashScreenState_GsonTypeAdapter() {
        super();
        // Sized to the number of constants, 3, as a starting capacity. HashMap grows past that if
        // needed, so the size is not a limit.
        this.nameToConstant = new HashMap<String, SplashScreenState>(
            ((SplashScreenState[]) SplashScreenState.class.getEnumConstants()).length
        );
        this.constantToName = new HashMap<SplashScreenState, String>(
            ((SplashScreenState[]) SplashScreenState.class.getEnumConstants()).length
        );
        try {
            final Class<SplashScreenState> enumClass = SplashScreenState.class;
            final SplashScreenState[] constants = (SplashScreenState[]) enumClass.getEnumConstants();
            SplashScreenState constant;
            // Both maps are filled in the same step, so every name maps to one constant and back
            // to the same name.
            for (int length = constants.length, i = 0; i < length; ++i) {
                constant = constants[i];
                String name = constant.name();
                // An annotation on the constant overrides its serialized name
                final SerializedName serializedName = enumClass.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // getField is given each constant's own name, so a missing field is treated as
            // impossible and raised as an AssertionError instead of being handled.
            throw new AssertionError(e);
        }
    }

    @Override
    public SplashScreenState read(final JsonReader jsonReader) throws IOException {
        // nextString consumes the token and throws IllegalStateException on a JSON null. The
        // payload adapter consumes nulls before it delegates here.
        final String nextString = jsonReader.nextString();
        SplashScreenState state = this.nameToConstant.get(nextString);
        if (state == null) {
            // The lookup is exact, so any string not in the map, such as "visible" in lower case,
            // becomes UNKNOWN instead of failing.
            state = SplashScreenState.UNKNOWN;
        }
        return state;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SplashScreenState splashScreenState) throws IOException {
        if (splashScreenState == null) {
            // The cast selects the value(String) overload, which writes JSON null.
            jsonWriter.value((String) null);
            return;
        }
        jsonWriter.value(this.constantToName.get(splashScreenState));
    }
}
