/*
 * Converts MapsFeedbackMessageDialogs to and from a JSON object holding four text keys:
 * mapMarkerText, bottomSheetFeedTitle, bottomSheetFeedSubtitle and completionMessage. Writing puts
 * every key out in that order, with JSON null for any getter that returns null; reading loops over
 * the keys in whatever order they arrive, passes each known one to the builder and builds the
 * result. JSON null at the top level stands for a null object in both directions.
 */
package com.uber.model.core.generated.performance.dynamite.views.mapsfeedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes MapsFeedbackMessageDialogs as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MapsFeedbackMessageDialogs_GsonTypeAdapter extends TypeAdapter<MapsFeedbackMessageDialogs> {
    private final Gson gson;


    public MapsFeedbackMessageDialogs_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MapsFeedbackMessageDialogs value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("mapMarkerText");
        // No null check is needed: JsonWriter.value writes a null String as JSON null.
        jsonWriter.value(value.mapMarkerText());
        jsonWriter.name("bottomSheetFeedTitle");
        jsonWriter.value(value.bottomSheetFeedTitle());
        jsonWriter.name("bottomSheetFeedSubtitle");
        jsonWriter.value(value.bottomSheetFeedSubtitle());
        jsonWriter.name("completionMessage");
        jsonWriter.value(value.completionMessage());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MapsFeedbackMessageDialogs read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        MapsFeedbackMessageDialogs.Builder builder = MapsFeedbackMessageDialogs.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are read past here so they never reach nextString, which would throw on
            // a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "mapMarkerText":
                    // A numeric token is accepted and kept as its text, e.g. 7 becomes "7"; a
                    // boolean or nested value throws IllegalStateException.
                    builder.mapMarkerText(jsonReader.nextString());
                    break;
                case "bottomSheetFeedTitle":
                    builder.bottomSheetFeedTitle(jsonReader.nextString());
                    break;
                case "bottomSheetFeedSubtitle":
                    builder.bottomSheetFeedSubtitle(jsonReader.nextString());
                    break;
                case "completionMessage":
                    builder.completionMessage(jsonReader.nextString());
                    break;
                default:
                    // Any other key, whatever its value's shape, is consumed and dropped.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Must run after the loop so the reader leaves this object's closing brace behind.
        jsonReader.endObject();
        // An empty object {} still yields an instance, with every field at whatever the builder
        // starts with.
        return builder.build();
    }
}
