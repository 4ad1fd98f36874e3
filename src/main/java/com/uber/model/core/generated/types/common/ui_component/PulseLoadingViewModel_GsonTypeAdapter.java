/*
 * Converts a pulse-loading view model to and from a JSON object with the keys viewData, style,
 * isPulsing and size. The nested parts go through adapters taken lazily from the shared Gson, so
 * style and size get their own union handling, including tag derivation, from those adapters.
 * isPulsing is written and read directly as a boolean. read collects the keys in any order into a
 * builder and builds when the object ends, while write emits them in one fixed order.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class PulseLoadingViewModel_GsonTypeAdapter extends TypeAdapter<PulseLoadingViewModel> {
    private final Gson gson;
    /**
     * These cache fields start null and are filled from gson on first use by either write or read,
     * then shared by both.
     */
    private volatile TypeAdapter<PulseLoadingViewModelStyle> pulseLoadingViewModelStyle_adapter;
    private volatile TypeAdapter<PulseLoadingViewSize> pulseLoadingViewSize_adapter;
    private volatile TypeAdapter<ViewData> viewData_adapter;

    public PulseLoadingViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PulseLoadingViewModel pulseLoadingViewModel) throws IOException {
        // A null model is written as JSON null, the same form read turns back into null.
        if (pulseLoadingViewModel == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("viewData");
        if (pulseLoadingViewModel.viewData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.viewData_adapter == null) {
                this.viewData_adapter = this.gson.getAdapter(ViewData.class);
            }
            this.viewData_adapter.write(jsonWriter, pulseLoadingViewModel.viewData());
        }
        jsonWriter.name("style");
        if (pulseLoadingViewModel.style() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pulseLoadingViewModelStyle_adapter == null) {
                this.pulseLoadingViewModelStyle_adapter = this.gson.getAdapter(PulseLoadingViewModelStyle.class);
            }
            this.pulseLoadingViewModelStyle_adapter.write(jsonWriter, pulseLoadingViewModel.style());
        }
        jsonWriter.name("isPulsing");
        // isPulsing is written straight to the writer with no adapter and no null branch, unlike
        // the other three keys.
        jsonWriter.value(pulseLoadingViewModel.isPulsing());
        jsonWriter.name("size");
        if (pulseLoadingViewModel.size() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pulseLoadingViewSize_adapter == null) {
                this.pulseLoadingViewSize_adapter = this.gson.getAdapter(PulseLoadingViewSize.class);
            }
            this.pulseLoadingViewSize_adapter.write(jsonWriter, pulseLoadingViewModel.size());
        }
        jsonWriter.endObject();
    }

    @Override
    public PulseLoadingViewModel read(JsonReader jsonReader) throws IOException {
        PulseLoadingViewModel.Builder builder = PulseLoadingViewModel.builder();
        if (jsonReader.peek() != JsonToken.NULL) {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A JSON null for any key, isPulsing included, is consumed, and the builder keeps
                // whatever it held for that field.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // 65535 lies outside 0 to 3, so a key not named in the switch reaches
                    // skipValue.
                    char c = 65535;
                    // The string switch matches exact content, so keys are case sensitive:
                    // "IsPulsing" is skipped.
                    switch (nextName) {
                        case "isPulsing":
                            c = 2;
                            break;
                        case "size":
                            c = 3;
                            break;
                        case "style":
                            c = 1;
                            break;
                        case "viewData":
                            c = 0;
                            break;
                        default:
                            break;
                    }
                    if (c == 0) {
                        if (this.viewData_adapter == null) {
                            this.viewData_adapter = this.gson.getAdapter(ViewData.class);
                        }
                        builder.viewData(this.viewData_adapter.read(jsonReader));
                    } else if (c == 1) {
                        if (this.pulseLoadingViewModelStyle_adapter == null) {
                            this.pulseLoadingViewModelStyle_adapter = this.gson.getAdapter(PulseLoadingViewModelStyle.class);
                        }
                        // The style adapter sets the style's tag itself from whichever branch key
                        // it sees.
                        builder.style(this.pulseLoadingViewModelStyle_adapter.read(jsonReader));
                    } else if (c == 2) {
                        // nextBoolean accepts only a JSON boolean; a quoted "true" makes it throw
                        // IllegalStateException, which ends the read.
                        builder.isPulsing(jsonReader.nextBoolean());
                    } else if (c != 3) {
                        // Unrecognised keys are skipped along with their whole value.
                        jsonReader.skipValue();
                    } else {
                        if (this.pulseLoadingViewSize_adapter == null) {
                            this.pulseLoadingViewSize_adapter = this.gson.getAdapter(PulseLoadingViewSize.class);
                        }
                        builder.size(this.pulseLoadingViewSize_adapter.read(jsonReader));
                    }
                }
            }
            jsonReader.endObject();
            return builder.build();
        }
        // Consuming the null token keeps the reader positioned for the caller.
        jsonReader.nextNull();
        return null;
    }
}
