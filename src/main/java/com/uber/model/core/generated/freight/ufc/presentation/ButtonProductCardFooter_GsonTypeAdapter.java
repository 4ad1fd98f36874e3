/*
 * Serializes ButtonProductCardFooter, which pairs an action with a RichText, as a JSON object with
 * the keys action and richText. Both fields are optional: write puts JSON null for a missing one,
 * and read skips nulls and unknown keys while filling a builder. The action is delegated to
 * whatever adapter Gson holds for ButtonProductCardFooterAction, so the footer's JSON nests that
 * type's object. RichText is handled the same way through its own cached adapter.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ButtonProductCardFooter_GsonTypeAdapter extends TypeAdapter<ButtonProductCardFooter> {
    /**
     * Resolved from gson lazily, on the first non-null action written or the first action key
     * read. Because the field is volatile, a value set by one thread is visible to other threads.
     */
    private volatile TypeAdapter<ButtonProductCardFooterAction> buttonProductCardFooterAction_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    public ButtonProductCardFooter_GsonTypeAdapter(Gson gson) {

        this.gson = gson;

    }

    @Override
    public void write(JsonWriter out, ButtonProductCardFooter value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();

        // action (nullable)
        out.name("action");
        // Null is written explicitly rather than the key being omitted, so a non-null footer is
        // written with both keys.
        if (value.action() == null) { // Field nullable
            out.nullValue();
        } else {

            if (buttonProductCardFooterAction_adapter == null) {
                buttonProductCardFooterAction_adapter = gson.getAdapter(ButtonProductCardFooterAction.class);
            }

            buttonProductCardFooterAction_adapter.write(out, value.action());

        }

        // richText (nullable)
        out.name("richText");
        if (value.richText() == null) { // Field nullable
            out.nullValue();
        } else {

            if (richText_adapter == null) {
                richText_adapter = gson.getAdapter(RichText.class);
            }

            richText_adapter.write(out, value.richText());

        }


        out.endObject();

    }

    @Override
    public ButtonProductCardFooter read(JsonReader in) throws IOException {
        // Object
        ButtonProductCardFooter.Builder builderObject = ButtonProductCardFooter.builder();
        // Type Check
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        in.beginObject();

        // Example: {"richText":{...},"action":null} sets richText through its adapter and consumes
        // the null action, leaving the builder's action untouched. A single pass over the keys is
        // enough because each key is handled on its own.
        while (in.hasNext()) {
            String nextName = in.nextName();

            // If value is null, time to move on.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }

            switch (nextName) {

                case "action":

                    if (buttonProductCardFooterAction_adapter == null) {
                        buttonProductCardFooterAction_adapter = gson.getAdapter(ButtonProductCardFooterAction.class);
                    }

                    builderObject.action(
                            buttonProductCardFooterAction_adapter.read(in)
                    );
                    break;

                case "richText":

                    if (richText_adapter == null) {
                        richText_adapter = gson.getAdapter(RichText.class);
                    }

                    builderObject.richText(
                            richText_adapter.read(in)
                    );
                    break;

                default:
                    in.skipValue();
            }
        }

        in.endObject();
        return builderObject.build();

    }
}
