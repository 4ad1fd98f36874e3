/*
 * Converts FillAnimation values to and from JSON objects with the single key fillAnimationColor.
 * The color is delegated to a SemanticBackgroundColor adapter fetched from the shared Gson on
 * first use and cached for both write and read. Reading ignores null values and other keys, and it
 * sets the color only when the delegate returns non-null.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class FillAnimation_GsonTypeAdapter extends TypeAdapter<FillAnimation> {
    /**
     * Null until the color is first written or read; volatile so one thread's stored adapter is
     * seen by others.
     */
    private volatile TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter;
    private final Gson gson;

    public FillAnimation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FillAnimation fillAnimation) throws IOException {
        // A null FillAnimation becomes JSON null, and read returns null for the same token.
        if (fillAnimation == null) {
            jsonWriter.nullValue();
            return;
        }

        jsonWriter.beginObject();

        jsonWriter.name("fillAnimationColor");
        // A null color still emits its key via nullValue, and JsonWriter drops the pair unless
        // serializeNulls is enabled.
        if (fillAnimation.fillAnimationColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.semanticBackgroundColor_adapter == null) {
                this.semanticBackgroundColor_adapter = this.gson.getAdapter(SemanticBackgroundColor.class);
            }
            this.semanticBackgroundColor_adapter.write(jsonWriter, fillAnimation.fillAnimationColor());
        }

        jsonWriter.endObject();
    }

    @Override
    public FillAnimation read(JsonReader jsonReader) throws IOException {
        FillAnimation.Builder builder = FillAnimation.builder();
        // A top-level JSON null returns null rather than an empty FillAnimation.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }

        jsonReader.beginObject();


        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -429975902 || !nextName.equals("fillAnimationColor")) {
                jsonReader.skipValue();
            } else {
                if (this.semanticBackgroundColor_adapter == null) {
                    this.semanticBackgroundColor_adapter = this.gson.getAdapter(SemanticBackgroundColor.class);
                }
                SemanticBackgroundColor read = this.semanticBackgroundColor_adapter.read(jsonReader);
                // A null result leaves the builder's color unchanged, so the value build sees
                // matches that of an absent key.
                if (read != null) {
                    builder.fillAnimationColor(read);
                }
            }
        }

        jsonReader.endObject();

        return builder.build();
    }
}
