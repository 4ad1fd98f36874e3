/*
 * Converts OrderItemGroupHeaderViewModel to and from JSON by streaming. write emits four named
 * entries in a fixed order. read walks the object's entries in any order, feeds each known one
 * into a builder, and builds once the object closes. Nested StyledText and TaskButtonViewModel
 * values go to adapters fetched from the shared Gson instance on first use and kept in volatile
 * fields, so both directions reuse whichever adapter was fetched first.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import java.io.IOException;

/**
 * Reads and writes OrderItemGroupHeaderViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderItemGroupHeaderViewModel_GsonTypeAdapter extends TypeAdapter<OrderItemGroupHeaderViewModel> {
    /**
     * Source of every nested adapter; it is only queried here, never configured.
     */
    private final Gson gson;
    /**
     * Filled lazily by whichever of write or read first needs it. It is volatile so an adapter
     * stored by one thread is seen by others. Two threads racing on first use may both fetch, and
     * the later store wins.
     */
    private volatile TypeAdapter<StyledText> title_adapter;
    /**
     * Holds its own StyledText adapter, separate from title_adapter, although both come from the
     * same getAdapter(StyledText.class) call.
     */
    private volatile TypeAdapter<StyledText> subTitle_adapter;
    private volatile TypeAdapter<TaskButtonViewModel> accessoryButton_adapter;

    public OrderItemGroupHeaderViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OrderItemGroupHeaderViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Each name must be followed by exactly one value, either nullValue or a nested write, or
        // JsonWriter rejects the next name. Whether a name paired with a null actually reaches the
        // output depends on the writer's serializeNulls setting.
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(StyledText.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("subTitle");
        if (value.subTitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (subTitle_adapter == null) {
                subTitle_adapter = gson.getAdapter(StyledText.class);
            }
            subTitle_adapter.write(jsonWriter, value.subTitle());
        }
        jsonWriter.name("sortingPriority");
        // Written without a null check, unlike the object fields around it.
        jsonWriter.value(value.sortingPriority());
        jsonWriter.name("accessoryButton");
        if (value.accessoryButton() == null) {
            jsonWriter.nullValue();
        } else {
            if (accessoryButton_adapter == null) {
                accessoryButton_adapter = gson.getAdapter(TaskButtonViewModel.class);
            }
            accessoryButton_adapter.write(jsonWriter, value.accessoryButton());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OrderItemGroupHeaderViewModel read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields a null model. nextNull consumes the token so the reader
        // stays positioned for the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OrderItemGroupHeaderViewModel.Builder builder = OrderItemGroupHeaderViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null entry is consumed and skipped, so the builder keeps whatever it held for that
            // field; {"title": null} has the same effect as leaving title out.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(StyledText.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "subTitle":
                    if (subTitle_adapter == null) {
                        subTitle_adapter = gson.getAdapter(StyledText.class);
                    }
                    builder.subTitle(subTitle_adapter.read(jsonReader));
                    break;
                case "sortingPriority":
                    // nextInt also accepts a quoted number such as "3". A fractional 1.5, or a
                    // value past int range, throws NumberFormatException and aborts the read.
                    builder.sortingPriority(jsonReader.nextInt());
                    break;
                case "accessoryButton":
                    if (accessoryButton_adapter == null) {
                        accessoryButton_adapter = gson.getAdapter(TaskButtonViewModel.class);
                    }
                    builder.accessoryButton(accessoryButton_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown names are consumed whole, nested objects included, so the next
                    // nextName lands on the following entry instead of inside the skipped value.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Reached only after hasNext turns false. build runs with whatever fields arrived, and any
        // field not sent stays at the builder's default.
        jsonReader.endObject();
        return builder.build();
    }
}
