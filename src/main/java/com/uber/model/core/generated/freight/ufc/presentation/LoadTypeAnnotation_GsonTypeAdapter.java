/*
 * Maps a LoadTypeAnnotation to a JSON object with badge and trailingRichTextContent keys and back.
 * Both nested values go to BadgeViewModel and RichText adapters taken from the shared Gson
 * instance. Each adapter is fetched the first time write or read needs it and is then reused by
 * both methods. Null annotations and null fields become JSON nulls on output; on input a JSON null
 * either yields a null annotation or leaves a field unset.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class LoadTypeAnnotation_GsonTypeAdapter extends TypeAdapter<LoadTypeAnnotation> {
    private final Gson gson;
    /**
     * The two adapter fields are filled lazily and independently, so an annotation without a badge
     * never triggers the BadgeViewModel lookup; volatile makes a filled reference visible to other
     * threads.
     */
    private volatile TypeAdapter<BadgeViewModel> badgeViewModel_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;

    public LoadTypeAnnotation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LoadTypeAnnotation loadTypeAnnotation) throws IOException {
        if (loadTypeAnnotation == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("badge");
        // Each nested field writes its key first and then either null or the delegated output, so
        // the object carries both keys.
        if (loadTypeAnnotation.badge() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.badgeViewModel_adapter == null) {
                this.badgeViewModel_adapter = this.gson.getAdapter(BadgeViewModel.class);
            }
            this.badgeViewModel_adapter.write(jsonWriter, loadTypeAnnotation.badge());
        }
        jsonWriter.name("trailingRichTextContent");
        if (loadTypeAnnotation.trailingRichTextContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, loadTypeAnnotation.trailingRichTextContent());
        }
        jsonWriter.endObject();
    }

    @Override
    public LoadTypeAnnotation read(JsonReader jsonReader) throws IOException {
        LoadTypeAnnotation.Builder builder = LoadTypeAnnotation.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for a field is consumed and not passed to the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // i records which known key matched: 0 for badge, 1 for trailingRichTextContent
                // and -1 otherwise. Each hash test is followed by equals because distinct strings
                // can share a hash.
                int hashCode = nextName.hashCode();
                if (hashCode == 93494179) {
                    if (nextName.equals("badge")) {
                        i = 0;
                    }
                } else if (hashCode == 1323828308 && nextName.equals("trailingRichTextContent")) {
                    i = 1;
                }
                if (i == 0) {
                    if (this.badgeViewModel_adapter == null) {
                        this.badgeViewModel_adapter = this.gson.getAdapter(BadgeViewModel.class);
                    }
                    builder.badge(this.badgeViewModel_adapter.read(jsonReader));
                } else if (i != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.trailingRichTextContent(this.richText_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
