/*
 * Maps OnTripActionPayloadUnionType enum constants to and from JSON strings using two lookup
 * tables built once in the constructor. Read turns an unrecognized string into UNKNOWN instead of
 * failing, and write emits JSON null for a null constant.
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
public final class OnTripActionPayloadUnionType_GsonTypeAdapter extends TypeAdapter<OnTripActionPayloadUnionType> {
    /**
     * The two tables are inverses: nameToConstant serves read and constantToName serves write.
     * constantToName holds one entry per constant. If two constants share a serialized name, the
     * later constant wins in nameToConstant.
     */
    private final HashMap<String, OnTripActionPayloadUnionType> nameToConstant;
    private final HashMap<OnTripActionPayloadUnionType, String> constantToName;

    public OnTripActionPayloadUnionType_GsonTypeAdapter() {
        int length = ((OnTripActionPayloadUnionType[]) OnTripActionPayloadUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            // Each constant is serialized under its @SerializedName value, or its enum name if none is present.
            for (OnTripActionPayloadUnionType onTripActionPayloadUnionType : (OnTripActionPayloadUnionType[]) OnTripActionPayloadUnionType.class.getEnumConstants()) {
                SerializedName serializedName = OnTripActionPayloadUnionType.class.getField(onTripActionPayloadUnionType.name()).getAnnotation(SerializedName.class);
                String value = serializedName != null ? serializedName.value() : onTripActionPayloadUnionType.name();
                this.nameToConstant.put(value, onTripActionPayloadUnionType);
                this.constantToName.put(onTripActionPayloadUnionType, value);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant is a public field of its class, so getField finds each one by
            // name. The checked exception is rethrown as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public OnTripActionPayloadUnionType read(JsonReader jsonReader) throws IOException {
        // A string that matches no serialized name, such as "somethingNew", yields UNKNOWN. A
        // numeric token is also read as text and looked up the same way.
        OnTripActionPayloadUnionType onTripActionPayloadUnionType = this.nameToConstant.get(jsonReader.nextString());
        return onTripActionPayloadUnionType == null ? OnTripActionPayloadUnionType.UNKNOWN : onTripActionPayloadUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, OnTripActionPayloadUnionType onTripActionPayloadUnionType) throws IOException {
        jsonWriter.value(onTripActionPayloadUnionType == null ? null : this.constantToName.get(onTripActionPayloadUnionType));
    }
}
