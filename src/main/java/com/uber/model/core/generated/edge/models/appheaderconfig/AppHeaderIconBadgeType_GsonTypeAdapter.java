/*
 * Maps AppHeaderIconBadgeType constants to and from JSON strings through two lookup tables built
 * once in the constructor. Each constant's JSON name is its @SerializedName value when present and
 * otherwise its Java name. read turns unrecognized strings into UNKNOWN.
 */
package com.uber.model.core.generated.edge.models.appheaderconfig;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class AppHeaderIconBadgeType_GsonTypeAdapter extends TypeAdapter<AppHeaderIconBadgeType> {
    private final HashMap<AppHeaderIconBadgeType, String> constantToName;
    private final HashMap<String, AppHeaderIconBadgeType> nameToConstant;

    public AppHeaderIconBadgeType_GsonTypeAdapter() {
        // Sizes both maps to the constant count; here that count is three.
        int length = AppHeaderIconBadgeType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (AppHeaderIconBadgeType appHeaderIconBadgeType : (AppHeaderIconBadgeType[]) AppHeaderIconBadgeType.class.getEnumConstants()) {
                String name = appHeaderIconBadgeType.name();
                // getField succeeds because each enum constant is a public field; the catch below
                // only turns the checked NoSuchFieldException into an AssertionError.
                SerializedName serializedName = AppHeaderIconBadgeType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, appHeaderIconBadgeType);
                this.constantToName.put(appHeaderIconBadgeType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, AppHeaderIconBadgeType appHeaderIconBadgeType) throws IOException {
        // A null constant is written as a JSON null.
        jsonWriter.value(appHeaderIconBadgeType == null ? null : this.constantToName.get(appHeaderIconBadgeType));
    }

    @Override
    public AppHeaderIconBadgeType read(JsonReader jsonReader) throws IOException {
        // Example: with no annotations, "DOT" reads as DOT, while an unlisted value such as "STAR"
        // misses the map and becomes UNKNOWN. The reader must be on a string token; the object
        // adapters shown consume JSON null before calling here.
        AppHeaderIconBadgeType appHeaderIconBadgeType = this.nameToConstant.get(jsonReader.nextString());
        return appHeaderIconBadgeType == null ? AppHeaderIconBadgeType.UNKNOWN : appHeaderIconBadgeType;
    }
}
