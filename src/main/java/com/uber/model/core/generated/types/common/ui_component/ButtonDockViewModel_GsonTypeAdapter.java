/*
 * Converts ButtonDockViewModel to and from a JSON object, with three nested fields delegated to
 * adapters from the shared Gson instance and two flags written and read as JSON booleans. Each
 * nested adapter is fetched by the first write or read that needs it and stored in a volatile
 * field that both methods then reuse. read gathers values in a ButtonDockViewModel.Builder and
 * returns whatever its build produces.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;
import java.io.IOException;

/**
 * Reads and writes ButtonDockViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ButtonDockViewModel_GsonTypeAdapter extends TypeAdapter<ButtonDockViewModel> {
    private final Gson gson;
    /**
     * These three fields start null and are filled in place on first use; write and read share
     * them, so whichever runs first does the lookup.
     */
    private volatile TypeAdapter<ViewData> viewData_adapter;
    private volatile TypeAdapter<ImmutableList<ButtonItemViewModel>> buttonViewModels_adapter;
    private volatile TypeAdapter<SlidingButtonItemViewModel> slidingButtonViewModel_adapter;

    public ButtonDockViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ButtonDockViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("viewData");
        if (value.viewData() == null) {
            jsonWriter.nullValue();
        } else {
            // Checked and filled in place, then read again for the call, so the adapter fetched
            // here serves every later write and read.
            if (viewData_adapter == null) {
                viewData_adapter = gson.getAdapter(ViewData.class);
            }
            viewData_adapter.write(jsonWriter, value.viewData());
        }
        jsonWriter.name("buttonViewModels");
        if (value.buttonViewModels() == null) {
            jsonWriter.nullValue();
        } else {
            if (buttonViewModels_adapter == null) {
                // getParameterized builds the type ImmutableList<ButtonItemViewModel>, so Gson is
                // asked for an adapter that knows the element type; getAdapter returns a wildcard
                // TypeAdapter, hence the unchecked cast.
                buttonViewModels_adapter = (TypeAdapter<ImmutableList<ButtonItemViewModel>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ButtonItemViewModel.class));
            }
            buttonViewModels_adapter.write(jsonWriter, value.buttonViewModels());
        }
        jsonWriter.name("slidingButtonViewModel");
        if (value.slidingButtonViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (slidingButtonViewModel_adapter == null) {
                slidingButtonViewModel_adapter = gson.getAdapter(SlidingButtonItemViewModel.class);
            }
            slidingButtonViewModel_adapter.write(jsonWriter, value.slidingButtonViewModel());
        }
        jsonWriter.name("shouldOverflow");
        // Unlike the nested fields, the two flags go straight to JsonWriter.value with no null
        // branch of their own.
        jsonWriter.value(value.shouldOverflow());
        jsonWriter.name("isEnabled");
        jsonWriter.value(value.isEnabled());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ButtonDockViewModel read(JsonReader jsonReader) throws IOException {
        // A top-level null yields null without creating a builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws IllegalStateException for anything but a JSON object.
        jsonReader.beginObject();
        ButtonDockViewModel.Builder builder = ButtonDockViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and its key ignored, so "shouldOverflow": null leaves that
            // flag at whatever the builder holds when it is not set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "viewData":
                    if (viewData_adapter == null) {
                        viewData_adapter = gson.getAdapter(ViewData.class);
                    }
                    builder.viewData(viewData_adapter.read(jsonReader));
                    break;
                case "buttonViewModels":
                    if (buttonViewModels_adapter == null) {
                        buttonViewModels_adapter = (TypeAdapter<ImmutableList<ButtonItemViewModel>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ButtonItemViewModel.class));
                    }
                    builder.buttonViewModels(buttonViewModels_adapter.read(jsonReader));
                    break;
                case "slidingButtonViewModel":
                    if (slidingButtonViewModel_adapter == null) {
                        slidingButtonViewModel_adapter = gson.getAdapter(SlidingButtonItemViewModel.class);
                    }
                    builder.slidingButtonViewModel(slidingButtonViewModel_adapter.read(jsonReader));
                    break;
                case "shouldOverflow":
                    // nextBoolean accepts only a JSON true or false; a string such as "true" makes
                    // it throw IllegalStateException.
                    builder.shouldOverflow(jsonReader.nextBoolean());
                    break;
                case "isEnabled":
                    builder.isEnabled(jsonReader.nextBoolean());
                    break;
                default:
                    // Unknown keys are skipped whole, nested values included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
