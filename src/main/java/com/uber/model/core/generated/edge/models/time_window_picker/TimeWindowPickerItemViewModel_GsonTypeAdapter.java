/*
 * Converts a time-window-picker item to and from a JSON object with four keys: three nested view
 * models and a type tag. write emits every key in a fixed order and hands each non-null member to
 * its nested adapter. read walks the object's keys in any order, passes each known one to the
 * matching adapter and feeds the result into a builder. The nested adapters come from the Gson
 * instance given to the constructor on first use and are then kept in fields.
 */
package com.uber.model.core.generated.edge.models.time_window_picker;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.DividerViewModel;
import java.io.IOException;

/**
 * Reads and writes TimeWindowPickerItemViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TimeWindowPickerItemViewModel_GsonTypeAdapter extends TypeAdapter<TimeWindowPickerItemViewModel> {
    private final Gson gson;
    /**
     * Cached nested adapters, null until the matching accessor first runs; volatile, so a value
     * stored by one thread is seen by others.
     */
    private volatile TypeAdapter<LabelViewModel> labelViewModel_adapter;
    private volatile TypeAdapter<TimeWindowViewModel> timeWindowViewModel_adapter;
    private volatile TypeAdapter<DividerViewModel> dividerViewModel_adapter;
    private volatile TypeAdapter<TimeWindowPickerItemViewModelUnionType> timeWindowPickerItemViewModelUnionType_adapter;

    public TimeWindowPickerItemViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<LabelViewModel> labelViewModel_adapter() {
        // Reading the field once into a local keeps the null check and the return on the same
        // value; if two threads race, each may call getAdapter and store its result, and either is
        // returned.
        TypeAdapter<LabelViewModel> adapter = this.labelViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(LabelViewModel.class);
            this.labelViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TimeWindowViewModel> timeWindowViewModel_adapter() {
        TypeAdapter<TimeWindowViewModel> adapter = this.timeWindowViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TimeWindowViewModel.class);
            this.timeWindowViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DividerViewModel> dividerViewModel_adapter() {
        TypeAdapter<DividerViewModel> adapter = this.dividerViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DividerViewModel.class);
            this.dividerViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TimeWindowPickerItemViewModelUnionType> timeWindowPickerItemViewModelUnionType_adapter() {
        TypeAdapter<TimeWindowPickerItemViewModelUnionType> adapter = this.timeWindowPickerItemViewModelUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TimeWindowPickerItemViewModelUnionType.class);
            this.timeWindowPickerItemViewModelUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TimeWindowPickerItemViewModel value) throws IOException {
        // A null item becomes JSON null rather than an empty object, matching read, which returns
        // null for it.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("labelViewModel");
        // Null members are still written as the key with JSON null, so the output always has all
        // four keys; read treats those as unset.
        if (value.labelViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            labelViewModel_adapter().write(jsonWriter, value.labelViewModel());
        }
        jsonWriter.name("timeWindowViewModel");
        if (value.timeWindowViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            timeWindowViewModel_adapter().write(jsonWriter, value.timeWindowViewModel());
        }
        jsonWriter.name("dividerViewModel");
        if (value.dividerViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            dividerViewModel_adapter().write(jsonWriter, value.dividerViewModel());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            timeWindowPickerItemViewModelUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public TimeWindowPickerItemViewModel read(JsonReader jsonReader) throws IOException {
        // nextNull consumes the null so the reader stays positioned at the next token for the
        // caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TimeWindowPickerItemViewModel.Builder builder = TimeWindowPickerItemViewModel.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A key whose value is null is consumed and skipped before the switch, so it leaves
            // the builder field as if the key were absent, and the nested adapters below never see
            // a JSON null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "labelViewModel":
                    builder.labelViewModel(labelViewModel_adapter().read(jsonReader));
                    break;
                case "timeWindowViewModel":
                    builder.timeWindowViewModel(timeWindowViewModel_adapter().read(jsonReader));
                    break;
                case "dividerViewModel":
                    builder.dividerViewModel(dividerViewModel_adapter().read(jsonReader));
                    break;
                case "type":
                    // An unrecognised type string does not fail here, since the union type's
                    // adapter in this package reads it as UNKNOWN.
                    builder.type(timeWindowPickerItemViewModelUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects included, so an
                    // unrecognised key cannot desync the loop; e.g. {"extra":{"a":1},"type":...}
                    // skips the extra object and still reads type.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
