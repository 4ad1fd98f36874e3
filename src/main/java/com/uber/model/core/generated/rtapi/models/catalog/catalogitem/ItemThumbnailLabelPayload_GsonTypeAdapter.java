/*
 * Converts an ItemThumbnailLabelPayload to and from a JSON object with a RichText label and an
 * integer maxLines. write emits label through a lazily cached RichText adapter from the shared
 * Gson, or as JSON null, and then emits maxLines directly. read dispatches each key by hash and
 * equality, fills the builder, and ignores nulls and unknown keys.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ItemThumbnailLabelPayload_GsonTypeAdapter extends TypeAdapter<ItemThumbnailLabelPayload> {
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    public ItemThumbnailLabelPayload_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter objectWriter, final ItemThumbnailLabelPayload object) throws IOException {
        if (object == null) {
            objectWriter.nullValue();
        }
        else {
            objectWriter.beginObject();
            objectWriter.name("label");
            if (object.label() == null) {
                objectWriter.nullValue();
            }
            else {
                if (this.richText_adapter == null) {
                    this.richText_adapter = this.gson.getAdapter(RichText.class);
                }
                this.richText_adapter.write(objectWriter, object.label());
            }
            objectWriter.name("maxLines");
            // maxLines goes straight to the writer, with no nested adapter and no null branch of
            // its own.
            objectWriter.value(object.maxLines());
            objectWriter.endObject();
        }
    }

    @Override
    public ItemThumbnailLabelPayload read(final JsonReader objectReader) throws IOException {
        final ItemThumbnailLabelPayload.Builder builderWithDefaults = ItemThumbnailLabelPayload.builder();
        // A JSON null in place of the whole object yields null, not an empty payload.
        if (objectReader.peek() == JsonToken.NULL) {
            objectReader.nextNull();
            return null;
        }
        objectReader.beginObject();
        while (objectReader.hasNext()) {
            final String nextName = objectReader.nextName();
            if (objectReader.peek() == JsonToken.NULL) {
                objectReader.nextNull();
            }
            else {
                final String s = nextName;
                int n = -1;
                // hashCode picks a candidate and equals confirms it. "label" maps to n = 0 and
                // "maxLines" to n = 1; any other name stays at -1 and reaches the default branch.
                switch (s.hashCode()) {
                    case 102727412: {
                        if (s.equals("label")) {
                            n = 0;
                            break;
                        }
                        break;
                    }
                    case 390232059: {
                        if (s.equals("maxLines")) {
                            n = 1;
                            break;
                        }
                        break;
                    }
                }
                switch (n) {
                    case 0: {
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builderWithDefaults.label(this.richText_adapter.read(objectReader));
                        continue;
                    }
                    case 1: {
                        // nextInt accepts a JSON number, or a numeric string, that fits exactly in
                        // an int. 3 is read as 3, but 2.5 or a value outside int range throws
                        // NumberFormatException.
                        builderWithDefaults.maxLines(objectReader.nextInt());
                        continue;
                    }
                    default: {
                        objectReader.skipValue();
                        continue;
                    }
                }
            }
        }
        objectReader.endObject();
        return builderWithDefaults.build();
    }
}
