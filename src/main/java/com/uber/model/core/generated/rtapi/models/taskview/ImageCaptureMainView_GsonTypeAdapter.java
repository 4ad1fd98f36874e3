/*
 * Converts ImageCaptureMainView to and from JSON as an object with eight keys, each holding a
 * nested view model. For every field the adapter is taken lazily from the shared Gson instance and
 * cached in a volatile field, so only field types that are actually met get resolved. write always
 * emits all eight keys, with unset fields as null. read feeds each recognised, non-null value to
 * the builder in whatever order the keys arrive, skips anything else and calls build() once the
 * object closes. A round trip therefore turns the written nulls back into unset fields.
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
 * Reads and writes ImageCaptureMainView as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ImageCaptureMainView_GsonTypeAdapter extends TypeAdapter<ImageCaptureMainView> {
    /**
     * The shared Gson instance from which every nested adapter is requested.
     */
    private final Gson gson;
    /**
     * Eight caches, one per nested field type, all null until a write or read first needs that
     * field.
     */
    private volatile TypeAdapter<TaskBarView> taskBarView_adapter;
    private volatile TypeAdapter<TaskHeaderView> taskHeaderView_adapter;
    private volatile TypeAdapter<ImageCaptureInputView> imageCaptureInputView_adapter;
    private volatile TypeAdapter<ImageCaptureStateViews> imageCaptureStateViews_adapter;
    private volatile TypeAdapter<ImageCaptureNotesView> imageCaptureNotesView_adapter;
    private volatile TypeAdapter<TaskDisclaimerView> taskDisclaimerView_adapter;
    private volatile TypeAdapter<TaskFooterView> taskFooterView_adapter;
    private volatile TypeAdapter<ImageCaptureWidgetViewModel> imageCaptureWidgetViewModel_adapter;

    public ImageCaptureMainView_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Each getter reads the volatile field once into a local. Only on a miss does it call
     * getAdapter and store the result; two threads that race may both look it up, and the later
     * store stays.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskBarView> taskBarView_adapter() {
        TypeAdapter<TaskBarView> adapter = this.taskBarView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskBarView.class);
            this.taskBarView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskHeaderView> taskHeaderView_adapter() {
        TypeAdapter<TaskHeaderView> adapter = this.taskHeaderView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskHeaderView.class);
            this.taskHeaderView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImageCaptureInputView> imageCaptureInputView_adapter() {
        TypeAdapter<ImageCaptureInputView> adapter = this.imageCaptureInputView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ImageCaptureInputView.class);
            this.imageCaptureInputView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImageCaptureStateViews> imageCaptureStateViews_adapter() {
        TypeAdapter<ImageCaptureStateViews> adapter = this.imageCaptureStateViews_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ImageCaptureStateViews.class);
            this.imageCaptureStateViews_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImageCaptureNotesView> imageCaptureNotesView_adapter() {
        TypeAdapter<ImageCaptureNotesView> adapter = this.imageCaptureNotesView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ImageCaptureNotesView.class);
            this.imageCaptureNotesView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskDisclaimerView> taskDisclaimerView_adapter() {
        TypeAdapter<TaskDisclaimerView> adapter = this.taskDisclaimerView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskDisclaimerView.class);
            this.taskDisclaimerView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskFooterView> taskFooterView_adapter() {
        TypeAdapter<TaskFooterView> adapter = this.taskFooterView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskFooterView.class);
            this.taskFooterView_adapter = adapter;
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

    @Override
    public void write(JsonWriter jsonWriter, ImageCaptureMainView value) throws IOException {
        // A null view becomes a bare JSON null, matching read's handling of a top-level null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written in this fixed order with unset fields as JSON null, so a view with
        // nothing set yields eight null entries. read does not rely on this order.
        jsonWriter.name("taskBarView");
        if (value.taskBarView() == null) {
            jsonWriter.nullValue();
        } else {
            taskBarView_adapter().write(jsonWriter, value.taskBarView());
        }
        jsonWriter.name("taskHeaderView");
        if (value.taskHeaderView() == null) {
            jsonWriter.nullValue();
        } else {
            taskHeaderView_adapter().write(jsonWriter, value.taskHeaderView());
        }
        jsonWriter.name("imageCaptureInputView");
        if (value.imageCaptureInputView() == null) {
            jsonWriter.nullValue();
        } else {
            imageCaptureInputView_adapter().write(jsonWriter, value.imageCaptureInputView());
        }
        jsonWriter.name("imageCaptureStateViews");
        if (value.imageCaptureStateViews() == null) {
            jsonWriter.nullValue();
        } else {
            imageCaptureStateViews_adapter().write(jsonWriter, value.imageCaptureStateViews());
        }
        jsonWriter.name("imageCaptureNotesView");
        if (value.imageCaptureNotesView() == null) {
            jsonWriter.nullValue();
        } else {
            imageCaptureNotesView_adapter().write(jsonWriter, value.imageCaptureNotesView());
        }
        jsonWriter.name("taskDisclaimerView");
        if (value.taskDisclaimerView() == null) {
            jsonWriter.nullValue();
        } else {
            taskDisclaimerView_adapter().write(jsonWriter, value.taskDisclaimerView());
        }
        jsonWriter.name("taskFooterView");
        if (value.taskFooterView() == null) {
            jsonWriter.nullValue();
        } else {
            taskFooterView_adapter().write(jsonWriter, value.taskFooterView());
        }
        jsonWriter.name("imageCaptureWidgetViewModel");
        // Each nested value is written by its own adapter; this class only picks the key and
        // handles the null case.
        if (value.imageCaptureWidgetViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            imageCaptureWidgetViewModel_adapter().write(jsonWriter, value.imageCaptureWidgetViewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public ImageCaptureMainView read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returned as null rather than as a view with
        // nothing set.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder is reached through the Kotlin companion object, and every key read below
        // sets a field on it.
        ImageCaptureMainView.Builder builder = ImageCaptureMainView.Companion.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed before the switch and no setter runs. {"taskFooterView":
            // null} leaves the footer unset, just as if the key were missing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Each case hands the reader to the nested adapter, which must consume exactly one
            // JSON value. A repeated key calls its setter again and the later value wins at
            // build().
            switch (name) {
                case "taskBarView":
                    builder.taskBarView(taskBarView_adapter().read(jsonReader));
                    break;
                case "taskHeaderView":
                    builder.taskHeaderView(taskHeaderView_adapter().read(jsonReader));
                    break;
                case "imageCaptureInputView":
                    builder.imageCaptureInputView(imageCaptureInputView_adapter().read(jsonReader));
                    break;
                case "imageCaptureStateViews":
                    builder.imageCaptureStateViews(imageCaptureStateViews_adapter().read(jsonReader));
                    break;
                case "imageCaptureNotesView":
                    builder.imageCaptureNotesView(imageCaptureNotesView_adapter().read(jsonReader));
                    break;
                case "taskDisclaimerView":
                    builder.taskDisclaimerView(taskDisclaimerView_adapter().read(jsonReader));
                    break;
                case "taskFooterView":
                    builder.taskFooterView(taskFooterView_adapter().read(jsonReader));
                    break;
                case "imageCaptureWidgetViewModel":
                    builder.imageCaptureWidgetViewModel(imageCaptureWidgetViewModel_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the entire value, nested objects and arrays included, so
                    // {"extra": [1, {"a": 2}]} is passed over and the loop moves on to the next
                    // key.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Closing the object leaves the reader just past this view, where a parent adapter expects
        // to continue.
        jsonReader.endObject();
        // Builds from whatever setters ran; with an empty object {} no setter runs at all.
        return builder.build();
    }
}
