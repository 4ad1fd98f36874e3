/*
 * Converts EncodedViewModel to and from a JSON object of twelve keys. Six of them (the data and
 * event binding lists, size, margin, onAppear and viewModelData) go to adapters fetched from the
 * constructor's Gson instance and cached in volatile fields that write and read share. The five
 * strings and alpha go straight through the JsonWriter and JsonReader. Composition and
 * CarouselViewModel both obtain EncodedViewModel adapters from Gson, so nested view models reach
 * this type through that Gson instance.
 */
package com.uber.model.core.generated.mobile.sdui;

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
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformLocalizedEdgeInsets;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes EncodedViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class EncodedViewModel_GsonTypeAdapter extends TypeAdapter<EncodedViewModel> {
    private final Gson gson;
    /**
     * DataBinding carries only its transient unknownItems. Under Gson's reflective handling, each
     * list element is therefore written as {} and read from any object.
     */
    private volatile TypeAdapter<ImmutableList<DataBinding>> dataBindings_adapter;
    private volatile TypeAdapter<ImmutableList<EventBinding>> eventBindings_adapter;
    private volatile TypeAdapter<ViewModelSize> size_adapter;
    private volatile TypeAdapter<PlatformLocalizedEdgeInsets> margin_adapter;
    /**
     * EventBinding has two caches: this one for the single onAppear value, and
     * eventBindings_adapter for the list, because a list type gets its own adapter from Gson.
     */
    private volatile TypeAdapter<EventBinding> onAppear_adapter;
    private volatile TypeAdapter<BaseViewModels> viewModelData_adapter;

    public EncodedViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, EncodedViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // jsonData and escapedJsonData are written as plain JSON strings, so any JSON text they
        // hold is escaped, not embedded. This adapter never converts between the two.
        jsonWriter.name("jsonData");
        jsonWriter.value(value.jsonData());
        jsonWriter.name("type");
        jsonWriter.value(value.type());
        jsonWriter.name("dataBindings");
        if (value.dataBindings() == null) {
            jsonWriter.nullValue();
        } else {
            if (dataBindings_adapter == null) {
                // getParameterized builds ImmutableList<DataBinding> at runtime. The
                // wildcard-typed result of getAdapter needs this unchecked cast, which is not
                // verified until the adapter is used.
                dataBindings_adapter = (TypeAdapter<ImmutableList<DataBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DataBinding.class));
            }
            dataBindings_adapter.write(jsonWriter, value.dataBindings());
        }
        jsonWriter.name("eventBindings");
        if (value.eventBindings() == null) {
            jsonWriter.nullValue();
        } else {
            if (eventBindings_adapter == null) {
                eventBindings_adapter = (TypeAdapter<ImmutableList<EventBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, EventBinding.class));
            }
            eventBindings_adapter.write(jsonWriter, value.eventBindings());
        }
        jsonWriter.name("size");
        if (value.size() == null) {
            jsonWriter.nullValue();
        } else {
            if (size_adapter == null) {
                size_adapter = gson.getAdapter(ViewModelSize.class);
            }
            size_adapter.write(jsonWriter, value.size());
        }
        jsonWriter.name("margin");
        if (value.margin() == null) {
            jsonWriter.nullValue();
        } else {
            if (margin_adapter == null) {
                margin_adapter = gson.getAdapter(PlatformLocalizedEdgeInsets.class);
            }
            margin_adapter.write(jsonWriter, value.margin());
        }
        jsonWriter.name("escapedJsonData");
        jsonWriter.value(value.escapedJsonData());
        jsonWriter.name("onAppear");
        if (value.onAppear() == null) {
            jsonWriter.nullValue();
        } else {
            if (onAppear_adapter == null) {
                onAppear_adapter = gson.getAdapter(EventBinding.class);
            }
            onAppear_adapter.write(jsonWriter, value.onAppear());
        }
        jsonWriter.name("accessibilityLabel");
        jsonWriter.value(value.accessibilityLabel());
        jsonWriter.name("alpha");
        jsonWriter.value(value.alpha());
        jsonWriter.name("uiTestingID");
        jsonWriter.value(value.uiTestingID());
        jsonWriter.name("viewModelData");
        if (value.viewModelData() == null) {
            jsonWriter.nullValue();
        } else {
            if (viewModelData_adapter == null) {
                viewModelData_adapter = gson.getAdapter(BaseViewModels.class);
            }
            viewModelData_adapter.write(jsonWriter, value.viewModelData());
        }
        jsonWriter.endObject();
    }

    /**
     * Example: {"type": "x", "alpha": "0.5", "onAppear": null} sets type to "x" and alpha to 0.5,
     * since nextDouble parses a quoted number, and leaves onAppear unset.
     */
    @Override
    @SuppressWarnings("unchecked")
    public EncodedViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        EncodedViewModel.Builder builder = EncodedViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // nextString and nextDouble throw on a NULL token, so nulls are consumed here. An
            // explicit null and a missing key therefore leave the same builder state.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "jsonData":
                    // nextString returns a number's text too, so "jsonData": 3 gives "3". An
                    // embedded object in place of a string throws IllegalStateException, so the
                    // data must arrive as a string.
                    builder.jsonData(jsonReader.nextString());
                    break;
                case "type":
                    builder.type(jsonReader.nextString());
                    break;
                case "dataBindings":
                    if (dataBindings_adapter == null) {
                        dataBindings_adapter = (TypeAdapter<ImmutableList<DataBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DataBinding.class));
                    }
                    builder.dataBindings(dataBindings_adapter.read(jsonReader));
                    break;
                case "eventBindings":
                    if (eventBindings_adapter == null) {
                        eventBindings_adapter = (TypeAdapter<ImmutableList<EventBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, EventBinding.class));
                    }
                    builder.eventBindings(eventBindings_adapter.read(jsonReader));
                    break;
                case "size":
                    if (size_adapter == null) {
                        size_adapter = gson.getAdapter(ViewModelSize.class);
                    }
                    builder.size(size_adapter.read(jsonReader));
                    break;
                case "margin":
                    if (margin_adapter == null) {
                        margin_adapter = gson.getAdapter(PlatformLocalizedEdgeInsets.class);
                    }
                    builder.margin(margin_adapter.read(jsonReader));
                    break;
                case "escapedJsonData":
                    builder.escapedJsonData(jsonReader.nextString());
                    break;
                case "onAppear":
                    if (onAppear_adapter == null) {
                        onAppear_adapter = gson.getAdapter(EventBinding.class);
                    }
                    builder.onAppear(onAppear_adapter.read(jsonReader));
                    break;
                case "accessibilityLabel":
                    builder.accessibilityLabel(jsonReader.nextString());
                    break;
                case "alpha":
                    // nextDouble throws NumberFormatException for a non-numeric string and rejects
                    // NaN or Infinity unless the reader is lenient. No range is enforced here, so
                    // 1.5 or -1 reaches the builder unchanged.
                    builder.alpha(jsonReader.nextDouble());
                    break;
                case "uiTestingID":
                    builder.uiTestingID(jsonReader.nextString());
                    break;
                case "viewModelData":
                    if (viewModelData_adapter == null) {
                        viewModelData_adapter = gson.getAdapter(BaseViewModels.class);
                    }
                    // viewModelData is decoded entirely by Gson's adapter for BaseViewModels, so
                    // its inner keys never reach the default branch below.
                    builder.viewModelData(viewModelData_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole unknown value, nested parts included, keeping
                    // the loop on key names.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so an enclosing Composition or template map continues reading
        // after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
