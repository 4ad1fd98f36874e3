/*
 * Converts ItemAvailabilityState constants to JSON strings and back. A pair of maps is filled once
 * at construction, using each constant's name or its SerializedName override. The PLACEHOLDER
 * constants are mapped like any other. Strings that match no entry read as UNKNOWN.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class ItemAvailabilityState_GsonTypeAdapter extends TypeAdapter<ItemAvailabilityState> {
    /**
     * One map per direction, kept consistent because both are filled in the same loop.
     */
    private final HashMap<ItemAvailabilityState, String> constantToName;
    private final HashMap<String, ItemAvailabilityState> nameToConstant;

    public ItemAvailabilityState_GsonTypeAdapter() {
        int length = ItemAvailabilityState.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (ItemAvailabilityState itemAvailabilityState : ItemAvailabilityState.class.getEnumConstants()) {
                String value = itemAvailabilityState.name();
                // Each enum constant is backed by a public field with its declared name, so this
                // lookup succeeds and the catch exists only to satisfy the checked exception.
                SerializedName annotation = ItemAvailabilityState.class.getField(value).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    value = annotation.value();
                }
                // A duplicate serialized name would leave nameToConstant pointing at the later
                // constant.
                this.nameToConstant.put(value, itemAvailabilityState);
                this.constantToName.put(itemAvailabilityState, value);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, ItemAvailabilityState itemAvailabilityState) throws IOException {
        // A null state is written as a JSON null.
        jsonWriter.value(itemAvailabilityState == null ? null : this.constantToName.get(itemAvailabilityState));
    }

    @Override
    public ItemAvailabilityState read(JsonReader jsonReader) throws IOException {
        // "LIKELY_UNAVAILABLE" reads as that constant, while "PLACEHOLDER_3" is absent from the
        // map and falls back to UNKNOWN. A JSON null token makes nextString throw before the
        // lookup.
        ItemAvailabilityState itemAvailabilityState = this.nameToConstant.get(jsonReader.nextString());
        return itemAvailabilityState != null ? itemAvailabilityState : ItemAvailabilityState.UNKNOWN;
    }
}
