/*
 * Converts a Paragraph to and from JSON. Seven plain members (five strings and two booleans) are
 * handled directly by the writer and reader. Six nested members are delegated to adapters for
 * their own types, fetched from the supplied Gson. write emits all thirteen keys in one fixed
 * order. read walks the names in whatever order they arrive, passes each value to the matching
 * builder setter, and then builds. Each nested adapter is fetched lazily by whichever method needs
 * it first and is cached for both.
 */
package com.uber.model.core.generated.ue.types.eater_client_views;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

/**
 * Reads and writes Paragraph as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Paragraph_GsonTypeAdapter extends TypeAdapter<Paragraph> {
    /**
     * Used only to look up the nested adapters; apart from that, the class keeps no state except
     * the cached adapters below.
     */
    private final Gson gson;
    /**
     * Each adapter field starts null and is set the first time its member is written or read with
     * a non-null value. The fields are volatile, so a stored adapter is visible across threads; a
     * concurrent first use at worst repeats the lookup.
     */
    private volatile TypeAdapter<TextParagraphStyle> style_adapter;
    private volatile TypeAdapter<Color> backgroundColor_adapter;
    private volatile TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter;
    private volatile TypeAdapter<EditContents> editContents_adapter;
    private volatile TypeAdapter<StyledIcon> leadingIcon_adapter;
    private volatile TypeAdapter<RichText> subtitleV2_adapter;

    public Paragraph_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Paragraph value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // JsonWriter.value writes JSON null for a null string, so the string members need no null
        // branch of their own.
        jsonWriter.value(value.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(value.subtitle());
        jsonWriter.name("iconUrl");
        jsonWriter.value(value.iconUrl());
        jsonWriter.name("isTitleBold");
        // The boolean members go to the writer exactly as the accessors return them; on the way
        // back in, read expects a real JSON boolean for them.
        jsonWriter.value(value.isTitleBold());
        jsonWriter.name("endTitle");
        jsonWriter.value(value.endTitle());
        jsonWriter.name("endTitleIconUrl");
        jsonWriter.value(value.endTitleIconUrl());
        jsonWriter.name("style");
        // The nested members test for null before touching the cache, so a null member never
        // triggers an adapter lookup.
        if (value.style() == null) {
            jsonWriter.nullValue();
        } else {
            if (style_adapter == null) {
                style_adapter = gson.getAdapter(TextParagraphStyle.class);
            }
            style_adapter.write(jsonWriter, value.style());
        }
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (backgroundColor_adapter == null) {
                backgroundColor_adapter = gson.getAdapter(Color.class);
            }
            backgroundColor_adapter.write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.name("semanticBackgroundColor");
        if (value.semanticBackgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (semanticBackgroundColor_adapter == null) {
                semanticBackgroundColor_adapter = gson.getAdapter(SemanticBackgroundColor.class);
            }
            semanticBackgroundColor_adapter.write(jsonWriter, value.semanticBackgroundColor());
        }
        jsonWriter.name("allowEdit");
        jsonWriter.value(value.allowEdit());
        jsonWriter.name("editContents");
        if (value.editContents() == null) {
            jsonWriter.nullValue();
        } else {
            if (editContents_adapter == null) {
                editContents_adapter = gson.getAdapter(EditContents.class);
            }
            editContents_adapter.write(jsonWriter, value.editContents());
        }
        jsonWriter.name("leadingIcon");
        if (value.leadingIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (leadingIcon_adapter == null) {
                leadingIcon_adapter = gson.getAdapter(StyledIcon.class);
            }
            leadingIcon_adapter.write(jsonWriter, value.leadingIcon());
        }
        jsonWriter.name("subtitleV2");
        if (value.subtitleV2() == null) {
            jsonWriter.nullValue();
        } else {
            if (subtitleV2_adapter == null) {
                subtitleV2_adapter = gson.getAdapter(RichText.class);
            }
            subtitleV2_adapter.write(jsonWriter, value.subtitleV2());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Paragraph read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Paragraph.Builder builder = Paragraph.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here means no case below ever sees a NULL token. For example,
            // "style": null bypasses the style adapter entirely and leaves the builder's style
            // untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    // nextString also returns a number token as its text, so "title": 12 yields
                    // "12".
                    builder.title(jsonReader.nextString());
                    break;
                case "subtitle":
                    builder.subtitle(jsonReader.nextString());
                    break;
                case "iconUrl":
                    builder.iconUrl(jsonReader.nextString());
                    break;
                case "isTitleBold":
                    // nextBoolean accepts only true or false; a quoted "true" makes it throw,
                    // which ends the whole read.
                    builder.isTitleBold(jsonReader.nextBoolean());
                    break;
                case "endTitle":
                    builder.endTitle(jsonReader.nextString());
                    break;
                case "endTitleIconUrl":
                    builder.endTitleIconUrl(jsonReader.nextString());
                    break;
                case "style":
                    if (style_adapter == null) {
                        style_adapter = gson.getAdapter(TextParagraphStyle.class);
                    }
                    // The nested adapter consumes exactly one value, leaving the reader on the
                    // next name for the loop.
                    builder.style(style_adapter.read(jsonReader));
                    break;
                case "backgroundColor":
                    if (backgroundColor_adapter == null) {
                        backgroundColor_adapter = gson.getAdapter(Color.class);
                    }
                    builder.backgroundColor(backgroundColor_adapter.read(jsonReader));
                    break;
                case "semanticBackgroundColor":
                    if (semanticBackgroundColor_adapter == null) {
                        semanticBackgroundColor_adapter = gson.getAdapter(SemanticBackgroundColor.class);
                    }
                    builder.semanticBackgroundColor(semanticBackgroundColor_adapter.read(jsonReader));
                    break;
                case "allowEdit":
                    builder.allowEdit(jsonReader.nextBoolean());
                    break;
                case "editContents":
                    if (editContents_adapter == null) {
                        editContents_adapter = gson.getAdapter(EditContents.class);
                    }
                    builder.editContents(editContents_adapter.read(jsonReader));
                    break;
                case "leadingIcon":
                    if (leadingIcon_adapter == null) {
                        leadingIcon_adapter = gson.getAdapter(StyledIcon.class);
                    }
                    builder.leadingIcon(leadingIcon_adapter.read(jsonReader));
                    break;
                case "subtitleV2":
                    if (subtitleV2_adapter == null) {
                        subtitleV2_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.subtitleV2(subtitleV2_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown name is consumed along with its whole value, nested ones
                    // included, so the loop stays aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // This must close the object opened above. If the input stops before the closing brace,
        // the reader throws, so no partial Paragraph is ever returned.
        jsonReader.endObject();
        return builder.build();
    }
}
