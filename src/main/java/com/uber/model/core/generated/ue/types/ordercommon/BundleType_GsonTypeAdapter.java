/*
 * Maps BundleType constants to JSON strings and back. The maps are built once from each constant's
 * @SerializedName value or, when there is none, its Java name.
 */
package com.uber.model.core.generated.ue.types.ordercommon;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class BundleType_GsonTypeAdapter extends TypeAdapter<BundleType> {
    private final HashMap<BundleType, String> constantToName;
    private final HashMap<String, BundleType> nameToConstant;

    /**
     * Both maps are sized to the constant count, three here, and hold the same pairs in opposite
     * directions.
     */
    public BundleType_GsonTypeAdapter() {
        int length = BundleType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (BundleType bundleType : BundleType.class.getEnumConstants()) {
                String strName = bundleType.name();
                SerializedName serializedName = (SerializedName) BundleType.class.getField(strName).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    strName = serializedName.value();
                }
                this.nameToConstant.put(strName, bundleType);
                this.constantToName.put(bundleType, strName);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, BundleType bundleType) throws IOException {
        // A null constant writes a JSON null. Any other constant writes its mapped name, such as
        // ADD_ON for ADD_ON.
        jsonWriter.value(bundleType == null ? null : this.constantToName.get(bundleType));
    }

    @Override
    public BundleType read(JsonReader jsonReader) throws IOException {
        // Unrecognised strings fall back to UNKNOWN, so PRE_CHECKOUT_BUNDLE reads as itself and
        // any other text reads as UNKNOWN. A JSON null token makes nextString throw.
        BundleType bundleType = this.nameToConstant.get(jsonReader.nextString());
        return bundleType == null ? BundleType.UNKNOWN : bundleType;
    }
}
