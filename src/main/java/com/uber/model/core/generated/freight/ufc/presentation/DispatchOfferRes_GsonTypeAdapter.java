/*
 * Converts a DispatchOfferRes to and from a JSON object with three nested values: a
 * ConfirmationModal, an OfferType and a JobBookedPostAction. write emits the keys in that order
 * and writes JSON null for each absent value. read recognises the keys by string hash checked with
 * equals, and sends each to its adapter before building through DispatchOfferRes.Builder. Each
 * adapter is fetched from the shared Gson on first use and cached in a volatile field.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The count of 1 matches the single Gson parameter of the constructor.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DispatchOfferRes_GsonTypeAdapter extends TypeAdapter<DispatchOfferRes> {
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    private final Gson gson;
    /**
     * Like the other cached adapters, this one stays null until a jobBookedPostAction is first
     * written or read.
     */
    private volatile TypeAdapter<JobBookedPostAction> jobBookedPostAction_adapter;
    private volatile TypeAdapter<OfferType> offerType_adapter;

    public DispatchOfferRes_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, DispatchOfferRes value) throws IOException {
        // A null response is written as the JSON null literal rather than an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("confirmationModal");
        if (value.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationModal_adapter == null) {
                this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            this.confirmationModal_adapter.write(jsonWriter, value.confirmationModal());
        }
        jsonWriter.name("offerType");
        if (value.offerType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerType_adapter == null) {
                this.offerType_adapter = this.gson.getAdapter(OfferType.class);
            }
            this.offerType_adapter.write(jsonWriter, value.offerType());
        }
        jsonWriter.name("jobBookedPostAction");
        if (value.jobBookedPostAction() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup happens only when a post action is present, so responses without one
            // never fetch this adapter.
            if (this.jobBookedPostAction_adapter == null) {
                this.jobBookedPostAction_adapter = this.gson.getAdapter(JobBookedPostAction.class);
            }
            this.jobBookedPostAction_adapter.write(jsonWriter, value.jobBookedPostAction());
        }
        jsonWriter.endObject();
    }

    @Override
    public DispatchOfferRes read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and discarded when the input is null.
        DispatchOfferRes.Builder builder = DispatchOfferRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed and no setter is called for that key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches no label in the second switch, so a key that is not matched below
                // falls to skipValue.
                char c = 65535;
                // Each case label is the hashCode of its key, and equals confirms the match. For
                // example, "offerType" must hash to 1944555446 and also equal that string to get
                // index 1.
                switch (nextName.hashCode()) {
                    case -325393349:
                        if (nextName.equals("jobBookedPostAction")) {
                            c = 2;
                            break;
                        }
                        break;
                    case 1257953144:
                        if (nextName.equals("confirmationModal")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 1944555446:
                        if (nextName.equals("offerType")) {
                            c = 1;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.confirmationModal_adapter == null) {
                            this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
                        }
                        builder.confirmationModal(this.confirmationModal_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.offerType_adapter == null) {
                            this.offerType_adapter = this.gson.getAdapter(OfferType.class);
                        }
                        // The OfferType adapter is shared with write, so both directions use the
                        // same JSON form for the type.
                        builder.offerType(this.offerType_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.jobBookedPostAction_adapter == null) {
                            this.jobBookedPostAction_adapter = this.gson.getAdapter(JobBookedPostAction.class);
                        }
                        builder.jobBookedPostAction(this.jobBookedPostAction_adapter.read(jsonReader));
                        break;
                    default:
                        // skipValue consumes the whole unknown value, including nested content,
                        // before the next key is read.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // endObject requires the closing brace. A repeated key will have called its setter again
        // with the later value.
        return builder.build();
    }
}
