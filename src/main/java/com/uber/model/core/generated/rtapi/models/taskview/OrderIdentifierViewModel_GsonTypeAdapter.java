/*
 * Serializes OrderIdentifierViewModel as a JSON object with identiferTag, identifierText and
 * identifierBorderColor, passing each to a tag, rich-text or color adapter obtained lazily from
 * the shared Gson. write emits all three keys in that order, with JSON null for missing values.
 * read takes the keys in any order, skips nulls and unrecognized names, and builds the result.
 * Instead of a string switch, read maps each name to a small index with a hash check followed by
 * an equals check, then dispatches on that index.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PrimitiveColor;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.types.common.ui_component.TagViewModel;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class OrderIdentifierViewModel_GsonTypeAdapter extends TypeAdapter<OrderIdentifierViewModel> {
    /**
     * Lazily filled adapter caches that write and read share; each stays null until its field is
     * first met with a non-null value.
     */
    private volatile TypeAdapter<PrimitiveColor> primitiveColor_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<TagViewModel> tagViewModel_adapter;
    private final Gson gson;

    public OrderIdentifierViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderIdentifierViewModel orderIdentifierViewModel) throws IOException {
        // A null model serializes as JSON null.
        if (orderIdentifierViewModel == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is written exactly as identiferTag, and read matches the same spelling, so
        // output from write reads back into the same field.
        jsonWriter.name("identiferTag");
        if (orderIdentifierViewModel.identiferTag() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.tagViewModel_adapter == null) {
                this.tagViewModel_adapter = this.gson.getAdapter(TagViewModel.class);
            }
            this.tagViewModel_adapter.write(jsonWriter, orderIdentifierViewModel.identiferTag());
        }
        jsonWriter.name("identifierText");
        if (orderIdentifierViewModel.identifierText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, orderIdentifierViewModel.identifierText());
        }
        jsonWriter.name("identifierBorderColor");
        if (orderIdentifierViewModel.identifierBorderColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.primitiveColor_adapter == null) {
                this.primitiveColor_adapter = this.gson.getAdapter(PrimitiveColor.class);
            }
            this.primitiveColor_adapter.write(jsonWriter, orderIdentifierViewModel.identifierBorderColor());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderIdentifierViewModel read(JsonReader jsonReader) throws IOException {
        OrderIdentifierViewModel.Builder builder = OrderIdentifierViewModel.builder();
        // A top-level JSON null is consumed and returns null instead of a built model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and ignored, leaving that builder field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is a char sentinel meaning no match; no case label equals it, so any
                // unlisted name falls to default and is skipped.
                char fieldIndex = 65535;
                int hashCode = nextName.hashCode();
                // The hash comparison only narrows the choice, and equals confirms the exact name,
                // so a different string that happens to share a hash is not taken for a field.
                if (hashCode != -648466898) {
                    if (hashCode != -539145024) {
                        if (hashCode == 482863478 && nextName.equals("identifierText")) {
                            fieldIndex = 1;
                        }
                    } else if (nextName.equals("identiferTag")) {
                        fieldIndex = 0;
                    }
                } else if (nextName.equals("identifierBorderColor")) {
                    fieldIndex = 2;
                }
                switch(fieldIndex) {
                    case 0:
                        if (this.tagViewModel_adapter == null) {
                            this.tagViewModel_adapter = this.gson.getAdapter(TagViewModel.class);
                        }
                        builder.identiferTag(this.tagViewModel_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.identifierText(this.richText_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.primitiveColor_adapter == null) {
                            this.primitiveColor_adapter = this.gson.getAdapter(PrimitiveColor.class);
                        }
                        builder.identifierBorderColor(this.primitiveColor_adapter.read(jsonReader));
                        break;
                    // Reached by the sentinel: the value is skipped however deeply it nests.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
