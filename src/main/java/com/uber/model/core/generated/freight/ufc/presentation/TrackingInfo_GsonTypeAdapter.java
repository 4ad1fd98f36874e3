/*
 * Converts TrackingInfo to and from a JSON object with three plain strings, title, status and
 * description, plus an icon. write puts the strings out directly and sends a non-null icon through
 * a PlatformIcon adapter that is looked up from the shared Gson on first use. read accepts the
 * members in any order and sets the builder's fields. It only sets icon when the nested adapter
 * returns a value, then builds the result when the object closes.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class TrackingInfo_GsonTypeAdapter extends TypeAdapter<TrackingInfo> {
    private final Gson gson;
    /**
     * Starts null and is filled from gson the first time an icon is written or read. Being
     * volatile, the stored adapter is visible to other threads.
     */
    private volatile TypeAdapter<PlatformIcon> platformIconAdapter;

    public TrackingInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TrackingInfo trackingInfo) throws IOException {
        // A null TrackingInfo is written as a JSON null.
        if (trackingInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // A null string is passed to JsonWriter.value as null, and the writer emits or drops the
        // member according to its serializeNulls setting.
        jsonWriter.value(trackingInfo.title());
        jsonWriter.name("status");
        jsonWriter.value(trackingInfo.status());
        jsonWriter.name("description");
        jsonWriter.value(trackingInfo.description());
        jsonWriter.name("icon");
        if (trackingInfo.icon() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PlatformIcon> typeAdapter = this.platformIconAdapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(PlatformIcon.class);
                this.platformIconAdapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, trackingInfo.icon());
        }
        jsonWriter.endObject();
    }

    @Override
    public TrackingInfo read(JsonReader jsonReader) throws IOException {
        int c;
        TrackingInfo.Builder builder = TrackingInfo.builder();
        // A top-level JSON null is consumed and yields null before beginObject is called.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null member is consumed and leaves that field unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // For {"status":"x","icon":{…}}, status gives 1 and sets "x", then icon gives 3
                // and goes to the icon adapter.
                switch (nextName) {
                    case "description":
                        c = 2;
                        break;
                    case "status":
                        c = 1;
                        break;
                    case "icon":
                        c = 3;
                        break;
                    case "title":
                        c = 0;
                        break;
                    default:
                        c = -1;
                        break;
                }
                if (c == 0) {
                    // nextString also accepts a JSON number and returns its text, but it throws on
                    // booleans, objects or arrays.
                    builder.title(jsonReader.nextString());
                } else if (c == 1) {
                    builder.status(jsonReader.nextString());
                } else if (c == 2) {
                    builder.description(jsonReader.nextString());
                } else if (c == 3) {
                    TypeAdapter<PlatformIcon> typeAdapter = this.platformIconAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(PlatformIcon.class);
                        this.platformIconAdapter = typeAdapter;
                    }
                    PlatformIcon platformIcon = typeAdapter.read(jsonReader);
                    // If the icon adapter returns null, builder.icon is not called at all, so the
                    // builder keeps whatever icon value it already had.
                    if (platformIcon != null) {
                        builder.icon(platformIcon);
                    }
                } else {
                    // An unknown member's whole value is skipped so that reading continues at the
                    // next name.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
