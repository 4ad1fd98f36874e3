/*
 * Converts InfoProductCardHeader values to and from JSON objects with six keys: an icon, leading
 * and trailing rich text, leading and trailing rich text times, and a progress bar expiry timer.
 * write emits all six keys in a fixed order and writes null for absent values. read walks the keys
 * in any order, skips unknown ones and fills the builder. The four nested adapters come lazily
 * from the shared Gson instance. Two of them each serve a pair of keys, so the first key of a pair
 * to be handled performs the fetch for both.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class InfoProductCardHeader_GsonTypeAdapter extends TypeAdapter<InfoProductCardHeader> {
    private volatile TypeAdapter<StyledIcon> styledIcon_adapter;
    /**
     * Serves both richText and trailingRichText.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    /**
     * Serves both richTextTime and trailingRichTextTime.
     */
    private volatile TypeAdapter<RichTextTime> richTextTime_adapter;
    private volatile TypeAdapter<ExpiryTimer> expiryTimer_adapter;
    private final Gson gson;

    public InfoProductCardHeader_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, InfoProductCardHeader infoProductCardHeader) throws IOException {
        // A null header is written as the JSON literal null.
        if (infoProductCardHeader == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("styledIcon");
        if (infoProductCardHeader.styledIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledIcon_adapter == null) {
                this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
            }
            this.styledIcon_adapter.write(jsonWriter, infoProductCardHeader.styledIcon());
        }
        jsonWriter.name("richText");
        if (infoProductCardHeader.richText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, infoProductCardHeader.richText());
        }
        jsonWriter.name("trailingRichText");
        // The null check runs again here because trailingRichText may be set while richText is
        // absent. In that case, this is the line that first fetches the shared adapter.
        if (infoProductCardHeader.trailingRichText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, infoProductCardHeader.trailingRichText());
        }
        jsonWriter.name("richTextTime");
        if (infoProductCardHeader.richTextTime() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richTextTime_adapter == null) {
                this.richTextTime_adapter = this.gson.getAdapter(RichTextTime.class);
            }
            this.richTextTime_adapter.write(jsonWriter, infoProductCardHeader.richTextTime());
        }
        jsonWriter.name("trailingRichTextTime");
        if (infoProductCardHeader.trailingRichTextTime() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richTextTime_adapter == null) {
                this.richTextTime_adapter = this.gson.getAdapter(RichTextTime.class);
            }
            this.richTextTime_adapter.write(jsonWriter, infoProductCardHeader.trailingRichTextTime());
        }
        // progressBarExpiryTimer is written last, so the object's key order is fixed and does not
        // depend on which fields are set.
        jsonWriter.name("progressBarExpiryTimer");
        if (infoProductCardHeader.progressBarExpiryTimer() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.expiryTimer_adapter == null) {
                this.expiryTimer_adapter = this.gson.getAdapter(ExpiryTimer.class);
            }
            this.expiryTimer_adapter.write(jsonWriter, infoProductCardHeader.progressBarExpiryTimer());
        }
        jsonWriter.endObject();
    }

    @Override
    public InfoProductCardHeader read(JsonReader jsonReader) throws IOException {
        InfoProductCardHeader.Builder builder = InfoProductCardHeader.builder();
        // A top-level JSON null is consumed and returned as a null header, and the builder goes
        // unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null-valued key is consumed without touching the builder. For {"richText":null},
            // richText stays at the builder's own value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches no branch index from 0 to 5, so a key not named in the switch ends
                // in skipValue.
                char c = 65535;
                // The switch maps each known key to a branch index, and the if-chain below acts on
                // that index. Both places must change together when a key is added.
                switch (nextName) {
                    case "richText":
                        c = 1;
                        break;
                    case "richTextTime":
                        c = 3;
                        break;
                    case "styledIcon":
                        c = 0;
                        break;
                    case "trailingRichTextTime":
                        c = 4;
                        break;
                    case "trailingRichText":
                        c = 2;
                        break;
                    case "progressBarExpiryTimer":
                        c = 5;
                        break;
                    default:
                        break;
                }
                // Trace for {"trailingRichText":{...},"extra":1}: trailingRichText sets c to 2 and
                // is read with the RichText adapter. extra leaves c at the sentinel and its value
                // 1 is skipped.
                if (c == 0) {
                    if (this.styledIcon_adapter == null) {
                        this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
                    }
                    builder.styledIcon(this.styledIcon_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.richText(this.richText_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.trailingRichText(this.richText_adapter.read(jsonReader));
                } else if (c == 3) {
                    if (this.richTextTime_adapter == null) {
                        this.richTextTime_adapter = this.gson.getAdapter(RichTextTime.class);
                    }
                    builder.richTextTime(this.richTextTime_adapter.read(jsonReader));
                } else if (c == 4) {
                    if (this.richTextTime_adapter == null) {
                        this.richTextTime_adapter = this.gson.getAdapter(RichTextTime.class);
                    }
                    builder.trailingRichTextTime(this.richTextTime_adapter.read(jsonReader));
                } else if (c != 5) {
                    jsonReader.skipValue();
                } else {
                    if (this.expiryTimer_adapter == null) {
                        this.expiryTimer_adapter = this.gson.getAdapter(ExpiryTimer.class);
                    }
                    builder.progressBarExpiryTimer(this.expiryTimer_adapter.read(jsonReader));
                }
            }
        }
        // Consumes the closing brace so the enclosing reader can continue with the next token.
        jsonReader.endObject();
        return builder.build();
    }
}
