/*
 * Converts a RichTextTime to and from a JSON object holding a time instant and two RichText
 * values, beforeRichText and afterRichText. The time is handled by the shared instance that
 * InstantTypeAdapter.getInstance returns. Both rich text fields share a single RichText adapter,
 * fetched from gson on first use. write emits time, beforeRichText and afterRichText in that
 * order, while read accepts them in any order and skips names it does not recognise.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.adapter.gson.InstantTypeAdapter;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.Instant;

@GsonSerializable.ConstructorParameterCount(1)
final class RichTextTime_GsonTypeAdapter extends TypeAdapter<RichTextTime> {
    /**
     * One adapter serves both rich text fields, so whichever field is met first triggers the
     * lookup.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    public RichTextTime_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RichTextTime richTextTime) throws IOException {
        // A null value writes JSON null and nothing else.
        if (richTextTime == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("time");
        // time is passed to InstantTypeAdapter with no null check here, so how a null instant is
        // written depends on that adapter.
        InstantTypeAdapter.getInstance().write(jsonWriter, richTextTime.time());
        jsonWriter.name("beforeRichText");
        // A null rich text writes its key with a JSON null value.
        if (richTextTime.beforeRichText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, richTextTime.beforeRichText());
        }
        jsonWriter.name("afterRichText");
        if (richTextTime.afterRichText() == null) {
            jsonWriter.nullValue();
        } else {
            // This check runs again because a null beforeRichText skips the first lookup and
            // leaves the adapter unfetched.
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, richTextTime.afterRichText());
        }
        jsonWriter.endObject();
    }

    @Override
    public RichTextTime read(JsonReader jsonReader) throws IOException {
        RichTextTime.Builder builder = RichTextTime.builder();
        // A top-level JSON null is consumed and gives a null result.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null time or rich text value is consumed here, leaving that builder field unset;
            // InstantTypeAdapter never sees it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Codes: 0 time, 1 beforeRichText, 2 afterRichText, and 65535 for any other name.
                // Each name is compared by hash first, then confirmed with equals.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -153017819) {
                    if (hashCode != 3560141) {
                        if (hashCode == 530450632 && nextName.equals("beforeRichText")) {
                            c = 1;
                        }
                    } else if (nextName.equals("time")) {
                        c = 0;
                    }
                } else if (nextName.equals("afterRichText")) {
                    c = 2;
                }
                if (c != 0) {
                    if (c != 1) {
                        if (c != 2) {
                            // Unknown keys are skipped together with their whole value.
                            jsonReader.skipValue();
                        } else {
                            if (this.richText_adapter == null) {
                                this.richText_adapter = this.gson.getAdapter(RichText.class);
                            }
                            builder.afterRichText(this.richText_adapter.read(jsonReader));
                        }
                    } else {
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.beforeRichText(this.richText_adapter.read(jsonReader));
                    }
                } else {
                    // The cast narrows the read result to Instant for the builder. Which text
                    // formats are accepted is up to InstantTypeAdapter.
                    builder.time((Instant) InstantTypeAdapter.getInstance().read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
