/*
 * Converts ImageCaptureData to and from a JSON object of four nested properties: file upload
 * configuration, the camera view, the permissions view and FTUX data. Every property is delegated
 * to an adapter that is obtained lazily from the shared Gson instance and cached in a volatile
 * field. For example, the camera view goes through gson's ImageCaptureCameraView adapter. read
 * dispatches on each property name through a char index and builds the result with the model's
 * builder.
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
final class ImageCaptureData_GsonTypeAdapter extends TypeAdapter<ImageCaptureData> {
    /**
     * Each adapter field starts null and is filled by its first use in write or read. Being
     * volatile, a filled field is seen by other threads.
     */
    private volatile TypeAdapter<FileUploadConfiguration> fileUploadConfiguration_adapter;
    private volatile TypeAdapter<ImageCaptureCameraView> imageCaptureCameraView_adapter;
    private volatile TypeAdapter<TaskFTUXDataModel> taskFTUXDataModel_adapter;
    /**
     * This adapter serves the imageCapturePermissionsView property, whose type is
     * TaskInformationView; the field is named after the type, not after the property.
     */
    private volatile TypeAdapter<TaskInformationView> taskInformationView_adapter;
    private final Gson gson;

    public ImageCaptureData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ImageCaptureData imageCaptureData) throws IOException {
        // A null value is written as a bare JSON null so that read can return null for it.
        if (imageCaptureData == null) {
            jsonWriter.nullValue();
            return;
        }
        // The four names are written in a fixed order, and each is written even when its value is
        // null. Whether that null pair survives depends on the writer's serializeNulls setting.
        jsonWriter.beginObject();
        jsonWriter.name("fileUploadConfiguration");
        if (imageCaptureData.fileUploadConfiguration() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.fileUploadConfiguration_adapter == null) {
                this.fileUploadConfiguration_adapter = this.gson.getAdapter(FileUploadConfiguration.class);
            }
            this.fileUploadConfiguration_adapter.write(jsonWriter, imageCaptureData.fileUploadConfiguration());
        }
        jsonWriter.name("imageCaptureCameraView");
        // The camera view is passed only when it is non-null, so the nested adapter never receives
        // null from here.
        if (imageCaptureData.imageCaptureCameraView() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.imageCaptureCameraView_adapter == null) {
                this.imageCaptureCameraView_adapter = this.gson.getAdapter(ImageCaptureCameraView.class);
            }
            this.imageCaptureCameraView_adapter.write(jsonWriter, imageCaptureData.imageCaptureCameraView());
        }
        jsonWriter.name("imageCapturePermissionsView");
        if (imageCaptureData.imageCapturePermissionsView() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskInformationView_adapter == null) {
                this.taskInformationView_adapter = this.gson.getAdapter(TaskInformationView.class);
            }
            this.taskInformationView_adapter.write(jsonWriter, imageCaptureData.imageCapturePermissionsView());
        }
        jsonWriter.name("taskFTUXDataModel");
        if (imageCaptureData.taskFTUXDataModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskFTUXDataModel_adapter == null) {
                this.taskFTUXDataModel_adapter = this.gson.getAdapter(TaskFTUXDataModel.class);
            }
            this.taskFTUXDataModel_adapter.write(jsonWriter, imageCaptureData.taskFTUXDataModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public ImageCaptureData read(JsonReader jsonReader) throws IOException {
        ImageCaptureData.Builder builder = ImageCaptureData.builder();
        // A top-level JSON null is consumed and mapped back to a null result.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null property value is consumed and ignored, so that field keeps the builder's
            // default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Case order in this switch does not matter. For example,
                // "imageCapturePermissionsView" yields 2, which the next switch reads with the
                // TaskInformationView adapter. Any unmatched name keeps 65535 and is skipped.
                char fieldIndex = 65535;
                switch (nextName) {
                    case "fileUploadConfiguration":
                        fieldIndex = 0;
                        break;
                    case "imageCaptureCameraView":
                        fieldIndex = 1;
                        break;
                    case "taskFTUXDataModel":
                        fieldIndex = 3;
                        break;
                    case "imageCapturePermissionsView":
                        fieldIndex = 2;
                        break;
                }
                switch (fieldIndex) {
                    case 0:
                        if (this.fileUploadConfiguration_adapter == null) {
                            this.fileUploadConfiguration_adapter = this.gson.getAdapter(FileUploadConfiguration.class);
                        }
                        // The nested adapter consumes the whole sub-object, which leaves the
                        // reader at the next name in this object.
                        builder.fileUploadConfiguration(this.fileUploadConfiguration_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.imageCaptureCameraView_adapter == null) {
                            this.imageCaptureCameraView_adapter = this.gson.getAdapter(ImageCaptureCameraView.class);
                        }
                        builder.imageCaptureCameraView(this.imageCaptureCameraView_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.taskInformationView_adapter == null) {
                            this.taskInformationView_adapter = this.gson.getAdapter(TaskInformationView.class);
                        }
                        builder.imageCapturePermissionsView(this.taskInformationView_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.taskFTUXDataModel_adapter == null) {
                            this.taskFTUXDataModel_adapter = this.gson.getAdapter(TaskFTUXDataModel.class);
                        }
                        builder.taskFTUXDataModel(this.taskFTUXDataModel_adapter.read(jsonReader));
                        break;
                    // Unknown names have their whole value skipped, nested structures included.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // Only properties that were present and non-null were set; a repeated name calls its
        // setter again.
        return builder.build();
    }
}
