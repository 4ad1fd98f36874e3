/*
 * Serializes a ContentActionCard as a JSON object with an action key and a buttonViewModel key,
 * the latter typed by a class from the common UI component package. Both values go to adapters
 * obtained from the shared Gson, fetched on first use in either read or write and cached in
 * volatile fields. Reading builds through ContentActionCard's builder, skipping JSON nulls and
 * unknown keys. Writing always outputs both keys.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ContentActionCard_GsonTypeAdapter extends TypeAdapter<ContentActionCard> {
    /**
     * Cached nested adapters, both null at construction and filled lazily from gson by whichever
     * of read or write needs them first.
     */
    private volatile TypeAdapter<Action> action_adapter;
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    private final Gson gson;

    public ContentActionCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ContentActionCard read(JsonReader reader) throws IOException {
        ContentActionCard.Builder builder = ContentActionCard.builder();
        // A whole-value null returns null before beginObject, so the reader is never asked to open
        // an object in that case.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                char fieldIndex = 65535;
                int hashCode = name.hashCode();
                // Indices are not assigned in the order the hashes are tested: action is 0 and
                // buttonViewModel is 1, and the if-chain below dispatches by index. Example:
                // {"buttonViewModel":{},"x":1} gives index 1, then 65535, so x is skipped.
                if (hashCode != -1422950858) {
                    if (hashCode == -811491214 && name.equals("buttonViewModel")) {
                        fieldIndex = 1;
                    }
                } else if (name.equals("action")) {
                    fieldIndex = 0;
                }
                if (fieldIndex == 0) {
                    if (this.action_adapter == null) {
                        this.action_adapter = this.gson.getAdapter(Action.class);
                    }
                    builder.action(this.action_adapter.read(reader));
                } else if (fieldIndex != 1) {
                    // An unknown key's whole value, including any nested object or array, is
                    // consumed here.
                    reader.skipValue();
                } else {
                    if (this.buttonViewModel_adapter == null) {
                        this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
                    }
                    builder.buttonViewModel(this.buttonViewModel_adapter.read(reader));
                }
            }
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public void write(JsonWriter writer, ContentActionCard contentActionCard) throws IOException {
        if (contentActionCard == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // Keys are written in a fixed order, action then buttonViewModel, each as JSON null when
        // its getter returns null.
        writer.name("action");
        if (contentActionCard.action() == null) {
            writer.nullValue();
        } else {
            if (this.action_adapter == null) {
                this.action_adapter = this.gson.getAdapter(Action.class);
            }
            this.action_adapter.write(writer, contentActionCard.action());
        }
        writer.name("buttonViewModel");
        if (contentActionCard.buttonViewModel() == null) {
            writer.nullValue();
        } else {
            if (this.buttonViewModel_adapter == null) {
                this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
            }
            this.buttonViewModel_adapter.write(writer, contentActionCard.buttonViewModel());
        }
        writer.endObject();
    }
}
