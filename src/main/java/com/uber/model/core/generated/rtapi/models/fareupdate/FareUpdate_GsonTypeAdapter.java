/*
 * Maps a FareUpdate to a JSON object with the keys amountDueSnapshot, fareChangeEvents and
 * bannerViewModel, and rebuilds it from one. Each field's adapter is requested from the Gson
 * instance the first time write or read meets a non-null value for that field. It is then kept in
 * a volatile field shared by both methods. The event list goes through whatever adapter that Gson
 * instance holds for an ImmutableList of FareChangeEvent. write always emits all three keys in the
 * same order, and read takes them in any order.
 */
package com.uber.model.core.generated.rtapi.models.fareupdate;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.amountdue.AmountDueAuditableSnapshot;
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel;

import java.io.IOException;

/**
 * Reads and writes FareUpdate as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FareUpdate_GsonTypeAdapter extends TypeAdapter<FareUpdate> {
    private final Gson gson;
    private volatile TypeAdapter<AmountDueAuditableSnapshot> amountDueSnapshot_adapter;
    /**
     * Typed to the whole list rather than one event, because the list is written and read as a
     * single JSON value.
     */
    private volatile TypeAdapter<ImmutableList<FareChangeEvent>> fareChangeEvents_adapter;
    private volatile TypeAdapter<BannerViewModel> bannerViewModel_adapter;

    public FareUpdate_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FareUpdate value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("amountDueSnapshot");
        // A null snapshot writes the key followed by JSON null, so the written object has all
        // three keys even when fields are null.
        if (value.amountDueSnapshot() == null) {
            jsonWriter.nullValue();
        } else {
            if (amountDueSnapshot_adapter == null) {
                amountDueSnapshot_adapter = gson.getAdapter(AmountDueAuditableSnapshot.class);
            }
            amountDueSnapshot_adapter.write(jsonWriter, value.amountDueSnapshot());
        }
        jsonWriter.name("fareChangeEvents");
        if (value.fareChangeEvents() == null) {
            jsonWriter.nullValue();
        } else {
            if (fareChangeEvents_adapter == null) {
                // The TypeToken keeps FareChangeEvent as the list's element type, which
                // ImmutableList.class alone would erase; getAdapter's wildcard return type is why
                // the cast is unchecked.
                fareChangeEvents_adapter = (TypeAdapter<ImmutableList<FareChangeEvent>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FareChangeEvent.class));
            }
            fareChangeEvents_adapter.write(jsonWriter, value.fareChangeEvents());
        }
        jsonWriter.name("bannerViewModel");
        if (value.bannerViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (bannerViewModel_adapter == null) {
                bannerViewModel_adapter = gson.getAdapter(BannerViewModel.class);
            }
            bannerViewModel_adapter.write(jsonWriter, value.bannerViewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public FareUpdate read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Created after beginObject, so input that is not an object fails before any builder
        // exists.
        FareUpdate.Builder builder = FareUpdate.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // JSON nulls are consumed and skipped before dispatch; without nextNull the following
            // nextName would throw, because the reader would still be on the value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "amountDueSnapshot":
                    if (amountDueSnapshot_adapter == null) {
                        amountDueSnapshot_adapter = gson.getAdapter(AmountDueAuditableSnapshot.class);
                    }
                    builder.amountDueSnapshot(amountDueSnapshot_adapter.read(jsonReader));
                    break;
                case "fareChangeEvents":
                    if (fareChangeEvents_adapter == null) {
                        fareChangeEvents_adapter = (TypeAdapter<ImmutableList<FareChangeEvent>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FareChangeEvent.class));
                    }
                    // A repeated key calls the setter again, so the last occurrence is the one
                    // built.
                    builder.fareChangeEvents(fareChangeEvents_adapter.read(jsonReader));
                    break;
                case "bannerViewModel":
                    if (bannerViewModel_adapter == null) {
                        bannerViewModel_adapter = gson.getAdapter(BannerViewModel.class);
                    }
                    builder.bannerViewModel(bannerViewModel_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped along with any nested structure under them.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
