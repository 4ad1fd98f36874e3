/*
 * Maps AppHeaderItemType constants to and from JSON strings through two tables built once in the
 * constructor. Each JSON name is the constant's @SerializedName value if one is present, else its
 * Java name. read turns unrecognized strings into UNKNOWN.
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
public final class AppHeaderItemType_GsonTypeAdapter extends TypeAdapter<AppHeaderItemType> {
    private final HashMap<AppHeaderItemType, String> constantToName;
    private final HashMap<String, AppHeaderItemType> nameToConstant;

    public AppHeaderItemType_GsonTypeAdapter() {
        // Sizes both maps to the number of constants, six here.
        int length = AppHeaderItemType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (AppHeaderItemType appHeaderItemType : (AppHeaderItemType[]) AppHeaderItemType.class.getEnumConstants()) {
                String name = appHeaderItemType.name();
                // Every enum constant is a public field, so getField finds it; the catch below
                // only converts the checked exception into an AssertionError.
                SerializedName serializedName = AppHeaderItemType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, appHeaderItemType);
                this.constantToName.put(appHeaderItemType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, AppHeaderItemType appHeaderItemType) throws IOException {
        // A null constant is written as a JSON null.
        jsonWriter.value(appHeaderItemType == null ? null : this.constantToName.get(appHeaderItemType));
    }

    @Override
    public AppHeaderItemType read(JsonReader jsonReader) throws IOException {
        // Example: "CART" reads as CART, while an unlisted value such as "MENU" misses the map and
        // becomes UNKNOWN. The reader must be on a string token; the object adapters shown consume
        // JSON null before calling here.
        AppHeaderItemType appHeaderItemType = this.nameToConstant.get(jsonReader.nextString());
        return appHeaderItemType == null ? AppHeaderItemType.UNKNOWN : appHeaderItemType;
    }
}
