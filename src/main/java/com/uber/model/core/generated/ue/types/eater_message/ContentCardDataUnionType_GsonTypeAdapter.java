/*
 * Maps ContentCardDataUnionType constants to JSON strings and back, preferring each constant's
 * SerializedName value over its Java name. The two maps are built once in the constructor from the
 * enum's constants and are only read afterwards, by read and write. An incoming string with no
 * matching constant reads as UNKNOWN.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class ContentCardDataUnionType_GsonTypeAdapter extends TypeAdapter<ContentCardDataUnionType> {
    private final HashMap<ContentCardDataUnionType, String> constantToName;
    private final HashMap<String, ContentCardDataUnionType> nameToConstant;

    public ContentCardDataUnionType_GsonTypeAdapter() {
        int length = ((ContentCardDataUnionType[]) ContentCardDataUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            for (ContentCardDataUnionType contentCardDataUnionType : (ContentCardDataUnionType[]) ContentCardDataUnionType.class.getEnumConstants()) {
                String name = contentCardDataUnionType.name();
                // getField looks up the public static field that backs the constant; a failed
                // lookup is treated as impossible and rethrown as an AssertionError.
                SerializedName annotation = (SerializedName) ContentCardDataUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, contentCardDataUnionType);
                this.constantToName.put(contentCardDataUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ContentCardDataUnionType read(JsonReader reader) throws IOException {
        // The ContentCardData adapter consumes a JSON null before it ever calls this method, so a
        // string or number token is what arrives here.
        ContentCardDataUnionType contentCardDataUnionType = (ContentCardDataUnionType) this.nameToConstant.get(reader.nextString());
        return contentCardDataUnionType == null ? ContentCardDataUnionType.UNKNOWN : contentCardDataUnionType;
    }

    @Override
    public void write(JsonWriter writer, ContentCardDataUnionType contentCardDataUnionType) throws IOException {
        String str;
        if (contentCardDataUnionType == null) {
            str = null;
        } else {
            // The constructor put every constant into constantToName, so this lookup finds a name
            // for any non-null value; a null goes out as a JSON null.
            str = (String) this.constantToName.get(contentCardDataUnionType);
        }
        writer.value(str);
    }
}
