/*
 * Converts a ShowDialogActionElement to and from a JSON object with six string members and a
 * nested "primaryAction" object. write always emits all seven keys in a fixed order, writing JSON
 * null for absent values, and hands primaryAction to the Action adapter that Gson supplies. read
 * accepts the members in any order, sets each recognised one on a ShowDialogActionElement.Builder
 * and builds once the closing brace is reached. The Action adapter is fetched from gson on first
 * need and cached in a field that write and read share.
 */
package com.uber.model.core.generated.driver.presentation.driverapp.earner_profile.actions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.driver.presentation.driverapp.earner_rewards.base.Action;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ShowDialogActionElement_GsonTypeAdapter
extends TypeAdapter<ShowDialogActionElement> {
    /**
     * Cached Action adapter, null until the first non-null primaryAction is written or read;
     * volatile so other threads see a stored adapter.
     */
    private volatile TypeAdapter<Action> action_adapter;
    private final Gson gson;

    @Override
    public void write(JsonWriter jsonWriter, ShowDialogActionElement showDialogActionElement) throws IOException {
        if (showDialogActionElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("name");
        jsonWriter.value(showDialogActionElement.name());
        jsonWriter.name("title");
        jsonWriter.value(showDialogActionElement.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(showDialogActionElement.subtitle());
        jsonWriter.name("description");
        jsonWriter.value(showDialogActionElement.description());
        jsonWriter.name("imageURL");
        jsonWriter.value(showDialogActionElement.imageURL());
        jsonWriter.name("primaryActionTitle");
        jsonWriter.value(showDialogActionElement.primaryActionTitle());
        jsonWriter.name("primaryAction");
        // The null check comes before the lookup, so an element without a primary action never
        // triggers the adapter fetch and gets a literal JSON null instead.
        if (showDialogActionElement.primaryAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.action_adapter == null) {
                this.action_adapter = this.gson.getAdapter(Action.class);
            }
            this.action_adapter.write(jsonWriter, showDialogActionElement.primaryAction());
        }
        jsonWriter.endObject();
    }

    @Override
    public ShowDialogActionElement read(JsonReader jsonReader) throws IOException {
        ShowDialogActionElement.Builder builder = ShowDialogActionElement.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        do {
            if (!jsonReader.hasNext()) {
                jsonReader.endObject();
                return builder.build();
            }
            String key = jsonReader.nextName();
            // Values that are JSON null skip the switch and are consumed at the bottom of the
            // loop, leaving that builder field unset.
            if (jsonReader.peek() != JsonToken.NULL) {
                // A switch on a String compares hash codes and then equals, so key matching is
                // exact and case-sensitive: "Title" does not match "title".
                switch (key) {
                    case "name": {
                        builder.name(jsonReader.nextString());
                        break;
                    }
                    case "title": {
                        builder.title(jsonReader.nextString());
                        break;
                    }
                    case "subtitle": {
                        builder.subtitle(jsonReader.nextString());
                        break;
                    }
                    case "description": {
                        builder.description(jsonReader.nextString());
                        break;
                    }
                    case "imageURL": {
                        builder.imageURL(jsonReader.nextString());
                        break;
                    }
                    case "primaryActionTitle": {
                        builder.primaryActionTitle(jsonReader.nextString());
                        break;
                    }
                    case "primaryAction": {
                        if (this.action_adapter == null) {
                            this.action_adapter = this.gson.getAdapter(Action.class);
                        }
                        builder.primaryAction(this.action_adapter.read(jsonReader));
                        break;
                    }
                    // An unknown key has its whole value skipped, nested objects included, so the
                    // reader stays aligned on the next member name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
                // Every case breaks out of the switch to here, and the loop returns to its top to
                // check for another member.
                continue;
            }
            jsonReader.nextNull();
        } while (true);
    }

    public ShowDialogActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
}
