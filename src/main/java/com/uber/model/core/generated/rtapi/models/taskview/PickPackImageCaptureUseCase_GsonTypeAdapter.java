/*
 * Reads and writes PickPackImageCaptureUseCase as a JSON string. The constructor builds a
 * name-to-constant map and its inverse once. Each name comes from the constant's SerializedName
 * annotation if it has one, otherwise from name(); for example, ADD_ITEM_IMAGE_WIDGET carries no
 * annotation, so it maps to the string "ADD_ITEM_IMAGE_WIDGET".
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class PickPackImageCaptureUseCase_GsonTypeAdapter extends TypeAdapter<PickPackImageCaptureUseCase> {
    private final HashMap<PickPackImageCaptureUseCase, String> constantToName;
    private final HashMap<String, PickPackImageCaptureUseCase> nameToConstant;

    public PickPackImageCaptureUseCase_GsonTypeAdapter() {
        int length = PickPackImageCaptureUseCase.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (PickPackImageCaptureUseCase value : PickPackImageCaptureUseCase.class.getEnumConstants()) {
                String name = value.name();
                SerializedName serializedName = PickPackImageCaptureUseCase.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, value);
                this.constantToName.put(value, name);
            }
        } catch (NoSuchFieldException e) {
            // This cannot happen for enum constants, which always exist as public fields, so the
            // checked exception is turned into an error rather than declared.
            throw new AssertionError(e);
        }
    }

    @Override
    public PickPackImageCaptureUseCase read(JsonReader jsonReader) throws IOException {
        PickPackImageCaptureUseCase constant = this.nameToConstant.get(jsonReader.nextString());
        // Any string not in the map reads as UNKNOWN rather than causing a failure.
        return constant == null ? PickPackImageCaptureUseCase.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickPackImageCaptureUseCase value) throws IOException {
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
