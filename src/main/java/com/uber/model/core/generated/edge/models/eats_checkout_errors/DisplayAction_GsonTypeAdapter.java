/*
 * Converts a DisplayAction to and from a flat JSON object of three string fields: title, action
 * and actionType. write emits them in that order. read accepts them in any order and builds a
 * DisplayAction from whichever of them are present and non-null.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DisplayAction_GsonTypeAdapter extends TypeAdapter<DisplayAction> {
    private final Gson gson;

    public DisplayAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null action becomes JSON null. JsonWriter.value given a null String writes a null, so a
     * missing field's key appears only when the writer serializes nulls.
     */
    @Override
    public void write(JsonWriter jsonWriter, DisplayAction displayAction) throws IOException {
        if (displayAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(displayAction.title());
        jsonWriter.name("action");
        jsonWriter.value(displayAction.action());
        jsonWriter.name("actionType");
        jsonWriter.value(displayAction.actionType());
        jsonWriter.endObject();
    }

    /**
     * Returns null for a top-level JSON null. nextString also accepts a number token and returns
     * its text, but a boolean, object or array under a known key makes it throw.
     */
    @Override
    public DisplayAction read(JsonReader jsonReader) throws IOException {
        DisplayAction.Builder builder = DisplayAction.builder();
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
                // 65535, the largest char value, marks an unmatched name so that it falls to the
                // default branch.
                char c = 65535;
                // The hash chain picks the single literal that could match, and equals confirms
                // it. A name that collides with a hash but differs in text stays unmatched.
                int hashCode = nextName.hashCode();
                if (hashCode != -1422950858) {
                    if (hashCode != 110371416) {
                        if (hashCode == 1851881104 && nextName.equals("actionType")) {
                            c = 2;
                        }
                    } else if (nextName.equals("title")) {
                        c = 0;
                    }
                } else if (nextName.equals("action")) {
                    c = 1;
                }
                switch (c) {
                    case 0:
                        builder.title(jsonReader.nextString());
                        break;
                    case 1:
                        builder.action(jsonReader.nextString());
                        break;
                    case 2:
                        builder.actionType(jsonReader.nextString());
                        break;
                    // Unknown keys are dropped with their entire value, so extra fields in the
                    // input are tolerated.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
