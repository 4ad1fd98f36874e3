/*
 * Maps ConfirmationModalTypeUnionType constants to and from JSON strings. The constructor builds
 * two lookup tables once, keying each constant by its @SerializedName value when it has one and by
 * its Java name otherwise. read and write then only look names up in those tables.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class ConfirmationModalTypeUnionType_GsonTypeAdapter extends TypeAdapter<ConfirmationModalTypeUnionType> {
    private final HashMap<ConfirmationModalTypeUnionType, String> constantToName;
    private final HashMap<String, ConfirmationModalTypeUnionType> nameToConstant;

    public ConfirmationModalTypeUnionType_GsonTypeAdapter() {
        // Both maps are sized to the number of constants.
        int length = ConfirmationModalTypeUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (ConfirmationModalTypeUnionType confirmationModalTypeUnionType : ConfirmationModalTypeUnionType.class.getEnumConstants()) {
                String name = confirmationModalTypeUnionType.name();
                // Each enum constant is a public field with its own name, so getField finds it.
                // For example, a constant annotated @SerializedName("x") is stored under x, and
                // one without the annotation is stored under its name().
                SerializedName serializedName = (SerializedName) ConfirmationModalTypeUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants share a serialized name, the later one in declaration order
                // wins in nameToConstant, while constantToName keeps an entry for both.
                this.nameToConstant.put(name, confirmationModalTypeUnionType);
                this.constantToName.put(confirmationModalTypeUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // getField on a constant's own name cannot fail, so a NoSuchFieldException is treated
            // as impossible and rethrown as an error.
            throw new AssertionError(e);
        }
    }

    @Override
    public ConfirmationModalTypeUnionType read(JsonReader jsonReader) throws IOException {
    // An unrecognized string becomes UNKNOWN rather than null. A JSON null token makes nextString
    // throw instead of returning.
    ConfirmationModalTypeUnionType confirmationModalTypeUnionType = this.nameToConstant.get(jsonReader.nextString());
        return confirmationModalTypeUnionType == null ? ConfirmationModalTypeUnionType.UNKNOWN : confirmationModalTypeUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, ConfirmationModalTypeUnionType confirmationModalTypeUnionType) throws IOException {
        // A null constant is written as JSON null, and any other constant as its mapped name.
        jsonWriter.value(confirmationModalTypeUnionType == null ? null : this.constantToName.get(confirmationModalTypeUnionType));
    }
}
