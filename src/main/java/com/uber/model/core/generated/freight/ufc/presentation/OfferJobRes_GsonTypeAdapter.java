/*
 * Converts OfferJobRes values to and from JSON objects with two nested keys, confirmationModal and
 * jobBookedPostAction. write emits both keys and uses JSON null for an absent part. read fills an
 * OfferJobRes builder from whichever keys arrive, in any order. Both nested adapters come from the
 * shared Gson on first use and are cached for later calls in either direction.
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
final class OfferJobRes_GsonTypeAdapter extends TypeAdapter<OfferJobRes> {
    private volatile TypeAdapter<ConfirmationModal> confirmationModalAdapter;
    private volatile TypeAdapter<JobBookedPostAction> jobBookedPostActionAdapter;
    private final Gson gson;

    public OfferJobRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OfferJobRes offerJobRes) throws IOException {
        // A null response becomes a bare JSON null, and read turns that back into null.
        if (offerJobRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Both keys are always written, so a response with neither part gives
        // {"confirmationModal":null,"jobBookedPostAction":null}.
        jsonWriter.name("confirmationModal");
        if (offerJobRes.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationModalAdapter == null) {
                this.confirmationModalAdapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            this.confirmationModalAdapter.write(jsonWriter, offerJobRes.confirmationModal());
        }
        jsonWriter.name("jobBookedPostAction");
        if (offerJobRes.jobBookedPostAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobBookedPostActionAdapter == null) {
                this.jobBookedPostActionAdapter = this.gson.getAdapter(JobBookedPostAction.class);
            }
            this.jobBookedPostActionAdapter.write(jsonWriter, offerJobRes.jobBookedPostAction());
        }
        jsonWriter.endObject();
    }

    @Override
    public OfferJobRes read(JsonReader jsonReader) throws IOException {
        OfferJobRes.Builder builder = OfferJobRes.builder();
        // The builder already exists at this point, but a JSON null input returns null without
        // using it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and ignored, so that builder field keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The char 65535 matches neither index, so an unrecognised name ends in skipValue.
                char fieldIndex = 65535;
                int hashCode = nextName.hashCode();
                // The hash comparison only narrows the choice, and equals confirms the name, so a
                // different name with the same hash is still skipped.
                if (hashCode != -325393349) {
                    if (hashCode == 1257953144 && nextName.equals("confirmationModal")) {
                        fieldIndex = 0;
                    }
                } else if (nextName.equals("jobBookedPostAction")) {
                    fieldIndex = 1;
                }
                if (fieldIndex == 0) {
                    if (this.confirmationModalAdapter == null) {
                        this.confirmationModalAdapter = this.gson.getAdapter(ConfirmationModal.class);
                    }
                    builder.confirmationModal(this.confirmationModalAdapter.read(jsonReader));
                } else if (fieldIndex != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.jobBookedPostActionAdapter == null) {
                        this.jobBookedPostActionAdapter = this.gson.getAdapter(JobBookedPostAction.class);
                    }
                    builder.jobBookedPostAction(this.jobBookedPostActionAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
