/*
 * Converts ButtonGroupViewModel to and from a JSON object. Its six keys hold the view data, the
 * list of buttons, their size and shape, the number-of-lines setting and the selection setting. It
 * does no encoding of its own: every key is delegated to an adapter obtained from the shared Gson
 * instance, so nested models such as ButtonGroupButtonsShape, ButtonGroupNumberOfLines and
 * ButtonGroupSelection are handled by whatever adapters Gson returns for them. Writing emits all
 * six keys in a fixed order; reading takes them in any order, skips nulls and unknown names, and
 * builds the model once the object is closed.
 */
package com.uber.model.core.generated.types.common.ui_component;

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
import okio.ByteString;
import java.io.IOException;

/**
 * Reads and writes ButtonGroupViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ButtonGroupViewModel_GsonTypeAdapter extends TypeAdapter<ButtonGroupViewModel> {
    private final Gson gson;
    /**
     * Six lazily filled adapter caches, one per key; each starts null, is set the first time its
     * key is written or read, and is then reused in both directions.
     */
    private volatile TypeAdapter<ViewData> viewData_adapter;
    /**
     * Keyed on the parameterized type ImmutableList<ButtonGroupButtonModel>, so both the list's
     * JSON form and each element's encoding come from whatever Gson returns for that type.
     */
    private volatile TypeAdapter<ImmutableList<ButtonGroupButtonModel>> buttons_adapter;
    private volatile TypeAdapter<ButtonViewModelSize> buttonsSize_adapter;
    private volatile TypeAdapter<ButtonGroupButtonsShape> buttonsShape_adapter;
    private volatile TypeAdapter<ButtonGroupNumberOfLines> numberOfLines_adapter;
    private volatile TypeAdapter<ButtonGroupSelection> selection_adapter;

    public ButtonGroupViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ButtonGroupViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("viewData");
        if (value.viewData() == null) {
            jsonWriter.nullValue();
        } else {
            if (viewData_adapter == null) {
                viewData_adapter = gson.getAdapter(ViewData.class);
            }
            viewData_adapter.write(jsonWriter, value.viewData());
        }
        jsonWriter.name("buttons");
        // An empty list is not null and still goes through the list adapter; only a null list
        // becomes JSON null.
        if (value.buttons() == null) {
            jsonWriter.nullValue();
        } else {
            if (buttons_adapter == null) {
                // getParameterized builds ImmutableList<ButtonGroupButtonModel> at runtime;
                // getAdapter's result is wildcard-typed, hence the unchecked cast and the
                // @SuppressWarnings on the method.
                buttons_adapter = (TypeAdapter<ImmutableList<ButtonGroupButtonModel>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ButtonGroupButtonModel.class));
            }
            buttons_adapter.write(jsonWriter, value.buttons());
        }
        jsonWriter.name("buttonsSize");
        if (value.buttonsSize() == null) {
            jsonWriter.nullValue();
        } else {
            if (buttonsSize_adapter == null) {
                buttonsSize_adapter = gson.getAdapter(ButtonViewModelSize.class);
            }
            buttonsSize_adapter.write(jsonWriter, value.buttonsSize());
        }
        jsonWriter.name("buttonsShape");
        if (value.buttonsShape() == null) {
            jsonWriter.nullValue();
        } else {
            if (buttonsShape_adapter == null) {
                buttonsShape_adapter = gson.getAdapter(ButtonGroupButtonsShape.class);
            }
            buttonsShape_adapter.write(jsonWriter, value.buttonsShape());
        }
        jsonWriter.name("numberOfLines");
        if (value.numberOfLines() == null) {
            jsonWriter.nullValue();
        } else {
            if (numberOfLines_adapter == null) {
                numberOfLines_adapter = gson.getAdapter(ButtonGroupNumberOfLines.class);
            }
            numberOfLines_adapter.write(jsonWriter, value.numberOfLines());
        }
        jsonWriter.name("selection");
        if (value.selection() == null) {
            jsonWriter.nullValue();
        } else {
            if (selection_adapter == null) {
                selection_adapter = gson.getAdapter(ButtonGroupSelection.class);
            }
            selection_adapter.write(jsonWriter, value.selection());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ButtonGroupViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ButtonGroupViewModel.Builder builder = ButtonGroupViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and its key ignored; e.g. {"buttons":null,"selection":{}}
            // leaves buttons unset and passes only selection to the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "viewData":
                    if (viewData_adapter == null) {
                        viewData_adapter = gson.getAdapter(ViewData.class);
                    }
                    builder.viewData(viewData_adapter.read(jsonReader));
                    break;
                case "buttons":
                    if (buttons_adapter == null) {
                        buttons_adapter = (TypeAdapter<ImmutableList<ButtonGroupButtonModel>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ButtonGroupButtonModel.class));
                    }
                    // The list adapter reads the whole JSON value for buttons, including every
                    // nested button model, in one call.
                    builder.buttons(buttons_adapter.read(jsonReader));
                    break;
                case "buttonsSize":
                    if (buttonsSize_adapter == null) {
                        buttonsSize_adapter = gson.getAdapter(ButtonViewModelSize.class);
                    }
                    builder.buttonsSize(buttonsSize_adapter.read(jsonReader));
                    break;
                case "buttonsShape":
                    if (buttonsShape_adapter == null) {
                        buttonsShape_adapter = gson.getAdapter(ButtonGroupButtonsShape.class);
                    }
                    // Shape strings unknown to the enum are handled by the adapter Gson returns;
                    // the ButtonGroupButtonsShape adapter in this package reads them as UNKNOWN
                    // rather than failing.
                    builder.buttonsShape(buttonsShape_adapter.read(jsonReader));
                    break;
                case "numberOfLines":
                    if (numberOfLines_adapter == null) {
                        numberOfLines_adapter = gson.getAdapter(ButtonGroupNumberOfLines.class);
                    }
                    // Nested models are read recursively by their own adapters; where those are
                    // the adapters in this package, they skip their own unknown keys too, so extra
                    // fields deeper in the tree are tolerated.
                    builder.numberOfLines(numberOfLines_adapter.read(jsonReader));
                    break;
                case "selection":
                    if (selection_adapter == null) {
                        selection_adapter = gson.getAdapter(ButtonGroupSelection.class);
                    }
                    builder.selection(selection_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue discards an unknown key's value whatever its shape, keeping the
                    // reader aligned on the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject requires the closing brace. build() runs once over everything collected, and a
        // repeated key has simply called its builder setter again for each occurrence.
        jsonReader.endObject();
        return builder.build();
    }
}
