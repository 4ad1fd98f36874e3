/*
 * Maps ChainLocationOptionViewElementType constants to JSON strings and back, through two HashMaps
 * built once in the constructor. @SerializedName values are used where present, and Java constant
 * names otherwise. Strings that match no constant read as UNKNOWN.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.locationswitcher;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class ChainLocationOptionViewElementType_GsonTypeAdapter extends TypeAdapter<ChainLocationOptionViewElementType> {
    private final HashMap<ChainLocationOptionViewElementType, String> constantToName;
    private final HashMap<String, ChainLocationOptionViewElementType> nameToConstant;

    @Override
    public void write(JsonWriter jsonWriter, ChainLocationOptionViewElementType chainLocationOptionViewElementType) throws IOException {
        // A null constant leaves name null, and JsonWriter.value with a null String writes JSON
        // null.
        String name = null;
        if (chainLocationOptionViewElementType != null) {
            name = this.constantToName.get(chainLocationOptionViewElementType);
        }
        jsonWriter.value(name);
    }

    public ChainLocationOptionViewElementType_GsonTypeAdapter() {
        int length = ChainLocationOptionViewElementType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        String name;
        try {
            for (ChainLocationOptionViewElementType chainLocationOptionViewElementType : ChainLocationOptionViewElementType.class.getEnumConstants()) {
                name = chainLocationOptionViewElementType.name();
                // Each enum constant is backed by a public static field of the same name, so
                // getField finds it. The checked NoSuchFieldException is therefore rethrown as an
                // AssertionError.
                SerializedName serializedName = (SerializedName) ChainLocationOptionViewElementType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, chainLocationOptionViewElementType);
                this.constantToName.put(chainLocationOptionViewElementType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ChainLocationOptionViewElementType read(JsonReader jsonReader) throws IOException {
        // The enum declares no @SerializedName, so its Java names are the keys. "TAGS" returns
        // TAGS, while "tags" matches nothing because the lookup is case-sensitive, and UNKNOWN is
        // returned.
        ChainLocationOptionViewElementType chainLocationOptionViewElementType = (ChainLocationOptionViewElementType) this.nameToConstant.get(jsonReader.nextString());
        return chainLocationOptionViewElementType == null ? ChainLocationOptionViewElementType.UNKNOWN : chainLocationOptionViewElementType;
    }
}
