/*
 * Maps DirectInteractionType constants to JSON strings and back through two lookup tables that the
 * constructor fills once. A constant's JSON name is its Java name unless the constant carries
 * @SerializedName, in which case the annotation's value is used. read falls back to
 * _UNKNOWN_FALLBACK for any string not in the table, while write turns a null constant into JSON
 * null.
 */
package com.uber.model.core.generated.ue.types.eater_client_views;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class DirectInteractionType_GsonTypeAdapter extends TypeAdapter<DirectInteractionType> {
    private final HashMap<DirectInteractionType, String> constantToName;
    private final HashMap<String, DirectInteractionType> nameToConstant;

    public DirectInteractionType_GsonTypeAdapter() {
        // Both maps are sized to the constant count, four here, since each holds one entry per
        // constant.
        int length = DirectInteractionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (Enum constant : (Enum[]) DirectInteractionType.class.getEnumConstants()) {
                String name = constant.name();
                // getField works because each enum constant is a public static field named after
                // it; the @SerializedName annotation is read from that field.
                SerializedName annotation = DirectInteractionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, (DirectInteractionType) constant);
                this.constantToName.put((DirectInteractionType) constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Not expected for an enum, since every constant has a matching field; the
            // AssertionError avoids declaring a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override // nx.TypeAdapter
    public DirectInteractionType read(JsonReader jsonReader) throws IOException {
        DirectInteractionType directInteractionType = this.nameToConstant.get(jsonReader.nextString());
        // An unrecognized string maps to _UNKNOWN_FALLBACK, not UNKNOWN, so UNKNOWN comes back
        // only when the JSON holds its own name; "LEAVE_AT_DOOR" yields LEAVE_AT_DOOR and
        // "CURBSIDE" yields _UNKNOWN_FALLBACK.
        return directInteractionType == null ? DirectInteractionType._UNKNOWN_FALLBACK : directInteractionType;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, DirectInteractionType directInteractionType) throws IOException {
        jsonWriter.value(directInteractionType == null ? null : this.constantToName.get(directInteractionType));
    }
}
