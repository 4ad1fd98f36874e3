/*
 * Maps RichIllustrationBindingValueUnionType constants to JSON strings and back. It uses each
 * constant's @SerializedName value when annotated and its Java name otherwise. The constructor
 * builds two inverse maps once by reflection. write and read only look up values in them, and read
 * returns UNKNOWN for any string not in the table.
 */
package com.uber.model.core.generated.bindings.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class RichIllustrationBindingValueUnionType_GsonTypeAdapter extends TypeAdapter<RichIllustrationBindingValueUnionType> {
    /**
     * Filled alongside nameToConstant in one loop, so a constant and its string correspond in both
     * maps.
     */
    private final HashMap<RichIllustrationBindingValueUnionType, String> constantToName;
    private final HashMap<String, RichIllustrationBindingValueUnionType> nameToConstant;

    public RichIllustrationBindingValueUnionType_GsonTypeAdapter() {
        int length = ((RichIllustrationBindingValueUnionType[]) RichIllustrationBindingValueUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (RichIllustrationBindingValueUnionType constant : (RichIllustrationBindingValueUnionType[]) RichIllustrationBindingValueUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // getField finds the public field backing each enum constant. The impossible
                // NoSuchFieldException case is turned into an AssertionError.
                SerializedName annotation = RichIllustrationBindingValueUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // A constant without the annotation is keyed by its Java name, compared
                // case-sensitively on read.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, RichIllustrationBindingValueUnionType object) throws IOException {
        String str;
        if (object == null) {
            str = null;
        } else {
            str = this.constantToName.get(object);
        }
        // A null constant is written as JSON null, because value(String) treats a null argument
        // that way.
        jsonWriter.value(str);
    }

    @Override
    public RichIllustrationBindingValueUnionType read(JsonReader jsonReader) throws IOException {
        // Requires a string token. A JSON null here would need to be consumed by the caller
        // beforehand.
        RichIllustrationBindingValueUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        // Strings with no entry in the table decode to UNKNOWN instead of raising an error.
        return constant == null ? RichIllustrationBindingValueUnionType.UNKNOWN : constant;
    }
}
