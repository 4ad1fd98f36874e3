/*
 * Converts RingActionType constants to JSON strings and back. Two maps are built once in the
 * constructor, with a constant's @SerializedName value taking the place of its Java name when
 * present. read and write are plain lookups in those maps.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class RingActionType_GsonTypeAdapter extends TypeAdapter<RingActionType> {
    private final HashMap<String, RingActionType> nameToConstant;
    private final HashMap<RingActionType, String> constantToName;

    public RingActionType_GsonTypeAdapter() {
        int length = RingActionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (RingActionType constant : RingActionType.class.getEnumConstants()) {
                String name = constant.name();
                // Each constant is a public field of the enum, so this lookup always finds a
                // field; only the annotation may be absent.
                SerializedName annotation = RingActionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public RingActionType read(JsonReader jsonReader) throws IOException {
        // Example: "DISMISS" gives DISMISS, while an unlisted string such as "CLOSE" gives
        // UNKNOWN. A JSON null token makes nextString throw before the lookup.
        RingActionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? RingActionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, RingActionType ringActionType) throws IOException {
        // A null action type is written as JSON null; any other is written as the name stored for
        // it in the constructor.
        jsonWriter.value(ringActionType == null ? null : this.constantToName.get(ringActionType));
    }
}
