/*
 * Maps UrlActionTypeUnionType constants to and from JSON strings, using a constant's
 * @SerializedName value when it has one and its enum name otherwise. The constructor fills both
 * maps once, and afterwards they are only read, so read and write are table lookups. Any string
 * not in the table reads as UNKNOWN.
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
public final class UrlActionTypeUnionType_GsonTypeAdapter extends TypeAdapter<UrlActionTypeUnionType> {
    private final HashMap<UrlActionTypeUnionType, String> constantToName;
    private final HashMap<String, UrlActionTypeUnionType> nameToConstant;

    public UrlActionTypeUnionType_GsonTypeAdapter() {
        // Both maps are sized to the number of constants before they are filled.
        int length = ((UrlActionTypeUnionType[]) UrlActionTypeUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            for (UrlActionTypeUnionType urlActionTypeUnionType : (UrlActionTypeUnionType[]) UrlActionTypeUnionType.class.getEnumConstants()) {
                String name = urlActionTypeUnionType.name();
                // Every enum constant is a public static field named after the constant, so
                // getField is expected to find it; the NoSuchFieldException path is therefore
                // treated as an impossible state and rethrown as AssertionError.
                SerializedName serializedName = (SerializedName) UrlActionTypeUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, urlActionTypeUnionType);
                this.constantToName.put(urlActionTypeUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public UrlActionTypeUnionType read(JsonReader jsonReader) throws IOException {
        UrlActionTypeUnionType urlActionTypeUnionType = (UrlActionTypeUnionType) this.nameToConstant.get(jsonReader.nextString());
        // An unrecognised string, such as a name this enum lacks, yields UNKNOWN instead of null
        // or an exception.
        return urlActionTypeUnionType == null ? UrlActionTypeUnionType.UNKNOWN : urlActionTypeUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, UrlActionTypeUnionType urlActionTypeUnionType) throws IOException {
        // A null constant is written as JSON null.
        jsonWriter.value(urlActionTypeUnionType == null ? null : (String) this.constantToName.get(urlActionTypeUnionType));
    }
}
