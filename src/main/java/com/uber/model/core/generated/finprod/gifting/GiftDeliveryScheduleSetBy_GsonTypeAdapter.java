/*
 * Maps GiftDeliveryScheduleSetBy constants to JSON strings and back through two lookup tables. The
 * tables are built once in the constructor and only read afterwards. Each wire name is the
 * constant's @SerializedName value when present, otherwise its Java name.
 */
package com.uber.model.core.generated.finprod.gifting;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes GiftDeliveryScheduleSetBy as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class GiftDeliveryScheduleSetBy_GsonTypeAdapter extends TypeAdapter<GiftDeliveryScheduleSetBy> {
    private final HashMap<String, GiftDeliveryScheduleSetBy> nameToConstant = new HashMap<>();
    private final HashMap<GiftDeliveryScheduleSetBy, String> constantToName = new HashMap<>();

    public GiftDeliveryScheduleSetBy_GsonTypeAdapter() {
        try {
            for (GiftDeliveryScheduleSetBy constant : GiftDeliveryScheduleSetBy.class.getEnumConstants()) {
                String name = constant.name();
                // Every enum constant is a public static field of its class, so getField finds it,
                // and @SerializedName would sit on that field. The checked NoSuchFieldException
                // therefore cannot arise for a real constant and is rethrown as an AssertionError.
                SerializedName annotation = GiftDeliveryScheduleSetBy.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants shared a wire name, the later one in declaration order would
                // replace the earlier in nameToConstant, while each would keep its own entry in
                // constantToName.
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public GiftDeliveryScheduleSetBy read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GiftDeliveryScheduleSetBy constant = nameToConstant.get(jsonReader.nextString());
        // A string missing from the table, such as "X", reads as UNKNOWN rather than null, so only
        // a JSON null yields null.
        return constant == null ? GiftDeliveryScheduleSetBy.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, GiftDeliveryScheduleSetBy value) throws IOException {
        // JsonWriter.value with a null String writes JSON null, so a null constant takes the same
        // path as nullValue.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
