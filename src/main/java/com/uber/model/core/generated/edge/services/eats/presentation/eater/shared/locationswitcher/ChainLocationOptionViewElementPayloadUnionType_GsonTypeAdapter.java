/*
 * Maps ChainLocationOptionViewElementPayloadUnionType constants to JSON strings and back, using
 * two lookup tables built once in the constructor. A constant's JSON name is its @SerializedName
 * value when present, otherwise its Java name. Unrecognized strings read as UNKNOWN, and a null
 * constant is written as JSON null.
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
public final class ChainLocationOptionViewElementPayloadUnionType_GsonTypeAdapter extends TypeAdapter<ChainLocationOptionViewElementPayloadUnionType> {
    /**
     * Both maps are filled together in the constructor and only read afterwards. constantToName
     * serves write, and nameToConstant serves read.
     */
    private final HashMap<ChainLocationOptionViewElementPayloadUnionType, String> constantToName;
    private final HashMap<String, ChainLocationOptionViewElementPayloadUnionType> nameToConstant;

    @Override
    public void write(JsonWriter jsonWriter, ChainLocationOptionViewElementPayloadUnionType chainLocationOptionViewElementPayloadUnionType) throws IOException {
        String name = null;
        if (chainLocationOptionViewElementPayloadUnionType != null) {
            name = this.constantToName.get(chainLocationOptionViewElementPayloadUnionType);
        }
        jsonWriter.value(name);
    }

    public ChainLocationOptionViewElementPayloadUnionType_GsonTypeAdapter() {
        // The initial capacity of both maps is set to the number of enum constants.
        int length = ChainLocationOptionViewElementPayloadUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        String name;
        try {
            for (ChainLocationOptionViewElementPayloadUnionType chainLocationOptionViewElementPayloadUnionType : ChainLocationOptionViewElementPayloadUnionType.class.getEnumConstants()) {
                name = chainLocationOptionViewElementPayloadUnionType.name();
                // getField looks up the public static field behind each enum constant so its
                // annotations can be read. Every enum constant has such a field, so a
                // NoSuchFieldException is turned into an AssertionError rather than declared.
                SerializedName serializedName = (SerializedName) ChainLocationOptionViewElementPayloadUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants shared a serialized name, the later one would replace the
                // earlier in nameToConstant, while constantToName would keep both.
                this.nameToConstant.put(name, chainLocationOptionViewElementPayloadUnionType);
                this.constantToName.put(chainLocationOptionViewElementPayloadUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ChainLocationOptionViewElementPayloadUnionType read(JsonReader jsonReader) throws IOException {
        // nextString needs a string or number token and throws IllegalStateException on a JSON
        // null, so a null must be intercepted before this adapter is called.
        ChainLocationOptionViewElementPayloadUnionType chainLocationOptionViewElementPayloadUnionType = (ChainLocationOptionViewElementPayloadUnionType) this.nameToConstant.get(jsonReader.nextString());
        // Example: a string such as "SOMETHING_NEW" is absent from nameToConstant, so get returns
        // null and UNKNOWN is returned instead.
        return chainLocationOptionViewElementPayloadUnionType == null ? ChainLocationOptionViewElementPayloadUnionType.UNKNOWN : chainLocationOptionViewElementPayloadUnionType;
    }
}
