/*
 * Converts PriceAdjustmentReason values to and from JSON objects with two string fields,
 * displayValue and id. The result is built through the model's builder, and unknown names and null
 * values are ignored on read.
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
final class PriceAdjustmentReason_GsonTypeAdapter extends TypeAdapter<PriceAdjustmentReason> {
    private final Gson gson;

    public PriceAdjustmentReason_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PriceAdjustmentReason envelope) throws IOException {
        // A null model is written as JSON null, matching the null check at the top of read.
        if (envelope == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("displayValue");
        jsonWriter.value(envelope.displayValue());
        jsonWriter.name("id");
        // id is always written as a JSON string. On read, nextString also accepts a numeric id
        // such as 42 and stores it as "42".
        jsonWriter.value(envelope.id());
        jsonWriter.endObject();
    }

    @Override
    public PriceAdjustmentReason read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PriceAdjustmentReason.Builder builder = PriceAdjustmentReason.builder();
        while (jsonReader.hasNext()) {
            String _name = jsonReader.nextName();
            // A null value is consumed and skipped, so {"id":null,"displayValue":"x"} sets only
            // displayValue.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (_name) {
                case "displayValue":
                    builder.displayValue(jsonReader.nextString());
                    break;
                case "id":
                    builder.id(jsonReader.nextString());
                    break;
                default:
                    // An unknown name is skipped with its whole value, so extra fields do not stop
                    // parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Fields absent from the input are never passed to the builder before build is called.
        return builder.build();
    }
}
