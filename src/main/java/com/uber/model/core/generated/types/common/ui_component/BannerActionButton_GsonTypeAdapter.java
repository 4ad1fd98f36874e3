/*
 * Converts BannerActionButton to and from JSON using the Gson instance passed in. write emits
 * hierarchy, actionButtonLayout, title and illustration in that fixed order and hands each
 * non-null value to the adapter for its type. read accepts the names in any order, sets them on a
 * BannerActionButton.Builder and then calls build(). The four delegate adapters are fetched from
 * Gson lazily and kept in volatile fields for later calls.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration;
import java.io.IOException;

/**
 * Reads and writes BannerActionButton as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BannerActionButton_GsonTypeAdapter extends TypeAdapter<BannerActionButton> {
    private final Gson gson;
    /**
     * There is one cache per nested type. Each starts null and is filled by its accessor below,
     * and volatile makes a stored adapter visible to other threads.
     */
    private volatile TypeAdapter<ButtonViewModelStyleType> buttonViewModelStyleType_adapter;
    private volatile TypeAdapter<BannerActionButtonLayout> bannerActionButtonLayout_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<RichIllustration> richIllustration_adapter;

    public BannerActionButton_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Because the adapter is fetched on demand, a Gson that cannot supply ButtonViewModelStyleType
     * fails only when such a value is read or written, not when this adapter is built.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ButtonViewModelStyleType> buttonViewModelStyleType_adapter() {
        // Reading the volatile field once into a local keeps the check and the return on one
        // value. Two racing threads may each fetch and store, and either result is kept.
        TypeAdapter<ButtonViewModelStyleType> adapter = this.buttonViewModelStyleType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ButtonViewModelStyleType.class);
            this.buttonViewModelStyleType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BannerActionButtonLayout> bannerActionButtonLayout_adapter() {
        TypeAdapter<BannerActionButtonLayout> adapter = this.bannerActionButtonLayout_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BannerActionButtonLayout.class);
            this.bannerActionButtonLayout_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichIllustration> richIllustration_adapter() {
        TypeAdapter<RichIllustration> adapter = this.richIllustration_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichIllustration.class);
            this.richIllustration_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, BannerActionButton value) throws IOException {
        // A null button writes a bare JSON null instead of an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("hierarchy");
        // Null fields are written here as explicit JSON null rather than left out, so every output
        // object carries all four names.
        if (value.hierarchy() == null) {
            jsonWriter.nullValue();
        } else {
            buttonViewModelStyleType_adapter().write(jsonWriter, value.hierarchy());
        }
        jsonWriter.name("actionButtonLayout");
        if (value.actionButtonLayout() == null) {
            jsonWriter.nullValue();
        } else {
            bannerActionButtonLayout_adapter().write(jsonWriter, value.actionButtonLayout());
        }
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("illustration");
        if (value.illustration() == null) {
            jsonWriter.nullValue();
        } else {
            richIllustration_adapter().write(jsonWriter, value.illustration());
        }
        jsonWriter.endObject();
    }

    @Override
    public BannerActionButton read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BannerActionButton.Builder builder = BannerActionButton.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null token here means the nested adapters are only called when there
            // is a real value to read.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A name seen twice is set twice on the builder, so the later value wins. For example,
            // {"title":A,"title":B} builds with title B.
            switch (name) {
                case "hierarchy":
                    builder.hierarchy(buttonViewModelStyleType_adapter().read(jsonReader));
                    break;
                case "actionButtonLayout":
                    builder.actionButtonLayout(bannerActionButtonLayout_adapter().read(jsonReader));
                    break;
                case "title":
                    builder.title(richText_adapter().read(jsonReader));
                    break;
                case "illustration":
                    builder.illustration(richIllustration_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the entire value, nested or not, and leaves the reader on
                    // the next name so the loop stays in step.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject must follow the loop to consume the closing brace, which leaves the reader
        // positioned after this object for any enclosing adapter.
        jsonReader.endObject();
        return builder.build();
    }
}
