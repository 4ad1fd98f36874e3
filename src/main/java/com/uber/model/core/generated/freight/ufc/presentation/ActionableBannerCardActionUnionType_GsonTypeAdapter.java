/*
 * Translates ActionableBannerCardActionUnionType constants to and from JSON strings through a pair
 * of HashMaps built in the constructor, one per direction. Names default to each constant's name()
 * and are replaced by a @SerializedName value when the constant's field has one. write looks up
 * the string, and read looks up the constant, falling back to UNKNOWN for strings the table lacks.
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
public final class ActionableBannerCardActionUnionType_GsonTypeAdapter extends TypeAdapter<ActionableBannerCardActionUnionType> {
    private final HashMap<ActionableBannerCardActionUnionType, String> constantToName;
    private final HashMap<String, ActionableBannerCardActionUnionType> nameToConstant;

    public ActionableBannerCardActionUnionType_GsonTypeAdapter() {
        // Both maps are sized to the constant count up front; the loop then walks the constants in
        // declaration order.
        int length = ((ActionableBannerCardActionUnionType[]) ActionableBannerCardActionUnionType.class.getEnumConstants()).length;
        nameToConstant = new HashMap<>(length);
        constantToName = new HashMap<>(length);
        try {
            ActionableBannerCardActionUnionType[] values = ActionableBannerCardActionUnionType.class.getEnumConstants();
            int length2 = values.length;
            int i2 = 0;
            while (i2 < length2) {
                ActionableBannerCardActionUnionType value = values[i2];
                String name = value.name();
                // Each constant is a public field of its enum, so getField finds it by name and
                // its annotation can be read reflectively.
                SerializedName annotation = ActionableBannerCardActionUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, value);
                constantToName.put(value, name);
                i2++;
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, ActionableBannerCardActionUnionType actionableBannerCardActionUnionType) throws IOException {
        // Null in gives a JSON null out; otherwise the mapped name is written, and every constant
        // has one because the constructor visited them all.
        jsonWriter.value(actionableBannerCardActionUnionType == null ? null : constantToName.get(actionableBannerCardActionUnionType));
    }

    @Override
    public ActionableBannerCardActionUnionType read(JsonReader jsonReader) throws IOException {
        // An unmatched string such as "OPEN_SHEET" becomes UNKNOWN, so values the table lacks
        // parse without error.
        ActionableBannerCardActionUnionType actionableBannerCardActionUnionType = nameToConstant.get(jsonReader.nextString());
        return actionableBannerCardActionUnionType == null ? ActionableBannerCardActionUnionType.UNKNOWN : actionableBannerCardActionUnionType;
    }
}
