/*
 * Converts ElementV3 values to and from JSON objects with eleven keys, each holding a nested value
 * that is delegated to an adapter fetched lazily from the shared Gson. Writing emits all eleven
 * keys in one fixed order, with type last. Reading dispatches on the key name in any order,
 * ignores explicit nulls, and skips unknown keys. Every value except type goes straight to the
 * builder; type is set only when its delegate returns non-null. ElementPill, ElementBadge and
 * ElementTag values are resolved through gson.getAdapter in the same way as the other types.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel;
import com.uber.model.core.generated.types.common.ui_component.TagViewModel;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ElementV3_GsonTypeAdapter extends TypeAdapter<ElementV3> {
    /**
     * These are eleven delegate caches, each null until its type is first written or read and then
     * shared by both methods. Volatile makes a stored adapter visible across threads, and a
     * concurrent first use only repeats the lookup.
     */
    private volatile TypeAdapter<AlignedIllustration> alignedIllustration_adapter;
    private volatile TypeAdapter<BadgeViewModel> badgeViewModel_adapter;
    private volatile TypeAdapter<ConnectedElementList> connectedElementList_adapter;
    private volatile TypeAdapter<ElementBadge> elementBadge_adapter;
    private volatile TypeAdapter<ElementPill> elementPill_adapter;
    private volatile TypeAdapter<ElementTag> elementTag_adapter;
    private volatile TypeAdapter<ElementV3UnionType> elementV3UnionType_adapter;
    private volatile TypeAdapter<HorizontalElementList> horizontalElementList_adapter;
    private volatile TypeAdapter<SDFElement> sDFElement_adapter;
    private volatile TypeAdapter<TagViewModel> tagViewModel_adapter;
    private volatile TypeAdapter<TextLabelV3> textLabelV3_adapter;
    /**
     * Every cache above is filled from this Gson instance on first use.
     */
    private final Gson gson;

    public ElementV3_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ElementV3 elementV3) throws IOException {
        // A null ElementV3 becomes JSON null, which mirrors read returning null for a null token.
        if (elementV3 == null) {
            jsonWriter.nullValue();
            return;
        }

        // Keys are written in this order: image, label, pill, connectedElementList,
        // horizontalElementList, tag, badge, elementBadge, sdfElement, elementTag, type. Read does
        // not depend on this order.
        jsonWriter.beginObject();

        jsonWriter.name("image");
        // A null nested value still emits its key via nullValue, and JsonWriter drops that pair
        // unless serializeNulls is on. The same applies to every key below.
        if (elementV3.image() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.alignedIllustration_adapter == null) {
                this.alignedIllustration_adapter = this.gson.getAdapter(AlignedIllustration.class);
            }
            this.alignedIllustration_adapter.write(jsonWriter, elementV3.image());
        }

        jsonWriter.name("label");
        if (elementV3.label() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.textLabelV3_adapter == null) {
                this.textLabelV3_adapter = this.gson.getAdapter(TextLabelV3.class);
            }
            this.textLabelV3_adapter.write(jsonWriter, elementV3.label());
        }

        jsonWriter.name("pill");
        if (elementV3.pill() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.elementPill_adapter == null) {
                this.elementPill_adapter = this.gson.getAdapter(ElementPill.class);
            }
            this.elementPill_adapter.write(jsonWriter, elementV3.pill());
        }

        jsonWriter.name("connectedElementList");
        if (elementV3.connectedElementList() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.connectedElementList_adapter == null) {
                this.connectedElementList_adapter = this.gson.getAdapter(ConnectedElementList.class);
            }
            this.connectedElementList_adapter.write(jsonWriter, elementV3.connectedElementList());
        }

        jsonWriter.name("horizontalElementList");
        if (elementV3.horizontalElementList() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.horizontalElementList_adapter == null) {
                this.horizontalElementList_adapter = this.gson.getAdapter(HorizontalElementList.class);
            }
            this.horizontalElementList_adapter.write(jsonWriter, elementV3.horizontalElementList());
        }

        // "tag" carries a TagViewModel, while "elementTag" carries an ElementTag. Likewise "badge"
        // uses BadgeViewModel and "elementBadge" uses ElementBadge. Each key must stay paired with
        // its own adapter in both write and read.
        jsonWriter.name("tag");
        if (elementV3.tag() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.tagViewModel_adapter == null) {
                this.tagViewModel_adapter = this.gson.getAdapter(TagViewModel.class);
            }
            this.tagViewModel_adapter.write(jsonWriter, elementV3.tag());
        }

        jsonWriter.name("badge");
        if (elementV3.badge() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.badgeViewModel_adapter == null) {
                this.badgeViewModel_adapter = this.gson.getAdapter(BadgeViewModel.class);
            }
            this.badgeViewModel_adapter.write(jsonWriter, elementV3.badge());
        }

        jsonWriter.name("elementBadge");
        if (elementV3.elementBadge() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.elementBadge_adapter == null) {
                this.elementBadge_adapter = this.gson.getAdapter(ElementBadge.class);
            }
            this.elementBadge_adapter.write(jsonWriter, elementV3.elementBadge());
        }

        jsonWriter.name("sdfElement");
        if (elementV3.sdfElement() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.sDFElement_adapter == null) {
                this.sDFElement_adapter = this.gson.getAdapter(SDFElement.class);
            }
            this.sDFElement_adapter.write(jsonWriter, elementV3.sdfElement());
        }

        jsonWriter.name("elementTag");
        if (elementV3.elementTag() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.elementTag_adapter == null) {
                this.elementTag_adapter = this.gson.getAdapter(ElementTag.class);
            }
            this.elementTag_adapter.write(jsonWriter, elementV3.elementTag());
        }

        // type is written last, but because read dispatches by name it still parses if type
        // arrives first.
        jsonWriter.name("type");
        if (elementV3.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.elementV3UnionType_adapter == null) {
                this.elementV3UnionType_adapter = this.gson.getAdapter(ElementV3UnionType.class);
            }
            this.elementV3UnionType_adapter.write(jsonWriter, elementV3.type());
        }

        jsonWriter.endObject();
    }

    @Override
    public ElementV3 read(JsonReader jsonReader) throws IOException {
        ElementV3.Builder builder = ElementV3.builder();
        // A top-level JSON null yields a null ElementV3 instead of an empty built one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }

        jsonReader.beginObject();


        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Explicit nulls are consumed and ignored, so "type": null leaves the builder's type
            // as if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Names are matched exactly and case-sensitively, and any other name falls to
                // default.
                switch (nextName) {
                    case "badge":
                        if (this.badgeViewModel_adapter == null) {
                            this.badgeViewModel_adapter = this.gson.getAdapter(BadgeViewModel.class);
                        }
                        builder.badge(this.badgeViewModel_adapter.read(jsonReader));
                        break;
                    case "connectedElementList":
                        if (this.connectedElementList_adapter == null) {
                            this.connectedElementList_adapter = this.gson.getAdapter(ConnectedElementList.class);
                        }
                        builder.connectedElementList(this.connectedElementList_adapter.read(jsonReader));
                        break;
                    case "elementBadge":
                        if (this.elementBadge_adapter == null) {
                            this.elementBadge_adapter = this.gson.getAdapter(ElementBadge.class);
                        }
                        builder.elementBadge(this.elementBadge_adapter.read(jsonReader));
                        break;
                    case "elementTag":
                        if (this.elementTag_adapter == null) {
                            this.elementTag_adapter = this.gson.getAdapter(ElementTag.class);
                        }
                        builder.elementTag(this.elementTag_adapter.read(jsonReader));
                        break;
                    case "horizontalElementList":
                        if (this.horizontalElementList_adapter == null) {
                            this.horizontalElementList_adapter = this.gson.getAdapter(HorizontalElementList.class);
                        }
                        builder.horizontalElementList(this.horizontalElementList_adapter.read(jsonReader));
                        break;
                    case "image":
                        if (this.alignedIllustration_adapter == null) {
                            this.alignedIllustration_adapter = this.gson.getAdapter(AlignedIllustration.class);
                        }
                        builder.image(this.alignedIllustration_adapter.read(jsonReader));
                        break;
                    case "label":
                        if (this.textLabelV3_adapter == null) {
                            this.textLabelV3_adapter = this.gson.getAdapter(TextLabelV3.class);
                        }
                        builder.label(this.textLabelV3_adapter.read(jsonReader));
                        break;
                    case "pill":
                        if (this.elementPill_adapter == null) {
                            this.elementPill_adapter = this.gson.getAdapter(ElementPill.class);
                        }
                        builder.pill(this.elementPill_adapter.read(jsonReader));
                        break;
                    case "sdfElement":
                        if (this.sDFElement_adapter == null) {
                            this.sDFElement_adapter = this.gson.getAdapter(SDFElement.class);
                        }
                        builder.sdfElement(this.sDFElement_adapter.read(jsonReader));
                        break;
                    case "tag":
                        if (this.tagViewModel_adapter == null) {
                            this.tagViewModel_adapter = this.gson.getAdapter(TagViewModel.class);
                        }
                        builder.tag(this.tagViewModel_adapter.read(jsonReader));
                        break;
                    case "type":
                        if (this.elementV3UnionType_adapter == null) {
                            this.elementV3UnionType_adapter = this.gson.getAdapter(ElementV3UnionType.class);
                        }
                        // Only a non-null type is passed to the builder. In the other cases the
                        // delegate's result goes to the setter as returned, null included.
                        ElementV3UnionType read = this.elementV3UnionType_adapter.read(jsonReader);
                        if (read != null) {
                            builder.type(read);
                            break;
                        } else {
                            break;
                        }
                    default:
                        // Unknown keys are consumed whole, nested content included, so the reader
                        // stays aligned on the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }

        // endObject succeeds only because each member was consumed by a delegate, nextNull or
        // skipValue.
        jsonReader.endObject();

        return builder.build();
    }
}
