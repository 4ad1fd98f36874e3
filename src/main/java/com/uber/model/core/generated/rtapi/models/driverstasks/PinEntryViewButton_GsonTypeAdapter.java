/*
 * Converts a PinEntryViewButton to and from a JSON object with five fields: text, type, style,
 * action and alignBottom. type, style and action are nested values, each handled by an adapter
 * fetched from the shared Gson instance on first use and cached in a volatile field. That includes
 * the union adapter for the action. write emits all five keys in a fixed order, writing JSON null
 * for an absent nested value. read accepts the keys in any order, consumes nulls without touching
 * the builder and skips unknown keys.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.commonview.Style;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class PinEntryViewButton_GsonTypeAdapter extends TypeAdapter<PinEntryViewButton> {
    private volatile TypeAdapter<PinEntryViewButtonAction> pinEntryViewButtonAction_adapter;
    private volatile TypeAdapter<PinEntryViewButtonType> pinEntryViewButtonType_adapter;
    private final Gson gson;
    /**
     * Cached adapter for Style from the commonview package. It is looked up lazily like the other
     * nested adapters.
     */
    private volatile TypeAdapter<Style> style_adapter;

    public PinEntryViewButton_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final PinEntryViewButton pinEntryViewButton) throws IOException {
        if (pinEntryViewButton == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        // The text value goes straight to JsonWriter.value, which writes a JSON null when the
        // string is null.
        jsonWriter.value(pinEntryViewButton.text());
        jsonWriter.name("type");
        // Nested values are null-checked before the adapter lookup, so a button with no type never
        // resolves the enum adapter.
        if (pinEntryViewButton.type() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.pinEntryViewButtonType_adapter == null) {
                this.pinEntryViewButtonType_adapter = this.gson.getAdapter(PinEntryViewButtonType.class);
            }
            this.pinEntryViewButtonType_adapter.write(jsonWriter, pinEntryViewButton.type());
        }
        jsonWriter.name("style");
        if (pinEntryViewButton.style() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.style_adapter == null) {
                this.style_adapter = this.gson.getAdapter(Style.class);
            }
            this.style_adapter.write(jsonWriter, pinEntryViewButton.style());
        }
        // The action is written through PinEntryViewButtonAction's own adapter, which writes its
        // members and its type key.
        jsonWriter.name("action");
        if (pinEntryViewButton.action() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.pinEntryViewButtonAction_adapter == null) {
                this.pinEntryViewButtonAction_adapter = this.gson.getAdapter(PinEntryViewButtonAction.class);
            }
            this.pinEntryViewButtonAction_adapter.write(jsonWriter, pinEntryViewButton.action());
        }
        // alignBottom is written last; its key is always present in the output.
        jsonWriter.name("alignBottom");
        jsonWriter.value(pinEntryViewButton.alignBottom());
        jsonWriter.endObject();
    }

    @Override
    public PinEntryViewButton read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        final PinEntryViewButton.Builder builder = PinEntryViewButton.builder();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if (jsonReader.peek() != JsonToken.NULL) {
                final String s = nextName;
                int hashCode = -1;
                // A switch on the key string fills hashCode with a case index, 0 for text up to 4
                // for alignBottom, and leaves -1 for unknown keys.
                matchName: {
                    switch (s) {
                        case "text": {
                            hashCode = 0;
                            break matchName;
                        }
                        case "type": {
                            hashCode = 1;
                            break matchName;
                        }
                        case "style": {
                            hashCode = 2;
                            break matchName;
                        }
                        case "action": {
                            hashCode = 3;
                            break matchName;
                        }
                        case "alignBottom": {
                            hashCode = 4;
                            break matchName;
                        }
                        default: {
                            break matchName;
                        }
                    }
                }
                switch (hashCode) {
                    case 0: {
                        builder.text(jsonReader.nextString());
                        continue;
                    }
                    case 1: {
                        if (this.pinEntryViewButtonType_adapter == null) {
                            this.pinEntryViewButtonType_adapter = this.gson.getAdapter(PinEntryViewButtonType.class);
                        }
                        // Unlike the union adapters, this passes the enum adapter's result to the
                        // builder even when it is null, for example for a name Gson's default enum
                        // adapter does not recognise.
                        builder.type(this.pinEntryViewButtonType_adapter.read(jsonReader));
                        continue;
                    }
                    case 2: {
                        if (this.style_adapter == null) {
                            this.style_adapter = this.gson.getAdapter(Style.class);
                        }
                        builder.style(this.style_adapter.read(jsonReader));
                        continue;
                    }
                    case 3: {
                        if (this.pinEntryViewButtonAction_adapter == null) {
                            this.pinEntryViewButtonAction_adapter = this.gson.getAdapter(PinEntryViewButtonAction.class);
                        }
                        builder.action(this.pinEntryViewButtonAction_adapter.read(jsonReader));
                        continue;
                    }
                    case 4: {
                        // nextBoolean accepts only a JSON boolean token. A quoted "true" is a
                        // string token and makes it throw.
                        builder.alignBottom(jsonReader.nextBoolean());
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped value and all, so the reader stays positioned
                        // on the next name.
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            else {
                // A JSON null is consumed, and the builder keeps its default for that field.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
