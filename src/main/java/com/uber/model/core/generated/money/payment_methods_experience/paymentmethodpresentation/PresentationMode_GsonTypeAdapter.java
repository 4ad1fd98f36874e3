/*
 * Maps PresentationMode constants to and from JSON strings using two lookup tables, both filled
 * once in the constructor by reflection. A constant's JSON name is its enum name unless its field
 * carries a SerializedName annotation. Reading returns UNKNOWN for any string with no match, so
 * "SIDE_PANEL" yields UNKNOWN rather than null or an exception.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(value=0)
public final class PresentationMode_GsonTypeAdapter
extends TypeAdapter<PresentationMode> {
    /**
     * The two maps are kept as inverses of each other, so a constant written out and read back
     * comes back as the same constant.
     */
    private final HashMap<PresentationMode, String> constantToName;
    private final HashMap<String, PresentationMode> nameToConstant;

    public PresentationMode_GsonTypeAdapter() {
        int length = PresentationMode.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            PresentationMode[] constants = PresentationMode.class.getEnumConstants();
            int count = constants.length;
            int index = 0;
            while (index < count) {
                PresentationMode presentationMode = constants[index];
                String name = presentationMode.name();
                // A serialized-name annotation on the constant overrides its enum name.
                SerializedName serializedName = PresentationMode.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants shared one serialized name, the later constant would win in
                // nameToConstant, while both would keep their own entries in constantToName.
                this.nameToConstant.put(name, presentationMode);
                this.constantToName.put(presentationMode, name);
                ++index;
            }
            return;
        }
        catch (NoSuchFieldException noSuchFieldException) {
            // Every name looked up comes from an existing constant, whose public static field
            // getField finds, so this branch is not expected to run.
            throw new AssertionError(noSuchFieldException);
        }
    }

    @Override
    public PresentationMode read(JsonReader jsonReader) throws IOException {
        // Expects a string or number token. There is no null check here, so a JSON null makes
        // nextString throw IllegalStateException.
        PresentationMode presentationMode = this.nameToConstant.get(jsonReader.nextString());
        if (presentationMode == null) {
            presentationMode = PresentationMode.UNKNOWN;
        }
        return presentationMode;
    }

    @Override
    public void write(JsonWriter jsonWriter, PresentationMode presentationMode) throws IOException {
        // A null constant is written as JSON null through value(null).
        String name = presentationMode == null ? null : this.constantToName.get(presentationMode);
        jsonWriter.value(name);
    }
}
