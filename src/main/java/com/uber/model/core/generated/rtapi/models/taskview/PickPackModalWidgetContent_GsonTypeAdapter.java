/*
 * Converts a PickPackModalWidgetContent to and from a JSON object of four string members: title,
 * description, primaryButtonText and secondaryButtonText. write emits them in that order directly
 * with the JsonWriter, with no nested adapters. read matches them by name in any order, skips
 * unknown members and leaves null ones unset.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PickPackModalWidgetContent_GsonTypeAdapter extends TypeAdapter<PickPackModalWidgetContent> {
    private final Gson gson;

    public PickPackModalWidgetContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickPackModalWidgetContent pickPackModalWidgetContent) throws IOException {
        if (pickPackModalWidgetContent == null) {
            jsonWriter.nullValue();
            return;
        }
        // The four keys are written in a fixed order; read does not depend on that order.
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(pickPackModalWidgetContent.title());
        jsonWriter.name("description");
        jsonWriter.value(pickPackModalWidgetContent.description());
        jsonWriter.name("primaryButtonText");
        jsonWriter.value(pickPackModalWidgetContent.primaryButtonText());
        jsonWriter.name("secondaryButtonText");
        jsonWriter.value(pickPackModalWidgetContent.secondaryButtonText());
        jsonWriter.endObject();
    }

    @Override
    public PickPackModalWidgetContent read(JsonReader jsonReader) throws IOException {
        PickPackModalWidgetContent.Builder builder = PickPackModalWidgetContent.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null members are consumed here before any nextString call, so a JSON null never
            // reaches nextString, which would reject it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c records the matched name, 0 to 3 in write order, with 65535 for no match.
                char c = 65535;
                switch (nextName) {
                    case "secondaryButtonText":
                        c = 3;
                        break;
                    case "description":
                        c = 1;
                        break;
                    case "title":
                        c = 0;
                        break;
                    case "primaryButtonText":
                        c = 2;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    // nextString accepts a JSON number as text, e.g. 5 becomes "5", and throws
                    // IllegalStateException on a boolean, object or array.
                    builder.title(jsonReader.nextString());
                } else if (c == 1) {
                    builder.description(jsonReader.nextString());
                } else if (c == 2) {
                    builder.primaryButtonText(jsonReader.nextString());
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    builder.secondaryButtonText(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
