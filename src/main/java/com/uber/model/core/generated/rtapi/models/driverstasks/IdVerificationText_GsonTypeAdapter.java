/*
 * Converts IdVerificationText to and from a JSON object with two string members, title and
 * subtitle. Gson calls write to serialize and read to deserialize. read fills an
 * IdVerificationText.Builder one member at a time and builds only after the closing brace, so
 * members may arrive in any order, and absent ones are left to the builder's defaults.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class IdVerificationText_GsonTypeAdapter extends TypeAdapter<IdVerificationText> {
    private final Gson gson;

    public IdVerificationText_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, IdVerificationText idVerificationText) throws IOException {
        // A null object becomes a JSON null rather than an empty object, and read turns that null
        // back into a null result.
        if (idVerificationText == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(idVerificationText.getTitle());
        jsonWriter.name("subtitle");
        jsonWriter.value(idVerificationText.getSubtitle());
        jsonWriter.endObject();
    }

    @Override
    public IdVerificationText read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        IdVerificationText.Builder builder = IdVerificationText.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null member is consumed and ignored, so read never passes null to a builder
            // setter and the builder keeps whatever it held for that member.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c starts at the largest char value, which no case below matches, so an unmatched
                // name falls to the default branch. The hash switch only narrows the candidates;
                // equals confirms the name, because different strings can share a hash.
                char c = 65535;
                switch (nextName.hashCode()) {
                    case 110371416:
                        if (nextName.equals("title")) {
                            c = 0;
                            break;
                        }
                        break;
                    case -2060497896:
                        if (nextName.equals("subtitle")) {
                            c = 1;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        builder.title(jsonReader.nextString());
                        break;
                    case 1:
                        builder.subtitle(jsonReader.nextString());
                        break;
                    default:
                        // skipValue discards the whole value, including any nested object or
                        // array, so an unrecognized member does not stop parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
