/*
 * Converts AgreeToAgreementRes to and from a JSON object with one key, confirmationModal, whose
 * value is handed to a ConfirmationModal adapter fetched from the shared Gson instance on first
 * use and cached in a volatile field. A null response is written as a bare JSON null, and a null
 * confirmationModal as an explicit "confirmationModal": null.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class AgreeToAgreementRes_GsonTypeAdapter extends TypeAdapter<AgreeToAgreementRes> {
    /**
     * Filled by whichever of write or read first needs it, then reused by both; volatile makes the
     * stored adapter visible to other threads.
     */
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    private final Gson gson;

    public AgreeToAgreementRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AgreeToAgreementRes agreeToAgreementRes) throws IOException {
        if (agreeToAgreementRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("confirmationModal");
        if (agreeToAgreementRes.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationModal_adapter == null) {
                this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            this.confirmationModal_adapter.write(jsonWriter, agreeToAgreementRes.confirmationModal());
        }
        jsonWriter.endObject();
    }

    @Override
    public AgreeToAgreementRes read(JsonReader jsonReader) throws IOException {
        AgreeToAgreementRes.Builder builder = AgreeToAgreementRes.builder();
        // A top-level null is consumed and returned as null, leaving the reader past that token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and any other key is skipped whole, so only a non-null
            // confirmationModal reaches the builder; a repeated key calls the setter again.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            } else if (!nextName.equals("confirmationModal")) {
                jsonReader.skipValue();
            } else {
                if (this.confirmationModal_adapter == null) {
                    this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
                }
                builder.confirmationModal(this.confirmationModal_adapter.read(jsonReader));
            }
        }
                // Consumes the closing brace so the enclosing reader continues after this object.
                jsonReader.endObject();
        return builder.build();
    }
}
