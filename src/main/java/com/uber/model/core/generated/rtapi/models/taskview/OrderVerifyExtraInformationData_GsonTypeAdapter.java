/*
 * Converts OrderVerifyExtraInformationData, holding a list view model, a list of image previews
 * and an analytics flag, to and from JSON. Nested values go through two private getters. Each
 * fetches its adapter from Gson once, stores it in a volatile field and returns it. write and read
 * both call those getters, never the fields, so neither depends on the other having run first.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes OrderVerifyExtraInformationData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderVerifyExtraInformationData_GsonTypeAdapter extends TypeAdapter<OrderVerifyExtraInformationData> {
    private final Gson gson;
    /**
     * Written only by its getter below; reading the field directly could see null before first
     * use.
     */
    private volatile TypeAdapter<TaskActionableListViewModel> taskActionableListViewModel_adapter;
    private volatile TypeAdapter<ImmutableList<TaskImagePreviewViewModel>> immutableList__taskImagePreviewViewModel_adapter;

    public OrderVerifyExtraInformationData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskActionableListViewModel> taskActionableListViewModel_adapter() {
        TypeAdapter<TaskActionableListViewModel> adapter = this.taskActionableListViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskActionableListViewModel.class);
            this.taskActionableListViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<TaskImagePreviewViewModel>> immutableList__taskImagePreviewViewModel_adapter() {
        TypeAdapter<ImmutableList<TaskImagePreviewViewModel>> adapter = this.immutableList__taskImagePreviewViewModel_adapter;
        if (adapter == null) {
            // The unchecked cast is needed because getParameterized gives a TypeToken with an
            // unknown type argument, and getAdapter's result carries that wildcard.
            adapter = (TypeAdapter<ImmutableList<TaskImagePreviewViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TaskImagePreviewViewModel.class));
            this.immutableList__taskImagePreviewViewModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderVerifyExtraInformationData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("listViewModel");
        if (value.listViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            taskActionableListViewModel_adapter().write(jsonWriter, value.listViewModel());
        }
        jsonWriter.name("imageList");
        if (value.imageList() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__taskImagePreviewViewModel_adapter().write(jsonWriter, value.imageList());
        }
        jsonWriter.name("isScreenShotAnalyticsEnabled");
        // Has no null check of its own, unlike the nested fields above it.
        jsonWriter.value(value.isScreenShotAnalyticsEnabled());
        jsonWriter.endObject();
    }

    @Override
    public OrderVerifyExtraInformationData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder is created before beginObject here. Either order works, since neither step
        // touches the other.
        OrderVerifyExtraInformationData.Builder builder = OrderVerifyExtraInformationData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // An explicit null for the flag is skipped like any other null, so the builder keeps
            // its default rather than reading null as false.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "listViewModel":
                    builder.listViewModel(taskActionableListViewModel_adapter().read(jsonReader));
                    break;
                case "imageList":
                    builder.imageList(immutableList__taskImagePreviewViewModel_adapter().read(jsonReader));
                    break;
                case "isScreenShotAnalyticsEnabled":
                    // nextBoolean accepts only a true or false token. A quoted "true" is a string
                    // and throws IllegalStateException.
                    builder.isScreenShotAnalyticsEnabled(jsonReader.nextBoolean());
                    break;
                default:
                    // Consuming the unknown value keeps hasNext and nextName working on the
                    // entries after it.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
