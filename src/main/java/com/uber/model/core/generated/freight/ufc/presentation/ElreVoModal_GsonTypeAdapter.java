/*
 * Converts ElreVoModal values to and from a JSON object with two members, confirmationModal and
 * confirmationModalType. The body of each member is handed to the adapter that the shared Gson
 * instance supplies for its type. Both write and read fetch those delegates lazily and store them
 * in the same volatile fields, so whichever method runs first does the lookup and the other reuses
 * it. Reading fills an ElreVoModal.Builder and calls build once the object closes; JSON nulls and
 * unrecognized member names leave the builder untouched.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Custom TypeAdapter for {@link ElreVoModal}.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ElreVoModal_GsonTypeAdapter extends TypeAdapter<ElreVoModal> {
    private final Gson gson;
    /**
     * Stays null until the first non-null confirmationModal is written or read; volatile so that a
     * reference cached by one thread is visible to the others.
     */
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    private volatile TypeAdapter<ConfirmationModalType> confirmationModalType_adapter;

    public ElreVoModal_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ElreVoModal value) throws IOException {
        // A null value becomes JSON null rather than an empty object, and read turns that null
        // back into a null ElreVoModal.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The member name is written even when its value is null, so the writer's serializeNulls
        // setting decides whether a null confirmationModal appears in the output or is dropped.
        jsonWriter.name("confirmationModal");
        if (value.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationModal_adapter == null) {
                this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            this.confirmationModal_adapter.write(jsonWriter, value.confirmationModal());
        }
        jsonWriter.name("confirmationModalType");
        if (value.confirmationModalType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationModalType_adapter == null) {
                this.confirmationModalType_adapter = this.gson.getAdapter(ConfirmationModalType.class);
            }
            this.confirmationModalType_adapter.write(jsonWriter, value.confirmationModalType());
        }
        jsonWriter.endObject();
    }

    @Override
    public ElreVoModal read(JsonReader jsonReader) throws IOException {
        String _name;
        ElreVoModal.Builder builder = ElreVoModal.builder();
        // Checked before beginObject because a top-level JSON null has no object to open; the
        // builder created above is simply abandoned in that case.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            _name = jsonReader.nextName();
            // A member whose value is null is consumed and ignored, so the builder field is never
            // explicitly set to null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int index = -1;
                // The hash case only narrows the candidates and equals makes the decision, so a
                // different name that happens to share a hash keeps index -1 and is skipped.
                switch (_name.hashCode()) {
                    case 444227282:
                        if (_name.equals("confirmationModalType")) {
                            index = 1;
                            break;
                        }
                        break;
                    case 1257953144:
                        if (_name.equals("confirmationModal")) {
                            index = 0;
                            break;
                        }
                        break;
                }
                switch (index) {
                    case 0:
                        if (this.confirmationModal_adapter == null) {
                            this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
                        }
                        builder.confirmationModal(this.confirmationModal_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.confirmationModalType_adapter == null) {
                            this.confirmationModalType_adapter = this.gson.getAdapter(ConfirmationModalType.class);
                        }
                        builder.confirmationModalType(this.confirmationModalType_adapter.read(jsonReader));
                        break;
                    default:
                        // Unknown members are skipped whole, including any nested objects or
                        // arrays, so extra fields in the JSON do not stop the read.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
