/*
 * Converts HorizontalElementContent to and from JSON with one key per member (image, label, pill,
 * tag, badge, elementBadge, elementTag), plus type for the member in use. Each nested type has a
 * volatile cached adapter behind a private getter, which asks the shared Gson for that adapter on
 * its first call. Both write and read reach nested adapters only through these getters. write
 * emits every key in a fixed order, and read fills a HorizontalElementContent builder key by key
 * and returns build().
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3;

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
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel;
import com.uber.model.core.generated.types.common.ui_component.TagViewModel;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes HorizontalElementContent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HorizontalElementContent_GsonTypeAdapter extends TypeAdapter<HorizontalElementContent> {
    private final Gson gson;
    /**
     * Each field stays null until its getter first runs, then holds the adapter gson returned for
     * that type.
     */
    private volatile TypeAdapter<AlignedIllustration> alignedIllustration_adapter;
    private volatile TypeAdapter<TextLabelV3> textLabelV3_adapter;
    private volatile TypeAdapter<ElementPill> elementPill_adapter;
    private volatile TypeAdapter<TagViewModel> tagViewModel_adapter;
    private volatile TypeAdapter<BadgeViewModel> badgeViewModel_adapter;
    private volatile TypeAdapter<ElementBadge> elementBadge_adapter;
    private volatile TypeAdapter<ElementTag> elementTag_adapter;
    private volatile TypeAdapter<HorizontalElementContentUnionType> horizontalElementContentUnionType_adapter;

    public HorizontalElementContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AlignedIllustration> alignedIllustration_adapter() {
        // Reads the volatile field once into a local, so the null check and the return see the
        // same value. If two threads race, both fetch and store, and the caller gets whichever
        // adapter it fetched or found.
        TypeAdapter<AlignedIllustration> adapter = this.alignedIllustration_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AlignedIllustration.class);
            this.alignedIllustration_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TextLabelV3> textLabelV3_adapter() {
        TypeAdapter<TextLabelV3> adapter = this.textLabelV3_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TextLabelV3.class);
            this.textLabelV3_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ElementPill> elementPill_adapter() {
        TypeAdapter<ElementPill> adapter = this.elementPill_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ElementPill.class);
            this.elementPill_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TagViewModel> tagViewModel_adapter() {
        TypeAdapter<TagViewModel> adapter = this.tagViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TagViewModel.class);
            this.tagViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BadgeViewModel> badgeViewModel_adapter() {
        TypeAdapter<BadgeViewModel> adapter = this.badgeViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BadgeViewModel.class);
            this.badgeViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ElementBadge> elementBadge_adapter() {
        TypeAdapter<ElementBadge> adapter = this.elementBadge_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ElementBadge.class);
            this.elementBadge_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ElementTag> elementTag_adapter() {
        TypeAdapter<ElementTag> adapter = this.elementTag_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ElementTag.class);
            this.elementTag_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<HorizontalElementContentUnionType> horizontalElementContentUnionType_adapter() {
        // The same pattern serves the union-type enum. Its JSON names come from whatever adapter
        // gson supplies for that enum, so this class maps no names or tags itself.
        TypeAdapter<HorizontalElementContentUnionType> adapter = this.horizontalElementContentUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(HorizontalElementContentUnionType.class);
            this.horizontalElementContentUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, HorizontalElementContent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All eight keys are written on each call, from image through type. A value holding only a
        // label gives the label object and seven nulls, unless serializeNulls is off, in which
        // case JsonWriter leaves out each null key.
        jsonWriter.beginObject();
        jsonWriter.name("image");
        if (value.image() == null) {
            jsonWriter.nullValue();
        } else {
            alignedIllustration_adapter().write(jsonWriter, value.image());
        }
        jsonWriter.name("label");
        if (value.label() == null) {
            jsonWriter.nullValue();
        } else {
            textLabelV3_adapter().write(jsonWriter, value.label());
        }
        jsonWriter.name("pill");
        if (value.pill() == null) {
            jsonWriter.nullValue();
        } else {
            elementPill_adapter().write(jsonWriter, value.pill());
        }
        jsonWriter.name("tag");
        if (value.tag() == null) {
            jsonWriter.nullValue();
        } else {
            tagViewModel_adapter().write(jsonWriter, value.tag());
        }
        jsonWriter.name("badge");
        if (value.badge() == null) {
            jsonWriter.nullValue();
        } else {
            badgeViewModel_adapter().write(jsonWriter, value.badge());
        }
        jsonWriter.name("elementBadge");
        if (value.elementBadge() == null) {
            jsonWriter.nullValue();
        } else {
            elementBadge_adapter().write(jsonWriter, value.elementBadge());
        }
        jsonWriter.name("elementTag");
        if (value.elementTag() == null) {
            jsonWriter.nullValue();
        } else {
            elementTag_adapter().write(jsonWriter, value.elementTag());
        }
        // type is written on its own terms, and nothing here checks that it names the member that
        // is set.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            horizontalElementContentUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public HorizontalElementContent read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object is consumed and read as a null
        // HorizontalElementContent.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        HorizontalElementContent.Builder builder = HorizontalElementContent.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and its key ignored. An explicit null and a missing key
            // therefore leave the builder in the same state, and no nested adapter receives a null
            // token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys are handled in whatever order they arrive, each member on its own. A payload
            // with a type key and a label key sets both, whatever the type says.
            switch (name) {
                case "image":
                    builder.image(alignedIllustration_adapter().read(jsonReader));
                    break;
                case "label":
                    builder.label(textLabelV3_adapter().read(jsonReader));
                    break;
                case "pill":
                    builder.pill(elementPill_adapter().read(jsonReader));
                    break;
                case "tag":
                    builder.tag(tagViewModel_adapter().read(jsonReader));
                    break;
                case "badge":
                    builder.badge(badgeViewModel_adapter().read(jsonReader));
                    break;
                case "elementBadge":
                    builder.elementBadge(elementBadge_adapter().read(jsonReader));
                    break;
                case "elementTag":
                    builder.elementTag(elementTag_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(horizontalElementContentUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() gets whatever was set; a key seen twice called its setter twice, the later value
        // last.
        return builder.build();
    }
}
