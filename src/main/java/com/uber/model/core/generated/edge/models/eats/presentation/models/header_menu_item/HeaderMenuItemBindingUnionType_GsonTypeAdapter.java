/*
 * Maps HeaderMenuItemBindingUnionType constants to and from JSON strings. It uses each constant's
 * @SerializedName value when the constant has one, and its Java name otherwise. The constructor
 * fills both lookup tables once by reflection, so read and write are only map lookups. An
 * unrecognized string reads as UNKNOWN instead of raising an error.
 */
package com.uber.model.core.generated.edge.models.eats.presentation.models.header_menu_item;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class HeaderMenuItemBindingUnionType_GsonTypeAdapter extends TypeAdapter<HeaderMenuItemBindingUnionType> {
    private final HashMap<HeaderMenuItemBindingUnionType, String> constantToName;
    private final HashMap<String, HeaderMenuItemBindingUnionType> nameToConstant;

    public HeaderMenuItemBindingUnionType_GsonTypeAdapter() {
        // The constant count is used as the initial capacity of both maps.
        int length = HeaderMenuItemBindingUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (HeaderMenuItemBindingUnionType headerMenuItemBindingUnionType : HeaderMenuItemBindingUnionType.class.getEnumConstants()) {
                String name = headerMenuItemBindingUnionType.name();
                // Each enum constant is a public static field named after itself, so getField
                // locates it and exposes any @SerializedName annotation.
                SerializedName serializedName = (SerializedName) HeaderMenuItemBindingUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, headerMenuItemBindingUnionType);
                this.constantToName.put(headerMenuItemBindingUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // Names come from the enum's own constants, so NoSuchFieldException is not expected
            // and is rethrown as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override // TypeAdapter
    public HeaderMenuItemBindingUnionType read(JsonReader jsonReader) throws IOException {
        // nextString throws on a JSON null token, so callers must consume nulls first. The
        // HeaderMenuItemBinding adapter does this with its peek check.
        HeaderMenuItemBindingUnionType headerMenuItemBindingUnionType = this.nameToConstant.get(jsonReader.nextString());
        // Unmapped strings fall back to UNKNOWN. For example, a type string added on the server
        // later still reads without failing.
        return headerMenuItemBindingUnionType == null ? HeaderMenuItemBindingUnionType.UNKNOWN : headerMenuItemBindingUnionType;
    }

    @Override // TypeAdapter
    public void write(JsonWriter jsonWriter, HeaderMenuItemBindingUnionType headerMenuItemBindingUnionType) throws IOException {
        // A null constant writes JSON null. A non-null constant always has an entry, because the
        // constructor mapped every constant.
        jsonWriter.value(headerMenuItemBindingUnionType == null ? null : this.constantToName.get(headerMenuItemBindingUnionType));
    }
}
