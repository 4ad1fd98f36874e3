/*
 * Converts an Action to and from a JSON object with three nested members: "actionType", "url" and
 * "button". Each is encoded by the adapter Gson supplies for ActionType, URL or ButtonViewModel.
 * Each adapter is looked up the first time write or read needs it and cached in a field both
 * share. write always emits the three keys in that order, with JSON null for absent values. read
 * accepts members in any order, matches each key to an index and passes the decoded values to an
 * Action.Builder, building once the object closes.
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
final class Action_GsonTypeAdapter
extends TypeAdapter<Action> {
    /**
     * Volatile lazy caches; each stays null until a value of its type is first written or read,
     * and a race only repeats the lookup.
     */
    private volatile TypeAdapter<ActionType> actionType_adapter;
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    private volatile TypeAdapter<URL> uRL_adapter;
    private final Gson gson;

    @Override
    public void write(JsonWriter jsonWriter, Action action) throws IOException {
        if (action == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("actionType");
        // The null check stops an absent member from forcing an adapter lookup and writes a
        // literal JSON null under the key instead.
        if (action.actionType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.actionType_adapter == null) {
                this.actionType_adapter = this.gson.getAdapter(ActionType.class);
            }
            this.actionType_adapter.write(jsonWriter, action.actionType());
        }
        jsonWriter.name("url");
        if (action.url() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uRL_adapter == null) {
                this.uRL_adapter = this.gson.getAdapter(URL.class);
            }
            this.uRL_adapter.write(jsonWriter, action.url());
        }
        jsonWriter.name("button");
        if (action.button() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.buttonViewModel_adapter == null) {
                this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
            }
            this.buttonViewModel_adapter.write(jsonWriter, action.button());
        }
        jsonWriter.endObject();
    }

    @Override
    public Action read(JsonReader jsonReader) throws IOException {
        Action.Builder builder = Action.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // The loop leaves only through the return below, once hasNext reports that the object is
        // exhausted.
        do {
            if (!jsonReader.hasNext()) {
                jsonReader.endObject();
                return builder.build();
            }
            String key = jsonReader.nextName();
            if (jsonReader.peek() != JsonToken.NULL) {
                int index;
                // Two-step key match: the hash code selects a case and equals confirms it, so a
                // key that only shares a hash gets -1 and its value is skipped.
                switch (key.hashCode()) {
                    default: {
                        index = -1;
                        break;
                    }
                    case 1851881104: {
                        index = key.equals("actionType") ? 0 : -1;
                        break;
                    }
                    case 116079: {
                        index = key.equals("url") ? 1 : -1;
                        break;
                    }
                    case -1377687758: {
                        index = key.equals("button") ? 2 : -1;
                        break;
                    }
                }
                // Dispatches on the index; the default branch and indexes 2 and 1 continue the
                // loop.
                switch (index) {
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                    case 2: {
                        if (this.buttonViewModel_adapter == null) {
                            this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
                        }
                        builder.button(this.buttonViewModel_adapter.read(jsonReader));
                        continue;
                    }
                    case 1: {
                        if (this.uRL_adapter == null) {
                            this.uRL_adapter = this.gson.getAdapter(URL.class);
                        }
                        builder.url(this.uRL_adapter.read(jsonReader));
                        continue;
                    }
                    // Index 0 falls out of the switch to the actionType read below.
                    case 0: 
                }
                if (this.actionType_adapter == null) {
                    this.actionType_adapter = this.gson.getAdapter(ActionType.class);
                }
                // Whatever the ActionType adapter returns is set as is; there is no null check
                // here like the one in ActionButton's reader.
                builder.actionType(this.actionType_adapter.read(jsonReader));
                continue;
            }
            // A JSON null value is consumed here and leaves that member unset on the builder.
            jsonReader.nextNull();
        } while (true);
    }

    public Action_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
}
