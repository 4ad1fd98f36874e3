/*
 * Translates TrailerNumberV2VerifyTypeUnionType constants to and from JSON strings using two
 * lookup tables built once in the constructor. Each constant's wire name is its enum name unless
 * its field carries a SerializedName annotation, whose value then takes its place. read turns an
 * unrecognized string into UNKNOWN instead of failing, and write emits the wire name stored for
 * the constant.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

/**
 * Count 0 matches the no-argument constructor; nothing is delegated, so no Gson instance is
 * needed.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class TrailerNumberV2VerifyTypeUnionType_GsonTypeAdapter extends TypeAdapter<TrailerNumberV2VerifyTypeUnionType> {
    private final HashMap<String, TrailerNumberV2VerifyTypeUnionType> nameToConstant;
    private final HashMap<TrailerNumberV2VerifyTypeUnionType, String> constantToName;

    public TrailerNumberV2VerifyTypeUnionType_GsonTypeAdapter() {
        // Both maps are sized to the constant count and filled in the same loop, so each stays the
        // exact inverse of the other.
        int length = TrailerNumberV2VerifyTypeUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (TrailerNumberV2VerifyTypeUnionType type : TrailerNumberV2VerifyTypeUnionType.class.getEnumConstants()) {
                String name = type.name();
                // A serialized-name annotation on the constant overrides its enum name
                SerializedName annotation = TrailerNumberV2VerifyTypeUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, type);
                this.constantToName.put(type, name);
            }
        } catch (NoSuchFieldException e) {
            // Every name comes from the enum's own constants, so getField failing would mean an
            // impossible state, reported as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public TrailerNumberV2VerifyTypeUnionType read(JsonReader jsonReader) throws IOException {
        // A string that no constant maps to gives null from the map, which the next line replaces
        // with UNKNOWN.
        TrailerNumberV2VerifyTypeUnionType trailerNumberV2VerifyTypeUnionType = this.nameToConstant.get(jsonReader.nextString());
        return trailerNumberV2VerifyTypeUnionType == null ? TrailerNumberV2VerifyTypeUnionType.UNKNOWN : trailerNumberV2VerifyTypeUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, TrailerNumberV2VerifyTypeUnionType type) throws IOException {
        // A null constant is written as a JSON null; any other is written as the name chosen in
        // the constructor.
        jsonWriter.value(type == null ? null : this.constantToName.get(type));
    }
}
