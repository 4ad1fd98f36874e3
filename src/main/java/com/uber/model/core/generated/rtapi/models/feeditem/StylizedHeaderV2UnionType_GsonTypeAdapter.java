/*
 * Builds two lookup maps once, by enum reflection, and uses them to turn each
 * StylizedHeaderV2UnionType constant into a JSON string and back. The constructor fills both maps
 * before read or write can run; after that they are only read.
 */
package com.uber.model.core.generated.rtapi.models.feeditem;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each StylizedHeaderV2UnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class StylizedHeaderV2UnionType_GsonTypeAdapter extends TypeAdapter<StylizedHeaderV2UnionType> {
    private final HashMap<StylizedHeaderV2UnionType, String> constantToName;
    private final HashMap<String, StylizedHeaderV2UnionType> nameToConstant;

    public StylizedHeaderV2UnionType_GsonTypeAdapter() {
        // Each enum constant is a public static field of the enum, so getField(name) finds it. The
        // AssertionError branch covers a lookup that cannot fail for a real constant.
        StylizedHeaderV2UnionType[] constants = StylizedHeaderV2UnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (StylizedHeaderV2UnionType constant : constants) {
                String name = constant.name();
                SerializedName annotation = StylizedHeaderV2UnionType.class.getField(name).getAnnotation(SerializedName.class);
                // Example: a constant FOO annotated @SerializedName("foo") is stored as "foo" in
                // both maps; without an annotation it stays "FOO".
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public StylizedHeaderV2UnionType read(JsonReader jsonReader) throws IOException {
        // Expects a string token. StylizedHeaderV2.read consumes JSON nulls before delegating
        // here.
        StylizedHeaderV2UnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? StylizedHeaderV2UnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, StylizedHeaderV2UnionType value) throws IOException {
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
