/*
 * Turns MitaNixMessageData into a JSON object and back. The compactFeedCard and expiryTimer values
 * are handled by adapters fetched from the shared Gson on first use and cached in volatile fields.
 * The string fields are written with JsonWriter.value and read with nextString. On read, null
 * values and unrecognised keys are consumed without touching the builder, and the builder produces
 * the result once the closing brace is consumed.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Adapter for MitaNixMessageData: three strings (title, buttonText, description) and two nested
 * objects (compactFeedCard, expiryTimer). Writes use a fixed key order; reads accept keys in any
 * order.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MitaNixMessageData_GsonTypeAdapter extends TypeAdapter<MitaNixMessageData> {
    /**
     * The two nested-object adapters start null and are stored by whichever of write or read first
     * needs them. volatile publishes each one to other threads.
     */
    private volatile TypeAdapter<CompactFeedCard> compactFeedCard_adapter;
    private volatile TypeAdapter<ExpiryTimer> expiryTimer_adapter;
    private final Gson gson;

    public MitaNixMessageData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MitaNixMessageData mitaNixMessageData) throws IOException {
        if (mitaNixMessageData == null) {
            // A null message is written as JSON null with no object around it.
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written in the order title, compactFeedCard, buttonText, expiryTimer,
        // description, and null values are written explicitly.
        jsonWriter.name("title");
        jsonWriter.value(mitaNixMessageData.title());
        jsonWriter.name("compactFeedCard");
        if (mitaNixMessageData.compactFeedCard() == null) {
            jsonWriter.nullValue();
        } else {
            // The CompactFeedCard adapter is looked up once and then reused.
            if (this.compactFeedCard_adapter == null) {
                this.compactFeedCard_adapter = this.gson.getAdapter(CompactFeedCard.class);
            }
            this.compactFeedCard_adapter.write(jsonWriter, mitaNixMessageData.compactFeedCard());
        }
        jsonWriter.name("buttonText");
        jsonWriter.value(mitaNixMessageData.buttonText());
        jsonWriter.name("expiryTimer");
        if (mitaNixMessageData.expiryTimer() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.expiryTimer_adapter == null) {
                this.expiryTimer_adapter = this.gson.getAdapter(ExpiryTimer.class);
            }
            this.expiryTimer_adapter.write(jsonWriter, mitaNixMessageData.expiryTimer());
        }
        jsonWriter.name("description");
        jsonWriter.value(mitaNixMessageData.description());
        jsonWriter.endObject();
    }

    @Override
    public MitaNixMessageData read(JsonReader jsonReader) throws IOException {
        MitaNixMessageData.Builder builder = MitaNixMessageData.builder();
        // A null token for the whole message is consumed and read returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and the field is left unset, the same as if the key were
            // absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 means the name matched no case. The switch maps each known key to a slot
                // from 0 to 4, and the chain below dispatches on it. For example, "expiryTimer"
                // gives 3 and goes to the nested adapter, while "foo" keeps 65535 and is skipped.
                char c = 65535;
                switch (nextName) {
                    case "description":
                        c = 4;
                        break;
                    case "compactFeedCard":
                        c = 1;
                        break;
                    case "title":
                        c = 0;
                        break;
                    case "buttonText":
                        c = 2;
                        break;
                    case "expiryTimer":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    // The three string slots use nextString, which throws on an object or array
                    // value.
                    builder.title(jsonReader.nextString());
                } else if (c == 1) {
                    if (this.compactFeedCard_adapter == null) {
                        this.compactFeedCard_adapter = this.gson.getAdapter(CompactFeedCard.class);
                    }
                    builder.compactFeedCard(this.compactFeedCard_adapter.read(jsonReader));
                } else if (c == 2) {
                    builder.buttonText(jsonReader.nextString());
                } else if (c == 3) {
                    if (this.expiryTimer_adapter == null) {
                        this.expiryTimer_adapter = this.gson.getAdapter(ExpiryTimer.class);
                    }
                    builder.expiryTimer(this.expiryTimer_adapter.read(jsonReader));
                } else if (c != 4) {
                    // By this point slots 0 to 3 are handled, so any value other than 4 is an
                    // unknown name whose whole value is discarded.
                    jsonReader.skipValue();
                } else {
                    builder.description(jsonReader.nextString());
                }
            }
        }
        // endObject runs only after hasNext reports no more names.
        jsonReader.endObject();
        return builder.build();
    }
}
