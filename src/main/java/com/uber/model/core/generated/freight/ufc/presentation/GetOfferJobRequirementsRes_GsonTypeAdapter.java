/*
 * Converts GetOfferJobRequirementsRes to and from a JSON object carrying a confirmationModal value
 * and a jobContentHash string. The modal goes through a ConfirmationModal adapter obtained from
 * Gson on first need and then cached, while the hash is written with JsonWriter.value and read
 * with nextString. read accepts either key order, passes over null values and unknown keys, and
 * builds the result once the object closes.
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
final class GetOfferJobRequirementsRes_GsonTypeAdapter extends TypeAdapter<GetOfferJobRequirementsRes> {
    private final Gson gson;
    /**
     * Null until a non-null modal is first written or read; volatile so the stored adapter is
     * visible to other threads.
     */
    private volatile TypeAdapter<ConfirmationModal> confirmationModalAdapter;

    public GetOfferJobRequirementsRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetOfferJobRequirementsRes getOfferJobRequirementsRes) throws IOException {
        if (getOfferJobRequirementsRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("confirmationModal");
        // A missing modal is written as an explicit null, so the key stays in the output.
        if (getOfferJobRequirementsRes.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationModalAdapter == null) {
                this.confirmationModalAdapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            this.confirmationModalAdapter.write(jsonWriter, getOfferJobRequirementsRes.confirmationModal());
        }
        jsonWriter.name("jobContentHash");
        jsonWriter.value(getOfferJobRequirementsRes.jobContentHash());
        jsonWriter.endObject();
    }

    @Override
    public GetOfferJobRequirementsRes read(JsonReader jsonReader) throws IOException {
        GetOfferJobRequirementsRes.Builder builder = GetOfferJobRequirementsRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and dropped, leaving the builder's own default in place.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char index = 65535;
                int hashCode = nextName.hashCode();
                // The hash comparison narrows the name and equals confirms it: confirmationModal
                // maps to 0, jobContentHash to 1, and anything else keeps the sentinel.
                if (hashCode != 785959210) {
                    if (hashCode == 1257953144 && nextName.equals("confirmationModal")) {
                        index = 0;
                    }
                } else if (nextName.equals("jobContentHash")) {
                    index = 1;
                }
                if (index == 0) {
                    if (this.confirmationModalAdapter == null) {
                        this.confirmationModalAdapter = this.gson.getAdapter(ConfirmationModal.class);
                    }
                    builder.confirmationModal(this.confirmationModalAdapter.read(jsonReader));
                } else if (index != 1) {
                    jsonReader.skipValue();
                } else {
                    // Number tokens are accepted too and kept as their text, so 7 becomes "7".
                    builder.jobContentHash(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        // Built only after the closing brace is consumed.
        return builder.build();
    }
}
