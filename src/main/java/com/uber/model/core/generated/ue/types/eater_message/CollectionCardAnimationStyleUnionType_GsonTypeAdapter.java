/*
 * Maps each constant of the enum to a JSON string and back, using the constant's SerializedName
 * value when it has one and its Java name otherwise. The constructor fills two mirror maps once.
 * After that, read looks the incoming string up in one map and write looks the constant up in the
 * other. A string with no matching constant reads as UNKNOWN rather than failing.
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
public final class CollectionCardAnimationStyleUnionType_GsonTypeAdapter extends TypeAdapter<CollectionCardAnimationStyleUnionType> {
    private final HashMap<CollectionCardAnimationStyleUnionType, String> constantToName;
    private final HashMap<String, CollectionCardAnimationStyleUnionType> nameToConstant;

    public CollectionCardAnimationStyleUnionType_GsonTypeAdapter() {
        int length = ((CollectionCardAnimationStyleUnionType[]) CollectionCardAnimationStyleUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            for (CollectionCardAnimationStyleUnionType collectionCardAnimationStyleUnionType : (CollectionCardAnimationStyleUnionType[]) CollectionCardAnimationStyleUnionType.class.getEnumConstants()) {
                String name = collectionCardAnimationStyleUnionType.name();
                // Every enum constant is backed by a public static field of the same name, so
                // getField is expected to find it; the catch turns the checked exception into an
                // AssertionError instead of declaring it.
                SerializedName annotation = (SerializedName) CollectionCardAnimationStyleUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants share one serialized name, the later constant wins in
                // nameToConstant, while constantToName still holds both.
                this.nameToConstant.put(name, collectionCardAnimationStyleUnionType);
                this.constantToName.put(collectionCardAnimationStyleUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public CollectionCardAnimationStyleUnionType read(JsonReader reader) throws IOException {
        // nextString also accepts a JSON number token and returns its text. Example: "foo" with no
        // constant of that name gives a null lookup and so UNKNOWN.
        CollectionCardAnimationStyleUnionType collectionCardAnimationStyleUnionType = (CollectionCardAnimationStyleUnionType) this.nameToConstant.get(reader.nextString());
        return collectionCardAnimationStyleUnionType == null ? CollectionCardAnimationStyleUnionType.UNKNOWN : collectionCardAnimationStyleUnionType;
    }

    @Override
    public void write(JsonWriter writer, CollectionCardAnimationStyleUnionType collectionCardAnimationStyleUnionType) throws IOException {
        String str;
        if (collectionCardAnimationStyleUnionType == null) {
            str = null;
        } else {
            str = (String) this.constantToName.get(collectionCardAnimationStyleUnionType);
        }
        // A null constant reaches writer.value(null), which emits a JSON null.
        writer.value(str);
    }
}
