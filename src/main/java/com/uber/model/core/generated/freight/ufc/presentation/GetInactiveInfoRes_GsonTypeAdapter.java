/*
 * Converts the inactive-info response to and from JSON as an object with a "title" string, a
 * markdown "subtitle" and two button actions, "primaryButtonAction" and "secondaryButtonAction".
 * write emits the four keys in that order and writes JSON null for absent values. read accepts
 * them in any order, drops nulls and skips unknown keys before building. Both button-action fields
 * go through one shared InactiveButtonAction adapter, and every adapter is fetched lazily from
 * Gson on first use.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetInactiveInfoRes_GsonTypeAdapter extends TypeAdapter<GetInactiveInfoRes> {
    /**
     * One adapter serves both the primary and the secondary button action, so whichever is written
     * or read first fills the field for the other.
     */
    private volatile TypeAdapter<InactiveButtonAction> inactiveButtonAction_adapter;
    private volatile TypeAdapter<MarkdownText> markdownText_adapter;
    private final Gson gson;

    public GetInactiveInfoRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetInactiveInfoRes getInactiveInfoRes) throws IOException {
        if (getInactiveInfoRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // JsonWriter.value writes JSON null when the title is null.
        jsonWriter.value(getInactiveInfoRes.title());
        jsonWriter.name("subtitle");
        if (getInactiveInfoRes.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.markdownText_adapter == null) {
                this.markdownText_adapter = this.gson.getAdapter(MarkdownText.class);
            }
            this.markdownText_adapter.write(jsonWriter, getInactiveInfoRes.subtitle());
        }
        jsonWriter.name("primaryButtonAction");
        if (getInactiveInfoRes.primaryButtonAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.inactiveButtonAction_adapter == null) {
                this.inactiveButtonAction_adapter = this.gson.getAdapter(InactiveButtonAction.class);
            }
            this.inactiveButtonAction_adapter.write(jsonWriter, getInactiveInfoRes.primaryButtonAction());
        }
        jsonWriter.name("secondaryButtonAction");
        if (getInactiveInfoRes.secondaryButtonAction() == null) {
            jsonWriter.nullValue();
        } else {
            // The lazy check is repeated here because a null primary action skips the lookup
            // above, which leaves this field unset.
            if (this.inactiveButtonAction_adapter == null) {
                this.inactiveButtonAction_adapter = this.gson.getAdapter(InactiveButtonAction.class);
            }
            this.inactiveButtonAction_adapter.write(jsonWriter, getInactiveInfoRes.secondaryButtonAction());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetInactiveInfoRes read(JsonReader jsonReader) throws IOException {
        GetInactiveInfoRes.Builder builder = GetInactiveInfoRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and leaves its builder field untouched, the same as a
            // missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The string switch maps title to 0, subtitle to 1, primaryButtonAction to 2 and
                // secondaryButtonAction to 3; the order of the cases has no effect. Any other name
                // keeps 65535.
                switch (nextName) {
                    case "subtitle":
                        c = 1;
                        break;
                    case "title":
                        c = 0;
                        break;
                    case "secondaryButtonAction":
                        c = 3;
                        break;
                    case "primaryButtonAction":
                        c = 2;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    builder.title(jsonReader.nextString());
                } else if (c == 1) {
                    if (this.markdownText_adapter == null) {
                        this.markdownText_adapter = this.gson.getAdapter(MarkdownText.class);
                    }
                    builder.subtitle(this.markdownText_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.inactiveButtonAction_adapter == null) {
                        this.inactiveButtonAction_adapter = this.gson.getAdapter(InactiveButtonAction.class);
                    }
                    builder.primaryButtonAction(this.inactiveButtonAction_adapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.inactiveButtonAction_adapter == null) {
                        this.inactiveButtonAction_adapter = this.gson.getAdapter(InactiveButtonAction.class);
                    }
                    builder.secondaryButtonAction(this.inactiveButtonAction_adapter.read(jsonReader));
                }
            }
        }
        // endObject consumes the closing brace, so the reader is left just after this object for
        // the caller.
        jsonReader.endObject();
        return builder.build();
    }
}
