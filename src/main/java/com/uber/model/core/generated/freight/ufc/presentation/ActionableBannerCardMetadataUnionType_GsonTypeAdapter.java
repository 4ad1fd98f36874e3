/*
 * Converts ActionableBannerCardMetadataUnionType values to and from JSON strings. The constructor
 * builds forward and reverse HashMaps from every enum constant, keyed by @SerializedName when
 * present and by name() otherwise. write and read only consult those maps, so no reflection
 * happens per call. An unrecognized string reads as UNKNOWN.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class ActionableBannerCardMetadataUnionType_GsonTypeAdapter extends TypeAdapter<ActionableBannerCardMetadataUnionType> {
    private final HashMap<ActionableBannerCardMetadataUnionType, String> constantToName;
    private final HashMap<String, ActionableBannerCardMetadataUnionType> nameToConstant;

    public ActionableBannerCardMetadataUnionType_GsonTypeAdapter() {
        int length = ((ActionableBannerCardMetadataUnionType[]) ActionableBannerCardMetadataUnionType.class.getEnumConstants()).length;
        nameToConstant = new HashMap<>(length);
        constantToName = new HashMap<>(length);
        try {
            ActionableBannerCardMetadataUnionType[] values = ActionableBannerCardMetadataUnionType.class.getEnumConstants();
            int length2 = values.length;
            int i2 = 0;
            while (i2 < length2) {
                ActionableBannerCardMetadataUnionType value = values[i2];
                String name = value.name();
                // If two constants shared one serialized name, the later one would win in
                // nameToConstant, while each would still map forward to that name.
                SerializedName annotation = ActionableBannerCardMetadataUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, value);
                constantToName.put(value, name);
                i2++;
            }
        } catch (NoSuchFieldException e) {
            // Every name came from a declared constant, so a missing field would mean reflection
            // disagrees with the enum itself; that is treated as a broken invariant.
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, ActionableBannerCardMetadataUnionType actionableBannerCardMetadataUnionType) throws IOException {
        jsonWriter.value(actionableBannerCardMetadataUnionType == null ? null : constantToName.get(actionableBannerCardMetadataUnionType));
    }

    @Override
    public ActionableBannerCardMetadataUnionType read(JsonReader jsonReader) throws IOException {
        // A JSON null reaching here makes nextString throw; the object adapter below peeks for
        // null first and does not call this on one.
        ActionableBannerCardMetadataUnionType actionableBannerCardMetadataUnionType = nameToConstant.get(jsonReader.nextString());
        return actionableBannerCardMetadataUnionType == null ? ActionableBannerCardMetadataUnionType.UNKNOWN : actionableBannerCardMetadataUnionType;
    }
}
