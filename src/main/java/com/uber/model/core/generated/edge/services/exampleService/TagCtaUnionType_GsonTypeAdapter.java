/*
 * Converts TagCtaUnionType constants to JSON strings and back through a name-to-constant map and a
 * constant-to-name map, both filled once in the constructor from the enum's reflected fields.
 * Because both maps hold the same pairs in opposite directions, a name produced by write reads
 * back as the same constant.
 */
package com.uber.model.core.generated.edge.services.exampleService;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



/**
 * Uses the same two-map scheme as the other enum adapters. A SerializedName annotation renames a constant's
 * wire form, and unmatched names read as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class TagCtaUnionType_GsonTypeAdapter extends TypeAdapter<TagCtaUnionType> {
    private final HashMap<String, TagCtaUnionType> nameToConstant;
    private final HashMap<TagCtaUnionType, String> constantToName;

    public TagCtaUnionType_GsonTypeAdapter() {
        // The constant count serves as the initial capacity, since each map ends with one entry
        // per constant.
        int length = TagCtaUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (TagCtaUnionType next : TagCtaUnionType.class.getEnumConstants()) {
                String name = next.name();
                // getField uses the constant's Java name even when the annotation renames it,
                // because the field itself keeps that name.
                SerializedName serializedName = TagCtaUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, next);
                this.constantToName.put(next, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant has a public field of its own name, so a missing field is
            // treated as impossible and surfaces as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public TagCtaUnionType read(JsonReader jsonReader) throws IOException {
        // A JSON null token is not handled here; nextString throws on it, unlike a non-matching
        // string, which becomes UNKNOWN.
        TagCtaUnionType tagCtaUnionType = this.nameToConstant.get(jsonReader.nextString());
        return tagCtaUnionType == null ? TagCtaUnionType.UNKNOWN : tagCtaUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, TagCtaUnionType tagCtaUnionType) throws IOException {
        String str;
        // A null constant writes JSON null via value(String) instead of looking up a name.
        if (tagCtaUnionType == null) {
            str = null;
        } else {
            str = this.constantToName.get(tagCtaUnionType);
        }
        jsonWriter.value(str);
    }
}
