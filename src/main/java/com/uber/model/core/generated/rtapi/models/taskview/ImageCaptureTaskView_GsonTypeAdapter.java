/*
 * Converts an ImageCaptureTaskView to and from a JSON object with eleven keys: ten nested views
 * and one boolean flag. write emits every key in one fixed order. read accepts the keys in any
 * order, passes each one to the builder from ImageCaptureTaskView.builder(), and then calls
 * build(). The adapter for each nested type is fetched from the shared Gson instance the first
 * time a value of that type is met. It is then kept in a volatile field, so later calls reuse that
 * one adapter instance.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes ImageCaptureTaskView as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ImageCaptureTaskView_GsonTypeAdapter extends TypeAdapter<ImageCaptureTaskView> {
    /**
     * Used only to look up nested adapters; the count 1 in the class annotation matches this
     * single constructor parameter.
     */
    private final Gson gson;
    /**
     * One lazily filled cache per nested type. Eight caches serve ten nested keys because
     * TaskInformationView backs three of them.
     */
    private volatile TypeAdapter<ImageCaptureMainView> imageCaptureMainView_adapter;
    /**
     * Shared by the taskIntroView, imageCaptureUploadingView and imageCapturePermissionsView keys,
     * so all three go through one adapter instance.
     */
    private volatile TypeAdapter<TaskInformationView> taskInformationView_adapter;
    private volatile TypeAdapter<ImageCaptureCameraView> imageCaptureCameraView_adapter;
    private volatile TypeAdapter<TaskModalView> taskModalView_adapter;
    private volatile TypeAdapter<ImageCaptureWidgetViewModel> imageCaptureWidgetViewModel_adapter;
    private volatile TypeAdapter<TaskMessageCardWidget> taskMessageCardWidget_adapter;
    private volatile TypeAdapter<UploadStatusBannerViewModel> uploadStatusBannerViewModel_adapter;
    private volatile TypeAdapter<TaskFTUXDataModel> taskFTUXDataModel_adapter;

    public ImageCaptureTaskView_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImageCaptureMainView> imageCaptureMainView_adapter() {
        // Reads the volatile field once into a local, so the null check and the return use the
        // same reference even if another thread writes the field in between.
        TypeAdapter<ImageCaptureMainView> adapter = this.imageCaptureMainView_adapter;
        if (adapter == null) {
            // There is no lock, so two threads may both get here and both ask Gson; the field
            // keeps whichever write lands last. Both adapters serve the same type, so the only
            // cost is a repeated lookup.
            adapter = this.gson.getAdapter(ImageCaptureMainView.class);
            // Because the field is volatile, a thread that later reads a non-null value sees the
            // adapter as it was when it was stored.
            this.imageCaptureMainView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskInformationView> taskInformationView_adapter() {
        TypeAdapter<TaskInformationView> adapter = this.taskInformationView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskInformationView.class);
            this.taskInformationView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImageCaptureCameraView> imageCaptureCameraView_adapter() {
        TypeAdapter<ImageCaptureCameraView> adapter = this.imageCaptureCameraView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ImageCaptureCameraView.class);
            this.imageCaptureCameraView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskModalView> taskModalView_adapter() {
        TypeAdapter<TaskModalView> adapter = this.taskModalView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskModalView.class);
            this.taskModalView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImageCaptureWidgetViewModel> imageCaptureWidgetViewModel_adapter() {
        TypeAdapter<ImageCaptureWidgetViewModel> adapter = this.imageCaptureWidgetViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ImageCaptureWidgetViewModel.class);
            this.imageCaptureWidgetViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskMessageCardWidget> taskMessageCardWidget_adapter() {
        TypeAdapter<TaskMessageCardWidget> adapter = this.taskMessageCardWidget_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskMessageCardWidget.class);
            this.taskMessageCardWidget_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UploadStatusBannerViewModel> uploadStatusBannerViewModel_adapter() {
        TypeAdapter<UploadStatusBannerViewModel> adapter = this.uploadStatusBannerViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UploadStatusBannerViewModel.class);
            this.uploadStatusBannerViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskFTUXDataModel> taskFTUXDataModel_adapter() {
        TypeAdapter<TaskFTUXDataModel> adapter = this.taskFTUXDataModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskFTUXDataModel.class);
            this.taskFTUXDataModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ImageCaptureTaskView value) throws IOException {
        // A null root is written as JSON null, which read turns back into null at its first check.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key is written, with null where a field is absent, so the output always holds all
        // eleven keys in this order whatever the value contains.
        jsonWriter.beginObject();
        jsonWriter.name("imageCaptureMainView");
        // The null test decides whether the nested adapter runs at all, so no nested adapter is
        // ever handed a null from this method.
        if (value.imageCaptureMainView() == null) {
            jsonWriter.nullValue();
        } else {
            imageCaptureMainView_adapter().write(jsonWriter, value.imageCaptureMainView());
        }
        jsonWriter.name("taskIntroView");
        if (value.taskIntroView() == null) {
            jsonWriter.nullValue();
        } else {
            taskInformationView_adapter().write(jsonWriter, value.taskIntroView());
        }
        jsonWriter.name("imageCaptureCameraView");
        if (value.imageCaptureCameraView() == null) {
            jsonWriter.nullValue();
        } else {
            imageCaptureCameraView_adapter().write(jsonWriter, value.imageCaptureCameraView());
        }
        jsonWriter.name("imageCaptureUploadingView");
        if (value.imageCaptureUploadingView() == null) {
            jsonWriter.nullValue();
        } else {
            taskInformationView_adapter().write(jsonWriter, value.imageCaptureUploadingView());
        }
        jsonWriter.name("imageCapturePermissionsView");
        if (value.imageCapturePermissionsView() == null) {
            jsonWriter.nullValue();
        } else {
            taskInformationView_adapter().write(jsonWriter, value.imageCapturePermissionsView());
        }
        jsonWriter.name("networkErrorView");
        if (value.networkErrorView() == null) {
            jsonWriter.nullValue();
        } else {
            taskModalView_adapter().write(jsonWriter, value.networkErrorView());
        }
        jsonWriter.name("imageCaptureWidgetViewModel");
        if (value.imageCaptureWidgetViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            imageCaptureWidgetViewModel_adapter().write(jsonWriter, value.imageCaptureWidgetViewModel());
        }
        jsonWriter.name("instructionalWidget");
        if (value.instructionalWidget() == null) {
            jsonWriter.nullValue();
        } else {
            taskMessageCardWidget_adapter().write(jsonWriter, value.instructionalWidget());
        }
        jsonWriter.name("uploadStatusBanners");
        if (value.uploadStatusBanners() == null) {
            jsonWriter.nullValue();
        } else {
            uploadStatusBannerViewModel_adapter().write(jsonWriter, value.uploadStatusBanners());
        }
        // This flag is written straight onto the stream with JsonWriter.value, without a nested
        // adapter and without the null branch the other keys use.
        jsonWriter.name("shouldFTUXTakeOver");
        jsonWriter.value(value.shouldFTUXTakeOver());
        jsonWriter.name("taskFTUXDataModel");
        if (value.taskFTUXDataModel() == null) {
            jsonWriter.nullValue();
        } else {
            taskFTUXDataModel_adapter().write(jsonWriter, value.taskFTUXDataModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public ImageCaptureTaskView read(JsonReader jsonReader) throws IOException {
        // The JSON null is consumed with nextNull, so the reader moves past it before returning;
        // otherwise the enclosing reader would still be sitting on that token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder is made before beginObject, which throws IllegalStateException if the next
        // token is anything other than an object start.
        ImageCaptureTaskView.Builder builder = ImageCaptureTaskView.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // This skip lets "shouldFTUXTakeOver": null pass: nextBoolean would throw
            // IllegalStateException on a NULL token, and here the key is simply left unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Example: {"taskIntroView":{},"extra":[1,{"a":2}],"taskIntroView":{}} calls
            // taskIntroView twice, and the second call supplies the value the builder ends up
            // with. The extra key is skipped entirely.
            switch (name) {
                case "imageCaptureMainView":
                    builder.imageCaptureMainView(imageCaptureMainView_adapter().read(jsonReader));
                    break;
                case "taskIntroView":
                    builder.taskIntroView(taskInformationView_adapter().read(jsonReader));
                    break;
                case "imageCaptureCameraView":
                    builder.imageCaptureCameraView(imageCaptureCameraView_adapter().read(jsonReader));
                    break;
                case "imageCaptureUploadingView":
                    builder.imageCaptureUploadingView(taskInformationView_adapter().read(jsonReader));
                    break;
                case "imageCapturePermissionsView":
                    builder.imageCapturePermissionsView(taskInformationView_adapter().read(jsonReader));
                    break;
                case "networkErrorView":
                    builder.networkErrorView(taskModalView_adapter().read(jsonReader));
                    break;
                case "imageCaptureWidgetViewModel":
                    builder.imageCaptureWidgetViewModel(imageCaptureWidgetViewModel_adapter().read(jsonReader));
                    break;
                case "instructionalWidget":
                    builder.instructionalWidget(taskMessageCardWidget_adapter().read(jsonReader));
                    break;
                case "uploadStatusBanners":
                    builder.uploadStatusBanners(uploadStatusBannerViewModel_adapter().read(jsonReader));
                    break;
                case "shouldFTUXTakeOver":
                    // nextBoolean accepts only a true or false token; a quoted "true" is a string
                    // token and makes it throw.
                    builder.shouldFTUXTakeOver(jsonReader.nextBoolean());
                    break;
                case "taskFTUXDataModel":
                    builder.taskFTUXDataModel(taskFTUXDataModel_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole nested object or array, so the loop resumes at
                    // the next name however deep the unknown value goes.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace after hasNext returns false; without it the enclosing reader
        // would still be positioned inside this object.
        jsonReader.endObject();
        // build runs on whatever setters the JSON reached; for {} no setter is called before it.
        return builder.build();
    }
}
