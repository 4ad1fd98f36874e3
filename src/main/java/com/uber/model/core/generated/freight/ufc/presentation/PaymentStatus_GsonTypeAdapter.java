/*
 * Maps PaymentStatus constants to JSON strings and back. The constructor builds a name-to-constant
 * map and its inverse once, walking every constant and preferring a @SerializedName value over the
 * Java name. read looks strings up in the first map and write looks constants up in the second, so
 * neither does reflection per call.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes PaymentStatus as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class PaymentStatus_GsonTypeAdapter extends TypeAdapter<PaymentStatus> {
    private final HashMap<String, PaymentStatus> nameToConstant = new HashMap<>();
    private final HashMap<PaymentStatus, String> constantToName = new HashMap<>();

    public PaymentStatus_GsonTypeAdapter() {
        try {
            for (PaymentStatus constant : PaymentStatus.class.getEnumConstants()) {
                String name = constant.name();
                // Each enum constant is a public static field of the same name, so getField
                // succeeds for every name from getEnumConstants.
                SerializedName annotation = PaymentStatus.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                // HashMap.put overwrites, so if two constants shared one serialized name,
                // nameToConstant would keep only the later one while constantToName keeps both.
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public PaymentStatus read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // For example "NEEDS_DOCUMENTS" returns NEEDS_DOCUMENTS and "LOST" returns UNKNOWN; a JSON
        // number is read as its text and then looked up the same way.
        PaymentStatus constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? PaymentStatus.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentStatus value) throws IOException {
        // A null value reaches JsonWriter.value as a null String, which JsonWriter writes as JSON
        // null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
