/*
 * Converts an ActionButton to and from a JSON object with four nested members (a button view
 * model, an action type, a URL and a confirmation modal) and one string, "successSnackbarText".
 * Each nested member is encoded by the adapter Gson supplies for its type. These four adapters are
 * looked up on first use and cached in fields shared by write and read. write emits all five keys
 * in a fixed order, with JSON null for absent values. read takes members in any order, first
 * mapping each key to an index and then dispatching on that index into an ActionButton.Builder.
 */
package com.uber.model.core.generated.driver.presentation.driverapp.earner_rewards.base;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.URL;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ActionButton_GsonTypeAdapter
extends TypeAdapter<ActionButton> {
    /**
     * Each cached adapter stays null until the first non-null value of its type is written or
     * read. volatile makes a stored adapter visible to other threads, and a race only causes a
     * second lookup.
     */
    private volatile TypeAdapter<ActionType> actionType_adapter;
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    private volatile TypeAdapter<ModalSheetViewModel> modalSheetViewModel_adapter;
    private volatile TypeAdapter<URL> uRL_adapter;
    private final Gson gson;

    @Override
    public void write(JsonWriter jsonWriter, ActionButton actionButton) throws IOException {
        if (actionButton == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("button");
        if (actionButton.button() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.buttonViewModel_adapter == null) {
                this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
            }
            this.buttonViewModel_adapter.write(jsonWriter, actionButton.button());
        }
        jsonWriter.name("actionType");
        if (actionButton.actionType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.actionType_adapter == null) {
                this.actionType_adapter = this.gson.getAdapter(ActionType.class);
            }
            this.actionType_adapter.write(jsonWriter, actionButton.actionType());
        }
        jsonWriter.name("url");
        if (actionButton.url() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uRL_adapter == null) {
                this.uRL_adapter = this.gson.getAdapter(URL.class);
            }
            this.uRL_adapter.write(jsonWriter, actionButton.url());
        }
        jsonWriter.name("confirmationModal");
        if (actionButton.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.modalSheetViewModel_adapter == null) {
                this.modalSheetViewModel_adapter = this.gson.getAdapter(ModalSheetViewModel.class);
            }
            this.modalSheetViewModel_adapter.write(jsonWriter, actionButton.confirmationModal());
        }
        jsonWriter.name("successSnackbarText");
        jsonWriter.value(actionButton.successSnackbarText());
        jsonWriter.endObject();
    }

    @Override
    public ActionButton read(JsonReader jsonReader) throws IOException {
        ActionButton.Builder builder = ActionButton.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // This loop exits when the object has no more members, and the object is closed after the
        // loop rather than inside it.
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            if (jsonReader.peek() != JsonToken.NULL) {
                int index;
                // Maps a key to an index from 0 to 4, and any other key to -1. The last case needs
                // no break because the switch ends there.
                switch (key) {
                    default: {
                        index = -1;
                        break;
                    }
                    case "button": {
                        index = 0;
                        break;
                    }
                    case "actionType": {
                        index = 1;
                        break;
                    }
                    case "url": {
                        index = 2;
                        break;
                    }
                    case "confirmationModal": {
                        index = 3;
                        break;
                    }
                    case "successSnackbarText": {
                        index = 4;
                    }
                }
                // Dispatches on the index. Every branch ends in continue except index 0, which
                // falls out of the switch to the button read below.
                switch (index) {
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                    case 4: {
                        builder.successSnackbarText(jsonReader.nextString());
                        continue;
                    }
                    case 3: {
                        if (this.modalSheetViewModel_adapter == null) {
                            this.modalSheetViewModel_adapter = this.gson.getAdapter(ModalSheetViewModel.class);
                        }
                        builder.confirmationModal(this.modalSheetViewModel_adapter.read(jsonReader));
                        continue;
                    }
                    case 2: {
                        if (this.uRL_adapter == null) {
                            this.uRL_adapter = this.gson.getAdapter(URL.class);
                        }
                        builder.url(this.uRL_adapter.read(jsonReader));
                        continue;
                    }
                    case 1: {
                        if (this.actionType_adapter == null) {
                            this.actionType_adapter = this.gson.getAdapter(ActionType.class);
                        }
                        ActionType actionType = this.actionType_adapter.read(jsonReader);
                        // A null ActionType from the adapter leaves the builder's actionType
                        // untouched instead of setting it to null.
                        if (actionType == null) continue;
                        builder.actionType(actionType);
                        continue;
                    }
                    case 0: 
                }
                if (this.buttonViewModel_adapter == null) {
                    this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
                }
                builder.button(this.buttonViewModel_adapter.read(jsonReader));
                continue;
            }
            // A JSON null value is consumed here and the field stays unset, so {"url": null} reads
            // like an object with no "url".
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return builder.build();
    }

    public ActionButton_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
}
