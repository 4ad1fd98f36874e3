/*
 * Converts GetDispatchOfferRequirementsRes to and from a JSON object with the keys
 * confirmationModals and offerContentHash. write emits both keys in that order, with an explicit
 * null for a null list or a null top-level value. read builds the value through its Builder,
 * accepting the keys in any order and skipping unknown keys and JSON nulls. The list adapter is
 * fetched from the constructor's Gson on first use and cached for both directions.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class GetDispatchOfferRequirementsRes_GsonTypeAdapter extends TypeAdapter<GetDispatchOfferRequirementsRes> {
    /**
     * Built from a parameterized ImmutableList type so that each modal goes through its own
     * registered adapter; it stays null until a non-null list is first handled.
     */
    private volatile TypeAdapter<ImmutableList<DispatchOfferConfirmationModal>> immutableList__dispatchOfferConfirmationModal_adapter;
    private final Gson gson;

    public GetDispatchOfferRequirementsRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetDispatchOfferRequirementsRes object) throws IOException {
        // A null response is written as JSON null instead of an object.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("confirmationModals");
        if (object.confirmationModals() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__dispatchOfferConfirmationModal_adapter == null) {
                this.immutableList__dispatchOfferConfirmationModal_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DispatchOfferConfirmationModal.class));
            }
            this.immutableList__dispatchOfferConfirmationModal_adapter.write(jsonWriter, object.confirmationModals());
        }
        jsonWriter.name("offerContentHash");
        jsonWriter.value(object.offerContentHash());
        jsonWriter.endObject();
    }

    @Override
    public GetDispatchOfferRequirementsRes read(JsonReader jsonReader) throws IOException {
        GetDispatchOfferRequirementsRes.Builder builder = GetDispatchOfferRequirementsRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value for either key is consumed and not passed to the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is never assigned by a match, so it marks an unknown key. The hash check
                // narrows the candidates, and equals must still confirm the exact name.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != 341841915) {
                    if (hashCode == 1829323051 && nextName.equals("offerContentHash")) {
                        c = 1;
                    }
                } else if (nextName.equals("confirmationModals")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.immutableList__dispatchOfferConfirmationModal_adapter == null) {
                        this.immutableList__dispatchOfferConfirmationModal_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DispatchOfferConfirmationModal.class));
                    }
                    builder.confirmationModals(this.immutableList__dispatchOfferConfirmationModal_adapter.read(jsonReader));
                } else if (c != 1) {
                    // Unknown keys are skipped with their whole value, so
                    // {"x":{"y":1},"offerContentHash":"h"} still yields offerContentHash "h".
                    jsonReader.skipValue();
                } else {
                    // nextString also takes a bare JSON number and returns its text.
                    builder.offerContentHash(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
