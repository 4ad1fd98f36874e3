/*
 * Converts PredictReservationTimeResponse to and from JSON for Gson, one field at a time. write
 * emits the five names in a fixed order and hands each non-null value to a nested adapter. read
 * walks the object's names in whatever order they arrive and feeds each value to the builder, and
 * build() then turns that into the result. The five nested adapters come from the Gson instance
 * the first time a field needs them, and write and read then share them through volatile fields.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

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
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel;
import com.uber.model.core.generated.types.common.ui_component.SnackbarViewModel;

import java.io.IOException;

/**
 * Reads and writes PredictReservationTimeResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PredictReservationTimeResponse_GsonTypeAdapter extends TypeAdapter<PredictReservationTimeResponse> {
    /**
     * Every nested adapter comes from this instance through getAdapter. Nothing is looked up at
     * construction, only when write or read first meets each field type.
     */
    private final Gson gson;
    /**
     * Each of these five caches starts null and is filled by whichever of write or read first
     * meets that field. volatile makes a stored adapter visible to other threads. If two threads
     * race, both may fetch and store one, and the later store stays.
     */
    private volatile TypeAdapter<ImmutableList<IconMessageItemViewModel>> planDetails_adapter;
    private volatile TypeAdapter<ImmutableList<TimeAndLocationResponse>> timeAndLocationResponses_adapter;
    private volatile TypeAdapter<BannerViewModel> banner_adapter;
    private volatile TypeAdapter<SnackbarViewModel> snackBarBanner_adapter;
    private volatile TypeAdapter<TimePickerConfigurationInfo> timePickerConfigurationInfo_adapter;

    public PredictReservationTimeResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PredictReservationTimeResponse value) throws IOException {
        // A null response becomes a bare JSON null, not an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The name is emitted before the value is checked. JsonWriter's serializeNulls setting
        // decides whether a name followed by nullValue shows up as "planDetails":null or is
        // dropped together with its name.
        jsonWriter.name("planDetails");
        if (value.planDetails() == null) {
            jsonWriter.nullValue();
        } else {
            if (planDetails_adapter == null) {
                // getParameterized builds the ImmutableList<IconMessageItemViewModel> type at run
                // time, and getAdapter with that token returns TypeAdapter<?>. This unchecked cast
                // is what the method's SuppressWarnings covers.
                planDetails_adapter = (TypeAdapter<ImmutableList<IconMessageItemViewModel>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, IconMessageItemViewModel.class));
            }
            planDetails_adapter.write(jsonWriter, value.planDetails());
        }
        jsonWriter.name("timeAndLocationResponses");
        if (value.timeAndLocationResponses() == null) {
            jsonWriter.nullValue();
        } else {
            if (timeAndLocationResponses_adapter == null) {
                timeAndLocationResponses_adapter = (TypeAdapter<ImmutableList<TimeAndLocationResponse>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TimeAndLocationResponse.class));
            }
            timeAndLocationResponses_adapter.write(jsonWriter, value.timeAndLocationResponses());
        }
        jsonWriter.name("banner");
        if (value.banner() == null) {
            jsonWriter.nullValue();
        } else {
            if (banner_adapter == null) {
                banner_adapter = gson.getAdapter(BannerViewModel.class);
            }
            banner_adapter.write(jsonWriter, value.banner());
        }
        jsonWriter.name("snackBarBanner");
        if (value.snackBarBanner() == null) {
            jsonWriter.nullValue();
        } else {
            if (snackBarBanner_adapter == null) {
                snackBarBanner_adapter = gson.getAdapter(SnackbarViewModel.class);
            }
            snackBarBanner_adapter.write(jsonWriter, value.snackBarBanner());
        }
        jsonWriter.name("timePickerConfigurationInfo");
        if (value.timePickerConfigurationInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (timePickerConfigurationInfo_adapter == null) {
                timePickerConfigurationInfo_adapter = gson.getAdapter(TimePickerConfigurationInfo.class);
            }
            timePickerConfigurationInfo_adapter.write(jsonWriter, value.timePickerConfigurationInfo());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PredictReservationTimeResponse read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed with nextNull so the reader moves past it, and the
        // call returns null instead of a response.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PredictReservationTimeResponse.Builder builder = PredictReservationTimeResponse.builder();
        // Names can arrive in any order. For example,
        // {"banner":null,"extra":[1,2],"planDetails":[...]} consumes banner with nextNull, drops
        // the whole extra array with skipValue, and passes only planDetails to the builder.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Explicit nulls are consumed here before the switch, so no nested adapter or builder
            // setter ever sees them, and the builder keeps whatever it held for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "planDetails":
                    if (planDetails_adapter == null) {
                        planDetails_adapter = (TypeAdapter<ImmutableList<IconMessageItemViewModel>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, IconMessageItemViewModel.class));
                    }
                    // If a name appears twice in the object, its setter runs once per occurrence,
                    // and the later value is the one passed last to the builder.
                    builder.planDetails(planDetails_adapter.read(jsonReader));
                    break;
                case "timeAndLocationResponses":
                    if (timeAndLocationResponses_adapter == null) {
                        timeAndLocationResponses_adapter = (TypeAdapter<ImmutableList<TimeAndLocationResponse>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TimeAndLocationResponse.class));
                    }
                    builder.timeAndLocationResponses(timeAndLocationResponses_adapter.read(jsonReader));
                    break;
                case "banner":
                    if (banner_adapter == null) {
                        banner_adapter = gson.getAdapter(BannerViewModel.class);
                    }
                    builder.banner(banner_adapter.read(jsonReader));
                    break;
                case "snackBarBanner":
                    if (snackBarBanner_adapter == null) {
                        snackBarBanner_adapter = gson.getAdapter(SnackbarViewModel.class);
                    }
                    builder.snackBarBanner(snackBarBanner_adapter.read(jsonReader));
                    break;
                case "timePickerConfigurationInfo":
                    if (timePickerConfigurationInfo_adapter == null) {
                        timePickerConfigurationInfo_adapter = gson.getAdapter(TimePickerConfigurationInfo.class);
                    }
                    builder.timePickerConfigurationInfo(timePickerConfigurationInfo_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including nested objects and arrays, so
                    // the loop stays aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace, leaving the reader just past this object for any
        // enclosing adapter.
        jsonReader.endObject();
        return builder.build();
    }
}
