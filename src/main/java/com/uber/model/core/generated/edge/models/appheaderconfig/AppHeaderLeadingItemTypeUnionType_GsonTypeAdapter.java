/*
 * Maps AppHeaderLeadingItemTypeUnionType constants to and from JSON strings through two tables
 * built once in the constructor. write looks up a constant's string and read looks up the constant
 * for a string. Any string with no entry reads as UNKNOWN instead of failing.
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
public final class AppHeaderLeadingItemTypeUnionType_GsonTypeAdapter extends TypeAdapter<AppHeaderLeadingItemTypeUnionType> {
    private final HashMap<AppHeaderLeadingItemTypeUnionType, String> constantToName;
    private final HashMap<String, AppHeaderLeadingItemTypeUnionType> nameToConstant;

    public AppHeaderLeadingItemTypeUnionType_GsonTypeAdapter() {
        // Sizes both maps to the enum's constant count, so they never need to grow while being
        // filled.
        int length = AppHeaderLeadingItemTypeUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (AppHeaderLeadingItemTypeUnionType appHeaderLeadingItemTypeUnionType : (AppHeaderLeadingItemTypeUnionType[]) AppHeaderLeadingItemTypeUnionType.class.getEnumConstants()) {
                String name = appHeaderLeadingItemTypeUnionType.name();
                // A constant carrying @SerializedName is written under that annotation's value,
                // and read accepts only that value, not the Java name; constants without it use
                // name().
                SerializedName serializedName = AppHeaderLeadingItemTypeUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // Both maps are filled together, keeping them exact inverses of each other.
                this.nameToConstant.put(name, appHeaderLeadingItemTypeUnionType);
                this.constantToName.put(appHeaderLeadingItemTypeUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // getField fails only if a constant has no matching public field, which an enum
            // constant always has; the checked exception is wrapped so the constructor need not
            // declare it.
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, AppHeaderLeadingItemTypeUnionType appHeaderLeadingItemTypeUnionType) throws IOException {
        // A null constant is written as a JSON null.
        jsonWriter.value(appHeaderLeadingItemTypeUnionType == null ? null : this.constantToName.get(appHeaderLeadingItemTypeUnionType));
    }

    @Override
    public AppHeaderLeadingItemTypeUnionType read(JsonReader jsonReader) throws IOException {
        // nextString expects a string token at the reader's position; a missing map entry yields
        // UNKNOWN.
        AppHeaderLeadingItemTypeUnionType appHeaderLeadingItemTypeUnionType = this.nameToConstant.get(jsonReader.nextString());
        return appHeaderLeadingItemTypeUnionType == null ? AppHeaderLeadingItemTypeUnionType.UNKNOWN : appHeaderLeadingItemTypeUnionType;
    }
}
