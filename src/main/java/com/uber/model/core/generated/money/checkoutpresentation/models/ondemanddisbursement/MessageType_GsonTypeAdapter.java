/*
 * Translates MessageType constants to JSON strings and back, using lookup tables built once in the
 * constructor from every constant the enum declares. read sends any string the tables don't hold
 * to UNKNOWN, while a JSON null comes back as null.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes MessageType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class MessageType_GsonTypeAdapter extends TypeAdapter<MessageType> {
    private final HashMap<String, MessageType> nameToConstant = new HashMap<>();
    private final HashMap<MessageType, String> constantToName = new HashMap<>();

    public MessageType_GsonTypeAdapter() {
        try {
            for (MessageType constant : MessageType.class.getEnumConstants()) {
                String name = constant.name();
                // When a constant carries SerializedName, its value becomes the wire string for
                // both directions; otherwise the constant's own name is used, as for UNKNOWN here.
                SerializedName annotation = MessageType.class.getField(name).getAnnotation(SerializedName.class);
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
    public MessageType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MessageType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? MessageType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, MessageType value) throws IOException {
        // Because the constructor maps each constant, a non-null value always finds its name. A
        // null value reaches JsonWriter.value as a null string, which writes JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
