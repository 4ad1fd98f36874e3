/*
 * Converts EmptyStateViewModelCustomBadgeData, a value holding badgeIllustration, to and from
 * JSON. write and read share one RichIllustration adapter that is fetched from the Gson instance
 * on first non-null use and kept in a field afterwards. read collects the field into
 * EmptyStateViewModelCustomBadgeData's builder and returns its build result.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration;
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
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes EmptyStateViewModelCustomBadgeData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class EmptyStateViewModelCustomBadgeData_GsonTypeAdapter extends TypeAdapter<EmptyStateViewModelCustomBadgeData> {
    private final Gson gson;
    /**
     * Null until a non-null illustration is first written or read; after that both directions
     * reuse it.
     */
    private volatile TypeAdapter<RichIllustration> badgeIllustration_adapter;

    public EmptyStateViewModelCustomBadgeData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, EmptyStateViewModelCustomBadgeData value) throws IOException {
        // A null value writes JSON null, which read maps back to null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is written even when the illustration is null, giving {"badgeIllustration":null}
        // rather than {}.
        jsonWriter.name("badgeIllustration");
        if (value.badgeIllustration() == null) {
            jsonWriter.nullValue();
        } else {
            if (badgeIllustration_adapter == null) {
                badgeIllustration_adapter = gson.getAdapter(RichIllustration.class);
            }
            badgeIllustration_adapter.write(jsonWriter, value.badgeIllustration());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public EmptyStateViewModelCustomBadgeData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        EmptyStateViewModelCustomBadgeData.Builder builder = EmptyStateViewModelCustomBadgeData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for the key is consumed and ignored, so the builder keeps its own value
            // for badgeIllustration.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "badgeIllustration":
                    if (badgeIllustration_adapter == null) {
                        badgeIllustration_adapter = gson.getAdapter(RichIllustration.class);
                    }
                    builder.badgeIllustration(badgeIllustration_adapter.read(jsonReader));
                    break;
                default:
                    // Any other key is skipped together with its value, nested structures
                    // included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // An empty object {} reads as a value built with nothing set.
        return builder.build();
    }
}
