/*
 * Carries ValvoNoFailureData to and from JSON. The reason enum, fallback checkpoint, copy object
 * and image are each delegated to a Gson-supplied adapter, cached lazily in its own volatile
 * field. message, localizedTitle and the two button labels are strings, retryQuotaLeft is an
 * integer and isAdditionalFlowRequired is a boolean. write puts out all ten keys in a fixed order
 * with nulls included, and read fills a builder from whichever of them appear.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes ValvoNoFailureData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ValvoNoFailureData_GsonTypeAdapter extends TypeAdapter<ValvoNoFailureData> {
    private final Gson gson;
    /**
     * Per-type adapter caches, which stay null until first use. An adapter is only fetched when a
     * non-null value of that type is written or its key is read.
     */
    private volatile TypeAdapter<ValvoNoFailReason> valvoNoFailReason_adapter;
    private volatile TypeAdapter<Checkpoint> checkpoint_adapter;
    private volatile TypeAdapter<ValvoNoFailureCopy> valvoNoFailureCopy_adapter;
    private volatile TypeAdapter<ImageEnum> imageEnum_adapter;

    public ValvoNoFailureData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ValvoNoFailReason> valvoNoFailReason_adapter() {
        TypeAdapter<ValvoNoFailReason> adapter = this.valvoNoFailReason_adapter;
        if (adapter == null) {
            // Whatever adapter Gson has for the enum is stored once, then reused for every later
            // record this instance handles.
            adapter = this.gson.getAdapter(ValvoNoFailReason.class);
            this.valvoNoFailReason_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Checkpoint> checkpoint_adapter() {
        TypeAdapter<Checkpoint> adapter = this.checkpoint_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Checkpoint.class);
            this.checkpoint_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ValvoNoFailureCopy> valvoNoFailureCopy_adapter() {
        TypeAdapter<ValvoNoFailureCopy> adapter = this.valvoNoFailureCopy_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ValvoNoFailureCopy.class);
            this.valvoNoFailureCopy_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImageEnum> imageEnum_adapter() {
        TypeAdapter<ImageEnum> adapter = this.imageEnum_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ImageEnum.class);
            this.imageEnum_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ValvoNoFailureData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("reason");
        if (value.reason() == null) {
            jsonWriter.nullValue();
        } else {
            valvoNoFailReason_adapter().write(jsonWriter, value.reason());
        }
        jsonWriter.name("message");
        jsonWriter.value(value.message());
        jsonWriter.name("retryQuotaLeft");
        // Scalars go straight to JsonWriter.value. Only the object and enum fields are
        // null-checked before delegating.
        jsonWriter.value(value.retryQuotaLeft());
        jsonWriter.name("fallbackCheckpoint");
        if (value.fallbackCheckpoint() == null) {
            jsonWriter.nullValue();
        } else {
            checkpoint_adapter().write(jsonWriter, value.fallbackCheckpoint());
        }
        jsonWriter.name("copy");
        if (value.copy() == null) {
            jsonWriter.nullValue();
        } else {
            valvoNoFailureCopy_adapter().write(jsonWriter, value.copy());
        }
        jsonWriter.name("isAdditionalFlowRequired");
        jsonWriter.value(value.isAdditionalFlowRequired());
        jsonWriter.name("localizedTitle");
        jsonWriter.value(value.localizedTitle());
        jsonWriter.name("image");
        if (value.image() == null) {
            jsonWriter.nullValue();
        } else {
            imageEnum_adapter().write(jsonWriter, value.image());
        }
        jsonWriter.name("localizedPrimaryButtonTitle");
        jsonWriter.value(value.localizedPrimaryButtonTitle());
        jsonWriter.name("localizedSecondaryButtonTitle");
        jsonWriter.value(value.localizedSecondaryButtonTitle());
        jsonWriter.endObject();
    }

    @Override
    public ValvoNoFailureData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ValvoNoFailureData.Builder builder = ValvoNoFailureData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, so "retryQuotaLeft": null leaves the count
            // unset instead of reaching nextInt, which throws on a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "reason":
                    builder.reason(valvoNoFailReason_adapter().read(jsonReader));
                    break;
                case "message":
                    builder.message(jsonReader.nextString());
                    break;
                case "retryQuotaLeft":
                    // nextInt takes an integer number or a string holding one, so 3 and "3" both
                    // give 3. A value of 2.5, or one beyond int range, throws
                    // NumberFormatException.
                    builder.retryQuotaLeft(jsonReader.nextInt());
                    break;
                case "fallbackCheckpoint":
                    // The checkpoint adapter reads the entire nested value, so the loop continues
                    // at the key after it.
                    builder.fallbackCheckpoint(checkpoint_adapter().read(jsonReader));
                    break;
                case "copy":
                    builder.copy(valvoNoFailureCopy_adapter().read(jsonReader));
                    break;
                case "isAdditionalFlowRequired":
                    // nextBoolean accepts only JSON true or false. A quoted "true" throws
                    // IllegalStateException, unlike the integer field above.
                    builder.isAdditionalFlowRequired(jsonReader.nextBoolean());
                    break;
                case "localizedTitle":
                    builder.localizedTitle(jsonReader.nextString());
                    break;
                case "image":
                    builder.image(imageEnum_adapter().read(jsonReader));
                    break;
                case "localizedPrimaryButtonTitle":
                    builder.localizedPrimaryButtonTitle(jsonReader.nextString());
                    break;
                case "localizedSecondaryButtonTitle":
                    builder.localizedSecondaryButtonTitle(jsonReader.nextString());
                    break;
                default:
                    // Any key not listed, including one that differs only in letter case, is
                    // skipped along with its whole value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
