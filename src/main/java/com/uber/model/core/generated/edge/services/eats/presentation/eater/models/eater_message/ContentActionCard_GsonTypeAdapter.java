/*
 * Streams ContentActionCard to and from a JSON object with an "action" key and a "buttonViewModel"
 * key. Both values are objects handled by adapters that Gson supplies for Action and
 * ButtonViewModel. Those adapters are looked up on first use through private getters and cached in
 * volatile fields shared by read and write. On read, keys may come in any order; null or missing
 * ones leave the builder untouched, and build is called once the object closes.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import java.io.IOException;

/**
 * Reads and writes ContentActionCard as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ContentActionCard_GsonTypeAdapter extends TypeAdapter<ContentActionCard> {
    private final Gson gson;
    /**
     * Null until first needed. They are filled by action_adapter() and buttonViewModel_adapter(),
     * and the methods below reach them only through those getters.
     */
    private volatile TypeAdapter<Action> action_adapter;
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;

    public ContentActionCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Action> action_adapter() {
        TypeAdapter<Action> adapter = this.action_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Action.class);
            this.action_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ButtonViewModel> buttonViewModel_adapter() {
        TypeAdapter<ButtonViewModel> adapter = this.buttonViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ButtonViewModel.class);
            this.buttonViewModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ContentActionCard value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Both keys are written every time, in the order action then buttonViewModel, with JSON
        // null for an unset field.
        jsonWriter.name("action");
        if (value.action() == null) {
            jsonWriter.nullValue();
        } else {
            // The nested adapter is called only with a non-null value, because the null case is
            // handled just above.
            action_adapter().write(jsonWriter, value.action());
        }
        jsonWriter.name("buttonViewModel");
        if (value.buttonViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            buttonViewModel_adapter().write(jsonWriter, value.buttonViewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public ContentActionCard read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole card returns null; peek and then nextNull consume it, so the
        // caller's reader stays in step.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ContentActionCard.Builder builder = ContentActionCard.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null field value is consumed here and never reaches the nested adapters, which
            // would otherwise have to handle a NULL token themselves.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "action":
                    // The Action adapter reads the whole nested value, leaving the reader at the
                    // next name or at the object's end.
                    builder.action(action_adapter().read(jsonReader));
                    break;
                case "buttonViewModel":
                    builder.buttonViewModel(buttonViewModel_adapter().read(jsonReader));
                    break;
                default:
                    // Any key other than the two known ones has its value skipped in full, so
                    // extra server fields do not break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // For example, {"buttonViewModel":{...}} builds a card whose action was never set on the
        // builder.
        return builder.build();
    }
}
