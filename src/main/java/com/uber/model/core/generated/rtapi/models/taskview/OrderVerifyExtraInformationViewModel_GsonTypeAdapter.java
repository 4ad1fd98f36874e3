/*
 * Converts OrderVerifyExtraInformationViewModel to and from JSON. It covers a header, a list view
 * model, image previews, an analytics flag, a task bar, and a map from cart identifier to
 * OrderVerifyExtraInformationData. Each nested adapter comes from a private getter that fetches it
 * from Gson on first call and caches it in a volatile field. write and read go only through those
 * getters. The builder collects entries in whatever order the JSON lists them.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes OrderVerifyExtraInformationViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderVerifyExtraInformationViewModel_GsonTypeAdapter extends TypeAdapter<OrderVerifyExtraInformationViewModel> {
    /**
     * Consulted only by the five getters; the reference set in the constructor is never changed.
     */
    private final Gson gson;
    /**
     * Each of these five caches starts null and is filled by its getter. A race on first use can
     * fetch twice, and whichever adapter is stored last is kept.
     */
    private volatile TypeAdapter<TaskHeaderView> taskHeaderView_adapter;
    private volatile TypeAdapter<TaskActionableListViewModel> taskActionableListViewModel_adapter;
    private volatile TypeAdapter<ImmutableList<TaskImagePreviewViewModel>> immutableList__taskImagePreviewViewModel_adapter;
    private volatile TypeAdapter<TaskBarView> taskBarView_adapter;
    private volatile TypeAdapter<ImmutableMap<OrderVerifyCartIdentifierUUID, OrderVerifyExtraInformationData>> immutableMap__orderVerifyCartIdentifierUUID_orderVerifyExtraInformationData_adapter;

    public OrderVerifyExtraInformationViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskHeaderView> taskHeaderView_adapter() {
        // Reads the volatile field once into a local, so the fast path costs one volatile read and
        // the method returns exactly the adapter it checked.
        TypeAdapter<TaskHeaderView> adapter = this.taskHeaderView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskHeaderView.class);
            this.taskHeaderView_adapter = adapter;
        }
        return adapter;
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
            // The cast restores the element type, which getParameterized's TypeToken does not
            // carry statically.
            adapter = (TypeAdapter<ImmutableList<TaskImagePreviewViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TaskImagePreviewViewModel.class));
            this.immutableList__taskImagePreviewViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskBarView> taskBarView_adapter() {
        TypeAdapter<TaskBarView> adapter = this.taskBarView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskBarView.class);
            this.taskBarView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<OrderVerifyCartIdentifierUUID, OrderVerifyExtraInformationData>> immutableMap__orderVerifyCartIdentifierUUID_orderVerifyExtraInformationData_adapter() {
        TypeAdapter<ImmutableMap<OrderVerifyCartIdentifierUUID, OrderVerifyExtraInformationData>> adapter = this.immutableMap__orderVerifyCartIdentifierUUID_orderVerifyExtraInformationData_adapter;
        if (adapter == null) {
            // Built for the exact key and value types; the cast is needed for the same reason as
            // the list getter. How OrderVerifyCartIdentifierUUID keys turn into JSON names is left
            // to this map adapter.
            adapter = (TypeAdapter<ImmutableMap<OrderVerifyCartIdentifierUUID, OrderVerifyExtraInformationData>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, OrderVerifyCartIdentifierUUID.class, OrderVerifyExtraInformationData.class));
            this.immutableMap__orderVerifyCartIdentifierUUID_orderVerifyExtraInformationData_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderVerifyExtraInformationViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Names are written in this fixed order. JsonWriter needs a value after each name, which
        // is why every null branch still calls nullValue.
        jsonWriter.name("taskHeaderViewModel");
        if (value.taskHeaderViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            taskHeaderView_adapter().write(jsonWriter, value.taskHeaderViewModel());
        }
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
        // Written without a null check, unlike the object fields around it.
        jsonWriter.value(value.isScreenShotAnalyticsEnabled());
        jsonWriter.name("taskBarView");
        if (value.taskBarView() == null) {
            jsonWriter.nullValue();
        } else {
            taskBarView_adapter().write(jsonWriter, value.taskBarView());
        }
        // A null map writes JSON null, while an empty map is non-null and goes to the adapter, so
        // empty and null take different paths here.
        jsonWriter.name("batchedExtraInformationViewModel");
        if (value.batchedExtraInformationViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__orderVerifyCartIdentifierUUID_orderVerifyExtraInformationData_adapter().write(jsonWriter, value.batchedExtraInformationViewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderVerifyExtraInformationViewModel read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the whole object reads as a null model after its token is
        // consumed.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        OrderVerifyExtraInformationViewModel.Builder builder = OrderVerifyExtraInformationViewModel.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Checked before the switch so every field, the flag included, treats an explicit null
            // the same as an absent entry.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "taskHeaderViewModel":
                    builder.taskHeaderViewModel(taskHeaderView_adapter().read(jsonReader));
                    break;
                case "listViewModel":
                    builder.listViewModel(taskActionableListViewModel_adapter().read(jsonReader));
                    break;
                case "imageList":
                    builder.imageList(immutableList__taskImagePreviewViewModel_adapter().read(jsonReader));
                    break;
                case "isScreenShotAnalyticsEnabled":
                    // Only a true or false token is accepted. A string or number here throws
                    // IllegalStateException and aborts the whole read.
                    builder.isScreenShotAnalyticsEnabled(jsonReader.nextBoolean());
                    break;
                case "taskBarView":
                    builder.taskBarView(taskBarView_adapter().read(jsonReader));
                    break;
                case "batchedExtraInformationViewModel":
                    // The whole map is read in one call. The map adapter decides how JSON names
                    // become OrderVerifyCartIdentifierUUID keys and what a repeated key does.
                    builder.batchedExtraInformationViewModel(immutableMap__orderVerifyCartIdentifierUUID_orderVerifyExtraInformationData_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace, so a caller reading an enclosing array or object
        // continues from the right spot.
        jsonReader.endObject();
        return builder.build();
    }
}
