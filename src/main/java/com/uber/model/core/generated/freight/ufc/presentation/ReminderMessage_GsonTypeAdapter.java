/*
 * Converts a ReminderMessage to and from a JSON object with two keys: icon, which is handed to the
 * PlatformIcon adapter from the shared Gson, and reminderMarkdownText, which is a plain string.
 * write emits icon first and then the text, and writes null values explicitly. read dispatches on
 * each key name to fill ReminderMessage's builder and skips names it does not know. The icon
 * adapter is looked up once on first use and is shared by both directions.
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
final class ReminderMessage_GsonTypeAdapter extends TypeAdapter<ReminderMessage> {
    private final Gson gson;
    /**
     * Filled on the first non-null icon written or read, then reused; the icon is the only field
     * that needs a nested adapter.
     */
    private volatile TypeAdapter<PlatformIcon> platformIconAdapter;

    public ReminderMessage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReminderMessage reminderMessage) throws IOException {
        if (reminderMessage == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("icon");
        // A missing icon is written as "icon": null instead of calling the nested adapter with
        // null.
        if (reminderMessage.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.platformIconAdapter == null) {
                this.platformIconAdapter = this.gson.getAdapter(PlatformIcon.class);
            }
            this.platformIconAdapter.write(jsonWriter, reminderMessage.icon());
        }
        jsonWriter.name("reminderMarkdownText");
        // The text goes out as a JSON string, or as JSON null when the accessor returns null.
        jsonWriter.value(reminderMessage.reminderMarkdownText());
        jsonWriter.endObject();
    }

    @Override
    public ReminderMessage read(JsonReader jsonReader) throws IOException {
        ReminderMessage.Builder builder = ReminderMessage.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks "no known key", and only the two name checks below can replace it.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash selects a candidate and equals confirms it: "icon" gives 0,
                // "reminderMarkdownText" gives 1, and any other name keeps the sentinel.
                if (hashCode != 3226745) {
                    if (hashCode == 1019519054 && nextName.equals("reminderMarkdownText")) {
                        c = 1;
                    }
                } else if (nextName.equals("icon")) {
                    c = 0;
                }
                // Index 0 is tested first, then anything other than 1 is skipped, so the final
                // else runs only for index 1.
                if (c == 0) {
                    if (this.platformIconAdapter == null) {
                        this.platformIconAdapter = this.gson.getAdapter(PlatformIcon.class);
                    }
                    builder.icon(this.platformIconAdapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    // nextString also returns a JSON number as text; an object or array here makes
                    // it throw IllegalStateException.
                    builder.reminderMarkdownText(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
