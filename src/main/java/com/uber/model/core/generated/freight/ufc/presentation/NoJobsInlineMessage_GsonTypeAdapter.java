/*
 * Converts a NoJobsInlineMessage to and from a JSON object with string keys "title" and "subtitle"
 * and an "action" key holding a nested NoJobsCardAction. write always emits all three keys in that
 * order, with JSON null for missing values. read accepts the keys in any order, ignores null
 * values and unknown keys, and builds the message from what it found. Only the action needs an
 * adapter, fetched lazily from the constructor's Gson and shared by both methods.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class NoJobsInlineMessage_GsonTypeAdapter extends TypeAdapter<NoJobsInlineMessage>
{
    /**
     * Null until the first action is written or read, then reused; volatile for visibility across
     * threads.
     */
    private volatile TypeAdapter<NoJobsCardAction> noJobsCardAction_adapter;
    private final Gson gson;
    
    public NoJobsInlineMessage_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final NoJobsInlineMessage noJobsInlineMessage) throws IOException {
        if (noJobsInlineMessage == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // value(String) turns a null title or subtitle into JSON null, so all three keys always
        // appear.
        jsonWriter.value(noJobsInlineMessage.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(noJobsInlineMessage.subtitle());
        jsonWriter.name("action");
        if (noJobsInlineMessage.action() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.noJobsCardAction_adapter == null) {
                this.noJobsCardAction_adapter = this.gson.getAdapter(NoJobsCardAction.class);
            }
            this.noJobsCardAction_adapter.write(jsonWriter, noJobsInlineMessage.action());
        }
        jsonWriter.endObject();
    }
    
    @Override
    public NoJobsInlineMessage read(final JsonReader jsonReader) throws IOException {
        final NoJobsInlineMessage.Builder builder = NoJobsInlineMessage.builder();
        // A top-level JSON null returns null rather than an empty message.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // A null value for any key is consumed and skipped, leaving that field unset on the
            // builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                int n = -1;
                // Hash cases only narrow the key; equals maps title to 0, subtitle to 1 and action
                // to 2, and anything else stays at -1.
                switch (nextName.hashCode()) {
                    case -1422950858: {
                        if (nextName.equals("action")) {
                            n = 2;
                            break;
                        }
                        break;
                    }
                    case -2060497896: {
                        if (nextName.equals("subtitle")) {
                            n = 1;
                            break;
                        }
                        break;
                    }
                    case 110371416: {
                        if (nextName.equals("title")) {
                            n = 0;
                            break;
                        }
                        break;
                    }
                }
                // Each case leaves through break readField, which ends the labeled block, and the
                // while loop then moves on to the next key.
                readField: {
                    switch (n) {
                        case 0: {
                            // nextString reads a JSON string or a number's text; any other token
                            // throws IllegalStateException.
                            builder.title(jsonReader.nextString());
                            break readField;
                        }
                        case 1: {
                            builder.subtitle(jsonReader.nextString());
                            break readField;
                        }
                        case 2: {
                            if (this.noJobsCardAction_adapter == null) {
                                this.noJobsCardAction_adapter = this.gson.getAdapter(NoJobsCardAction.class);
                            }
                            builder.action(this.noJobsCardAction_adapter.read(jsonReader));
                            break readField;
                        }
                        default: {
                            // Unknown keys are skipped together with any nested content.
                            jsonReader.skipValue();
                            break readField;
                        }
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
