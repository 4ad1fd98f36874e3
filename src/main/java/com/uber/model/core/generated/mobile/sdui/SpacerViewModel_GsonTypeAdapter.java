/*
 * Converts a SpacerViewModel to and from JSON with Gson's streaming reader and writer. Its two
 * nested values, a SemanticColor and a PlatformRoundedCorners, go through adapters taken from the
 * Gson passed to the constructor, so that Gson's registered adapters decide their JSON form. Each
 * nested adapter is fetched on first use by read or write and then reused.
 */
package com.uber.model.core.generated.mobile.sdui;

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
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformRoundedCorners;
import com.uber.model.core.generated.types.common.ui.SemanticColor;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes SpacerViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SpacerViewModel_GsonTypeAdapter extends TypeAdapter<SpacerViewModel> {
    private final Gson gson;
    /**
     * Filled lazily by whichever of read or write needs it first. volatile makes a stored adapter
     * visible to other threads; two threads racing on first use both look it up, and the later
     * store stays.
     */
    private volatile TypeAdapter<SemanticColor> background_adapter;
    private volatile TypeAdapter<PlatformRoundedCorners> roundedCorners_adapter;

    public SpacerViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SpacerViewModel value) throws IOException {
        // A null model is written as a bare JSON null rather than an object, and read maps that
        // back to null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("background");
        if (value.background() == null) {
            jsonWriter.nullValue();
        } else {
            if (background_adapter == null) {
                background_adapter = gson.getAdapter(SemanticColor.class);
            }
            background_adapter.write(jsonWriter, value.background());
        }
        jsonWriter.name("roundedCorners");
        if (value.roundedCorners() == null) {
            jsonWriter.nullValue();
        } else {
            if (roundedCorners_adapter == null) {
                roundedCorners_adapter = gson.getAdapter(PlatformRoundedCorners.class);
            }
            roundedCorners_adapter.write(jsonWriter, value.roundedCorners());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SpacerViewModel read(JsonReader jsonReader) throws IOException {
        // Checked before beginObject, which would throw on a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SpacerViewModel.Builder builder = SpacerViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null has to be consumed with nextNull; otherwise the next nextName call would
            // meet a value where it expects a name and throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "background":
                    if (background_adapter == null) {
                        background_adapter = gson.getAdapter(SemanticColor.class);
                    }
                    builder.background(background_adapter.read(jsonReader));
                    break;
                case "roundedCorners":
                    if (roundedCorners_adapter == null) {
                        roundedCorners_adapter = gson.getAdapter(PlatformRoundedCorners.class);
                    }
                    builder.roundedCorners(roundedCorners_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // For {"roundedCorners":{...}} only the roundedCorners setter runs before build, and
        // background is never set.
        return builder.build();
    }
}
