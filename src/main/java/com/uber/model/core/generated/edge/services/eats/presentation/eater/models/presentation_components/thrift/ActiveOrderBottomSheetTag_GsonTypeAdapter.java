/*
 * Converts ActiveOrderBottomSheetTag values to and from JSON objects keyed text, leadingContent
 * and semanticBackgroundColor, passing each field's value to the Gson adapter for that field's own
 * type. write emits all three keys in a fixed order and uses JSON null for any field that is
 * absent. read accepts the keys in any order and feeds each recognised value into the tag's
 * builder, then builds the tag. Either method fetches a nested adapter from the shared Gson
 * instance on first use and caches it in a field, so later calls in both directions reuse it.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.presentation_components.thrift;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ActiveOrderBottomSheetTag_GsonTypeAdapter extends TypeAdapter<ActiveOrderBottomSheetTag> {
    /**
     * Each nested adapter starts null and is filled the first time write or read needs it;
     * volatile makes the stored reference visible to other threads that use this adapter.
     */
    private volatile TypeAdapter<RichIllustration> richIllustration_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter;
    private final Gson gson;

    public ActiveOrderBottomSheetTag_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, ActiveOrderBottomSheetTag activeOrderBottomSheetTag) throws IOException {
        // A null tag becomes a bare JSON null, not an empty object, which read turns back into
        // null.
        if (activeOrderBottomSheetTag == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every key is written even when its value is null, so output always carries exactly these
        // three names.
        jsonWriter.name("text");
        if (activeOrderBottomSheetTag.text() == null) {
            jsonWriter.nullValue();
        } else {
            // Gson's getAdapter is only consulted when the cache is empty; the same cached adapter
            // serves read as well.
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, activeOrderBottomSheetTag.text());
        }
        jsonWriter.name("leadingContent");
        if (activeOrderBottomSheetTag.leadingContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richIllustration_adapter == null) {
                this.richIllustration_adapter = this.gson.getAdapter(RichIllustration.class);
            }
            this.richIllustration_adapter.write(jsonWriter, activeOrderBottomSheetTag.leadingContent());
        }
        jsonWriter.name("semanticBackgroundColor");
        if (activeOrderBottomSheetTag.semanticBackgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.semanticBackgroundColor_adapter == null) {
                this.semanticBackgroundColor_adapter = this.gson.getAdapter(SemanticBackgroundColor.class);
            }
            this.semanticBackgroundColor_adapter.write(jsonWriter, activeOrderBottomSheetTag.semanticBackgroundColor());
        }
        jsonWriter.endObject();
    }

    @Override
    public ActiveOrderBottomSheetTag read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so it is simply dropped when the input is
        // JSON null.
        ActiveOrderBottomSheetTag.Builder builder = ActiveOrderBottomSheetTag.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName2 = jsonReader.nextName();
            // A key whose value is JSON null is consumed and ignored, leaving that builder field
            // at its default rather than setting it to null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // i stays -1 unless the key's hash matches a case and equals confirms the exact
                // name, so a different name with a matching hash still counts as unknown. For
                // example, "text" gives 0, "leadingContent" 1 and "semanticBackgroundColor" 2.
                int i = -1;
                switch (nextName2.hashCode()) {
                    case -973599085:
                        if (nextName2.equals("leadingContent")) {
                            i = 1;
                            break;
                        }
                        break;
                    case 3556653:
                        if (nextName2.equals("text")) {
                            i = 0;
                            break;
                        }
                        break;
                    case 1546468399:
                        if (nextName2.equals("semanticBackgroundColor")) {
                            i = 2;
                            break;
                        }
                        break;
                }
                if (i == 0) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.text(this.richText_adapter.read(jsonReader));
                } else if (i == 1) {
                    if (this.richIllustration_adapter == null) {
                        this.richIllustration_adapter = this.gson.getAdapter(RichIllustration.class);
                    }
                    builder.leadingContent(this.richIllustration_adapter.read(jsonReader));
                } else if (i != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.semanticBackgroundColor_adapter == null) {
                        this.semanticBackgroundColor_adapter = this.gson.getAdapter(SemanticBackgroundColor.class);
                    }
                    builder.semanticBackgroundColor(this.semanticBackgroundColor_adapter.read(jsonReader));
                }
            }
        }
        // endObject must follow the loop so the reader is left just past this object for whoever
        // reads next.
        jsonReader.endObject();
        return builder.build();
    }
}
