/*
 * Converts CashoutSpeed to and from a JSON string. The constructor fills two maps once, one from
 * wire name to constant and one back, and read and write only query them afterwards. A JSON null
 * maps to a null value in both directions, which stays distinct from the UNKNOWN fallback.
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
 * Serializes CashoutSpeed as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class CashoutSpeed_GsonTypeAdapter extends TypeAdapter<CashoutSpeed> {
    private final HashMap<String, CashoutSpeed> nameToConstant = new HashMap<>();
    private final HashMap<CashoutSpeed, String> constantToName = new HashMap<>();

    public CashoutSpeed_GsonTypeAdapter() {
        try {
            for (CashoutSpeed constant : CashoutSpeed.class.getEnumConstants()) {
                String name = constant.name();
                // A SerializedName on a constant replaces its name as the wire string in both
                // maps. getField finds every constant because each enum constant is a public
                // static field of that name.
                SerializedName annotation = CashoutSpeed.class.getField(name).getAnnotation(SerializedName.class);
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
    public CashoutSpeed read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also returns a number token as text, so 5 looks up the string 5 and yields
        // UNKNOWN; a boolean, object or array throws IllegalStateException.
        CashoutSpeed constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? CashoutSpeed.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, CashoutSpeed value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
