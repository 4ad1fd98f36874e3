/*
 * Translates MediaType constants to JSON strings and back through two maps filled once in the
 * constructor. No MediaType constant carries @SerializedName, so each constant's JSON name is its
 * Java name.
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
public final class MediaType_GsonTypeAdapter extends TypeAdapter<MediaType> {
    private final HashMap<String, MediaType> nameToConstant;
    private final HashMap<MediaType, String> constantToName;

    public MediaType_GsonTypeAdapter() {
        int length = MediaType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (MediaType constant : MediaType.class.getEnumConstants()) {
                String name = constant.name();
                // getField reaches the public field behind the constant; an annotation there, when
                // present, replaces the name used in JSON.
                SerializedName annotation = MediaType.class.getField(name).getAnnotation(SerializedName.class);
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
    public MediaType read(JsonReader jsonReader) throws IOException {
        // Example: "VIDEO" returns VIDEO, while "video" or "AUDIO" find no entry and return
        // UNKNOWN. A JSON null token makes nextString throw instead.
        MediaType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? MediaType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, MediaType mediaType) throws IOException {
        // Writes the mapped name, for example IMAGE as "IMAGE", or JSON null for a null argument.
        jsonWriter.value(mediaType == null ? null : this.constantToName.get(mediaType));
    }
}
