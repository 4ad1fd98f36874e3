/*
 * Maps AssetType constants to and from JSON strings through two hash maps built once in the
 * constructor by reflection. Each constant's JSON name is its Java name unless its enum field
 * carries a SerializedName annotation, in which case the annotation's value is used. Reading an
 * unrecognised name yields UNKNOWN instead of failing, and writing uses the reverse map.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class AssetType_GsonTypeAdapter extends TypeAdapter<AssetType> {
    /**
     * Holds the reverse of nameToConstant; both are filled together, so every constant has exactly
     * one name in each direction.
     */
    private final HashMap<AssetType, String> constantToName;
    private final HashMap<String, AssetType> nameToConstant;

    public AssetType_GsonTypeAdapter() {
        // Both maps are sized to the number of constants, three for the current enum.
        int length = ((AssetType[]) AssetType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            // With no annotations present, each name equals the constant's Java name, so "AD" maps
            // to AD and AD maps back to "AD".
            for (AssetType assetType : (AssetType[]) AssetType.class.getEnumConstants()) {
                String str = assetType.name();
                // A serialized-name annotation on the constant overrides its enum name.
                SerializedName serializedName = AssetType.class.getField(str).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    str = serializedName.value();
                }
                this.nameToConstant.put(str, assetType);
                this.constantToName.put(assetType, str);
            }
        } catch (NoSuchFieldException e) {
            // Each enum constant is a public static field with its own name, so getField cannot
            // miss. Reaching this branch would mean a broken enum, which is signalled as an
            // AssertionError rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public AssetType read(JsonReader jsonReader) throws IOException {
        // For example, "SURVEY" returns SURVEY, while an unmapped name such as "VIDEO" finds no
        // entry and becomes UNKNOWN.
        AssetType assetType = this.nameToConstant.get(jsonReader.nextString());
        return assetType == null ? AssetType.UNKNOWN : assetType;
    }

    @Override
    public void write(JsonWriter jsonWriter, AssetType assetType) throws IOException {
        // A null constant is written as a JSON null through the null String overload of value.
        jsonWriter.value(assetType == null ? null : this.constantToName.get(assetType));
    }
}
