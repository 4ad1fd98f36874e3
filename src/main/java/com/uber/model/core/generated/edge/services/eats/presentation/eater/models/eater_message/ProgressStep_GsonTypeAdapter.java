/*
 * Converts ProgressStep to and from JSON for a Gson instance, which is passed to the constructor
 * and used later to look up nested adapters. Both write and read send status, shape and image
 * through three cached nested adapters. stepNumber goes straight to the stream. Those three fields
 * are the only state that changes, and write and read share them, so whichever call first meets a
 * field does the lookup for both. Write always emits the four names in one fixed order, but read
 * accepts them in any order.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes ProgressStep as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ProgressStep_GsonTypeAdapter extends TypeAdapter<ProgressStep> {
    private final Gson gson;
    private volatile TypeAdapter<StepStatus> stepStatus_adapter;
    private volatile TypeAdapter<StepShape> stepShape_adapter;
    private volatile TypeAdapter<Image> image_adapter;

    public ProgressStep_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StepStatus> stepStatus_adapter() {
        // The volatile field is read once into a local, so the null check and the return see the
        // same value. If two threads both see null, each asks Gson and stores its own result. Both
        // results are adapters for StepStatus, so either one serves.
        TypeAdapter<StepStatus> adapter = this.stepStatus_adapter;
        if (adapter == null) {
            // The lookup waits until first use rather than running in the constructor, so building
            // this adapter never makes Gson build the nested ones.
            adapter = this.gson.getAdapter(StepStatus.class);
            this.stepStatus_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StepShape> stepShape_adapter() {
        TypeAdapter<StepShape> adapter = this.stepShape_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StepShape.class);
            this.stepShape_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Image> image_adapter() {
        TypeAdapter<Image> adapter = this.image_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Image.class);
            this.image_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProgressStep value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("status");
        if (value.status() == null) {
            jsonWriter.nullValue();
        } else {
            stepStatus_adapter().write(jsonWriter, value.status());
        }
        jsonWriter.name("shape");
        if (value.shape() == null) {
            jsonWriter.nullValue();
        } else {
            stepShape_adapter().write(jsonWriter, value.shape());
        }
        jsonWriter.name("stepNumber");
        jsonWriter.value(value.stepNumber());
        jsonWriter.name("image");
        if (value.image() == null) {
            jsonWriter.nullValue();
        } else {
            image_adapter().write(jsonWriter, value.image());
        }
        jsonWriter.endObject();
    }

    @Override
    public ProgressStep read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ProgressStep.Builder builder = ProgressStep.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed and the field is left unset, so no nested adapter and no
            // nextInt call ever sees a null token. For example, {"stepNumber": null} leaves
            // stepNumber unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "status":
                    builder.status(stepStatus_adapter().read(jsonReader));
                    break;
                case "shape":
                    builder.shape(stepShape_adapter().read(jsonReader));
                    break;
                case "stepNumber":
                    // nextInt throws on a value such as 1.5 or a non-numeric string, and that ends
                    // the whole read.
                    builder.stepNumber(jsonReader.nextInt());
                    break;
                case "image":
                    builder.image(image_adapter().read(jsonReader));
                    break;
                default:
                    // Skipping the unknown value leaves the reader on the next name; without the
                    // skip, nextName would meet a value and throw. A repeated known name calls its
                    // setter again.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so that the caller's reader continues after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
