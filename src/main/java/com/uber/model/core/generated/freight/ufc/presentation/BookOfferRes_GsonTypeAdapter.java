/*
 * Converts BookOfferRes values to and from a JSON object holding confirmationModal, isNUXModal,
 * offerType and postBookingAction. write emits all four keys in that order and writes JSON null
 * for absent nested values. read collects the keys in any order into a BookOfferRes.Builder. The
 * three nested types use adapters looked up lazily from the shared Gson and cached in volatile
 * fields that write and read share, while isNUXModal is written and read directly as a boolean.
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
final class BookOfferRes_GsonTypeAdapter extends TypeAdapter<BookOfferRes> {
    /**
     * Null until the first ConfirmationModal is written or read; the other adapter fields follow
     * the same lazy pattern.
     */
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    private final Gson gson;
    private volatile TypeAdapter<JobBookedPostAction> jobBookedPostAction_adapter;
    private volatile TypeAdapter<OfferType> offerType_adapter;

    public BookOfferRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, BookOfferRes bookOfferRes) throws IOException {
        if (bookOfferRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("confirmationModal");
        if (bookOfferRes.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationModal_adapter == null) {
                this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            this.confirmationModal_adapter.write(jsonWriter, bookOfferRes.confirmationModal());
        }
        jsonWriter.name("isNUXModal");
        jsonWriter.value(bookOfferRes.isNUXModal());
        jsonWriter.name("offerType");
        if (bookOfferRes.offerType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerType_adapter == null) {
                this.offerType_adapter = this.gson.getAdapter(OfferType.class);
            }
            this.offerType_adapter.write(jsonWriter, bookOfferRes.offerType());
        }
        jsonWriter.name("postBookingAction");
        if (bookOfferRes.postBookingAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobBookedPostAction_adapter == null) {
                // The JSON key and the accessor are both named postBookingAction, but the value's
                // type is JobBookedPostAction, so that is the adapter requested.
                this.jobBookedPostAction_adapter = this.gson.getAdapter(JobBookedPostAction.class);
            }
            this.jobBookedPostAction_adapter.write(jsonWriter, bookOfferRes.postBookingAction());
        }
        jsonWriter.endObject();
    }

    @Override
    public BookOfferRes read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BookOfferRes.Builder builder = BookOfferRes.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Explicit nulls are consumed and skipped, leaving the builder's field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks no match; for example the key isNUXModal sets c to 1 and is read
                // with nextBoolean, which throws if the JSON value is not true or false.
                char c = 65535;
                switch (nextName) {
                    case "isNUXModal":
                        c = 1;
                        break;
                    case "confirmationModal":
                        c = 0;
                        break;
                    case "offerType":
                        c = 2;
                        break;
                    case "postBookingAction":
                        c = 3;
                        break;
                }
                if (c == 0) {
                    if (this.confirmationModal_adapter == null) {
                        this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
                    }
                    builder.confirmationModal(this.confirmationModal_adapter.read(jsonReader));
                } else if (c == 1) {
                    builder.isNUXModal(jsonReader.nextBoolean());
                } else if (c == 2) {
                    if (this.offerType_adapter == null) {
                        this.offerType_adapter = this.gson.getAdapter(OfferType.class);
                    }
                    builder.offerType(this.offerType_adapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.jobBookedPostAction_adapter == null) {
                        this.jobBookedPostAction_adapter = this.gson.getAdapter(JobBookedPostAction.class);
                    }
                    builder.postBookingAction(this.jobBookedPostAction_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // The builder is built only after endObject, once every key has been consumed.
        return builder.build();
    }
}
