/*
 * Converts a ContentTextCard to and from a JSON object with one key, "richText", whose value is a
 * RichText. The RichText is encoded and decoded by Gson's adapter for that class. The adapter is
 * looked up on the first non-null value and kept for later calls.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ContentTextCard_GsonTypeAdapter extends TypeAdapter<ContentTextCard> {
    private final Gson gson;
    /**
     * Filled lazily and then shared by write and read; volatile so other threads see the stored
     * adapter.
     */
    private volatile TypeAdapter<RichText> richText_adapter;

    public ContentTextCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, ContentTextCard contentTextCard) throws IOException {
        if (contentTextCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("richText");
        // Without rich text, the card is written as {"richText":null}.
        if (contentTextCard.richText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, contentTextCard.richText());
        }
        jsonWriter.endObject();
    }

    @Override
    public ContentTextCard read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        ContentTextCard.Builder builder = ContentTextCard.builder();
        // A JSON null where the card should be returns null.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null "richText" value is consumed without touching the builder. Other keys are
            // skipped whole, so the reader stays aligned on the next name.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -1551543255 || !nextName.equals("richText")) {
                jsonReader.skipValue();
            } else {
                if (this.richText_adapter == null) {
                    this.richText_adapter = this.gson.getAdapter(RichText.class);
                }
                builder.richText(this.richText_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
