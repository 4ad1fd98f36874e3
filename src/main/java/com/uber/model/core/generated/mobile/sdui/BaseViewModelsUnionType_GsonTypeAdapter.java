/*
 * Converts BaseViewModelsUnionType to a JSON string and back through two maps filled once from the
 * enum's constants. A constant's wire name is its SerializedName value when it has one, and its
 * constant name otherwise.
 */
package com.uber.model.core.generated.mobile.sdui;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes BaseViewModelsUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class BaseViewModelsUnionType_GsonTypeAdapter extends TypeAdapter<BaseViewModelsUnionType> {
    private final HashMap<String, BaseViewModelsUnionType> nameToConstant = new HashMap<>();
    private final HashMap<BaseViewModelsUnionType, String> constantToName = new HashMap<>();

    public BaseViewModelsUnionType_GsonTypeAdapter() {
        try {
            for (BaseViewModelsUnionType constant : BaseViewModelsUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // getField with the name of a real enum constant finds that constant's public
                // static field, so the AssertionError covers a case that cannot occur rather than
                // a checked exception callers would have to handle.
                SerializedName annotation = BaseViewModelsUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public BaseViewModelsUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The HashMap lookup is exact and case-sensitive, so any other spelling of a known name,
        // such as a lower-case one, falls through to UNKNOWN.
        BaseViewModelsUnionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? BaseViewModelsUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, BaseViewModelsUnionType value) throws IOException {
        // The reverse map has an entry for every constant, so a non-null value always has a name;
        // a null value reaches JsonWriter as a null String, which writes JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
