/*
 * Converts ElementPosition constants to JSON strings and back. Two maps are built once in the
 * constructor from each constant's name, or from its SerializedName annotation when one is
 * present. Reading a string that no constant maps to yields UNKNOWN, so new positions sent by a
 * peer do not break parsing.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class ElementPosition_GsonTypeAdapter extends TypeAdapter<ElementPosition> {
    /**
     * These maps mirror each other: one is used for writing and the other for reading.
     */
    private final HashMap<ElementPosition, String> constantToName;
    private final HashMap<String, ElementPosition> nameToConstant;

    public ElementPosition_GsonTypeAdapter() {
        int length = ElementPosition.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (ElementPosition elementPosition : ElementPosition.class.getEnumConstants()) {
                String value = elementPosition.name();
                // Every enum constant is a public static field of its own name, so getField finds
                // it and the AssertionError is never expected.
                SerializedName annotation = ElementPosition.class.getField(value).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    value = annotation.value();
                }
                // Should two constants share one serialized name, the one visited later replaces
                // the earlier one for reading.
                this.nameToConstant.put(value, elementPosition);
                this.constantToName.put(elementPosition, value);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, ElementPosition elementPosition) throws IOException {
        // null is written as a JSON null value rather than as a string.
        jsonWriter.value(elementPosition == null ? null : this.constantToName.get(elementPosition));
    }

    @Override
    public ElementPosition read(JsonReader jsonReader) throws IOException {
        // "TOP_LEADING" reads as TOP_LEADING; "CENTER" is not in the map and reads as UNKNOWN.
        ElementPosition elementPosition = this.nameToConstant.get(jsonReader.nextString());
        return elementPosition != null ? elementPosition : ElementPosition.UNKNOWN;
    }
}
