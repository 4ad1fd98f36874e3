/*
 * Converts an alert card to and from a JSON object with an alertMessageText string and an icon
 * member. The string is written and read directly. The icon goes to the adapter Gson supplies for
 * PlatformIcon, which is fetched on first use and cached in a volatile field that write and read
 * share. Reading accepts the members in any order and returns the builder's result.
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
final class AlertCard_GsonTypeAdapter extends TypeAdapter<AlertCard> {
    /**
     * Starts null and is filled from the constructor's Gson the first time an icon is written or
     * read.
     */
    private volatile TypeAdapter<PlatformIcon> platformIcon_adapter;
    private final Gson gson;

    public AlertCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter writer, AlertCard alertCard) throws IOException {
        if (alertCard == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // JsonWriter.value with a null string emits a JSON null, so a missing message needs no
        // separate branch.
        writer.name("alertMessageText");
        writer.value(alertCard.alertMessageText());
        writer.name("icon");
        // The icon is named even when absent, and the writer's serializeNulls setting decides
        // whether that null pair is kept.
        if (alertCard.icon() == null) {
            writer.nullValue();
        } else {
            TypeAdapter<PlatformIcon> typeAdapter = this.platformIcon_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(PlatformIcon.class);
                this.platformIcon_adapter = typeAdapter;
            }
            typeAdapter.write(writer, alertCard.icon());
        }
        writer.endObject();
    }

    @Override // nx.TypeAdapter
    public AlertCard read(JsonReader reader) throws IOException {
        AlertCard.Builder builder = AlertCard.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String namePart = reader.nextName();
            // A null value for any member is consumed and not passed to the builder, so the
            // builder's default for it stands.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // 65535 matches neither branch, so names other than the two expected ones fall
                // through to skipValue.
                char c = 65535;
                int hashCode = namePart.hashCode();
                // The hash comparison picks a candidate, and the equals call confirms it, so a
                // different name with the same hash is still treated as unknown.
                if (hashCode != 3226745) {
                    if (hashCode == 1603095256 && namePart.equals("alertMessageText")) {
                        c = 0;
                    }
                } else if (namePart.equals("icon")) {
                    c = 1;
                }
                if (c == 0) {
                    // nextString also accepts a number token and returns its text, so a numeric
                    // message is read as a string.
                    builder.alertMessageText(reader.nextString());
                } else if (c != 1) {
                    reader.skipValue();
                } else {
                    TypeAdapter<PlatformIcon> typeAdapter = this.platformIcon_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(PlatformIcon.class);
                        this.platformIcon_adapter = typeAdapter;
                    }
                    PlatformIcon icon = typeAdapter.read(reader);
                    // Only a non-null icon is passed to the builder, which otherwise keeps its
                    // default.
                    if (icon != null) {
                        builder.icon(icon);
                    }
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
