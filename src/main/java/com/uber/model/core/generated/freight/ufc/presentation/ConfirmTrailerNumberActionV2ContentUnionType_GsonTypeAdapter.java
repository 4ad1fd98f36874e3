/*
 * Maps ConfirmTrailerNumberActionV2ContentUnionType enum constants to JSON strings and back. The
 * constructor walks the constants once and fills two lookup tables keyed both ways. After that,
 * read and write do only map lookups, so the reflection is paid once per adapter instance.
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
public final class ConfirmTrailerNumberActionV2ContentUnionType_GsonTypeAdapter extends TypeAdapter<ConfirmTrailerNumberActionV2ContentUnionType> {
    /**
     * Serialized name to constant. If two constants end up with the same name, the one put later
     * replaces the earlier here.
     */
    private final HashMap<String, ConfirmTrailerNumberActionV2ContentUnionType> nameToConstant;
    private final HashMap<ConfirmTrailerNumberActionV2ContentUnionType, String> constantToName;

    public ConfirmTrailerNumberActionV2ContentUnionType_GsonTypeAdapter() {
        int length = ((ConfirmTrailerNumberActionV2ContentUnionType[]) ConfirmTrailerNumberActionV2ContentUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            Class<ConfirmTrailerNumberActionV2ContentUnionType> cls = ConfirmTrailerNumberActionV2ContentUnionType.class;
            for (ConfirmTrailerNumberActionV2ContentUnionType enumR : (ConfirmTrailerNumberActionV2ContentUnionType[]) cls.getEnumConstants()) {
                String name = enumR.name();
                // A name annotation on the enum constant overrides its declared name
                SerializedName serializedName = cls.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, enumR);
                this.constantToName.put(enumR, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant is a public static field of its enum, so getField on its own
            // name finds it. The checked exception is rethrown as an Error rather than declared.
            throw new AssertionError(e);
        }
    }

    @Override
    public ConfirmTrailerNumberActionV2ContentUnionType read(JsonReader jsonReader) throws IOException {
        // Any string not in the table becomes UNKNOWN instead of null; for example, a string with
        // no matching constant reads as UNKNOWN. The reader must be positioned on a string or
        // number, because nextString does not accept a JSON null token.
        ConfirmTrailerNumberActionV2ContentUnionType confirmTrailerNumberActionV2ContentUnionType = this.nameToConstant.get(jsonReader.nextString());
        return confirmTrailerNumberActionV2ContentUnionType == null ? ConfirmTrailerNumberActionV2ContentUnionType.UNKNOWN : confirmTrailerNumberActionV2ContentUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, ConfirmTrailerNumberActionV2ContentUnionType confirmTrailerNumberActionV2ContentUnionType) throws IOException {
        // A null constant leaves str null, and JsonWriter.value with a null string writes JSON
        // null.
        String str = null;
        if (confirmTrailerNumberActionV2ContentUnionType != null) {
            str = this.constantToName.get(confirmTrailerNumberActionV2ContentUnionType);
        }
        jsonWriter.value(str);
    }
}
