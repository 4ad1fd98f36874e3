/*
 * Maps ItemModelUnionType constants to and from JSON strings. The constructor walks every enum
 * constant once, using the name from a SerializedName annotation when present and the constant's
 * own name otherwise, and fills two lookup maps, one per direction. read looks names up in one map
 * and falls back to UNKNOWN; write looks constants up in the other.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class ItemModelUnionType_GsonTypeAdapter extends TypeAdapter<ItemModelUnionType> {
    private final HashMap<String, ItemModelUnionType> nameToConstant;
    /**
     * This field initializer runs before the constructor body, so both maps exist and are sized to
     * the number of constants before the loop fills them.
     */
    private final HashMap<ItemModelUnionType, String> constantToName = new HashMap<>(((ItemModelUnionType[]) ItemModelUnionType.class.getEnumConstants()).length);

    @Override
    public ItemModelUnionType read(JsonReader jsonReader) throws IOException {
        // read expects a string token; nextString throws if the next token is JSON null, an object
        // or an array.
        ItemModelUnionType itemModelUnionType = this.nameToConstant.get(jsonReader.nextString());
        // A name not found in the map, such as one added on the server later, decodes as UNKNOWN
        // instead of null.
        return itemModelUnionType == null ? ItemModelUnionType.UNKNOWN : itemModelUnionType;
    }

    public ItemModelUnionType_GsonTypeAdapter() {
        this.nameToConstant = new HashMap<>(((ItemModelUnionType[]) ItemModelUnionType.class.getEnumConstants()).length);
        try {
            for (ItemModelUnionType itemModelUnionType : (ItemModelUnionType[]) ItemModelUnionType.class.getEnumConstants()) {
                String name = itemModelUnionType.name();
                // An annotation on the enum constant overrides its serialized name
                SerializedName serializedName = ItemModelUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants share a serialized name, the one seen later replaces the
                // earlier in nameToConstant, while constantToName keeps an entry for each.
                this.nameToConstant.put(name, itemModelUnionType);
                this.constantToName.put(itemModelUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // Since every constant has a matching field, this branch is only reached if that
            // lookup unexpectedly fails, and it is turned into an error rather than returned as a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, ItemModelUnionType itemModelUnionType) throws IOException {
        // A null constant is written as JSON null through the String overload of value.
        jsonWriter.value(itemModelUnionType == null ? null : this.constantToName.get(itemModelUnionType));
    }
}
