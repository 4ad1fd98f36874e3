/*
 * Converts a NoPriorSavedSearchCard to and from a JSON object with the keys title, subtitle and
 * icon, for the Gson instance passed in at construction. write emits all three keys in that order,
 * and read walks the object's keys in any order, filling a builder and building the card at the
 * end. The icon goes to whatever adapter the shared Gson returns for PlatformIcon. That adapter is
 * looked up on first need and kept in a field used by both methods.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class NoPriorSavedSearchCard_GsonTypeAdapter extends TypeAdapter<NoPriorSavedSearchCard> {
    private final Gson gson;
    /**
     * Starts null and is filled from gson the first time write or read meets an icon; volatile so
     * a value stored by one thread is seen by others.
     */
    private volatile TypeAdapter<PlatformIcon> platformIcon_adapter;

    public NoPriorSavedSearchCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, NoPriorSavedSearchCard noPriorSavedSearchCard) throws IOException {
        if (noPriorSavedSearchCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(noPriorSavedSearchCard.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(noPriorSavedSearchCard.subtitle());
        jsonWriter.name("icon");
        // A missing icon still produces the key, with a JSON null, so the output always has all
        // three keys.
        if (noPriorSavedSearchCard.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.platformIcon_adapter == null) {
                this.platformIcon_adapter = this.gson.getAdapter(PlatformIcon.class);
            }
            this.platformIcon_adapter.write(jsonWriter, noPriorSavedSearchCard.icon());
        }
        jsonWriter.endObject();
    }

    @Override
    public NoPriorSavedSearchCard read(JsonReader jsonReader) throws IOException {
        NoPriorSavedSearchCard.Builder builder = NoPriorSavedSearchCard.builder();
        // A top-level JSON null yields a null card rather than an empty one, and the token is
        // consumed so the reader stays in step.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Keys whose value is null are consumed and ignored, leaving that builder field
            // untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int hashCode = nextName.hashCode();
                // 65535 marks no match. The hash comparison narrows the key to one candidate and
                // equals confirms it, so a different key with a colliding hash still counts as
                // unknown.
                char c = 65535;
                if (hashCode != -2060497896) {
                    if (hashCode != 3226745) {
                        if (hashCode == 110371416 && nextName.equals("title")) {
                            c = 0;
                        }
                    } else if (nextName.equals("icon")) {
                        c = 2;
                    }
                } else if (nextName.equals("subtitle")) {
                    c = 1;
                }
                if (c == 0) {
                    builder.title(jsonReader.nextString());
                } else if (c == 1) {
                    builder.subtitle(jsonReader.nextString());
                } else if (c != 2) {
                    // Values of unrecognised keys are skipped whole, whatever their shape, so
                    // extra keys do not break reading.
                    jsonReader.skipValue();
                } else {
                    if (this.platformIcon_adapter == null) {
                        this.platformIcon_adapter = this.gson.getAdapter(PlatformIcon.class);
                    }
                    PlatformIcon platformIcon = this.platformIcon_adapter.read(jsonReader);
                    // The icon is set only when the PlatformIcon adapter returns non-null.
                    if (platformIcon != null) {
                        builder.icon(platformIcon);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
