/*
 * Serializes ScannedItemMetadata as a JSON object with four nested fields, itemViewState, label,
 * imageURL and expandIcon, each delegated to the Gson adapter for its type. The four delegate
 * adapters are fetched from the shared Gson instance on first use and cached in volatile fields
 * that write and read share. write emits the fields in a fixed order; read accepts them in any
 * order, turns each name into an index and hands the parsed value to a
 * ScannedItemMetadata.Builder.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ScannedItemMetadata_GsonTypeAdapter extends TypeAdapter<ScannedItemMetadata> {
    /**
     * Each delegate stays null until its field is first non-null on write or present on read, so a
     * type never seen is never looked up; assignment is unsynchronized, so concurrent first calls
     * may fetch twice.
     */
    private volatile TypeAdapter<OrderVerifyItemViewState> orderVerifyItemViewState_adapter;
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<StyledIcon> styledIcon_adapter;
    private final Gson gson;

    public ScannedItemMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ScannedItemMetadata value) throws IOException {
        // A null object is written as JSON null with no braces.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("itemViewState");
        // A null field is still named and passed as null; the writer's serializeNulls setting
        // decides whether the pair is kept.
        if (value.itemViewState() == null) {
            out.nullValue();
        } else {
            if (this.orderVerifyItemViewState_adapter == null) {
                this.orderVerifyItemViewState_adapter = this.gson.getAdapter(OrderVerifyItemViewState.class);
            }
            this.orderVerifyItemViewState_adapter.write(out, value.itemViewState());
        }
        out.name("label");
        if (value.label() == null) {
            out.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(out, value.label());
        }
        // imageURL holds a PlatformIllustration object rather than a string, so it goes through
        // that type's adapter.
        out.name("imageURL");
        if (value.imageURL() == null) {
            out.nullValue();
        } else {
            if (this.platformIllustration_adapter == null) {
                this.platformIllustration_adapter = this.gson.getAdapter(PlatformIllustration.class);
            }
            this.platformIllustration_adapter.write(out, value.imageURL());
        }
        out.name("expandIcon");
        if (value.expandIcon() == null) {
            out.nullValue();
        } else {
            if (this.styledIcon_adapter == null) {
                this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
            }
            this.styledIcon_adapter.write(out, value.expandIcon());
        }
        out.endObject();
    }

    @Override
    public ScannedItemMetadata read(JsonReader in) throws IOException {
        String _filePath;
        ScannedItemMetadata.Builder builder = ScannedItemMetadata.builder();
        // A top-level JSON null is consumed and returns null before any field is read.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            _filePath = in.nextName();
            // JSON null field values are consumed and leave the builder field unset.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int i = -1;
                // Translating the name to an index first keeps all parsing in the second switch; a
                // name not listed leaves i at -1.
                switch (_filePath) {
                    case "itemViewState":
                        i = 0;
                        break;
                    case "label":
                        i = 1;
                        break;
                    case "imageURL":
                        i = 2;
                        break;
                    case "expandIcon":
                        i = 3;
                        break;
                    default:
                        break;
                }
                // Each case reads exactly one value with the delegate adapter; if a name appears
                // twice, its setter is called twice.
                switch (i) {
                    case 0:
                        if (this.orderVerifyItemViewState_adapter == null) {
                            this.orderVerifyItemViewState_adapter = this.gson.getAdapter(OrderVerifyItemViewState.class);
                        }
                        builder.itemViewState(this.orderVerifyItemViewState_adapter.read(in));
                        break;
                    case 1:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.label(this.richText_adapter.read(in));
                        break;
                    case 2:
                        if (this.platformIllustration_adapter == null) {
                            this.platformIllustration_adapter = this.gson.getAdapter(PlatformIllustration.class);
                        }
                        builder.imageURL(this.platformIllustration_adapter.read(in));
                        break;
                    case 3:
                        if (this.styledIcon_adapter == null) {
                            this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
                        }
                        builder.expandIcon(this.styledIcon_adapter.read(in));
                        break;
                    default:
                        // Unknown names are skipped along with any nested structure, so extra
                        // fields do not break parsing.
                        in.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for the caller.
        in.endObject();
        return builder.build();
    }
}
