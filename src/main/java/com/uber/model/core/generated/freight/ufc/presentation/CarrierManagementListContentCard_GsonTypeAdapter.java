/*
 * Converts a CarrierManagementListContentCard to and from a JSON object with three members,
 * passing each member's value to the adapter Gson supplies for its type. Each per-field adapter is
 * fetched from the constructor's Gson the first time write or read needs it, then kept, so both
 * methods share the cached references. Read fills a builder member by member and builds the card
 * only after the closing brace is consumed.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;

import java.io.IOException;

/**
 * Reads and writes CarrierManagementListContentCard as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CarrierManagementListContentCard_GsonTypeAdapter extends TypeAdapter<CarrierManagementListContentCard> {
    private final Gson gson;
    /**
     * volatile makes an adapter cached by one thread visible to others. Two threads on first use
     * may both fetch it before either stores it.
     */
    private volatile TypeAdapter<ListContentViewModel> listContentViewModel_adapter;
    private volatile TypeAdapter<CarrierManagementListContentCardAction> primaryAction_adapter;
    private volatile TypeAdapter<CarrierManagementListContentCardMetadata> metadata_adapter;

    public CarrierManagementListContentCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CarrierManagementListContentCard value) throws IOException {
        // A null card becomes a bare JSON null rather than an object, and read turns that token
        // back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Names are emitted in this fixed order, but read does not depend on it because it
        // dispatches on each name.
        jsonWriter.beginObject();
        jsonWriter.name("listContentViewModel");
        if (value.listContentViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (listContentViewModel_adapter == null) {
                listContentViewModel_adapter = gson.getAdapter(ListContentViewModel.class);
            }
            listContentViewModel_adapter.write(jsonWriter, value.listContentViewModel());
        }
        jsonWriter.name("primaryAction");
        if (value.primaryAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (primaryAction_adapter == null) {
                primaryAction_adapter = gson.getAdapter(CarrierManagementListContentCardAction.class);
            }
            primaryAction_adapter.write(jsonWriter, value.primaryAction());
        }
        jsonWriter.name("metadata");
        if (value.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (metadata_adapter == null) {
                metadata_adapter = gson.getAdapter(CarrierManagementListContentCardMetadata.class);
            }
            metadata_adapter.write(jsonWriter, value.metadata());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CarrierManagementListContentCard read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CarrierManagementListContentCard.Builder builder = CarrierManagementListContentCard.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed and skipped before dispatch, so the nested adapter never
            // sees a null token and the builder field keeps its starting value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Members may arrive in any order. A repeated name calls the same setter again, so
            // {"metadata":a,"metadata":b} keeps b.
            switch (name) {
                case "listContentViewModel":
                    if (listContentViewModel_adapter == null) {
                        listContentViewModel_adapter = gson.getAdapter(ListContentViewModel.class);
                    }
                    builder.listContentViewModel(listContentViewModel_adapter.read(jsonReader));
                    break;
                case "primaryAction":
                    if (primaryAction_adapter == null) {
                        primaryAction_adapter = gson.getAdapter(CarrierManagementListContentCardAction.class);
                    }
                    builder.primaryAction(primaryAction_adapter.read(jsonReader));
                    break;
                case "metadata":
                    if (metadata_adapter == null) {
                        metadata_adapter = gson.getAdapter(CarrierManagementListContentCardMetadata.class);
                    }
                    builder.metadata(metadata_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole value, nested objects included, which keeps the
                    // reader aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace, so a caller reading an enclosing array or object
        // continues from the next token.
        jsonReader.endObject();
        return builder.build();
    }
}
