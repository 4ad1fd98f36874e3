/*
 * Serialises ImageCaptureInputView and parses it back through the model's builder. Its JSON pairs
 * three titles with three icons and adds an allowEmpty flag. Titles are plain strings and
 * allowEmpty is a boolean. All three icons go through one StyledIcon adapter, which is fetched
 * from the shared Gson instance on first use and cached. read maps each name to a char index from
 * 0 to 6 and dispatches on it, skipping null values and unknown names.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ImageCaptureInputView_GsonTypeAdapter extends TypeAdapter<ImageCaptureInputView> {
    private final Gson gson;
    /**
     * One adapter is shared by the add, view and retake icons. Whichever icon is handled first
     * fetches it, and it is volatile so other threads see the cached value.
     */
    private volatile TypeAdapter<StyledIcon> styledIcon_adapter;

    public ImageCaptureInputView_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ImageCaptureInputView imageCaptureInputView) throws IOException {
        // A null view is written as a bare JSON null, which read maps back to null.
        if (imageCaptureInputView == null) {
            jsonWriter.nullValue();
            return;
        }
        // Each title is written before its icon, in the order add, view, retake, with allowEmpty
        // last. Names are emitted even for null values, subject to the writer's serializeNulls
        // setting.
        jsonWriter.beginObject();
        jsonWriter.name("addImageTitle");
        jsonWriter.value(imageCaptureInputView.addImageTitle());
        jsonWriter.name("addImageIcon");
        // A null icon is written as null here, so the shared adapter is fetched only when an icon
        // exists.
        if (imageCaptureInputView.addImageIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledIcon_adapter == null) {
                this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
            }
            this.styledIcon_adapter.write(jsonWriter, imageCaptureInputView.addImageIcon());
        }
        jsonWriter.name("viewImageTitle");
        jsonWriter.value(imageCaptureInputView.viewImageTitle());
        jsonWriter.name("viewImageIcon");
        if (imageCaptureInputView.viewImageIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledIcon_adapter == null) {
                this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
            }
            this.styledIcon_adapter.write(jsonWriter, imageCaptureInputView.viewImageIcon());
        }
        jsonWriter.name("retakeImageTitle");
        jsonWriter.value(imageCaptureInputView.retakeImageTitle());
        jsonWriter.name("retakeImageIcon");
        if (imageCaptureInputView.retakeImageIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledIcon_adapter == null) {
                this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
            }
            this.styledIcon_adapter.write(jsonWriter, imageCaptureInputView.retakeImageIcon());
        }
        jsonWriter.name("allowEmpty");
        jsonWriter.value(imageCaptureInputView.allowEmpty());
        jsonWriter.endObject();
    }

    @Override
    public ImageCaptureInputView read(JsonReader jsonReader) throws IOException {
        ImageCaptureInputView.Builder builder = ImageCaptureInputView.builder();
        // A top-level JSON null is consumed and returned as null, which mirrors write.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null property value is consumed and ignored, so the builder keeps its default for
            // that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // For example, "allowEmpty" gives 6 and is read with nextBoolean, while
                // "viewImageIcon" gives 3 and goes to the shared icon adapter. Any other name
                // leaves 65535 and reaches skipValue.
                char fieldIndex = 65535;
                switch (nextName) {
                    case "retakeImageTitle":
                        fieldIndex = 4;
                        break;
                    case "addImageTitle":
                        fieldIndex = 0;
                        break;
                    case "viewImageTitle":
                        fieldIndex = 2;
                        break;
                    case "addImageIcon":
                        fieldIndex = 1;
                        break;
                    case "allowEmpty":
                        fieldIndex = 6;
                        break;
                    case "viewImageIcon":
                        fieldIndex = 3;
                        break;
                    case "retakeImageIcon":
                        fieldIndex = 5;
                        break;
                }
                switch (fieldIndex) {
                    case 0:
                        // nextString accepts a string or a number token; a boolean, an object or
                        // an array here throws IllegalStateException.
                        builder.addImageTitle(jsonReader.nextString());
                        break;
                    case 1:
                        // The null check repeats in each icon case because any of the three may be
                        // the first to need the shared adapter.
                        if (this.styledIcon_adapter == null) {
                            this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
                        }
                        builder.addImageIcon(this.styledIcon_adapter.read(jsonReader));
                        break;
                    case 2:
                        builder.viewImageTitle(jsonReader.nextString());
                        break;
                    case 3:
                        if (this.styledIcon_adapter == null) {
                            this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
                        }
                        builder.viewImageIcon(this.styledIcon_adapter.read(jsonReader));
                        break;
                    case 4:
                        builder.retakeImageTitle(jsonReader.nextString());
                        break;
                    case 5:
                        if (this.styledIcon_adapter == null) {
                            this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
                        }
                        builder.retakeImageIcon(this.styledIcon_adapter.read(jsonReader));
                        break;
                    case 6:
                        // nextBoolean requires a JSON true or false token; a quoted "true" throws
                        // IllegalStateException and is not converted.
                        builder.allowEmpty(jsonReader.nextBoolean());
                        break;
                    // Unknown names have their whole value skipped, including nested objects.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // endObject consumes the closing brace before building, which leaves the reader positioned
        // for the caller.
        return builder.build();
    }
}
