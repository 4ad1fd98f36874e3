/*
 * Converts OutOfItemRemoveAction values to and from JSON objects with four string fields. Writing
 * uses a fixed order, and reading accepts any order, feeding each known field to the model's
 * builder. No delegate adapters are involved, since every field is a plain string.
 */
package com.uber.model.core.generated.rtapi.models.overthetop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class OutOfItemRemoveAction_GsonTypeAdapter extends TypeAdapter<OutOfItemRemoveAction> {
    private final Gson gson;

    public OutOfItemRemoveAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OutOfItemRemoveAction envelope) throws IOException {
        // A null model becomes a JSON null rather than an empty object, matching the null check at
        // the top of read.
        if (envelope == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Each name is written even when its value is null. The writer then emits null or drops
        // the pair, depending on its null setting.
        jsonWriter.name("actionCTA");
        jsonWriter.value(envelope.actionCTA());
        jsonWriter.name("title");
        jsonWriter.value(envelope.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(envelope.subtitle());
        jsonWriter.name("message");
        jsonWriter.value(envelope.message());
        jsonWriter.endObject();
    }

    @Override
    public OutOfItemRemoveAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OutOfItemRemoveAction.Builder builder = OutOfItemRemoveAction.builder();
        while (jsonReader.hasNext()) {
            String _name = jsonReader.nextName();
            // A null value is consumed and its name ignored, so {"title":null} leaves title unset
            // on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (_name) {
                case "actionCTA":
                    // nextString also accepts a JSON number and returns its text. A boolean, array
                    // or object makes it throw IllegalStateException.
                    builder.actionCTA(jsonReader.nextString());
                    break;
                case "title":
                    builder.title(jsonReader.nextString());
                    break;
                case "subtitle":
                    builder.subtitle(jsonReader.nextString());
                    break;
                case "message":
                    builder.message(jsonReader.nextString());
                    break;
                default:
                    // Unknown names are skipped with their whole value, so extra fields do not
                    // stop parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
