/*
 * Streams PlatformIllustration through Gson as an object with the keys "icon", "urlImage" and
 * "type". Each value is delegated to the adapter Gson supplies for its type. Those three nested
 * adapters are fetched on first use and cached in fields that write and read share. write emits
 * the keys in a fixed order, while read accepts them in any order and hands each value to the
 * PlatformIllustration builder before building.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes PlatformIllustration as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PlatformIllustration_GsonTypeAdapter extends TypeAdapter<PlatformIllustration> {
    private final Gson gson;
    /**
     * Volatile, so a lookup made on one thread is seen by others; two threads racing on first use
     * can each call getAdapter, which only repeats the lookup.
     */
    private volatile TypeAdapter<StyledIcon> icon_adapter;
    private volatile TypeAdapter<URLImage> urlImage_adapter;
    private volatile TypeAdapter<PlatformIllustrationUnionType> type_adapter;

    public PlatformIllustration_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PlatformIllustration value) throws IOException {
        // A null illustration becomes a bare JSON null, not an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Each key is named before its value. When the writer does not serialize nulls, Gson's
        // JsonWriter drops the pending name along with a null value, so the key disappears instead
        // of holding null.
        jsonWriter.name("icon");
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (icon_adapter == null) {
                icon_adapter = gson.getAdapter(StyledIcon.class);
            }
            icon_adapter.write(jsonWriter, value.icon());
        }
        jsonWriter.name("urlImage");
        if (value.urlImage() == null) {
            jsonWriter.nullValue();
        } else {
            if (urlImage_adapter == null) {
                urlImage_adapter = gson.getAdapter(URLImage.class);
            }
            urlImage_adapter.write(jsonWriter, value.urlImage());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(PlatformIllustrationUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PlatformIllustration read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PlatformIllustration.Builder builder = PlatformIllustration.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Checking for null before the switch means no nested adapter sees a null token and no
            // builder setter is called for it, so a null value acts like a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "icon":
                    if (icon_adapter == null) {
                        icon_adapter = gson.getAdapter(StyledIcon.class);
                    }
                    builder.icon(icon_adapter.read(jsonReader));
                    break;
                case "urlImage":
                    if (urlImage_adapter == null) {
                        urlImage_adapter = gson.getAdapter(URLImage.class);
                    }
                    builder.urlImage(urlImage_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(PlatformIllustrationUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // The whole value of an unrecognised key, object or array included, is
                    // consumed, so the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
