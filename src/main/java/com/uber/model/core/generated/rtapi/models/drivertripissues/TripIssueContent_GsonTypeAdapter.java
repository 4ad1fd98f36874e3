/*
 * Maps a TripIssueContent to a JSON object with the keys id, title and icon, and back again. write
 * emits all three keys in that order, with JSON null for missing values. read takes the keys in
 * any order, skips unknown ones and builds the result through TripIssueContent's builder. The id
 * adapter and the icon adapter (for an IconType from the driverenums package) are resolved from
 * the shared Gson when first needed and kept for later calls.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.services.driverenums.IconType;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class TripIssueContent_GsonTypeAdapter extends TypeAdapter<TripIssueContent> {

    private volatile TypeAdapter<IconType> iconType_adapter;
    private volatile TypeAdapter<TripIssueContentId> tripIssueContentId_adapter;
    /**
     * Assigned only in the constructor further down; write and read both use it to fetch adapters.
     */
    private final Gson gson;

    @Override
    public void write(JsonWriter jsonWriter, TripIssueContent value) throws java.io.IOException {
        // A null content value is written as a JSON null instead of an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        if (value.id() == null) {
            jsonWriter.nullValue();
        } else {
            if (tripIssueContentId_adapter == null) {
                tripIssueContentId_adapter = gson.getAdapter(TripIssueContentId.class);
            }
            tripIssueContentId_adapter.write(jsonWriter, value.id());
        }
        jsonWriter.name("title");
        // A null title is still written, as a JSON null, because JsonWriter.value handles a null
        // string that way.
        jsonWriter.value(value.title());
        jsonWriter.name("icon");
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (iconType_adapter == null) {
                iconType_adapter = gson.getAdapter(IconType.class);
            }
            iconType_adapter.write(jsonWriter, value.icon());
        }
        jsonWriter.endObject();
    }

    public TripIssueContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public TripIssueContent read(JsonReader jsonReader) throws java.io.IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TripIssueContent.Builder builder = TripIssueContent.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null value is consumed and dropped, so the builder keeps its default for that
            // key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "id":
                        if (tripIssueContentId_adapter == null) {
                            tripIssueContentId_adapter = gson.getAdapter(TripIssueContentId.class);
                        }
                        builder.id(tripIssueContentId_adapter.read(jsonReader));
                        break;
                    case "title":
                        // nextString turns a numeric title into text but throws on an object,
                        // array or boolean.
                        builder.title(jsonReader.nextString());
                        break;
                    case "icon":
                        if (iconType_adapter == null) {
                            iconType_adapter = gson.getAdapter(IconType.class);
                        }
                        builder.icon(iconType_adapter.read(jsonReader));
                        break;
                    default:
                        // An unknown key is skipped together with its full value, so later keys
                        // still parse.
                        jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
