/*
 * Reads and writes the ListHeadingViewmodelTrailingContentUnionType tag as a plain JSON string. It
 * builds a bidirectional name table once in the constructor from the enum's constants and their
 * SerializedName annotations, and both read and write are map lookups against that table. The
 * table is never modified after construction.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes ListHeadingViewmodelTrailingContentUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class ListHeadingViewmodelTrailingContentUnionType_GsonTypeAdapter extends TypeAdapter<ListHeadingViewmodelTrailingContentUnionType> {
    private final HashMap<String, ListHeadingViewmodelTrailingContentUnionType> nameToConstant = new HashMap<>();
    private final HashMap<ListHeadingViewmodelTrailingContentUnionType, String> constantToName = new HashMap<>();

    public ListHeadingViewmodelTrailingContentUnionType_GsonTypeAdapter() {
        try {
            // getEnumConstants returns every constant, and each is put into both maps, so
            // constantToName has an entry for every non-null value write can receive.
            for (ListHeadingViewmodelTrailingContentUnionType constant : ListHeadingViewmodelTrailingContentUnionType.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = ListHeadingViewmodelTrailingContentUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    // The annotation's value overrides the Java name for both reading and writing.
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Not expected, since each enum constant is a public field of the same name.
            throw new AssertionError(e);
        }
    }

    @Override
    public ListHeadingViewmodelTrailingContentUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a JSON number and returns its text, so a numeric tag is looked
        // up as a string. It matches only if a serialized name has that exact spelling, and
        // otherwise reads as UNKNOWN.
        ListHeadingViewmodelTrailingContentUnionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? ListHeadingViewmodelTrailingContentUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, ListHeadingViewmodelTrailingContentUnionType value) throws IOException {
        // null is passed through and written as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
