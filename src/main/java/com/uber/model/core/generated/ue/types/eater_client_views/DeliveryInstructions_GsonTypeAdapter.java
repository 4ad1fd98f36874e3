/*
 * Streams DeliveryInstructions as a JSON object with title, instructions, inputLimit and
 * placeholder keys, and rebuilds it through DeliveryInstructions.Builder. The three text fields
 * travel as JSON strings and inputLimit as an integer. JsonWriter and JsonReader handle all four
 * directly, with no nested adapters. Keys are written in that fixed order, but a read accepts them
 * in any order, and a repeated key overwrites the earlier value.
 */
package com.uber.model.core.generated.ue.types.eater_client_views;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes DeliveryInstructions as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DeliveryInstructions_GsonTypeAdapter extends TypeAdapter<DeliveryInstructions> {
    private final Gson gson;


    public DeliveryInstructions_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DeliveryInstructions value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(value.title());
        jsonWriter.name("instructions");
        jsonWriter.value(value.instructions());
        jsonWriter.name("inputLimit");
        // inputLimit goes to JsonWriter's value overload for its type, with no separate null
        // branch.
        jsonWriter.value(value.inputLimit());
        jsonWriter.name("placeholder");
        jsonWriter.value(value.placeholder());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DeliveryInstructions read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DeliveryInstructions.Builder builder = DeliveryInstructions.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null keeps the reader on the next key, and the field keeps the
            // builder's starting value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    builder.title(jsonReader.nextString());
                    break;
                case "instructions":
                    builder.instructions(jsonReader.nextString());
                    break;
                case "inputLimit":
                    // nextInt reads 200 or "200" as 200 but throws NumberFormatException for
                    // 200.5, which ends the read with nothing built.
                    builder.inputLimit(jsonReader.nextInt());
                    break;
                case "placeholder":
                    builder.placeholder(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Closing the object before build leaves an enclosing reader positioned after it.
        jsonReader.endObject();
        return builder.build();
    }
}
