/*
 * Converts MenuDisplayType values to and from JSON strings. The constructor builds a
 * name-to-constant map and its reverse once. Each constant's name is its @SerializedName value
 * where present and its Java name otherwise. Read and write then only do map lookups. Unrecognised
 * strings read as STANDARD.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class MenuDisplayType_GsonTypeAdapter extends TypeAdapter<MenuDisplayType> {
    /**
     * Filled in the constructor and not changed afterwards; constantToName serves write and
     * nameToConstant serves read.
     */
    private final HashMap<MenuDisplayType, String> constantToName;
    private final HashMap<String, MenuDisplayType> nameToConstant;

    public MenuDisplayType_GsonTypeAdapter() {
        int length = ((MenuDisplayType[])MenuDisplayType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            MenuDisplayType[] constants = (MenuDisplayType[])MenuDisplayType.class.getEnumConstants();
            int count = constants.length;
            int index = 0;
            while (index < count) {
                MenuDisplayType menuDisplayType = constants[index];
                String name = menuDisplayType.name();
                // A @SerializedName on the constant replaces its Java name.
                SerializedName serializedName = MenuDisplayType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants shared one JSON name, the later one would win on read, while
                // each would still write that name.
                this.nameToConstant.put(name, menuDisplayType);
                this.constantToName.put(menuDisplayType, name);
                ++index;
            }
            return;
        }
        catch (NoSuchFieldException noSuchFieldException) {
            // Every enum constant is a public field named by name(), so this branch is not
            // expected to run.
            throw new AssertionError(noSuchFieldException);
        }
    }

    @Override
    public MenuDisplayType read(JsonReader jsonReader) throws IOException {
        MenuDisplayType menuDisplayType = this.nameToConstant.get(jsonReader.nextString());
        if (menuDisplayType != null) {
            return menuDisplayType;
        }
        // The fallback for any string with no constant; for example, "OTHER" reads as STANDARD
        // rather than raising an error.
        return MenuDisplayType.STANDARD;
    }

    @Override
    public void write(JsonWriter jsonWriter, MenuDisplayType menuDisplayType) throws IOException {
        // A null constant yields a null name, which JsonWriter writes as JSON null.
        String name = menuDisplayType == null ? null : this.constantToName.get(menuDisplayType);
        jsonWriter.value(name);
    }
}
