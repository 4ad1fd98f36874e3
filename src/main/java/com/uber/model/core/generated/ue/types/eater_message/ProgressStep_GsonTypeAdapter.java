/*
 * Converts ProgressStep to and from a JSON object. status, shape and image go through adapters
 * that the supplied Gson provides on first use and this class then caches, while stepNumber is
 * written and read as a plain number. write emits the four keys in a fixed order. read accepts
 * them in any order and fills ProgressStep's builder, dropping null members and unknown keys.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes ProgressStep as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ProgressStep_GsonTypeAdapter extends TypeAdapter<ProgressStep> {
    private final Gson gson;
    /**
     * Each adapter is looked up on first use of its member and then reused; volatile makes a
     * filled field visible to other threads sharing this adapter.
     */
    private volatile TypeAdapter<StepStatus> status_adapter;
    private volatile TypeAdapter<StepShape> shape_adapter;
    private volatile TypeAdapter<Image> image_adapter;

    public ProgressStep_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ProgressStep value) throws IOException {
        // A null step becomes JSON null, matching read's early return for a JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("status");
        if (value.status() == null) {
            jsonWriter.nullValue();
        } else {
            if (status_adapter == null) {
                status_adapter = gson.getAdapter(StepStatus.class);
            }
            status_adapter.write(jsonWriter, value.status());
        }
        jsonWriter.name("shape");
        if (value.shape() == null) {
            jsonWriter.nullValue();
        } else {
            if (shape_adapter == null) {
                shape_adapter = gson.getAdapter(StepShape.class);
            }
            shape_adapter.write(jsonWriter, value.shape());
        }
        jsonWriter.name("stepNumber");
        // stepNumber goes straight to the writer as a number, with no Gson adapter involved.
        jsonWriter.value(value.stepNumber());
        jsonWriter.name("image");
        if (value.image() == null) {
            jsonWriter.nullValue();
        } else {
            if (image_adapter == null) {
                image_adapter = gson.getAdapter(Image.class);
            }
            image_adapter.write(jsonWriter, value.image());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProgressStep read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ProgressStep.Builder builder = ProgressStep.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Because nulls are dropped before the switch, a JSON null for stepNumber leaves the
            // field unset instead of reaching nextInt, which would throw on null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "status":
                    if (status_adapter == null) {
                        status_adapter = gson.getAdapter(StepStatus.class);
                    }
                    builder.status(status_adapter.read(jsonReader));
                    break;
                case "shape":
                    if (shape_adapter == null) {
                        shape_adapter = gson.getAdapter(StepShape.class);
                    }
                    builder.shape(shape_adapter.read(jsonReader));
                    break;
                case "stepNumber":
                    // nextInt accepts both 3 and the string "3", giving 3 either way; 3.5, or a
                    // value beyond int range, throws NumberFormatException.
                    builder.stepNumber(jsonReader.nextInt());
                    break;
                case "image":
                    if (image_adapter == null) {
                        image_adapter = gson.getAdapter(Image.class);
                    }
                    builder.image(image_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, nested values included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
