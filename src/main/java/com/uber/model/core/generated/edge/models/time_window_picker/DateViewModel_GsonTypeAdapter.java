/*
 * Converts DateViewModel to and from JSON. The date is read and written as a plain string. Three
 * text fields share one RichText adapter, listItems goes through a list adapter resolved for its
 * element type, and viewState goes through the DateViewStateType adapter. All nested adapters are
 * fetched lazily from the shared Gson instance and cached. write emits the six keys in a fixed
 * order, and read fills a builder from keys in any order.
 */
package com.uber.model.core.generated.edge.models.time_window_picker;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes DateViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DateViewModel_GsonTypeAdapter extends TypeAdapter<DateViewModel> {
    private final Gson gson;
    private volatile TypeAdapter<RichText> richText_adapter;
    /**
     * Holds the list adapter. The element type has to be kept in the lookup because the raw
     * ImmutableList class alone would not carry it.
     */
    private volatile TypeAdapter<ImmutableList<TimeWindowPickerItemViewModel>> immutableList__timeWindowPickerItemViewModel_adapter;
    private volatile TypeAdapter<DateViewStateType> dateViewStateType_adapter;

    public DateViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        // One cached RichText adapter serves text, secondaryText and tertiaryText, so the first of
        // those to be used triggers the only lookup.
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<TimeWindowPickerItemViewModel>> immutableList__timeWindowPickerItemViewModel_adapter() {
        TypeAdapter<ImmutableList<TimeWindowPickerItemViewModel>> adapter = this.immutableList__timeWindowPickerItemViewModel_adapter;
        if (adapter == null) {
            // getParameterized builds the generic type
            // ImmutableList<TimeWindowPickerItemViewModel>, so Gson resolves an adapter that knows
            // the element type. The lookup returns a wildcard-typed adapter, which is why the
            // unchecked cast is needed.
            adapter = (TypeAdapter<ImmutableList<TimeWindowPickerItemViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TimeWindowPickerItemViewModel.class));
            this.immutableList__timeWindowPickerItemViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DateViewStateType> dateViewStateType_adapter() {
        TypeAdapter<DateViewStateType> adapter = this.dateViewStateType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DateViewStateType.class);
            this.dateViewStateType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, DateViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("date");
        // JsonWriter.value(String) writes JSON null for a null date, so this key needs no explicit
        // null branch.
        jsonWriter.value(value.date());
        jsonWriter.name("text");
        if (value.text() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.text());
        }
        jsonWriter.name("secondaryText");
        if (value.secondaryText() == null) {
            jsonWriter.nullValue();
        } else {
            // secondaryText and tertiaryText reuse the same adapter as text; each is written
            // independently, so any of the three may be null on its own.
            richText_adapter().write(jsonWriter, value.secondaryText());
        }
        jsonWriter.name("tertiaryText");
        if (value.tertiaryText() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.tertiaryText());
        }
        jsonWriter.name("listItems");
        if (value.listItems() == null) {
            jsonWriter.nullValue();
        } else {
            // An empty list is not null, so it reaches the list adapter instead of becoming JSON
            // null.
            immutableList__timeWindowPickerItemViewModel_adapter().write(jsonWriter, value.listItems());
        }
        jsonWriter.name("viewState");
        if (value.viewState() == null) {
            jsonWriter.nullValue();
        } else {
            dateViewStateType_adapter().write(jsonWriter, value.viewState());
        }
        jsonWriter.endObject();
    }

    @Override
    public DateViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        DateViewModel.Builder builder = DateViewModel.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming a null value and skipping the setter makes "listItems":null read the same
            // as a missing listItems.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "date":
                    // nextString also turns a JSON number into its text, so a date sent as 20
                    // becomes "20"; a nested object here throws.
                    builder.date(jsonReader.nextString());
                    break;
                case "text":
                    builder.text(richText_adapter().read(jsonReader));
                    break;
                case "secondaryText":
                    builder.secondaryText(richText_adapter().read(jsonReader));
                    break;
                case "tertiaryText":
                    builder.tertiaryText(richText_adapter().read(jsonReader));
                    break;
                case "listItems":
                    // The list adapter consumes the whole array, leaving the reader on this
                    // object's next name.
                    builder.listItems(immutableList__timeWindowPickerItemViewModel_adapter().read(jsonReader));
                    break;
                case "viewState":
                    builder.viewState(dateViewStateType_adapter().read(jsonReader));
                    break;
                default:
                    // Any other key is skipped with its full value so the loop keeps reading
                    // names.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after the closing brace is consumed, so an enclosing reader continues
        // right after this object.
        return builder.build();
    }
}
