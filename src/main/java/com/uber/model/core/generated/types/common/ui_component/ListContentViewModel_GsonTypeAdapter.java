/*
 * Converts ListContentViewModel to and from a JSON object of seventeen keys: three RichText texts,
 * leading and trailing content, the hasDivider and isSelectable flags, and size, style, border,
 * corner radius, line-limit and truncation settings. For a non-null model, write emits every key
 * in a fixed order. It writes the two flags directly as booleans and passes each other non-null
 * field to an adapter the shared Gson supplies, fetched on first use. read takes keys in any
 * order, skips null values and unknown names, and hands each known value to the Builder.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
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
 * Reads and writes ListContentViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ListContentViewModel_GsonTypeAdapter extends TypeAdapter<ListContentViewModel> {
    /**
     * The only source of nested adapters; the constructor stores it, and nothing is fetched until
     * a field needs it.
     */
    private final Gson gson;
    /**
     * Fields of one declared type, such as title, subtitle and tertiaryTitle for RichText, each
     * have their own slot and are fetched separately; volatile makes a stored adapter visible to
     * other threads.
     */
    private volatile TypeAdapter<RichText> title_adapter;
    private volatile TypeAdapter<RichText> subtitle_adapter;
    private volatile TypeAdapter<RichText> tertiaryTitle_adapter;
    /**
     * Leading and trailing content are objects with their own adapters, so writing or reading a
     * model recurses into them.
     */
    private volatile TypeAdapter<ListContentViewModelLeadingContent> leadingContent_adapter;
    private volatile TypeAdapter<ListContentViewModelTrailingContent> trailingContent_adapter;
    /**
     * The JSON shape of size, styleAttributes, border and cornerRadius is decided by the adapters
     * Gson returns, not in this class.
     */
    private volatile TypeAdapter<ListContentViewModelSize> size_adapter;
    private volatile TypeAdapter<ListCellStyleAttributes> styleAttributes_adapter;
    private volatile TypeAdapter<ListContentViewModelBorderType> border_adapter;
    private volatile TypeAdapter<ListContentViewModelCornerRadiusType> cornerRadius_adapter;
    /**
     * MaximumLines has three slots, for title, subtitle and tertiaryTitle, and TextTruncationStyle
     * has three more; each is filled independently.
     */
    private volatile TypeAdapter<MaximumLines> titleNumberOfLines_adapter;
    private volatile TypeAdapter<MaximumLines> subtitleNumberOfLines_adapter;
    private volatile TypeAdapter<TextTruncationStyle> titleTruncationStyle_adapter;
    private volatile TypeAdapter<TextTruncationStyle> subtitleTruncationStyle_adapter;
    private volatile TypeAdapter<TextTruncationStyle> tertiaryTitleTruncationStyle_adapter;
    private volatile TypeAdapter<MaximumLines> tertiaryTitleNumberOfLines_adapter;

    public ListContentViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ListContentViewModel value) throws IOException {
        // A null model becomes JSON null, and read maps that null back to null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // For a non-null model the object always has all seventeen keys, with JSON null written
        // for each unset field other than the two flags.
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // An unset title is written as "title": null, which read skips, so it comes back unset
        // after a round trip.
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            // Fetched the first time a model with a title is written or read, then reused by both
            // methods.
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(RichText.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (subtitle_adapter == null) {
                subtitle_adapter = gson.getAdapter(RichText.class);
            }
            subtitle_adapter.write(jsonWriter, value.subtitle());
        }
        jsonWriter.name("tertiaryTitle");
        if (value.tertiaryTitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (tertiaryTitle_adapter == null) {
                tertiaryTitle_adapter = gson.getAdapter(RichText.class);
            }
            tertiaryTitle_adapter.write(jsonWriter, value.tertiaryTitle());
        }
        jsonWriter.name("leadingContent");
        if (value.leadingContent() == null) {
            jsonWriter.nullValue();
        } else {
            // Both content types are fetched through Gson.getAdapter by class, so whichever
            // adapter the Gson instance provides for them is used here.
            if (leadingContent_adapter == null) {
                leadingContent_adapter = gson.getAdapter(ListContentViewModelLeadingContent.class);
            }
            leadingContent_adapter.write(jsonWriter, value.leadingContent());
        }
        jsonWriter.name("trailingContent");
        // A null trailingContent is written here as JSON null, so the nested adapter is only ever
        // called with a value.
        if (value.trailingContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (trailingContent_adapter == null) {
                trailingContent_adapter = gson.getAdapter(ListContentViewModelTrailingContent.class);
            }
            trailingContent_adapter.write(jsonWriter, value.trailingContent());
        }
        // hasDivider and isSelectable skip the null check and adapter lookup; they are written
        // with JsonWriter.value, so their keys always appear, e.g. "hasDivider": true.
        jsonWriter.name("hasDivider");
        jsonWriter.value(value.hasDivider());
        jsonWriter.name("isSelectable");
        jsonWriter.value(value.isSelectable());
        jsonWriter.name("size");
        if (value.size() == null) {
            jsonWriter.nullValue();
        } else {
            // The size adapter is fetched only when a model has a size, so models without one
            // never ask Gson for it.
            if (size_adapter == null) {
                size_adapter = gson.getAdapter(ListContentViewModelSize.class);
            }
            size_adapter.write(jsonWriter, value.size());
        }
        jsonWriter.name("styleAttributes");
        if (value.styleAttributes() == null) {
            jsonWriter.nullValue();
        } else {
            if (styleAttributes_adapter == null) {
                styleAttributes_adapter = gson.getAdapter(ListCellStyleAttributes.class);
            }
            styleAttributes_adapter.write(jsonWriter, value.styleAttributes());
        }
        jsonWriter.name("border");
        if (value.border() == null) {
            jsonWriter.nullValue();
        } else {
            if (border_adapter == null) {
                border_adapter = gson.getAdapter(ListContentViewModelBorderType.class);
            }
            // border and cornerRadius are written as whatever their adapters produce; an unset one
            // becomes JSON null like every other non-flag field.
            border_adapter.write(jsonWriter, value.border());
        }
        jsonWriter.name("cornerRadius");
        if (value.cornerRadius() == null) {
            jsonWriter.nullValue();
        } else {
            if (cornerRadius_adapter == null) {
                cornerRadius_adapter = gson.getAdapter(ListContentViewModelCornerRadiusType.class);
            }
            cornerRadius_adapter.write(jsonWriter, value.cornerRadius());
        }
        // The line-limit keys are not adjacent: tertiaryTitleNumberOfLines is written last, after
        // the three truncation styles. read matches by name, so the order changes only the output
        // text.
        jsonWriter.name("titleNumberOfLines");
        if (value.titleNumberOfLines() == null) {
            jsonWriter.nullValue();
        } else {
            if (titleNumberOfLines_adapter == null) {
                titleNumberOfLines_adapter = gson.getAdapter(MaximumLines.class);
            }
            titleNumberOfLines_adapter.write(jsonWriter, value.titleNumberOfLines());
        }
        jsonWriter.name("subtitleNumberOfLines");
        if (value.subtitleNumberOfLines() == null) {
            jsonWriter.nullValue();
        } else {
            if (subtitleNumberOfLines_adapter == null) {
                subtitleNumberOfLines_adapter = gson.getAdapter(MaximumLines.class);
            }
            subtitleNumberOfLines_adapter.write(jsonWriter, value.subtitleNumberOfLines());
        }
        jsonWriter.name("titleTruncationStyle");
        if (value.titleTruncationStyle() == null) {
            jsonWriter.nullValue();
        } else {
            if (titleTruncationStyle_adapter == null) {
                titleTruncationStyle_adapter = gson.getAdapter(TextTruncationStyle.class);
            }
            titleTruncationStyle_adapter.write(jsonWriter, value.titleTruncationStyle());
        }
        jsonWriter.name("subtitleTruncationStyle");
        if (value.subtitleTruncationStyle() == null) {
            jsonWriter.nullValue();
        } else {
            if (subtitleTruncationStyle_adapter == null) {
                subtitleTruncationStyle_adapter = gson.getAdapter(TextTruncationStyle.class);
            }
            subtitleTruncationStyle_adapter.write(jsonWriter, value.subtitleTruncationStyle());
        }
        jsonWriter.name("tertiaryTitleTruncationStyle");
        if (value.tertiaryTitleTruncationStyle() == null) {
            jsonWriter.nullValue();
        } else {
            if (tertiaryTitleTruncationStyle_adapter == null) {
                tertiaryTitleTruncationStyle_adapter = gson.getAdapter(TextTruncationStyle.class);
            }
            tertiaryTitleTruncationStyle_adapter.write(jsonWriter, value.tertiaryTitleTruncationStyle());
        }
        jsonWriter.name("tertiaryTitleNumberOfLines");
        if (value.tertiaryTitleNumberOfLines() == null) {
            jsonWriter.nullValue();
        } else {
            if (tertiaryTitleNumberOfLines_adapter == null) {
                tertiaryTitleNumberOfLines_adapter = gson.getAdapter(MaximumLines.class);
            }
            tertiaryTitleNumberOfLines_adapter.write(jsonWriter, value.tertiaryTitleNumberOfLines());
        }
        // Closes the object opened above; each branch has written exactly one value after its
        // name, which JsonWriter requires before the object can close.
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListContentViewModel read(JsonReader jsonReader) throws IOException {
        // A null in place of the whole object is consumed and returned as null before beginObject,
        // which would reject it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // The Builder starts empty and receives one call per recognised key with a non-null value;
        // a repeated key is passed to it again.
        ListContentViewModel.Builder builder = ListContentViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are skipped before the switch so that nextBoolean, which throws on null, never
            // sees one for the flags, and no nested adapter gets a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names match exactly and case-sensitively, so "Title" falls to default and is
            // skipped.
            switch (name) {
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "subtitle":
                    if (subtitle_adapter == null) {
                        subtitle_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.subtitle(subtitle_adapter.read(jsonReader));
                    break;
                case "tertiaryTitle":
                    if (tertiaryTitle_adapter == null) {
                        tertiaryTitle_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.tertiaryTitle(tertiaryTitle_adapter.read(jsonReader));
                    break;
                case "leadingContent":
                    if (leadingContent_adapter == null) {
                        leadingContent_adapter = gson.getAdapter(ListContentViewModelLeadingContent.class);
                    }
                    builder.leadingContent(leadingContent_adapter.read(jsonReader));
                    break;
                case "trailingContent":
                    if (trailingContent_adapter == null) {
                        trailingContent_adapter = gson.getAdapter(ListContentViewModelTrailingContent.class);
                    }
                    // The trailing-content adapter reads the whole nested object, its own type key
                    // included, before this loop moves to the next name.
                    builder.trailingContent(trailingContent_adapter.read(jsonReader));
                    break;
                case "hasDivider":
                    // Only a JSON true or false is accepted; a string such as "true" or a number
                    // throws IllegalStateException and ends the whole read.
                    builder.hasDivider(jsonReader.nextBoolean());
                    break;
                case "isSelectable":
                    builder.isSelectable(jsonReader.nextBoolean());
                    break;
                case "size":
                    if (size_adapter == null) {
                        size_adapter = gson.getAdapter(ListContentViewModelSize.class);
                    }
                    // Each settings value is decoded entirely by its adapter; this loop never
                    // inspects its structure.
                    builder.size(size_adapter.read(jsonReader));
                    break;
                case "styleAttributes":
                    if (styleAttributes_adapter == null) {
                        styleAttributes_adapter = gson.getAdapter(ListCellStyleAttributes.class);
                    }
                    builder.styleAttributes(styleAttributes_adapter.read(jsonReader));
                    break;
                case "border":
                    if (border_adapter == null) {
                        border_adapter = gson.getAdapter(ListContentViewModelBorderType.class);
                    }
                    builder.border(border_adapter.read(jsonReader));
                    break;
                case "cornerRadius":
                    if (cornerRadius_adapter == null) {
                        cornerRadius_adapter = gson.getAdapter(ListContentViewModelCornerRadiusType.class);
                    }
                    builder.cornerRadius(cornerRadius_adapter.read(jsonReader));
                    break;
                case "titleNumberOfLines":
                    if (titleNumberOfLines_adapter == null) {
                        titleNumberOfLines_adapter = gson.getAdapter(MaximumLines.class);
                    }
                    // titleNumberOfLines, subtitleNumberOfLines and tertiaryTitleNumberOfLines use
                    // three separate MaximumLines slots, so the first read of each fetches its
                    // adapter from Gson on its own.
                    builder.titleNumberOfLines(titleNumberOfLines_adapter.read(jsonReader));
                    break;
                case "subtitleNumberOfLines":
                    if (subtitleNumberOfLines_adapter == null) {
                        subtitleNumberOfLines_adapter = gson.getAdapter(MaximumLines.class);
                    }
                    builder.subtitleNumberOfLines(subtitleNumberOfLines_adapter.read(jsonReader));
                    break;
                case "titleTruncationStyle":
                    if (titleTruncationStyle_adapter == null) {
                        titleTruncationStyle_adapter = gson.getAdapter(TextTruncationStyle.class);
                    }
                    builder.titleTruncationStyle(titleTruncationStyle_adapter.read(jsonReader));
                    break;
                case "subtitleTruncationStyle":
                    if (subtitleTruncationStyle_adapter == null) {
                        subtitleTruncationStyle_adapter = gson.getAdapter(TextTruncationStyle.class);
                    }
                    builder.subtitleTruncationStyle(subtitleTruncationStyle_adapter.read(jsonReader));
                    break;
                case "tertiaryTitleTruncationStyle":
                    if (tertiaryTitleTruncationStyle_adapter == null) {
                        tertiaryTitleTruncationStyle_adapter = gson.getAdapter(TextTruncationStyle.class);
                    }
                    builder.tertiaryTitleTruncationStyle(tertiaryTitleTruncationStyle_adapter.read(jsonReader));
                    break;
                case "tertiaryTitleNumberOfLines":
                    if (tertiaryTitleNumberOfLines_adapter == null) {
                        tertiaryTitleNumberOfLines_adapter = gson.getAdapter(MaximumLines.class);
                    }
                    builder.tertiaryTitleNumberOfLines(tertiaryTitleNumberOfLines_adapter.read(jsonReader));
                    break;
                default:
                    // An unrecognised key is skipped along with its entire value, nested objects
                    // and arrays included, so the loop stays aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject succeeds because the loop has consumed every name and value up to the closing
        // brace.
        jsonReader.endObject();
        // The model holds only keys that were present and non-null; e.g. {"title": {...},
        // "hasDivider": true, "extra": 1} sets title and hasDivider and ignores extra.
        return builder.build();
    }
}
