/*
 * Maps HeaderCardActionUnionType constants to JSON strings and back. Each constant's JSON name is
 * its SerializedName value if the constant carries that annotation, or else its Java name. Both
 * lookup maps are filled once in the constructor and only read afterwards.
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
public final class HeaderCardActionUnionType_GsonTypeAdapter extends TypeAdapter<HeaderCardActionUnionType> {
    /**
     * Names read from JSON are looked up here; any string missing from it becomes UNKNOWN.
     */
    private final HashMap<String, HeaderCardActionUnionType> nameToConstant;
    private final HashMap<HeaderCardActionUnionType, String> constantToName;

    public HeaderCardActionUnionType_GsonTypeAdapter() {
        // Both maps are sized to the number of constants.
        int length = HeaderCardActionUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (HeaderCardActionUnionType headerCardActionUnionType : HeaderCardActionUnionType.class.getEnumConstants()) {
                String name = headerCardActionUnionType.name();
                // getField looks up the public field that backs the enum constant, so the
                // annotation can be read from it.
                SerializedName serializedName = HeaderCardActionUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, headerCardActionUnionType);
                this.constantToName.put(headerCardActionUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // The field names come from the constants themselves, so a lookup failure is treated
            // as impossible and becomes an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, HeaderCardActionUnionType headerCardActionUnionType) throws IOException {
        // A null constant is written as JSON null.
        jsonWriter.value(headerCardActionUnionType == null ? null : this.constantToName.get(headerCardActionUnionType));
    }

    @Override
    public HeaderCardActionUnionType read(JsonReader jsonReader) throws IOException {
        // nextString throws on a JSON null token, so a caller must consume nulls before calling
        // read. An unrecognised string returns UNKNOWN instead of failing.
        HeaderCardActionUnionType headerCardActionUnionType = this.nameToConstant.get(jsonReader.nextString());
        return headerCardActionUnionType == null ? HeaderCardActionUnionType.UNKNOWN : headerCardActionUnionType;
    }
}
