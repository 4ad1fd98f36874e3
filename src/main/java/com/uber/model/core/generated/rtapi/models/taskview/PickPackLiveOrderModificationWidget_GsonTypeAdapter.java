/*
 * Maps PickPackLiveOrderModificationWidget to and from JSON as an object with no members. write
 * emits {} for a non-null value and null for null. read accepts any object, discards every member,
 * and returns an instance built from an untouched builder.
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
final class PickPackLiveOrderModificationWidget_GsonTypeAdapter extends TypeAdapter<PickPackLiveOrderModificationWidget> {
    private final Gson gson;

    public PickPackLiveOrderModificationWidget_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickPackLiveOrderModificationWidget pickPackLiveOrderModificationWidget) throws IOException {
        if (pickPackLiveOrderModificationWidget == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public PickPackLiveOrderModificationWidget read(JsonReader jsonReader) throws IOException {
        PickPackLiveOrderModificationWidget.Builder builder = PickPackLiveOrderModificationWidget.builder();
        // A JSON null returns null rather than an empty instance.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Each member value is consumed, null or not, so the reader ends at the closing brace that
        // endObject expects; {"a": {"b": 1}} is read to the same result as {}.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                nextName.hashCode();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
