/*
 * Converts TextIconCard to and from a JSON object with plain title and subtitle strings, a
 * PlatformIcon, a StyledIcon, and a styled title and subtitle as StyledText. write emits all six
 * keys in a fixed order, with explicit nulls for absent fields. read matches each key by name in
 * any order, ignores nulls and unknown keys, and fills a TextIconCard builder. Adapters for the
 * three nested types come from the shared Gson on first use and are cached in volatile fields that
 * write and read share.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class TextIconCard_GsonTypeAdapter extends TypeAdapter<TextIconCard> {
    /**
     * Each of these three fields starts null. volatile ensures a thread reading the field after
     * another thread filled it sees the adapter, and a race only fetches the adapter twice from
     * Gson.
     */
    private volatile TypeAdapter<PlatformIcon> platformIcon_adapter;
    private volatile TypeAdapter<StyledIcon> styledIcon_adapter;
    /**
     * Shared by styledTitle and styledSubtitle, which are both StyledText.
     */
    private volatile TypeAdapter<StyledText> styledText_adapter;
    private final Gson gson;

    public TextIconCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TextIconCard textIconCard) throws IOException {
        if (textIconCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // value with a null string emits a JSON null, so title and subtitle need no explicit null
        // branch.
        jsonWriter.value(textIconCard.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(textIconCard.subtitle());
        jsonWriter.name("icon");
        if (textIconCard.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.platformIcon_adapter == null) {
                this.platformIcon_adapter = this.gson.getAdapter(PlatformIcon.class);
            }
            this.platformIcon_adapter.write(jsonWriter, textIconCard.icon());
        }
        jsonWriter.name("styledIcon");
        if (textIconCard.styledIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledIcon_adapter == null) {
                this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
            }
            this.styledIcon_adapter.write(jsonWriter, textIconCard.styledIcon());
        }
        jsonWriter.name("styledTitle");
        if (textIconCard.styledTitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledText_adapter == null) {
                this.styledText_adapter = this.gson.getAdapter(StyledText.class);
            }
            this.styledText_adapter.write(jsonWriter, textIconCard.styledTitle());
        }
        jsonWriter.name("styledSubtitle");
        if (textIconCard.styledSubtitle() == null) {
            jsonWriter.nullValue();
        } else {
            // Checked again because styledTitle may have been null, which leaves this field
            // unfilled by the previous block.
            if (this.styledText_adapter == null) {
                this.styledText_adapter = this.gson.getAdapter(StyledText.class);
            }
            this.styledText_adapter.write(jsonWriter, textIconCard.styledSubtitle());
        }
        jsonWriter.endObject();
    }

    @Override
    public TextIconCard read(JsonReader jsonReader) throws IOException {
        String nextName;
        TextIconCard.Builder builder = TextIconCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            nextName = jsonReader.nextName();
            // Nulls are dropped before the name is looked up, so nextString is never asked to read
            // a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                // Indexes 0 to 5 follow the write order, and any other name keeps -1 and ends at
                // skipValue. For example, {"icon":{...},"badge":"x"} reads icon at index 2 and
                // skips "badge".
                switch (nextName) {
                    case "title":
                        fieldIndex = 0;
                        break;
                    case "subtitle":
                        fieldIndex = 1;
                        break;
                    case "icon":
                        fieldIndex = 2;
                        break;
                    case "styledIcon":
                        fieldIndex = 3;
                        break;
                    case "styledTitle":
                        fieldIndex = 4;
                        break;
                    case "styledSubtitle":
                        fieldIndex = 5;
                        break;
                    default:
                        break;
                }
                if (fieldIndex == 0) {
                    builder.title(jsonReader.nextString());
                } else if (fieldIndex == 1) {
                    builder.subtitle(jsonReader.nextString());
                } else if (fieldIndex == 2) {
                    if (this.platformIcon_adapter == null) {
                        this.platformIcon_adapter = this.gson.getAdapter(PlatformIcon.class);
                    }
                    builder.icon(this.platformIcon_adapter.read(jsonReader));
                } else if (fieldIndex == 3) {
                    if (this.styledIcon_adapter == null) {
                        this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
                    }
                    builder.styledIcon(this.styledIcon_adapter.read(jsonReader));
                } else if (fieldIndex == 4) {
                    if (this.styledText_adapter == null) {
                        this.styledText_adapter = this.gson.getAdapter(StyledText.class);
                    }
                    builder.styledTitle(this.styledText_adapter.read(jsonReader));
                } else if (fieldIndex != 5) {
                    jsonReader.skipValue();
                } else {
                    if (this.styledText_adapter == null) {
                        this.styledText_adapter = this.gson.getAdapter(StyledText.class);
                    }
                    builder.styledSubtitle(this.styledText_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Fields that were missing or null in the JSON are never set, so build receives whatever
        // the builder holds for them.
        return builder.build();
    }
}
