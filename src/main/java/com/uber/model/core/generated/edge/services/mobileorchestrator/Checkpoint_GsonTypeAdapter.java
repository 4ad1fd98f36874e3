/*
 * Maps Checkpoint to and from JSON strings through two tables that the constructor builds by
 * reflection, and returns _UNKNOWN_FALLBACK for unrecognized input.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class Checkpoint_GsonTypeAdapter extends TypeAdapter<Checkpoint> {
    private final HashMap<String, Checkpoint> nameToConstant;
    private final HashMap<Checkpoint, String> constantToName;

    public Checkpoint_GsonTypeAdapter() {
        int length = ((Checkpoint[]) Checkpoint.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        // No Checkpoint constant carries @SerializedName, so every key in both maps is the plain
        // constant name.
        try {
            // Serialized name is the constant's name unless overridden by @SerializedName
            for (Checkpoint value : (Checkpoint[]) Checkpoint.class.getEnumConstants()) {
                String name = value.name();
                // getField cannot fail for a real enum constant, so the exception path only wraps
                // an AssertionError.
                SerializedName annotation = Checkpoint.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, value);
                this.constantToName.put(value, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public Checkpoint read(JsonReader jsonReader) throws IOException {
        // The lookup is exact: "INVALID" gives INVALID, while "invalid" gives _UNKNOWN_FALLBACK. A
        // JSON null would make nextString throw, because nothing here handles it.
        Checkpoint checkpoint = this.nameToConstant.get(jsonReader.nextString());
        return checkpoint == null ? Checkpoint._UNKNOWN_FALLBACK : checkpoint;
    }

    @Override
    public void write(JsonWriter jsonWriter, Checkpoint checkpoint) throws IOException {
        // A null constant is written as a JSON null value.
        jsonWriter.value(checkpoint == null ? null : this.constantToName.get(checkpoint));
    }
}
