/*
 * Maps BarcodeScanFinalState to a JSON string through two lookup tables, built once in the
 * constructor from the enum constants. Each constant uses its @SerializedName value when it has
 * one and its name otherwise.
 */
package com.uber.model.core.generated.everything.eatercart;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes BarcodeScanFinalState as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class BarcodeScanFinalState_GsonTypeAdapter extends TypeAdapter<BarcodeScanFinalState> {
    private final HashMap<String, BarcodeScanFinalState> nameToConstant = new HashMap<>();
    private final HashMap<BarcodeScanFinalState, String> constantToName = new HashMap<>();

    public BarcodeScanFinalState_GsonTypeAdapter() {
        try {
            for (BarcodeScanFinalState constant : BarcodeScanFinalState.class.getEnumConstants()) {
                String name = constant.name();
                // getField always finds a public field for an enum constant, so the
                // NoSuchFieldException path ends in AssertionError instead of being recovered.
                SerializedName annotation = BarcodeScanFinalState.class.getField(name).getAnnotation(SerializedName.class);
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
    public BarcodeScanFinalState read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BarcodeScanFinalState constant = nameToConstant.get(jsonReader.nextString());
        // Any string without a table entry, such as "SCANNED", falls back to UNKNOWN instead of
        // null, so read returns null only for JSON null.
        return constant == null ? BarcodeScanFinalState.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, BarcodeScanFinalState value) throws IOException {
        // A null value passes a null String to the writer, which emits JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
