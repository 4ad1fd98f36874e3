/*
 * Converts the item-found form between JSON and its immutable value through a builder. write emits
 * the three input fields in a fixed order, and read accepts them in any order. All three fields
 * are TaskInputViewModel values and go through one adapter. That adapter is fetched from the Gson
 * instance on first use and kept in a volatile field that both directions share.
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
 * Reads and writes OrderVerifyItemFoundFormViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderVerifyItemFoundFormViewModel_GsonTypeAdapter extends TypeAdapter<OrderVerifyItemFoundFormViewModel> {
    private final Gson gson;
    /**
     * Starts null and is filled by taskInputViewModel_adapter(); volatile lets an adapter stored
     * by one thread be seen by others without a lock.
     */
    private volatile TypeAdapter<TaskInputViewModel> taskInputViewModel_adapter;

    public OrderVerifyItemFoundFormViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskInputViewModel> taskInputViewModel_adapter() {
        // Reads the field once into a local so the null check and the return see the same value;
        // two threads may both find it null and both fetch from Gson, and the later store replaces
        // the earlier one.
        TypeAdapter<TaskInputViewModel> adapter = this.taskInputViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskInputViewModel.class);
            this.taskInputViewModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderVerifyItemFoundFormViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("itemQuantityInputViewModel");
        // The key is written before the null check, so every written object holds all three names,
        // with a JSON null where a value is missing.
        if (value.itemQuantityInputViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            taskInputViewModel_adapter().write(jsonWriter, value.itemQuantityInputViewModel());
        }
        jsonWriter.name("itemWeightInputViewModel");
        if (value.itemWeightInputViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            taskInputViewModel_adapter().write(jsonWriter, value.itemWeightInputViewModel());
        }
        jsonWriter.name("itemPriceInputViewModel");
        if (value.itemPriceInputViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            taskInputViewModel_adapter().write(jsonWriter, value.itemPriceInputViewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderVerifyItemFoundFormViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        OrderVerifyItemFoundFormViewModel.Builder builder = OrderVerifyItemFoundFormViewModel.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here leaves the reader at the next name; without nextNull the
            // pending null token would make the next nextName call throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // If a name appears twice, its setter is called twice and the later value is the one
            // passed last.
            switch (name) {
                case "itemQuantityInputViewModel":
                    builder.itemQuantityInputViewModel(taskInputViewModel_adapter().read(jsonReader));
                    break;
                case "itemWeightInputViewModel":
                    builder.itemWeightInputViewModel(taskInputViewModel_adapter().read(jsonReader));
                    break;
                case "itemPriceInputViewModel":
                    builder.itemPriceInputViewModel(taskInputViewModel_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested arrays and objects included, so
                    // the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
