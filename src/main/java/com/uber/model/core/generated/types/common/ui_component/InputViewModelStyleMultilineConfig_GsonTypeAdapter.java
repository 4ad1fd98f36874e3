/*
 * Converts the multiline config to a JSON object with three integer-valued keys:
 * startingNumberOfLines, characterLimit and expandUntil. It writes them directly with JsonWriter
 * and reads them with nextInt, so no nested adapter is involved. Unknown keys are skipped, and
 * null values leave the matching builder field untouched.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes InputViewModelStyleMultilineConfig as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class InputViewModelStyleMultilineConfig_GsonTypeAdapter extends TypeAdapter<InputViewModelStyleMultilineConfig> {
    private final Gson gson;


    public InputViewModelStyleMultilineConfig_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, InputViewModelStyleMultilineConfig value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The three keys are written in a fixed order whatever their values are.
        jsonWriter.name("startingNumberOfLines");
        jsonWriter.value(value.startingNumberOfLines());
        jsonWriter.name("characterLimit");
        jsonWriter.value(value.characterLimit());
        jsonWriter.name("expandUntil");
        jsonWriter.value(value.expandUntil());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public InputViewModelStyleMultilineConfig read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        InputViewModelStyleMultilineConfig.Builder builder = InputViewModelStyleMultilineConfig.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null has to be consumed here before the switch, because nextInt throws
            // IllegalStateException on a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "startingNumberOfLines":
                    // nextInt also accepts a quoted number such as "4". It throws
                    // NumberFormatException for 2.5, or for a value beyond int range such as
                    // 3000000000.
                    builder.startingNumberOfLines(jsonReader.nextInt());
                    break;
                case "characterLimit":
                    builder.characterLimit(jsonReader.nextInt());
                    break;
                case "expandUntil":
                    builder.expandUntil(jsonReader.nextInt());
                    break;
                default:
                    // skipValue consumes the whole value of an unrecognised key, including nested
                    // arrays or objects, so the loop resumes at the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
