/*
 * Converts OrderContextExtensionUnionType constants to and from JSON strings using two hash maps
 * filled once when the adapter is constructed. A constant's JSON name is its @SerializedName value
 * if annotated, otherwise its Java name. Both maps use that same name, so reading and writing
 * agree.
 */
package com.uber.model.core.generated.money.generated.common.ordercontext;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes OrderContextExtensionUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class OrderContextExtensionUnionType_GsonTypeAdapter extends TypeAdapter<OrderContextExtensionUnionType> {
    private final HashMap<String, OrderContextExtensionUnionType> nameToConstant = new HashMap<>();
    private final HashMap<OrderContextExtensionUnionType, String> constantToName = new HashMap<>();

    public OrderContextExtensionUnionType_GsonTypeAdapter() {
        try {
            for (OrderContextExtensionUnionType constant : OrderContextExtensionUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // The annotation lives on the enum's public static field of the same name, which
                // exists for each constant. NoSuchFieldException is therefore not expected and is
                // rethrown as AssertionError.
                SerializedName annotation = OrderContextExtensionUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants shared a serialized name, the later one in declaration order
                // would overwrite the earlier in nameToConstant.
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public OrderContextExtensionUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        OrderContextExtensionUnionType constant = nameToConstant.get(jsonReader.nextString());
        // Any string with no entry reads as UNKNOWN rather than failing. This includes a
        // constant's Java name when the constant is annotated with a different serialized name.
        return constant == null ? OrderContextExtensionUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderContextExtensionUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
