/*
 * Converts an OrderContactView to and from a JSON object with five keys, each holding a nested
 * view that an adapter from the shared Gson handles. write always emits all five keys in a fixed
 * order and writes JSON null for any absent part. read accepts the keys in any order, drops nulls
 * and unknown keys, and feeds the rest into the type's builder. Either method looks up the nested
 * adapters lazily on first use and keeps them in volatile fields, so later calls on this instance
 * reuse them.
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
 * The count of 1 matches the single Gson parameter the constructor takes.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderContactView_GsonTypeAdapter extends TypeAdapter<OrderContactView> {
    /**
     * Cached adapter that stays null until the first read or write that meets a non-null
     * orderContactDetailsView; the other volatile adapter fields follow the same pattern for their
     * own types.
     */
    private volatile TypeAdapter<OrderContactDetailsView> orderContactDetailsView_adapter;
    /**
     * Source of every nested adapter; holding it lets each lookup wait until a field actually
     * needs one.
     */
    private final Gson gson;
    private volatile TypeAdapter<TaskBarView> taskBarView_adapter;
    private volatile TypeAdapter<TaskFooterView> taskFooterView_adapter;
    private volatile TypeAdapter<TaskFooterViewModel> taskFooterViewModel_adapter;
    private volatile TypeAdapter<TaskHeaderView> taskHeaderView_adapter;

    public OrderContactView_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderContactView orderContactView) throws IOException {
        // A null view becomes a bare JSON null, not an empty object.
        if (orderContactView == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("taskBarView");
        // An absent part is still written as a key with a null value, so the output always carries
        // all five keys.
        if (orderContactView.taskBarView() == null) {
            jsonWriter.nullValue();
        } else {
            // Lazy lookup: if two threads reach this together, both may call getAdapter and the
            // later assignment wins; volatile makes the stored adapter visible to other threads
            // once it is set.
            if (this.taskBarView_adapter == null) {
                this.taskBarView_adapter = this.gson.getAdapter(TaskBarView.class);
            }
            this.taskBarView_adapter.write(jsonWriter, orderContactView.taskBarView());
        }
        jsonWriter.name("taskHeaderView");
        if (orderContactView.taskHeaderView() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskHeaderView_adapter == null) {
                this.taskHeaderView_adapter = this.gson.getAdapter(TaskHeaderView.class);
            }
            this.taskHeaderView_adapter.write(jsonWriter, orderContactView.taskHeaderView());
        }
        jsonWriter.name("orderContactDetailsView");
        if (orderContactView.orderContactDetailsView() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.orderContactDetailsView_adapter == null) {
                this.orderContactDetailsView_adapter = this.gson.getAdapter(OrderContactDetailsView.class);
            }
            this.orderContactDetailsView_adapter.write(jsonWriter, orderContactView.orderContactDetailsView());
        }
        jsonWriter.name("taskFooterView");
        if (orderContactView.taskFooterView() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskFooterView_adapter == null) {
                this.taskFooterView_adapter = this.gson.getAdapter(TaskFooterView.class);
            }
            this.taskFooterView_adapter.write(jsonWriter, orderContactView.taskFooterView());
        }
        jsonWriter.name("taskFooterViewModel");
        if (orderContactView.taskFooterViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskFooterViewModel_adapter == null) {
                this.taskFooterViewModel_adapter = this.gson.getAdapter(TaskFooterViewModel.class);
            }
            this.taskFooterViewModel_adapter.write(jsonWriter, orderContactView.taskFooterViewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderContactView read(JsonReader jsonReader) throws IOException {
        // The builder is made before the null check, so on a null input it is simply dropped.
        OrderContactView.Builder builder = OrderContactView.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null is consumed and the builder field is left untouched, so
            // {"taskHeaderView": null} reads the same as leaving the key out.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The string switch compares names exactly and case-sensitively; a repeated key
                // calls the same builder setter again with the later value.
                switch(nextName) {
                    case "taskBarView":
                        if (this.taskBarView_adapter == null) {
                            this.taskBarView_adapter = this.gson.getAdapter(TaskBarView.class);
                        }
                        builder.taskBarView(this.taskBarView_adapter.read(jsonReader));
                        break;
                    case "taskHeaderView":
                        if (this.taskHeaderView_adapter == null) {
                            this.taskHeaderView_adapter = this.gson.getAdapter(TaskHeaderView.class);
                        }
                        builder.taskHeaderView(this.taskHeaderView_adapter.read(jsonReader));
                        break;
                    case "orderContactDetailsView":
                        if (this.orderContactDetailsView_adapter == null) {
                            this.orderContactDetailsView_adapter = this.gson.getAdapter(OrderContactDetailsView.class);
                        }
                        builder.orderContactDetailsView(this.orderContactDetailsView_adapter.read(jsonReader));
                        break;
                    case "taskFooterView":
                        if (this.taskFooterView_adapter == null) {
                            this.taskFooterView_adapter = this.gson.getAdapter(TaskFooterView.class);
                        }
                        builder.taskFooterView(this.taskFooterView_adapter.read(jsonReader));
                        break;
                    case "taskFooterViewModel":
                        if (this.taskFooterViewModel_adapter == null) {
                            this.taskFooterViewModel_adapter = this.gson.getAdapter(TaskFooterViewModel.class);
                        }
                        builder.taskFooterViewModel(this.taskFooterViewModel_adapter.read(jsonReader));
                        break;
                    // An unknown key has its whole value skipped, including any nested object or
                    // array, so the reader lands on the next key.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject needs every member value consumed first, and the null, switch and skip
        // branches each make sure of that.
        jsonReader.endObject();
        return builder.build();
    }
}
