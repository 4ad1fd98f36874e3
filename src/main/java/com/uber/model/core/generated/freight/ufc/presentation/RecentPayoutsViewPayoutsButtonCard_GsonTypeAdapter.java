/*
 * Converts RecentPayoutsViewPayoutsButtonCard to and from a JSON object with the single key
 * buttonViewModel. That value goes through a ButtonViewModel adapter fetched from the shared Gson
 * on first use and cached in a volatile field. write emits the key even when the field is null.
 * read returns null for a JSON null, fills the builder from the recognised key and skips every
 * other key.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class RecentPayoutsViewPayoutsButtonCard_GsonTypeAdapter extends TypeAdapter<RecentPayoutsViewPayoutsButtonCard> {
    /**
     * This field is null until the first write or read of buttonViewModel. Both directions then
     * reuse the same cached adapter.
     */
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    private final Gson gson;

    public RecentPayoutsViewPayoutsButtonCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RecentPayoutsViewPayoutsButtonCard recentPayoutsViewPayoutsButtonCard) throws IOException {
        if (recentPayoutsViewPayoutsButtonCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("buttonViewModel");
        // A null field is written as {"buttonViewModel":null}, so the key is present in every
        // non-null output.
        if (recentPayoutsViewPayoutsButtonCard.buttonViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.buttonViewModel_adapter == null) {
                this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
            }
            this.buttonViewModel_adapter.write(jsonWriter, recentPayoutsViewPayoutsButtonCard.buttonViewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public RecentPayoutsViewPayoutsButtonCard read(JsonReader jsonReader) throws IOException {
        RecentPayoutsViewPayoutsButtonCard.Builder builder = RecentPayoutsViewPayoutsButtonCard.builder();
        // The builder made just above is dropped when the incoming value is a JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed so the reader stays aligned on the next key, and the
            // builder field is left unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // Only one key is recognised. The equals check stops a different string with the
                // same hash from being read as buttonViewModel.
                switch (nextName.hashCode()) {
                    case -811491214:
                        if (nextName.equals("buttonViewModel")) {
                            i = 0;
                            break;
                        }
                        break;
                }
                switch (i) {
                    case 0:
                        if (this.buttonViewModel_adapter == null) {
                            this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
                        }
                        builder.buttonViewModel(this.buttonViewModel_adapter.read(jsonReader));
                        break;
                    default:
                        // Every other key has its entire value skipped, whatever its shape.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
