/*
 * Converts the main order-verify list screen model between JSON and its immutable value through a
 * builder. write always emits its ten keys in one fixed order, and read takes them in any order,
 * calling the matching builder setter. Six nested adapters are fetched lazily from the Gson
 * instance and cached in volatile fields. The TaskEmptyStateViewModel adapter serves five of the
 * ten fields.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes OrderVerifyMainListView as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderVerifyMainListView_GsonTypeAdapter extends TypeAdapter<OrderVerifyMainListView> {
    private final Gson gson;
    private volatile TypeAdapter<TaskBarView> taskBarView_adapter;
    private volatile TypeAdapter<TaskHeaderView> taskHeaderView_adapter;
    /**
     * OrderVerifyListView declares no fields, so with Gson's reflective adapter it is written as
     * an empty object, and on read every key inside is skipped.
     */
    private volatile TypeAdapter<OrderVerifyListView> orderVerifyListView_adapter;
    /**
     * TaskFooterView and TaskFooterViewModel are distinct types written under separate keys, so
     * each needs its own cache.
     */
    private volatile TypeAdapter<TaskFooterView> taskFooterView_adapter;
    private volatile TypeAdapter<TaskFooterViewModel> taskFooterViewModel_adapter;
    /**
     * Shared by the five empty-state keys, from itemsShoppedViewModel through
     * ignoredItemsToReviewViewModel, so it is normally fetched from Gson only once.
     */
    private volatile TypeAdapter<TaskEmptyStateViewModel> taskEmptyStateViewModel_adapter;

    public OrderVerifyMainListView_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskBarView> taskBarView_adapter() {
        // Reads the volatile field once into a local, fetches only when it is still null, then
        // stores and returns; if two threads race, both fetch and the later store stays.
        TypeAdapter<TaskBarView> adapter = this.taskBarView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskBarView.class);
            this.taskBarView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskHeaderView> taskHeaderView_adapter() {
        TypeAdapter<TaskHeaderView> adapter = this.taskHeaderView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskHeaderView.class);
            this.taskHeaderView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderVerifyListView> orderVerifyListView_adapter() {
        TypeAdapter<OrderVerifyListView> adapter = this.orderVerifyListView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderVerifyListView.class);
            this.orderVerifyListView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskFooterView> taskFooterView_adapter() {
        TypeAdapter<TaskFooterView> adapter = this.taskFooterView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskFooterView.class);
            this.taskFooterView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskFooterViewModel> taskFooterViewModel_adapter() {
        TypeAdapter<TaskFooterViewModel> adapter = this.taskFooterViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskFooterViewModel.class);
            this.taskFooterViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskEmptyStateViewModel> taskEmptyStateViewModel_adapter() {
        TypeAdapter<TaskEmptyStateViewModel> adapter = this.taskEmptyStateViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskEmptyStateViewModel.class);
            this.taskEmptyStateViewModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderVerifyMainListView value) throws IOException {
        // A null model becomes a bare JSON null rather than an object of null fields.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // The key order below does not depend on which fields are set, because a null value still
        // gets its key followed by a JSON null.
        jsonWriter.beginObject();
        jsonWriter.name("taskBarView");
        if (value.taskBarView() == null) {
            jsonWriter.nullValue();
        } else {
            taskBarView_adapter().write(jsonWriter, value.taskBarView());
        }
        jsonWriter.name("taskHeaderView");
        if (value.taskHeaderView() == null) {
            jsonWriter.nullValue();
        } else {
            taskHeaderView_adapter().write(jsonWriter, value.taskHeaderView());
        }
        jsonWriter.name("orderVerifyListView");
        if (value.orderVerifyListView() == null) {
            jsonWriter.nullValue();
        } else {
            // For the fieldless list view this writes an empty object whenever the field is set,
            // so the output records only whether it was present.
            orderVerifyListView_adapter().write(jsonWriter, value.orderVerifyListView());
        }
        jsonWriter.name("taskFooterView");
        if (value.taskFooterView() == null) {
            jsonWriter.nullValue();
        } else {
            taskFooterView_adapter().write(jsonWriter, value.taskFooterView());
        }
        jsonWriter.name("taskFooterViewModel");
        if (value.taskFooterViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            taskFooterViewModel_adapter().write(jsonWriter, value.taskFooterViewModel());
        }
        jsonWriter.name("itemsShoppedViewModel");
        if (value.itemsShoppedViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            // The five empty-state fields call the same cached adapter, but each call writes only
            // the value passed in, so their contents stay separate.
            taskEmptyStateViewModel_adapter().write(jsonWriter, value.itemsShoppedViewModel());
        }
        jsonWriter.name("itemsToReviewViewModel");
        if (value.itemsToReviewViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            taskEmptyStateViewModel_adapter().write(jsonWriter, value.itemsToReviewViewModel());
        }
        jsonWriter.name("allItemsRemovedViewModel");
        if (value.allItemsRemovedViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            taskEmptyStateViewModel_adapter().write(jsonWriter, value.allItemsRemovedViewModel());
        }
        jsonWriter.name("oneCustomerShoppedEmptyState");
        if (value.oneCustomerShoppedEmptyState() == null) {
            jsonWriter.nullValue();
        } else {
            taskEmptyStateViewModel_adapter().write(jsonWriter, value.oneCustomerShoppedEmptyState());
        }
        jsonWriter.name("ignoredItemsToReviewViewModel");
        if (value.ignoredItemsToReviewViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            taskEmptyStateViewModel_adapter().write(jsonWriter, value.ignoredItemsToReviewViewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderVerifyMainListView read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null returns null without creating a builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        OrderVerifyMainListView.Builder builder = OrderVerifyMainListView.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null leaves the reader at the next name; skipping this step would make
            // the next nextName call throw on the pending null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Example: {"taskFooterView":null,"itemsToReviewViewModel":{...},"extra":1} skips the
            // footer at the null check above. It sets itemsToReviewViewModel through the
            // empty-state adapter and skips extra in default.
            switch (name) {
                case "taskBarView":
                    builder.taskBarView(taskBarView_adapter().read(jsonReader));
                    break;
                case "taskHeaderView":
                    builder.taskHeaderView(taskHeaderView_adapter().read(jsonReader));
                    break;
                case "orderVerifyListView":
                    builder.orderVerifyListView(orderVerifyListView_adapter().read(jsonReader));
                    break;
                case "taskFooterView":
                    builder.taskFooterView(taskFooterView_adapter().read(jsonReader));
                    break;
                case "taskFooterViewModel":
                    builder.taskFooterViewModel(taskFooterViewModel_adapter().read(jsonReader));
                    break;
                case "itemsShoppedViewModel":
                    builder.itemsShoppedViewModel(taskEmptyStateViewModel_adapter().read(jsonReader));
                    break;
                case "itemsToReviewViewModel":
                    builder.itemsToReviewViewModel(taskEmptyStateViewModel_adapter().read(jsonReader));
                    break;
                case "allItemsRemovedViewModel":
                    builder.allItemsRemovedViewModel(taskEmptyStateViewModel_adapter().read(jsonReader));
                    break;
                case "oneCustomerShoppedEmptyState":
                    builder.oneCustomerShoppedEmptyState(taskEmptyStateViewModel_adapter().read(jsonReader));
                    break;
                case "ignoredItemsToReviewViewModel":
                    builder.ignoredItemsToReviewViewModel(taskEmptyStateViewModel_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole unknown value, nested objects included, so the
                    // next loop pass starts at a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject requires the closing brace next; a repeated key earlier has left the later
        // value in the builder by the time build runs.
        jsonReader.endObject();
        return builder.build();
    }
}
