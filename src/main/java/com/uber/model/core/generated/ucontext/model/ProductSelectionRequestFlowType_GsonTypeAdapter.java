/*
 * Converts ProductSelectionRequestFlowType to and from a JSON string through two lookup maps. The
 * constructor builds both maps once, and read and write only query them afterwards. A constant's
 * JSON name is the value of its SerializedName annotation when it has one, otherwise its Java
 * name. UNKNOWN is the only constant, so every non-null string reads back as UNKNOWN.
 */
package com.uber.model.core.generated.ucontext.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes ProductSelectionRequestFlowType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class ProductSelectionRequestFlowType_GsonTypeAdapter extends TypeAdapter<ProductSelectionRequestFlowType> {
    private final HashMap<String, ProductSelectionRequestFlowType> nameToConstant = new HashMap<>();
    private final HashMap<ProductSelectionRequestFlowType, String> constantToName = new HashMap<>();

    public ProductSelectionRequestFlowType_GsonTypeAdapter() {
        try {
            // getEnumConstants lists the constants in declaration order. getField finds each one
            // because every enum constant is a public static field, so the AssertionError below
            // marks a state that cannot occur.
            for (ProductSelectionRequestFlowType constant : ProductSelectionRequestFlowType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = ProductSelectionRequestFlowType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ProductSelectionRequestFlowType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            // A JSON null yields null, not UNKNOWN, so an absent value stays distinct from an
            // unrecognised name.
            return null;
        }
        ProductSelectionRequestFlowType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? ProductSelectionRequestFlowType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductSelectionRequestFlowType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
