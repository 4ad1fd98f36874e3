/*
 * Maps HeaderMenuItemActionUnionType constants to and from JSON strings. It uses each constant's
 * @SerializedName value when the constant has one, and its Java name otherwise. The constructor
 * builds both lookup tables once by reflection, after which read and write are plain map lookups.
 * A string that matches no constant reads as UNKNOWN instead of failing.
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
public final class HeaderMenuItemActionUnionType_GsonTypeAdapter extends TypeAdapter<HeaderMenuItemActionUnionType> {
    private final HashMap<HeaderMenuItemActionUnionType, String> constantToName;
    private final HashMap<String, HeaderMenuItemActionUnionType> nameToConstant;

    public HeaderMenuItemActionUnionType_GsonTypeAdapter() {
        int length = HeaderMenuItemActionUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (HeaderMenuItemActionUnionType headerMenuItemActionUnionType : HeaderMenuItemActionUnionType.class.getEnumConstants()) {
                String name = headerMenuItemActionUnionType.name();
                // Every enum constant is a public static field with its own name, so getField
                // finds it and its @SerializedName annotation can be read from it.
                SerializedName serializedName = (SerializedName) HeaderMenuItemActionUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, headerMenuItemActionUnionType);
                this.constantToName.put(headerMenuItemActionUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // Each name here comes from the enum's own constants, so NoSuchFieldException is not
            // expected and is rethrown as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override // TypeAdapter
    public HeaderMenuItemActionUnionType read(JsonReader jsonReader) throws IOException {
        // nextString throws on a JSON null token, so callers must consume nulls before calling
        // read. The object adapter in this package does that with its peek check.
        HeaderMenuItemActionUnionType headerMenuItemActionUnionType = this.nameToConstant.get(jsonReader.nextString());
        // Falling back to UNKNOWN lets a new type string from the server still parse. For example,
        // any unmapped string yields UNKNOWN.
        return headerMenuItemActionUnionType == null ? HeaderMenuItemActionUnionType.UNKNOWN : headerMenuItemActionUnionType;
    }

    @Override // TypeAdapter
    public void write(JsonWriter jsonWriter, HeaderMenuItemActionUnionType headerMenuItemActionUnionType) throws IOException {
        // A null constant writes JSON null. Every non-null constant has an entry, because the
        // constructor mapped all of them.
        jsonWriter.value(headerMenuItemActionUnionType == null ? null : this.constantToName.get(headerMenuItemActionUnionType));
    }
}
