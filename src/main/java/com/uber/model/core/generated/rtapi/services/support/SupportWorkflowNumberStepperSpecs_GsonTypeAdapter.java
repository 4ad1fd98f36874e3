/*
 * Converts SupportWorkflowNumberStepperSpecs to and from a flat JSON object of four numbers and
 * one boolean, with no nested adapters. write emits the five names in the fixed order
 * initialValue, minValue, maxValue, stepValue, wraps. read accepts them in any order and passes
 * each one to the matching builder setter, so a repeated name calls that setter again. The adapter
 * keeps no per-call state, so one instance can serve any number of reads and writes.
 */
package com.uber.model.core.generated.rtapi.services.support;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes SupportWorkflowNumberStepperSpecs as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SupportWorkflowNumberStepperSpecs_GsonTypeAdapter extends TypeAdapter<SupportWorkflowNumberStepperSpecs> {
    private final Gson gson;


    /**
     * The annotation's count of 1 matches this constructor's single Gson parameter.
     */
    public SupportWorkflowNumberStepperSpecs_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }


    @Override
    public void write(JsonWriter jsonWriter, SupportWorkflowNumberStepperSpecs value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("initialValue");
        jsonWriter.value(value.initialValue());
        jsonWriter.name("minValue");
        jsonWriter.value(value.minValue());
        jsonWriter.name("maxValue");
        jsonWriter.value(value.maxValue());
        jsonWriter.name("stepValue");
        jsonWriter.value(value.stepValue());
        jsonWriter.name("wraps");
        jsonWriter.value(value.wraps());
        jsonWriter.endObject();
    }

    @Override
    public SupportWorkflowNumberStepperSpecs read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the whole object yields null after the token is consumed, so the
        // enclosing reader stays aligned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SupportWorkflowNumberStepperSpecs.Builder builder = SupportWorkflowNumberStepperSpecs.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here keeps the switch from calling nextInt or nextBoolean on a
            // null token, which would throw IllegalStateException.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "initialValue":
                    // nextInt rejects a non-integral number such as 1.5 with
                    // NumberFormatException. The short cast then keeps the low 16 bits, so 40000
                    // becomes -25536, while values from -32768 to 32767 pass through unchanged;
                    // the same holds for the three cases below.
                    builder.initialValue((short) jsonReader.nextInt());
                    break;
                case "minValue":
                    builder.minValue((short) jsonReader.nextInt());
                    break;
                case "maxValue":
                    builder.maxValue((short) jsonReader.nextInt());
                    break;
                case "stepValue":
                    builder.stepValue((short) jsonReader.nextInt());
                    break;
                case "wraps":
                    builder.wraps(jsonReader.nextBoolean());
                    break;
                default:
                    // skipValue consumes an unknown member's entire value, including nested arrays
                    // or objects, so the next nextName lands on a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace; without it the caller's reader would still be positioned
        // inside this object.
        jsonReader.endObject();
        return builder.build();
    }
}
