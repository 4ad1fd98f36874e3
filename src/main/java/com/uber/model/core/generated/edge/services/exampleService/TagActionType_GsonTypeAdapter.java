/*
 * Maps TagActionType constants to and from JSON strings using two lookup tables built once in the
 * constructor by reflecting over the enum's constants. read turns a string into its constant and
 * write turns a constant into its wire name, so both directions agree.
 */
package com.uber.model.core.generated.edge.services.exampleService;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class TagActionType_GsonTypeAdapter extends TypeAdapter<TagActionType> {
    private final HashMap<String, TagActionType> nameToConstant;
    private final HashMap<TagActionType, String> constantToName;

    public TagActionType_GsonTypeAdapter() {
        // The constant count is used as the initial capacity of both maps, since each map ends up
        // with exactly one entry per constant.
        int length = TagActionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (TagActionType next : TagActionType.class.getEnumConstants()) {
                String name = next.name();
                // A SerializedName annotation on the constant replaces its Java name as the wire name in both
                // maps.
                SerializedName serializedName = TagActionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, next);
                this.constantToName.put(next, name);
            }
        } catch (NoSuchFieldException e) {
            // getField looks up each constant by its own Java name, and every enum constant is a
            // public field of that name, so this exception is treated as impossible and rethrown
            // as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public TagActionType read(JsonReader jsonReader) throws IOException {
        // Any string that is not a wire name, for example "LINK", yields UNKNOWN rather than null;
        // a JSON null token is not handled here and makes nextString throw.
        TagActionType tagActionType = this.nameToConstant.get(jsonReader.nextString());
        return tagActionType == null ? TagActionType.UNKNOWN : tagActionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, TagActionType tagActionType) throws IOException {
        String str;
        // A null constant is written as JSON null through value(String).
        if (tagActionType == null) {
            str = null;
        } else {
            str = this.constantToName.get(tagActionType);
        }
        jsonWriter.value(str);
    }
}
