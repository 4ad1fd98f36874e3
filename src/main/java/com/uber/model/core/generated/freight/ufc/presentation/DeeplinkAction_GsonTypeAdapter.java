/*
 * Converts DeeplinkAction to and from a JSON object with the keys deeplinkURL and buttonText. The
 * URL is written and read as a plain string. buttonText goes through a RichText adapter that is
 * fetched from the shared Gson on first use and cached for both directions. read accepts either
 * key order, drops null values and skips unknown keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class DeeplinkAction_GsonTypeAdapter extends TypeAdapter<DeeplinkAction> {
    /**
     * Starts null and is filled on first use by write or read. It is volatile so the stored
     * adapter is visible across threads.
     */
    private volatile TypeAdapter<RichText> richText_adapter;

    private final Gson gson;

    public DeeplinkAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeeplinkAction object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("deeplinkURL");
        // A null URL is written as JSON null, so the key is always present.
        jsonWriter.value(object.deeplinkURL());
        jsonWriter.name("buttonText");
        if (object.buttonText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, object.buttonText());
        }
        jsonWriter.endObject();
    }

    @Override
    public DeeplinkAction read(JsonReader jsonReader) throws IOException {
        DeeplinkAction.Builder builder = DeeplinkAction.builder();
        JsonToken peek = jsonReader.peek();
        JsonToken jsonToken = JsonToken.NULL;
        if (peek == jsonToken) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == jsonToken) {
                jsonReader.nextNull();
            } else {
                // i is 0 for deeplinkURL, 1 for buttonText and -1 otherwise. The hash test only
                // filters, and equals confirms the match.
                int i = -1;
                int hashCode = nextName.hashCode();
                if (hashCode != -2040479575) {
                    if (hashCode == 358545279 && nextName.equals("buttonText")) {
                        i = 1;
                    }
                } else if (nextName.equals("deeplinkURL")) {
                    i = 0;
                }
                if (i == 0) {
                    builder.deeplinkURL(jsonReader.nextString());
                } else if (i != 1) {
                    // An unmatched key, with i still -1, has its entire value skipped.
                    jsonReader.skipValue();
                } else {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    // The RichText adapter's result is passed to the builder without a null check.
                    builder.buttonText(this.richText_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Keys that were absent or null leave their fields at the builder's starting values.
        return builder.build();
    }
}
