/*
 * Builds two lookup tables once, in the constructor, by reflecting over RingComponentType's
 * constants. read and write are then served from those tables with no further reflection.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each RingComponentType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as RING_COMPONENT_TYPE_SDF.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class RingComponentType_GsonTypeAdapter extends TypeAdapter<RingComponentType> {
    private final HashMap<RingComponentType, String> constantToName;
    private final HashMap<String, RingComponentType> nameToConstant;

    public RingComponentType_GsonTypeAdapter() {
        RingComponentType[] constants = RingComponentType.class.getEnumConstants();
        // If two constants share a serialized name, nameToConstant keeps the later one in
        // declaration order, while constantToName still holds both constants.
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (RingComponentType constant : constants) {
                String name = constant.name();
                SerializedName annotation = RingComponentType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant is a public static field under its own name, so getField cannot
            // miss here, and the error marks that case as impossible rather than as bad data.
            throw new AssertionError(e);
        }
    }

    @Override
    public RingComponentType read(JsonReader jsonReader) throws IOException {
        // The reader must be on a string or a number token, because nextString throws on a JSON
        // null. A value such as "NOT_A_TYPE" falls back to RING_COMPONENT_TYPE_SDF instead of
        // null.
        RingComponentType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? RingComponentType.RING_COMPONENT_TYPE_SDF : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, RingComponentType value) throws IOException {
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
