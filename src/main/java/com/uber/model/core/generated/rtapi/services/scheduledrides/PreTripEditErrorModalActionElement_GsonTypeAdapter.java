/*
 * Converts PreTripEditErrorModalActionElement objects to and from JSON objects with three
 * rich-text keys: "title", "content" and "dismissButton". All three go through one RichText
 * adapter, obtained from Gson on first use and cached for both directions. Writing always emits
 * the three keys in that order, using null for absent values. Reading takes keys in any order,
 * drops nulls and unknown keys, and builds from a builder.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PreTripEditErrorModalActionElement_GsonTypeAdapter extends TypeAdapter<PreTripEditErrorModalActionElement> {
    /**
     * One cached adapter serves all three fields, so whichever is handled first triggers the
     * single Gson lookup. Volatile makes the stored adapter visible to other threads.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    public PreTripEditErrorModalActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PreTripEditErrorModalActionElement preTripEditErrorModalActionElement) throws IOException {
        if (preTripEditErrorModalActionElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (preTripEditErrorModalActionElement.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, preTripEditErrorModalActionElement.title());
        }
        jsonWriter.name("content");
        if (preTripEditErrorModalActionElement.content() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, preTripEditErrorModalActionElement.content());
        }
        jsonWriter.name("dismissButton");
        if (preTripEditErrorModalActionElement.dismissButton() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, preTripEditErrorModalActionElement.dismissButton());
        }
        jsonWriter.endObject();
    }

    @Override
    public PreTripEditErrorModalActionElement read(JsonReader jsonReader) throws IOException {
        PreTripEditErrorModalActionElement.Builder builder = PreTripEditErrorModalActionElement.builder();
        // A top-level JSON null returns null before any field is read.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null field values are consumed and ignored, so the builder is never handed a null
            // from JSON.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                int hashCode = nextName.hashCode();
                // The name's hashCode is compared with constants and each match is confirmed with
                // equals. This gives "title" 0, "content" 1 and "dismissButton" 2, with anything
                // else -1. For "content", index 1 fails the first test and then the "not 1" test,
                // so control reaches the content branch at the end.
                if (hashCode != -302434724) {
                    if (hashCode != 110371416) {
                        if (hashCode == 951530617 && nextName.equals("content")) {
                            fieldIndex = 1;
                        }
                    } else if (nextName.equals("title")) {
                        fieldIndex = 0;
                    }
                } else if (nextName.equals("dismissButton")) {
                    fieldIndex = 2;
                }
                if (fieldIndex == 0) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.title(this.richText_adapter.read(jsonReader));
                } else if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        // Index -1 means an unknown name, whose value is skipped whole so the
                        // reader stays aligned on the next key.
                        jsonReader.skipValue();
                    } else {
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.dismissButton(this.richText_adapter.read(jsonReader));
                    }
                } else {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.content(this.richText_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
