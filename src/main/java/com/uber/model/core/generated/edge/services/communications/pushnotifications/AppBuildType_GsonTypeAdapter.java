/*
 * Translates AppBuildType to and from JSON strings through a pair of maps. The constructor fills
 * both maps once, using each constant's @SerializedName value, or its name when the constant has
 * no annotation. Lookups use the exact string, so "production" reads as PRODUCTION, while
 * "PRODUCTION" has no match and falls back to UNKNOWN.
 */
package com.uber.model.core.generated.edge.services.communications.pushnotifications;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class AppBuildType_GsonTypeAdapter extends TypeAdapter<AppBuildType> {
    private final HashMap<String, AppBuildType> nameToConstant;
    private final HashMap<AppBuildType, String> constantToName;

    public AppBuildType_GsonTypeAdapter() {
        int length = AppBuildType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            for (AppBuildType t : (AppBuildType[]) AppBuildType.class.getEnumConstants()) {
                Class cls = AppBuildType.class;
                String name = t.name();
                String value;
                // The annotation sits on the enum field, so it is fetched with getField using the
                // constant's name. A missing field cannot occur for a real constant and is turned
                // into an AssertionError.
                SerializedName serializedName = (SerializedName) cls.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    value = serializedName.value();
                } else {
                    value = name;
                }
                this.nameToConstant.put(value, t);
                this.constantToName.put(t, value);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public AppBuildType read(JsonReader jsonReader) throws IOException {
        AppBuildType appBuildType = (AppBuildType) this.nameToConstant.get(jsonReader.nextString());
        // A string not listed in the enum still parses, coming back as UNKNOWN instead of null or
        // an exception.
        return appBuildType == null ? AppBuildType.UNKNOWN : appBuildType;
    }

    @Override
    public void write(JsonWriter jsonWriter, AppBuildType appBuildType) throws IOException {
        // Writes the annotated name, for example NIGHTLY as "nightly", or JSON null for a null
        // constant.
        jsonWriter.value(appBuildType == null ? null : (String) this.constantToName.get(appBuildType));
    }
}
