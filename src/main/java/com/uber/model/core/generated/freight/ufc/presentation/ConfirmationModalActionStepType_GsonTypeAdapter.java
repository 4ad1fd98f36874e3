/*
 * Converts ConfirmationModalActionStepType values to and from a JSON object with the single key
 * confirmationModal. Its value is handled by an ElreVoModal adapter fetched from the Gson instance
 * on first use and reused afterwards. read ignores every other key and any null value, then builds
 * the result from the builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ConfirmationModalActionStepType_GsonTypeAdapter extends TypeAdapter<ConfirmationModalActionStepType> {
    /**
     * The JSON key for this adapter is confirmationModal, but the value type is
     * ElreVoModal.
     */
    private volatile TypeAdapter<ElreVoModal> elreVoModal_adapter;
    private final Gson gson;

    public ConfirmationModalActionStepType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ConfirmationModalActionStepType confirmationModalActionStepType) throws IOException {
    // A null step is written as JSON null instead of as an object.
    if (confirmationModalActionStepType == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is always written, with a JSON null value when the modal is absent.
        jsonWriter.name("confirmationModal");
        if (confirmationModalActionStepType.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.elreVoModal_adapter == null) {
                this.elreVoModal_adapter = this.gson.getAdapter(ElreVoModal.class);
            }
            this.elreVoModal_adapter.write(jsonWriter, confirmationModalActionStepType.confirmationModal());
        }
        jsonWriter.endObject();
    }

    @Override
    public ConfirmationModalActionStepType read(JsonReader jsonReader) throws IOException {
    ConfirmationModalActionStepType.Builder builder = ConfirmationModalActionStepType.builder();
        // A JSON null input is consumed and yields null, so the builder made above goes unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and the builder keeps its default for the modal.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The integer test is only a quick filter; equals confirms the key, since
                // different strings can share a hash code. Any other key leaves c at 65535.
                if (nextName.hashCode() == 1257953144 && nextName.equals("confirmationModal")) {
                    c = 0;
                }
                // Every key other than confirmationModal has its whole value skipped, so reading
                // resumes at the next key.
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.elreVoModal_adapter == null) {
                        this.elreVoModal_adapter = this.gson.getAdapter(ElreVoModal.class);
                    }
                    builder.confirmationModal(this.elreVoModal_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
