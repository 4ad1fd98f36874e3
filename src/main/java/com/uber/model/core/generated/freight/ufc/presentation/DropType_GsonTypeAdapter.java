/*
 * Maps DropType constants to JSON strings and back through two tables filled once in the
 * constructor, using a constant's SerializedName value when it has one and its name otherwise.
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
public final class DropType_GsonTypeAdapter extends TypeAdapter<DropType> {
    /**
     * Sized to the number of constants, so filling the map does not cause it to resize.
     */
    private final HashMap<DropType, String> constantToName = new HashMap<>(DropType.class.getEnumConstants().length);
    private final HashMap<String, DropType> nameToConstant = new HashMap<>(DropType.class.getEnumConstants().length);

    public DropType_GsonTypeAdapter() {
        try {
            for (DropType constant : DropType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName serializedName = DropType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Each constant is a field with its own name, so getField finds it; wrapping in
            // AssertionError keeps the checked exception out of the constructor's signature.
            throw new AssertionError(e);
        }
    }

    @Override
    public DropType read(JsonReader jsonReader) throws IOException {
        // nextString throws on a JSON null token, so a null must be consumed before this is
        // called.
        DropType dropType = this.nameToConstant.get(jsonReader.nextString());
        // An unmatched string such as "FOO" reads as UNKNOWN rather than null.
        return dropType == null ? DropType.UNKNOWN : dropType;
    }

    @Override
    public void write(JsonWriter jsonWriter, DropType dropType) throws IOException {
        jsonWriter.value(dropType == null ? null : this.constantToName.get(dropType));
    }
}
