/*
 * Streams DraftOrderPresentationResponse to and from JSON. It carries two snackbar view models
 * from other packages, each written and read by an adapter that Gson supplies on first need and
 * this instance caches. write emits snackbarViewModel then actionableSnackbarViewModel. read takes
 * the names in any order, passes each non-null value to its builder setter and builds when the
 * object closes. The cached adapters are the only state kept between calls.
 */
package com.uber.model.core.generated.edge.services.eats;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.models.snackbar.ActionableSnackbarViewModel;
import com.uber.model.core.generated.types.common.ui_component.SnackbarViewModel;
import java.io.IOException;

/**
 * Reads and writes DraftOrderPresentationResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DraftOrderPresentationResponse_GsonTypeAdapter extends TypeAdapter<DraftOrderPresentationResponse> {
    private final Gson gson;
    /**
     * Null until snackbarViewModel_adapter() stores Gson's adapter; volatile, so the stored
     * reference is visible across threads.
     */
    private volatile TypeAdapter<SnackbarViewModel> snackbarViewModel_adapter;
    private volatile TypeAdapter<ActionableSnackbarViewModel> actionableSnackbarViewModel_adapter;

    /**
     * Looks nothing up here; each nested adapter is fetched when its field is first written or
     * read.
     */
    public DraftOrderPresentationResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SnackbarViewModel> snackbarViewModel_adapter() {
        // A single volatile read into a local keeps the check and the return consistent. Racing
        // first calls may both fetch, and either stored adapter serves later calls.
        TypeAdapter<SnackbarViewModel> adapter = this.snackbarViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SnackbarViewModel.class);
            this.snackbarViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ActionableSnackbarViewModel> actionableSnackbarViewModel_adapter() {
        // Same lazy fetch for the actionable snackbar adapter.
        TypeAdapter<ActionableSnackbarViewModel> adapter = this.actionableSnackbarViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ActionableSnackbarViewModel.class);
            this.actionableSnackbarViewModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, DraftOrderPresentationResponse value) throws IOException {
        // A null response is written as a bare JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("snackbarViewModel");
        // Writing nullValue after the name keeps the writer's name/value pairing intact when the
        // field is absent.
        if (value.snackbarViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            snackbarViewModel_adapter().write(jsonWriter, value.snackbarViewModel());
        }
        jsonWriter.name("actionableSnackbarViewModel");
        if (value.actionableSnackbarViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            // The nested adapter controls the shape of this value; this method only places it
            // under its key.
            actionableSnackbarViewModel_adapter().write(jsonWriter, value.actionableSnackbarViewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public DraftOrderPresentationResponse read(JsonReader jsonReader) throws IOException {
        // Consumes a top-level null and returns null without a builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        DraftOrderPresentationResponse.Builder builder = DraftOrderPresentationResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // For example, {"snackbarViewModel":null,"actionableSnackbarViewModel":{...}} consumes
            // the first value here and leaves it unset, then reads the second through its adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "snackbarViewModel":
                    // The adapter must consume exactly the one nested value, or the next nextName
                    // call would land mid-object.
                    builder.snackbarViewModel(snackbarViewModel_adapter().read(jsonReader));
                    break;
                case "actionableSnackbarViewModel":
                    builder.actionableSnackbarViewModel(actionableSnackbarViewModel_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    // Unknown keys are stepped over along with any nested arrays or objects.
                    break;
            }
        }
        jsonReader.endObject();
        // An empty object yields a build() with neither field set; a duplicate key has called its
        // setter again.
        return builder.build();
    }
}
