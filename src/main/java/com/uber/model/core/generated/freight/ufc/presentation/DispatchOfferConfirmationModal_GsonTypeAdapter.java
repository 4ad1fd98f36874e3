/*
 * Converts a DispatchOfferConfirmationModal to and from a two-key JSON object holding one
 * confirmationModal and a jobUUIDs list. write emits both keys in that order, with JSON null for a
 * missing value. read selects the key's handler by its string hash and then confirms the match
 * with equals. Both directions share two adapters that are fetched from Gson on first use.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

/**
 * The count of 1 matches the constructor's single Gson parameter.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DispatchOfferConfirmationModal_GsonTypeAdapter extends TypeAdapter<DispatchOfferConfirmationModal> {
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    private final Gson gson;
    /**
     * This adapter handles the whole jobUUIDs array. Gson supplies it for the parameterized
     * ImmutableList<UUID> type.
     */
    private volatile TypeAdapter<ImmutableList<UUID>> immutableList__uUID_adapter;

    public DispatchOfferConfirmationModal_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, DispatchOfferConfirmationModal value) throws IOException {
        // A null modal is written as the JSON null literal.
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
        jsonWriter.name("jobUUIDs");
        if (value.jobUUIDs() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__uUID_adapter == null) {
                // getParameterized builds the generic list type at runtime. The cast only gives
                // the token its typed form for getAdapter.
                this.immutableList__uUID_adapter = this.gson.getAdapter((TypeToken<ImmutableList<UUID>>) TypeToken.getParameterized(ImmutableList.class, UUID.class));
            }
            this.immutableList__uUID_adapter.write(jsonWriter, value.jobUUIDs());
        }
        jsonWriter.endObject();
    }

    @Override
    public DispatchOfferConfirmationModal read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and discarded when the input is null.
        DispatchOfferConfirmationModal.Builder builder = DispatchOfferConfirmationModal.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed and leaves that builder field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches no label in the second switch, so it marks an unknown key for
                // skipping.
                char c = 65535;
                // Each case label is the hashCode of the expected key, and equals rejects any
                // other string with the same hash. For example, a key hashing to 1257953144 that
                // is not "confirmationModal" leaves c at 65535 and is skipped.
                switch (nextName.hashCode()) {
                    case -1625244037:
                        if (nextName.equals("jobUUIDs")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 1257953144:
                        if (nextName.equals("confirmationModal")) {
                            c = 0;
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
                        if (this.immutableList__uUID_adapter == null) {
                            this.immutableList__uUID_adapter = this.gson.getAdapter((TypeToken<ImmutableList<UUID>>) TypeToken.getParameterized(ImmutableList.class, UUID.class));
                        }
                        // A repeated jobUUIDs key calls the setter again with the later list.
                        builder.jobUUIDs(this.immutableList__uUID_adapter.read(jsonReader));
                        break;
                    default:
                        // skipValue consumes the unknown value and everything nested inside it.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
