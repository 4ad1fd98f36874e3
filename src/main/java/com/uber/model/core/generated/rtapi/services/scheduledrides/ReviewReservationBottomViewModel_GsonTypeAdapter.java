/*
 * Serializes ReviewReservationBottomViewModel for Gson through two nested adapters, one for
 * ButtonViewModel and one for RichText. Both write and read reach them through private accessors
 * that look each adapter up on first use and keep it in a volatile field, so later calls reuse the
 * stored one. write emits undoButton, updateButton and driverRematchNote in that order, and read
 * accepts them in any order.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes ReviewReservationBottomViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ReviewReservationBottomViewModel_GsonTypeAdapter extends TypeAdapter<ReviewReservationBottomViewModel> {
    private final Gson gson;
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;

    public ReviewReservationBottomViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Reads the volatile field once into a local and returns that local. The caller therefore gets
     * the adapter that was checked, even if another thread stores a different one in the meantime.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ButtonViewModel> buttonViewModel_adapter() {
        TypeAdapter<ButtonViewModel> adapter = this.buttonViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ButtonViewModel.class);
            this.buttonViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReviewReservationBottomViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("undoButton");
        if (value.undoButton() == null) {
            jsonWriter.nullValue();
        } else {
            // undoButton and updateButton share this single ButtonViewModel adapter because both
            // fields have that type.
            buttonViewModel_adapter().write(jsonWriter, value.undoButton());
        }
        jsonWriter.name("updateButton");
        if (value.updateButton() == null) {
            jsonWriter.nullValue();
        } else {
            buttonViewModel_adapter().write(jsonWriter, value.updateButton());
        }
        jsonWriter.name("driverRematchNote");
        if (value.driverRematchNote() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.driverRematchNote());
        }
        jsonWriter.endObject();
    }

    @Override
    public ReviewReservationBottomViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ReviewReservationBottomViewModel.Builder builder = ReviewReservationBottomViewModel.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for any field is consumed and skipped here, so no builder setter is ever
            // called with null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "undoButton":
                    builder.undoButton(buttonViewModel_adapter().read(jsonReader));
                    break;
                case "updateButton":
                    builder.updateButton(buttonViewModel_adapter().read(jsonReader));
                    break;
                case "driverRematchNote":
                    builder.driverRematchNote(richText_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown names are skipped with their whole value, so extra members in the
                    // input do not make the read fail.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() gets only the fields that were present and non-null in the JSON. Missing or null
        // fields were never passed to the builder.
        return builder.build();
    }
}
