/*
 * Maps ReplacementSource constants to JSON strings and back using a pair of hash maps built once
 * in the constructor. Each constant's JSON name comes from its @SerializedName annotation when
 * present, else from its declared name, and the same name is stored in both maps so a written
 * value reads back to the same constant.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class ReplacementSource_GsonTypeAdapter extends TypeAdapter<ReplacementSource> {
    private final HashMap<String, ReplacementSource> nameToConstant;
    private final HashMap<ReplacementSource, String> constantToName;

    public ReplacementSource_GsonTypeAdapter() {
        // Sizing both maps to the constant count up front; the loop below fills them with one
        // entry per constant.
        int length = ReplacementSource.class.getEnumConstants().length;
        nameToConstant = new HashMap<>(length);
        constantToName = new HashMap<>(length);
        try {
            for (ReplacementSource constant : ReplacementSource.class.getEnumConstants()) {
                String name = constant.name();
                // Enum constants are public static fields named after themselves, so this lookup
                // succeeds for each one; the catch below only wraps the checked exception.
                SerializedName annotation = ReplacementSource.class.getField(name).getAnnotation(SerializedName.class);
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
    public ReplacementSource read(JsonReader reader) throws IOException {
        ReplacementSource constant = nameToConstant.get(reader.nextString());
        // Any unmapped string, for example a name no constant carries, yields INVALID instead of
        // an exception; a JSON null token makes nextString throw.
        return constant == null ? ReplacementSource.INVALID : constant;
    }

    @Override
    public void write(JsonWriter out, ReplacementSource value) throws IOException {
        // A null constant is written as JSON null; a non-null one is always present in
        // constantToName.
        out.value(value == null ? null : constantToName.get(value));
    }
}
