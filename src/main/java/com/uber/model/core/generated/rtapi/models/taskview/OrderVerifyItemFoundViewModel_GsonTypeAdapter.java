/*
 * Converts the item-found task screen model between JSON and its immutable value through a
 * builder. write always emits all ten keys in one fixed order, while read accepts them in any
 * order and hands each to its setter. Each nested type has its own adapter, fetched from the Gson
 * instance on first use and kept in a volatile field. The nested types include two ImmutableMap
 * types built as parameterized TypeTokens. The TaskSnackBarView adapter serves three fields, and
 * these caches are the only state the two directions share.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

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
 * Reads and writes OrderVerifyItemFoundViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderVerifyItemFoundViewModel_GsonTypeAdapter extends TypeAdapter<OrderVerifyItemFoundViewModel> {
    private final Gson gson;
    /**
     * Each of these fields starts null and is set by its accessor method below; volatile makes an
     * adapter stored by one thread visible to the others without locking.
     */
    private volatile TypeAdapter<TaskBarView> taskBarView_adapter;
    private volatile TypeAdapter<TaskHeaderView> taskHeaderView_adapter;
    private volatile TypeAdapter<OrderVerifyItemFoundFormViewModel> orderVerifyItemFoundFormViewModel_adapter;
    private volatile TypeAdapter<TaskFooterViewModel> taskFooterViewModel_adapter;
    private volatile TypeAdapter<TaskSnackBarView> taskSnackBarView_adapter;
    private volatile TypeAdapter<TaskBannerViewModel> taskBannerViewModel_adapter;
    /**
     * Map adapters are cached per full parameterized type, key and value type included, because
     * Gson looks up a separate adapter for each pair of type arguments.
     */
    private volatile TypeAdapter<ImmutableMap<OrderItemFulfillmentFlowType, TaskHeaderView>> immutableMap__orderItemFulfillmentFlowType_taskHeaderView_adapter;
    private volatile TypeAdapter<ImmutableMap<OrderItemValidationRuleID, TaskBottomSheetModel>> immutableMap__orderItemValidationRuleID_taskBottomSheetModel_adapter;

    public OrderVerifyItemFoundViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskBarView> taskBarView_adapter() {
        // Every accessor here follows the same steps: read the field once, fetch from Gson only if
        // it is still null, store, return the local. A race can fetch twice; the last store wins
        // and each caller still gets an adapter.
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
    private TypeAdapter<OrderVerifyItemFoundFormViewModel> orderVerifyItemFoundFormViewModel_adapter() {
        TypeAdapter<OrderVerifyItemFoundFormViewModel> adapter = this.orderVerifyItemFoundFormViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderVerifyItemFoundFormViewModel.class);
            this.orderVerifyItemFoundFormViewModel_adapter = adapter;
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
    private TypeAdapter<TaskSnackBarView> taskSnackBarView_adapter() {
        TypeAdapter<TaskSnackBarView> adapter = this.taskSnackBarView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskSnackBarView.class);
            this.taskSnackBarView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskBannerViewModel> taskBannerViewModel_adapter() {
        TypeAdapter<TaskBannerViewModel> adapter = this.taskBannerViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskBannerViewModel.class);
            this.taskBannerViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<OrderItemFulfillmentFlowType, TaskHeaderView>> immutableMap__orderItemFulfillmentFlowType_taskHeaderView_adapter() {
        TypeAdapter<ImmutableMap<OrderItemFulfillmentFlowType, TaskHeaderView>> adapter = this.immutableMap__orderItemFulfillmentFlowType_taskHeaderView_adapter;
        if (adapter == null) {
            // getAdapter with a TypeToken from getParameterized returns a wildcard-typed adapter,
            // so this cast is unchecked, which the annotation above suppresses. The map's JSON
            // shape is set by whatever adapter the Gson instance supplies for this ImmutableMap
            // type.
            adapter = (TypeAdapter<ImmutableMap<OrderItemFulfillmentFlowType, TaskHeaderView>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, OrderItemFulfillmentFlowType.class, TaskHeaderView.class));
            this.immutableMap__orderItemFulfillmentFlowType_taskHeaderView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<OrderItemValidationRuleID, TaskBottomSheetModel>> immutableMap__orderItemValidationRuleID_taskBottomSheetModel_adapter() {
        TypeAdapter<ImmutableMap<OrderItemValidationRuleID, TaskBottomSheetModel>> adapter = this.immutableMap__orderItemValidationRuleID_taskBottomSheetModel_adapter;
        if (adapter == null) {
            // Built the same way as the header-view map, with the validation-rule key type and the
            // bottom-sheet value type as the two type arguments.
            adapter = (TypeAdapter<ImmutableMap<OrderItemValidationRuleID, TaskBottomSheetModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, OrderItemValidationRuleID.class, TaskBottomSheetModel.class));
            this.immutableMap__orderItemValidationRuleID_taskBottomSheetModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderVerifyItemFoundViewModel value) throws IOException {
        // A null model is written as a bare JSON null, not as an object whose fields are all null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Each key is written even when its value is null, so every written object carries all ten
        // names; read treats such nulls the same as absent keys.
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
        jsonWriter.name("formViewModel");
        if (value.formViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            orderVerifyItemFoundFormViewModel_adapter().write(jsonWriter, value.formViewModel());
        }
        jsonWriter.name("taskFooterViewModel");
        if (value.taskFooterViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            taskFooterViewModel_adapter().write(jsonWriter, value.taskFooterViewModel());
        }
        jsonWriter.name("itemFoundSnackBar");
        if (value.itemFoundSnackBar() == null) {
            jsonWriter.nullValue();
        } else {
            // itemFoundSnackBar, itemQuantityAdjustedSnackbar and suggestionSentSnackBar all go
            // through this same cached TaskSnackBarView adapter.
            taskSnackBarView_adapter().write(jsonWriter, value.itemFoundSnackBar());
        }
        jsonWriter.name("itemQuantityAdjustedSnackbar");
        if (value.itemQuantityAdjustedSnackbar() == null) {
            jsonWriter.nullValue();
        } else {
            taskSnackBarView_adapter().write(jsonWriter, value.itemQuantityAdjustedSnackbar());
        }
        jsonWriter.name("ftuxBannerViewModel");
        if (value.ftuxBannerViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            taskBannerViewModel_adapter().write(jsonWriter, value.ftuxBannerViewModel());
        }
        jsonWriter.name("taskHeaderViews");
        if (value.taskHeaderViews() == null) {
            jsonWriter.nullValue();
        } else {
            // The whole map is handed to the map adapter; no per-entry handling happens in this
            // class.
            immutableMap__orderItemFulfillmentFlowType_taskHeaderView_adapter().write(jsonWriter, value.taskHeaderViews());
        }
        jsonWriter.name("suggestionSentSnackBar");
        if (value.suggestionSentSnackBar() == null) {
            jsonWriter.nullValue();
        } else {
            taskSnackBarView_adapter().write(jsonWriter, value.suggestionSentSnackBar());
        }
        jsonWriter.name("inputValidationViewModels");
        if (value.inputValidationViewModels() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__orderItemValidationRuleID_taskBottomSheetModel_adapter().write(jsonWriter, value.inputValidationViewModels());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderVerifyItemFoundViewModel read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null returns null without creating a builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A fresh builder per call means read shares no state between calls beyond the adapter
        // caches.
        OrderVerifyItemFoundViewModel.Builder builder = OrderVerifyItemFoundViewModel.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null keeps the reader positioned at the next name; without nextNull
            // the next nextName call would throw on the pending null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names match exactly and case-sensitively. itemQuantityAdjustedSnackbar ends in a
            // lower-case b, unlike the other SnackBar keys, so a key spelled
            // itemQuantityAdjustedSnackBar falls to default and is skipped.
            switch (name) {
                case "taskBarView":
                    builder.taskBarView(taskBarView_adapter().read(jsonReader));
                    break;
                case "taskHeaderView":
                    builder.taskHeaderView(taskHeaderView_adapter().read(jsonReader));
                    break;
                case "formViewModel":
                    builder.formViewModel(orderVerifyItemFoundFormViewModel_adapter().read(jsonReader));
                    break;
                case "taskFooterViewModel":
                    builder.taskFooterViewModel(taskFooterViewModel_adapter().read(jsonReader));
                    break;
                case "itemFoundSnackBar":
                    builder.itemFoundSnackBar(taskSnackBarView_adapter().read(jsonReader));
                    break;
                case "itemQuantityAdjustedSnackbar":
                    builder.itemQuantityAdjustedSnackbar(taskSnackBarView_adapter().read(jsonReader));
                    break;
                case "ftuxBannerViewModel":
                    builder.ftuxBannerViewModel(taskBannerViewModel_adapter().read(jsonReader));
                    break;
                case "taskHeaderViews":
                    // The map adapter must consume the entire value for this key; the loop then
                    // expects the next name or the closing brace.
                    builder.taskHeaderViews(immutableMap__orderItemFulfillmentFlowType_taskHeaderView_adapter().read(jsonReader));
                    break;
                case "suggestionSentSnackBar":
                    builder.suggestionSentSnackBar(taskSnackBarView_adapter().read(jsonReader));
                    break;
                case "inputValidationViewModels":
                    builder.inputValidationViewModels(immutableMap__orderItemValidationRuleID_taskBottomSheetModel_adapter().read(jsonReader));
                    break;
                default:
                    // An unknown key is skipped as one whole value, so keys not listed above do
                    // not stop parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject requires the closing brace to come next, so every name must have been handled
        // or skipped before build runs.
        jsonReader.endObject();
        return builder.build();
    }
}
