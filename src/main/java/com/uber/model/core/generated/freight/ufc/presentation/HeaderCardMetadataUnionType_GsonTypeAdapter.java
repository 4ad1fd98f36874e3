/*
 * Maps HeaderCardMetadataUnionType constants to JSON strings and back. Each constant's JSON name
 * is its SerializedName value if present, or else its Java name. The constructor fills two maps
 * once, and both methods only look up in them.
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
public final class HeaderCardMetadataUnionType_GsonTypeAdapter extends TypeAdapter<HeaderCardMetadataUnionType> {
    /**
     * JSON names are looked up here; a string that is not a key turns into UNKNOWN on read.
     */
    private final HashMap<String, HeaderCardMetadataUnionType> nameToConstant;
    private final HashMap<HeaderCardMetadataUnionType, String> constantToName;

    public HeaderCardMetadataUnionType_GsonTypeAdapter() {
        // Sizes both maps to the number of enum constants.
        int length = HeaderCardMetadataUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (HeaderCardMetadataUnionType headerCardMetadataUnionType : HeaderCardMetadataUnionType.class.getEnumConstants()) {
                String name = headerCardMetadataUnionType.name();
                // getField reaches the public field backing the constant so its SerializedName
                // annotation, if any, can be read.
                SerializedName serializedName = HeaderCardMetadataUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, headerCardMetadataUnionType);
                this.constantToName.put(headerCardMetadataUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // Field names come from the constants, so a missing field is treated as impossible and
            // raised as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, HeaderCardMetadataUnionType headerCardMetadataUnionType) throws IOException {
        // A null constant is written as JSON null.
        jsonWriter.value(headerCardMetadataUnionType == null ? null : this.constantToName.get(headerCardMetadataUnionType));
    }

    @Override
    public HeaderCardMetadataUnionType read(JsonReader jsonReader) throws IOException {
        // nextString throws when the token is JSON null, so callers must consume nulls first. An
        // unrecognised name returns UNKNOWN rather than an error.
        HeaderCardMetadataUnionType headerCardMetadataUnionType = this.nameToConstant.get(jsonReader.nextString());
        return headerCardMetadataUnionType == null ? HeaderCardMetadataUnionType.UNKNOWN : headerCardMetadataUnionType;
    }
}
