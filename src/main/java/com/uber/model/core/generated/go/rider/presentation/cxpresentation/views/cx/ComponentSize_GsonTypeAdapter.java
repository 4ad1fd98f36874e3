/*
 * Maps ComponentSize constants to and from JSON strings. The constructor builds two lookup tables
 * once by reflection, using each constant's @SerializedName value when present and its Java name
 * otherwise. After that, read and write use only those tables.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class ComponentSize_GsonTypeAdapter extends TypeAdapter<ComponentSize> {
    private final HashMap<String, ComponentSize> nameToConstant;
    private final HashMap<ComponentSize, String> constantToName;

    public ComponentSize_GsonTypeAdapter() {
        int length = ComponentSize.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (ComponentSize constant : ComponentSize.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = ComponentSize.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant is a public field of its enum, so getField cannot fail here; the
            // AssertionError marks that case as impossible.
            throw new AssertionError(e);
        }
    }

    @Override
    public ComponentSize read(JsonReader jsonReader) throws IOException {
        // Expects a string token. Any string with no matching entry, such as a name this build
        // does not know, decodes to UNKNOWN instead of failing.
        ComponentSize constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? ComponentSize.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, ComponentSize componentSize) throws IOException {
        // A null constant is written as JSON null; any other constant is written as its mapped
        // name.
        jsonWriter.value(componentSize == null ? null : this.constantToName.get(componentSize));
    }
}
