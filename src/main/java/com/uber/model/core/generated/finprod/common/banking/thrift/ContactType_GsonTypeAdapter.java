/*
 * Maps ContactType constants to JSON strings and back through two tables that the constructor
 * fills once. read and write only look names up in them, so the wire names are fixed when the
 * adapter is built.
 */
package com.uber.model.core.generated.finprod.common.banking.thrift;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes ContactType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class ContactType_GsonTypeAdapter extends TypeAdapter<ContactType> {
    /**
     * If two constants shared a serialized name, the later one in declaration order would win
     * here.
     */
    private final HashMap<String, ContactType> nameToConstant = new HashMap<>();
    private final HashMap<ContactType, String> constantToName = new HashMap<>();

    public ContactType_GsonTypeAdapter() {
        try {
            for (ContactType constant : ContactType.class.getEnumConstants()) {
                String name = constant.name();
                // Enum constants are public fields, so getField finds each one, and a
                // @SerializedName on that field replaces the Java name.
                SerializedName annotation = ContactType.class.getField(name).getAnnotation(SerializedName.class);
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
    public ContactType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ContactType constant = nameToConstant.get(jsonReader.nextString());
        // Example: with UNKNOWN as the only constant, "UNKNOWN" and "OTHER" both read as UNKNOWN.
        return constant == null ? ContactType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, ContactType value) throws IOException {
        // A null string becomes JSON null, which read turns back into null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
