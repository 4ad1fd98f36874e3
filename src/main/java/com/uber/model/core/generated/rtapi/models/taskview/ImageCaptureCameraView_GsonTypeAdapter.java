/*
 * Serialises ImageCaptureCameraView to a JSON object of fourteen properties and parses it back
 * through the model's builder. Seven plain strings are written directly with JsonWriter.value.
 * Flash state, skip state, the nudge modal and four button models go through nested adapters,
 * which are looked up from the shared Gson instance on first use and cached in volatile fields.
 * read maps each property name to a small char index and then dispatches on that index, so the
 * order of names in the input does not matter.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ImageCaptureCameraView_GsonTypeAdapter extends TypeAdapter<ImageCaptureCameraView> {
    /**
     * One adapter serves the skip, info, retake and review-completion buttons; whichever of them
     * is written or read first fetches it from gson.
     */
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    /**
     * These adapter fields are volatile, so an adapter cached by one thread is seen by the others.
     * Two threads racing on a null field may each call getAdapter, and the later store replaces
     * the earlier one.
     */
    private volatile TypeAdapter<CameraFlashState> cameraFlashState_adapter;
    private volatile TypeAdapter<CameraSkipState> cameraSkipState_adapter;
    private final Gson gson;
    private volatile TypeAdapter<TaskModalView> taskModalView_adapter;

    public ImageCaptureCameraView_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ImageCaptureCameraView imageCaptureCameraView) throws IOException {
        // A null view is written as a bare JSON null, which read maps back to null.
        if (imageCaptureCameraView == null) {
            jsonWriter.nullValue();
            return;
        }
        // Properties are written in a fixed order, and every name is emitted even when its value
        // is null. Whether a name followed by nullValue survives depends on the writer's
        // serializeNulls setting, which drops the pair when it is false.
        jsonWriter.beginObject();
        jsonWriter.name("captureImageTitle");
        jsonWriter.value(imageCaptureCameraView.captureImageTitle());
        jsonWriter.name("captureImageDescription");
        jsonWriter.value(imageCaptureCameraView.captureImageDescription());
        jsonWriter.name("viewImageTitle");
        jsonWriter.value(imageCaptureCameraView.viewImageTitle());
        jsonWriter.name("viewImageDescription");
        jsonWriter.value(imageCaptureCameraView.viewImageDescription());
        jsonWriter.name("reviewImageTitle");
        jsonWriter.value(imageCaptureCameraView.reviewImageTitle());
        jsonWriter.name("reviewImageDescription");
        jsonWriter.value(imageCaptureCameraView.reviewImageDescription());
        jsonWriter.name("helpURL");
        jsonWriter.value(imageCaptureCameraView.helpURL());
        jsonWriter.name("cameraFlashState");
        // A null nested value is written as null here and is not passed to the nested adapter, so
        // each adapter is fetched only when there is a value to write.
        if (imageCaptureCameraView.cameraFlashState() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.cameraFlashState_adapter == null) {
                this.cameraFlashState_adapter = this.gson.getAdapter(CameraFlashState.class);
            }
            this.cameraFlashState_adapter.write(jsonWriter, imageCaptureCameraView.cameraFlashState());
        }
        jsonWriter.name("cameraSkipState");
        if (imageCaptureCameraView.cameraSkipState() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.cameraSkipState_adapter == null) {
                this.cameraSkipState_adapter = this.gson.getAdapter(CameraSkipState.class);
            }
            this.cameraSkipState_adapter.write(jsonWriter, imageCaptureCameraView.cameraSkipState());
        }
        jsonWriter.name("skipNudgeModalView");
        if (imageCaptureCameraView.skipNudgeModalView() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskModalView_adapter == null) {
                this.taskModalView_adapter = this.gson.getAdapter(TaskModalView.class);
            }
            this.taskModalView_adapter.write(jsonWriter, imageCaptureCameraView.skipNudgeModalView());
        }
        jsonWriter.name("skipButtonViewModel");
        if (imageCaptureCameraView.skipButtonViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            // This null check is repeated for every button property because any of them may be the
            // first to need the shared adapter.
            if (this.buttonViewModel_adapter == null) {
                this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
            }
            this.buttonViewModel_adapter.write(jsonWriter, imageCaptureCameraView.skipButtonViewModel());
        }
        jsonWriter.name("infoButtonViewModel");
        if (imageCaptureCameraView.infoButtonViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.buttonViewModel_adapter == null) {
                this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
            }
            this.buttonViewModel_adapter.write(jsonWriter, imageCaptureCameraView.infoButtonViewModel());
        }
        jsonWriter.name("retakeButtonViewModel");
        if (imageCaptureCameraView.retakeButtonViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.buttonViewModel_adapter == null) {
                this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
            }
            this.buttonViewModel_adapter.write(jsonWriter, imageCaptureCameraView.retakeButtonViewModel());
        }
        jsonWriter.name("reviewCompletionButtonViewModel");
        if (imageCaptureCameraView.reviewCompletionButtonViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.buttonViewModel_adapter == null) {
                this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
            }
            this.buttonViewModel_adapter.write(jsonWriter, imageCaptureCameraView.reviewCompletionButtonViewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public ImageCaptureCameraView read(JsonReader jsonReader) throws IOException {
        ImageCaptureCameraView.Builder builder = ImageCaptureCameraView.builder();
        // A top-level JSON null is consumed and returned as null; the builder created above is
        // then left unused.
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
                // No case below uses 65535 (Character.MAX_VALUE), so an unknown name falls through
                // to skipValue. Several indices are written as char escapes with their usual
                // values: '\b' is 8, '\t' is 9, '\n' is 10, '\f' is 12 and '\r' is 13, while 11 is
                // written as a plain number.
                char fieldIndex = 65535;
                switch (nextName) {
                    // For example, "reviewImageTitle" sets fieldIndex to '\t' (9), and case '\t'
                    // in the next switch then reads a string into reviewImageTitle. The index
                    // values only need to agree between the two switches; they need not follow the
                    // write order.
                    case "reviewImageTitle":
                        fieldIndex = '\t';
                        break;
                    case "reviewImageDescription":
                        fieldIndex = '\n';
                        break;
                    case "captureImageTitle":
                        fieldIndex = 0;
                        break;
                    case "captureImageDescription":
                        fieldIndex = 1;
                        break;
                    case "cameraSkipState":
                        fieldIndex = 4;
                        break;
                    case "reviewCompletionButtonViewModel":
                        fieldIndex = 11;
                        break;
                    case "viewImageTitle":
                        fieldIndex = 2;
                        break;
                    case "viewImageDescription":
                        fieldIndex = 3;
                        break;
                    case "skipButtonViewModel":
                        fieldIndex = 6;
                        break;
                    case "retakeButtonViewModel":
                        fieldIndex = '\b';
                        break;
                    case "skipNudgeModalView":
                        fieldIndex = 5;
                        break;
                    case "cameraFlashState":
                        fieldIndex = 7;
                        break;
                    case "helpURL":
                        fieldIndex = '\f';
                        break;
                    case "infoButtonViewModel":
                        fieldIndex = '\r';
                        break;
                }
                switch (fieldIndex) {
                    case 0:
                        // nextString also accepts a JSON number and returns its text, but a
                        // boolean, an object or an array here throws IllegalStateException.
                        builder.captureImageTitle(jsonReader.nextString());
                        break;
                    case 1:
                        builder.captureImageDescription(jsonReader.nextString());
                        break;
                    case 2:
                        builder.viewImageTitle(jsonReader.nextString());
                        break;
                    case 3:
                        builder.viewImageDescription(jsonReader.nextString());
                        break;
                    case 4:
                        // The adapter is fetched lazily and cached, so later reads and writes of
                        // cameraSkipState reuse it.
                        if (this.cameraSkipState_adapter == null) {
                            this.cameraSkipState_adapter = this.gson.getAdapter(CameraSkipState.class);
                        }
                        builder.cameraSkipState(this.cameraSkipState_adapter.read(jsonReader));
                        break;
                    case 5:
                        if (this.taskModalView_adapter == null) {
                            this.taskModalView_adapter = this.gson.getAdapter(TaskModalView.class);
                        }
                        builder.skipNudgeModalView(this.taskModalView_adapter.read(jsonReader));
                        break;
                    case 6:
                        // The skip, retake, review-completion and info buttons all share this
                        // adapter, so reading any of them first initialises it for the rest, in
                        // read and in write alike.
                        if (this.buttonViewModel_adapter == null) {
                            this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
                        }
                        builder.skipButtonViewModel(this.buttonViewModel_adapter.read(jsonReader));
                        break;
                    case 7:
                        if (this.cameraFlashState_adapter == null) {
                            this.cameraFlashState_adapter = this.gson.getAdapter(CameraFlashState.class);
                        }
                        builder.cameraFlashState(this.cameraFlashState_adapter.read(jsonReader));
                        break;
                    case '\b':
                        if (this.buttonViewModel_adapter == null) {
                            this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
                        }
                        builder.retakeButtonViewModel(this.buttonViewModel_adapter.read(jsonReader));
                        break;
                    case '\t':
                        builder.reviewImageTitle(jsonReader.nextString());
                        break;
                    case '\n':
                        builder.reviewImageDescription(jsonReader.nextString());
                        break;
                    case 11:
                        if (this.buttonViewModel_adapter == null) {
                            this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
                        }
                        builder.reviewCompletionButtonViewModel(this.buttonViewModel_adapter.read(jsonReader));
                        break;
                    case '\f':
                        builder.helpURL(jsonReader.nextString());
                        break;
                    case '\r':
                        if (this.buttonViewModel_adapter == null) {
                            this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
                        }
                        builder.infoButtonViewModel(this.buttonViewModel_adapter.read(jsonReader));
                        break;
                    // An unmatched name skips its whole value, including any nested object or
                    // array.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject consumes the closing brace, which leaves the reader just after this object for
        // whichever adapter called this one.
        jsonReader.endObject();
        // The builder has received only the properties that were present and non-null; a repeated
        // name calls its setter again.
        return builder.build();
    }
}
