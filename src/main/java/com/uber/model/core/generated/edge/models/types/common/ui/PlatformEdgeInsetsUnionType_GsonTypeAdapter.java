/*
 * Converts the edge-insets union type enum to and from a JSON string through two hash tables built
 * once in the constructor, each sized to the constant count. read and write are then single
 * lookups with no reflection. Because both tables are filled from the same loop, a constant writes
 * the name that read maps back to it, unless two constants share a name.
 */
package com.uber.model.core.generated.edge.models.types.common.ui;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each PlatformEdgeInsetsUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class PlatformEdgeInsetsUnionType_GsonTypeAdapter extends TypeAdapter<PlatformEdgeInsetsUnionType> {
    private final HashMap<PlatformEdgeInsetsUnionType, String> constantToName;
    private final HashMap<String, PlatformEdgeInsetsUnionType> nameToConstant;

    public PlatformEdgeInsetsUnionType_GsonTypeAdapter() {
        PlatformEdgeInsetsUnionType[] constants = PlatformEdgeInsetsUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (PlatformEdgeInsetsUnionType constant : constants) {
                String name = constant.name();
                SerializedName annotation = PlatformEdgeInsetsUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Reaching this would mean an enum constant had no public field of its name, which the
            // language rules out, so it is raised as an AssertionError rather than a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public PlatformEdgeInsetsUnionType read(JsonReader jsonReader) throws IOException {
        // nextString reads the raw token, and the lookup is exact, so a differing case or
        // surrounding spaces miss the table.
        PlatformEdgeInsetsUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? PlatformEdgeInsetsUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, PlatformEdgeInsetsUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
