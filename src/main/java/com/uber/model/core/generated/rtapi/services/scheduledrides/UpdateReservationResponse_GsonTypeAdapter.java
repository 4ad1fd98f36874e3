/*
 * Converts an UpdateReservationResponse to and from JSON for Gson; its only field is a
 * SnackbarViewModel under successSnackBarBanner. write emits that single member, with null when
 * the banner is absent. read sets the banner on a builder and skips every other member. The banner
 * adapter is fetched from Gson on first use and cached.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.SnackbarViewModel;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class UpdateReservationResponse_GsonTypeAdapter extends TypeAdapter<UpdateReservationResponse> {
    private final Gson gson;
    /**
     * Volatile cache of the banner adapter, null until the first write or read of a non-null
     * banner.
     */
    private volatile TypeAdapter<SnackbarViewModel> snackbarViewModel_adapter;

    public UpdateReservationResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UpdateReservationResponse updateReservationResponse) throws IOException {
        if (updateReservationResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("successSnackBarBanner");
        if (updateReservationResponse.successSnackBarBanner() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<SnackbarViewModel> adapter = this.snackbarViewModel_adapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(SnackbarViewModel.class);
                this.snackbarViewModel_adapter = adapter;
            }
            adapter.write(jsonWriter, updateReservationResponse.successSnackBarBanner());
        }
        jsonWriter.endObject();
    }

    @Override
    public UpdateReservationResponse read(JsonReader jsonReader) throws IOException {
        UpdateReservationResponse.Builder builder = UpdateReservationResponse.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String str = jsonReader.nextName();
            // A null banner value is consumed, and the builder is left without a banner.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (str.hashCode() != -2090391724 || !str.equals("successSnackBarBanner")) {
                jsonReader.skipValue();
            } else {
                TypeAdapter<SnackbarViewModel> adapter = this.snackbarViewModel_adapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(SnackbarViewModel.class);
                    this.snackbarViewModel_adapter = adapter;
                }
                builder.successSnackBarBanner(adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
