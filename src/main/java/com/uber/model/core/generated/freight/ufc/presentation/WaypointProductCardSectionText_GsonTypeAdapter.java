/*
 * Converts WaypointProductCardSectionText to and from JSON with three keys: richText,
 * backgroundColor and wordWrap. The first two are delegated to adapters fetched lazily from the
 * shared Gson instance and kept in fields. The wordWrap flag is written and read directly as a
 * JSON boolean. Write emits all three keys in a fixed order. Read resolves each key by hash plus
 * equals, ignores nulls and unknown keys, and builds the result.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class WaypointProductCardSectionText_GsonTypeAdapter extends TypeAdapter<WaypointProductCardSectionText> {
    private final Gson gson;
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter;

    public WaypointProductCardSectionText_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, WaypointProductCardSectionText waypointProductCardSectionText) throws IOException {
        if (waypointProductCardSectionText == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("richText");
        if (waypointProductCardSectionText.richText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, waypointProductCardSectionText.richText());
        }
        jsonWriter.name("backgroundColor");
        if (waypointProductCardSectionText.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.semanticBackgroundColor_adapter == null) {
                this.semanticBackgroundColor_adapter = this.gson.getAdapter(SemanticBackgroundColor.class);
            }
            this.semanticBackgroundColor_adapter.write(jsonWriter, waypointProductCardSectionText.backgroundColor());
        }
        jsonWriter.name("wordWrap");
        // wordWrap goes to JsonWriter.value with no null branch, unlike the two object members
        // above it.
        jsonWriter.value(waypointProductCardSectionText.wordWrap());
        jsonWriter.endObject();
    }

    @Override
    public WaypointProductCardSectionText read(JsonReader jsonReader) throws IOException {
        WaypointProductCardSectionText.Builder builder = WaypointProductCardSectionText.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // A chain of hash comparisons picks at most one candidate key, and equals then
                // confirms it. The slots are 0 richText, 1 backgroundColor and 2 wordWrap. A name
                // matching no hash, or failing equals after a hash match, keeps -1.
                int hashCode = nextName.hashCode();
                if (hashCode != -1551543255) {
                    if (hashCode != 28472948) {
                        if (hashCode == 1287124693 && nextName.equals("backgroundColor")) {
                            i = 1;
                        }
                    } else if (nextName.equals("wordWrap")) {
                        i = 2;
                    }
                } else if (nextName.equals("richText")) {
                    i = 0;
                }
                switch (i) {
                    case 0:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.richText(this.richText_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.semanticBackgroundColor_adapter == null) {
                            this.semanticBackgroundColor_adapter = this.gson.getAdapter(SemanticBackgroundColor.class);
                        }
                        builder.backgroundColor(this.semanticBackgroundColor_adapter.read(jsonReader));
                        break;
                    case 2:
                        // nextBoolean accepts only a JSON true or false; a string or number here
                        // makes the reader throw IllegalStateException, which aborts the whole
                        // read.
                        builder.wordWrap(jsonReader.nextBoolean());
                        break;
                    default:
                        // An unrecognised key's value is skipped in full, so extra fields in the
                        // input are ignored.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
