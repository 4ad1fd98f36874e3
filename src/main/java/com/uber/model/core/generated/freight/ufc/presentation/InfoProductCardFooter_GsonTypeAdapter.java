/*
 * Converts InfoProductCardFooter values to and from JSON objects with the keys styledIcon,
 * richText and wordWrap. write always emits all three keys in that order and writes JSON null for
 * an absent nested value. read accepts the keys in any order and passes each recognised one to the
 * model's builder. The two nested types go through adapters obtained from the shared Gson
 * instance. Those adapters are cached in fields the first time either method needs them, so reads
 * and writes share one cache.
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
final class InfoProductCardFooter_GsonTypeAdapter extends TypeAdapter<InfoProductCardFooter> {
    /**
     * Fetched from gson on first use instead of in the constructor. volatile makes an assigned
     * adapter visible to other threads. If two threads race, both fetch one and the later
     * assignment wins.
     */
    private volatile TypeAdapter<StyledIcon> styledIcon_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    /**
     * Registry used only to look up the nested adapters; set once at construction.
     */
    private final Gson gson;

    public InfoProductCardFooter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, InfoProductCardFooter infoProductCardFooter) throws IOException {
        // A null footer is written as the JSON literal null, not as an empty object.
        if (infoProductCardFooter == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("styledIcon");
        // Checked before delegating, so the nested adapter is never handed a null value; the key
        // is still written, with a null value.
        if (infoProductCardFooter.styledIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledIcon_adapter == null) {
                this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
            }
            this.styledIcon_adapter.write(jsonWriter, infoProductCardFooter.styledIcon());
        }
        jsonWriter.name("richText");
        if (infoProductCardFooter.richText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, infoProductCardFooter.richText());
        }
        jsonWriter.name("wordWrap");
        jsonWriter.value(infoProductCardFooter.wordWrap());
        jsonWriter.endObject();
    }

    @Override
    public InfoProductCardFooter read(JsonReader jsonReader) throws IOException {
        InfoProductCardFooter.Builder builder = InfoProductCardFooter.builder();
        // A top-level JSON null yields a null footer, and the token is consumed so the reader is
        // left positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is null is consumed and ignored, so the builder keeps whatever it
            // holds for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 lies outside 0 to 2, so a key that matches none of the names below keeps
                // this value and reaches skipValue.
                char c = 65535;
                // The hash only narrows the candidates and equals decides, so an unrelated key
                // with a colliding hash leaves c at the sentinel and is skipped.
                switch (nextName.hashCode()) {
                    case -1551543255:
                        if (nextName.equals("richText")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 28472948:
                        if (nextName.equals("wordWrap")) {
                            c = 2;
                            break;
                        }
                        break;
                    case 143435756:
                        if (nextName.equals("styledIcon")) {
                            c = 0;
                            break;
                        }
                        break;
                }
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
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    // wordWrap must be a JSON boolean; nextBoolean throws IllegalStateException
                    // for any other token, such as the string "true".
                    builder.wordWrap(jsonReader.nextBoolean());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
