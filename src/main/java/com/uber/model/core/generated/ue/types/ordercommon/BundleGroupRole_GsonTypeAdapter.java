/*
 * Maps BundleGroupRole constants to JSON strings and back through two lookup maps that the
 * constructor fills once. Each constant's JSON name is its @SerializedName value when present and
 * its Java name otherwise. Names not in the map read as UNKNOWN.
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
public final class BundleGroupRole_GsonTypeAdapter extends TypeAdapter<BundleGroupRole> {
    private final HashMap<BundleGroupRole, String> constantToName;
    private final HashMap<String, BundleGroupRole> nameToConstant;

    public BundleGroupRole_GsonTypeAdapter() {
        int length = BundleGroupRole.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (BundleGroupRole bundleGroupRole : BundleGroupRole.class.getEnumConstants()) {
                String strName = bundleGroupRole.name();
                // getField finds the public field behind each enum constant, so
                // NoSuchFieldException cannot occur for these names. It is rethrown as an
                // AssertionError.
                SerializedName serializedName = (SerializedName) BundleGroupRole.class.getField(strName).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    strName = serializedName.value();
                }
                this.nameToConstant.put(strName, bundleGroupRole);
                this.constantToName.put(bundleGroupRole, strName);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, BundleGroupRole bundleGroupRole) throws IOException {
        jsonWriter.value(bundleGroupRole == null ? null : this.constantToName.get(bundleGroupRole));
    }

    @Override
    public BundleGroupRole read(JsonReader jsonReader) throws IOException {
        // Expects a string token, since a JSON null makes nextString throw. For example,
        // BUNDLE_GROUP_ROLE_PRIMARY reads back as that constant, while an unrecognised string
        // returns UNKNOWN rather than null.
        BundleGroupRole bundleGroupRole = this.nameToConstant.get(jsonReader.nextString());
        return bundleGroupRole == null ? BundleGroupRole.UNKNOWN : bundleGroupRole;
    }
}
