/*
 * Converts PickPackImageCaptureFlow to and from a JSON object with three keys:
 * viewlessImageCaptureData, frameImageCaptureData and type. Each field has its own adapter,
 * fetched from the shared Gson on first use by either write or read and then kept in a volatile
 * field. Writing always emits all three keys in that order, with null for absent values. Reading
 * accepts keys in any order, ignores nulls and unknown keys, and builds the result through
 * PickPackImageCaptureFlow.Builder.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PickPackImageCaptureFlow_GsonTypeAdapter extends TypeAdapter<PickPackImageCaptureFlow> {
    /**
     * Lazily filled; stays null until a frameImageCaptureData value is first written or read.
     */
    private volatile TypeAdapter<FrameImageCaptureData> frameImageCaptureData_adapter;
    private volatile TypeAdapter<ImageCaptureData> imageCaptureData_adapter;
    private volatile TypeAdapter<PickPackImageCaptureFlowUnionType> pickPackImageCaptureFlowUnionType_adapter;
    private final Gson gson;
    public PickPackImageCaptureFlow_GsonTypeAdapter(Gson context) {
        this.gson = context;
    }
    @Override
    public void write(JsonWriter jsonWriter, PickPackImageCaptureFlow output) throws IOException {
        if (output == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // This JSON key differs from the ImageCaptureData type name, and read below must match the
        // same key.
        jsonWriter.name("viewlessImageCaptureData");
        if (output.viewlessImageCaptureData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.imageCaptureData_adapter == null) {
                this.imageCaptureData_adapter = this.gson.getAdapter(ImageCaptureData.class);
            }
            this.imageCaptureData_adapter.write(jsonWriter, output.viewlessImageCaptureData());
        }
        jsonWriter.name("frameImageCaptureData");
        if (output.frameImageCaptureData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.frameImageCaptureData_adapter == null) {
                this.frameImageCaptureData_adapter = this.gson.getAdapter(FrameImageCaptureData.class);
            }
            this.frameImageCaptureData_adapter.write(jsonWriter, output.frameImageCaptureData());
        }
        // The type is written by the enum adapter, which turns the constant into its serialized
        // name.
        jsonWriter.name("type");
        if (output.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pickPackImageCaptureFlowUnionType_adapter == null) {
                this.pickPackImageCaptureFlowUnionType_adapter = this.gson.getAdapter(PickPackImageCaptureFlowUnionType.class);
            }
            this.pickPackImageCaptureFlowUnionType_adapter.write(jsonWriter, output.type());
        }
        jsonWriter.endObject();
    }
    @Override
    public PickPackImageCaptureFlow read(JsonReader jsonReader) throws IOException {
        PickPackImageCaptureFlow.Builder builder = PickPackImageCaptureFlow.builder();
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
                int fieldIndex = -1;
                int hashCode = nextName.hashCode();
                // Branching on the hash first means at most one equals call per key. A key whose
                // hash matches but whose text differs keeps fieldIndex at -1 and is skipped.
                if (hashCode == -2110305901) {
                    if (nextName.equals("viewlessImageCaptureData")) {
                        fieldIndex = 0;
                    }
                } else if (hashCode == 883471170) {
                    if (nextName.equals("frameImageCaptureData")) {
                        fieldIndex = 1;
                    }
                } else if (hashCode == 3575610 && nextName.equals("type")) {
                    fieldIndex = 2;
                }
                if (fieldIndex == 0) {
                    if (this.imageCaptureData_adapter == null) {
                        this.imageCaptureData_adapter = this.gson.getAdapter(ImageCaptureData.class);
                    }
                    builder.viewlessImageCaptureData(this.imageCaptureData_adapter.read(jsonReader));
                } else if (fieldIndex == 1) {
                    if (this.frameImageCaptureData_adapter == null) {
                        this.frameImageCaptureData_adapter = this.gson.getAdapter(FrameImageCaptureData.class);
                    }
                    builder.frameImageCaptureData(this.frameImageCaptureData_adapter.read(jsonReader));
                } else if (fieldIndex == 2) {
                    if (this.pickPackImageCaptureFlowUnionType_adapter == null) {
                        this.pickPackImageCaptureFlowUnionType_adapter = this.gson.getAdapter(PickPackImageCaptureFlowUnionType.class);
                    }
                    // The enum adapter turns unrecognized strings into UNKNOWN. A null result
                    // still leaves the builder's type untouched rather than setting it to null.
                    PickPackImageCaptureFlowUnionType read = this.pickPackImageCaptureFlowUnionType_adapter.read(jsonReader);
                    if (read != null) {
                        builder.type(read);
                    }
                } else {
                    // skipValue consumes the unknown key's entire value, so the loop resumes at
                    // the next key.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        // Keys missing from the input keep whatever the builder holds for them; it is up to
        // build() what happens to those unset values.
        return builder.build();
    }
}
