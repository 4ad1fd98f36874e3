/*
 * Converts ItemThumbnailElementPayloadUnionType constants to JSON strings and back. It uses two
 * maps filled once from each constant's name, or from its SerializedName value when one is
 * present. Unlike the other enum adapters here, an unmatched string reads as UNKNOWN_FALLBACK.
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
public final class ItemThumbnailElementPayloadUnionType_GsonTypeAdapter extends TypeAdapter<ItemThumbnailElementPayloadUnionType> {
    /**
     * Both maps are built in one loop, so each holds the reverse of the other.
     */
    private final HashMap<ItemThumbnailElementPayloadUnionType, String> constantToName;
    private final HashMap<String, ItemThumbnailElementPayloadUnionType> nameToConstant;

    public ItemThumbnailElementPayloadUnionType_GsonTypeAdapter() {
        int length = ItemThumbnailElementPayloadUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (ItemThumbnailElementPayloadUnionType itemThumbnailElementPayloadUnionType : ItemThumbnailElementPayloadUnionType.class.getEnumConstants()) {
                String value = itemThumbnailElementPayloadUnionType.name();
                // getField uses the constant's declared name, which always names a public field of
                // the enum, so the AssertionError branch is not expected to run.
                SerializedName annotation = ItemThumbnailElementPayloadUnionType.class.getField(value).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    value = annotation.value();
                }
                // If two constants ever shared a serialized name, reading would return the one
                // visited last.
                this.nameToConstant.put(value, itemThumbnailElementPayloadUnionType);
                this.constantToName.put(itemThumbnailElementPayloadUnionType, value);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, ItemThumbnailElementPayloadUnionType itemThumbnailElementPayloadUnionType) throws IOException {
        // A null constant becomes a JSON null; otherwise the mapped string is written.
        jsonWriter.value(itemThumbnailElementPayloadUnionType == null ? null : this.constantToName.get(itemThumbnailElementPayloadUnionType));
    }

    @Override
    public ItemThumbnailElementPayloadUnionType read(JsonReader jsonReader) throws IOException {
        // A string that names no constant, for example a payload type this enum lacks, returns
        // UNKNOWN_FALLBACK. A JSON null token makes nextString throw before the lookup.
        ItemThumbnailElementPayloadUnionType itemThumbnailElementPayloadUnionType = this.nameToConstant.get(jsonReader.nextString());
        return itemThumbnailElementPayloadUnionType != null ? itemThumbnailElementPayloadUnionType : ItemThumbnailElementPayloadUnionType.UNKNOWN_FALLBACK;
    }
}
