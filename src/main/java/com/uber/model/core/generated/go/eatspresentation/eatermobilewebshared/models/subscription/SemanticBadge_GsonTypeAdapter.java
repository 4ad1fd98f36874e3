/*
 * Converts SemanticBadge values to and from JSON objects with four keys. Background colour, icon
 * and text are handled by delegate adapters that are fetched from the shared Gson instance the
 * first time write or read needs them and then reused by both methods. actionURL is handled as a
 * plain string. read fills a SemanticBadge.Builder, ignoring JSON nulls and unknown keys, and then
 * builds.
 */
package com.uber.model.core.generated.go.eatspresentation.eatermobilewebshared.models.subscription;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class SemanticBadge_GsonTypeAdapter
extends TypeAdapter<SemanticBadge> {
    private final Gson gson;
    /**
     * Each delegate starts null and is looked up only when a value of its type first appears, so a
     * badge with no icon never causes the StyledIcon adapter to be fetched.
     */
    private volatile TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter;
    private volatile TypeAdapter<StyledIcon> styledIcon_adapter;
    private volatile TypeAdapter<StyledText> styledText_adapter;

    public SemanticBadge_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SemanticBadge semanticBadge) throws IOException {
        // A null badge is written as JSON null, matching read's handling of a JSON null token.
        if (semanticBadge == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are always written in the order backgroundColor, icon, text, actionURL, with nested
        // values written by their own adapters.
        jsonWriter.name("backgroundColor");
        // Each nested value is null-checked before its delegate is fetched, so an absent part
        // becomes JSON null without loading that adapter.
        if (semanticBadge.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.semanticBackgroundColor_adapter == null) {
                this.semanticBackgroundColor_adapter = this.gson.getAdapter(SemanticBackgroundColor.class);
            }
            this.semanticBackgroundColor_adapter.write(jsonWriter, semanticBadge.backgroundColor());
        }
        jsonWriter.name("icon");
        if (semanticBadge.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledIcon_adapter == null) {
                this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
            }
            this.styledIcon_adapter.write(jsonWriter, semanticBadge.icon());
        }
        jsonWriter.name("text");
        if (semanticBadge.text() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledText_adapter == null) {
                this.styledText_adapter = this.gson.getAdapter(StyledText.class);
            }
            this.styledText_adapter.write(jsonWriter, semanticBadge.text());
        }
        jsonWriter.name("actionURL");
        // actionURL is written as a plain string; when it is absent the key is still written, with
        // a null value.
        jsonWriter.value(semanticBadge.actionURL());
        jsonWriter.endObject();
    }

    @Override
    public SemanticBadge read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is discarded when the input is JSON
        // null.
        SemanticBadge.Builder builder = SemanticBadge.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for any key is consumed and skipped, so the builder field stays at its
            // default instead of being set explicitly.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys are matched by name, not position, so input in any order, such as text before
            // icon, reads the same as the order write uses.
            switch (name) {
                case "icon": {
                    if (this.styledIcon_adapter == null) {
                        this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
                    }
                    builder.icon(this.styledIcon_adapter.read(jsonReader));
                    break;
                }
                case "text": {
                    if (this.styledText_adapter == null) {
                        this.styledText_adapter = this.gson.getAdapter(StyledText.class);
                    }
                    builder.text(this.styledText_adapter.read(jsonReader));
                    break;
                }
                case "actionURL": {
                    builder.actionURL(jsonReader.nextString());
                    break;
                }
                case "backgroundColor": {
                    if (this.semanticBackgroundColor_adapter == null) {
                        this.semanticBackgroundColor_adapter = this.gson.getAdapter(SemanticBackgroundColor.class);
                    }
                    builder.backgroundColor(this.semanticBackgroundColor_adapter.read(jsonReader));
                    break;
                }
                default: {
                    // Any other key has its whole value skipped, nested content included, so extra
                    // fields do not stop the read.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        // Keys absent from the input leave the builder's defaults in place, and any requirement on
        // them is enforced by SemanticBadge.Builder.
        return builder.build();
    }

}
