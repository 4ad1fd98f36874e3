/*
 * Reads and writes SnackbarViewModel by handing each of its eight fields to the adapter that the
 * shared Gson instance returns for that field's type. The per-field adapters are resolved lazily
 * on first use and shared between write and read. Write emits every key in a fixed order. Read
 * accepts keys in any order, fills a builder, and builds the value once the object ends.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import java.io.IOException;

/**
 * Reads and writes SnackbarViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SnackbarViewModel_GsonTypeAdapter extends TypeAdapter<SnackbarViewModel> {
    private final Gson gson;
    /**
     * Each of these is null until its field is first written or read with a non-null value, so
     * building this adapter resolves none of them. If two threads race, both call getAdapter and
     * the later assignment is kept.
     */
    private volatile TypeAdapter<ViewData> viewData_adapter;
    private volatile TypeAdapter<RichText> message_adapter;
    /**
     * message and buttonText share the RichText type but keep separate fields, so each one calls
     * getAdapter for RichText on its own first use.
     */
    private volatile TypeAdapter<RichText> buttonText_adapter;
    private volatile TypeAdapter<SnackbarPredefined> configuration_adapter;
    private volatile TypeAdapter<PlatformIcon> leadingIcon_adapter;
    private volatile TypeAdapter<SnackbarLayout> layout_adapter;
    private volatile TypeAdapter<SnackbarSubLayout> subLayout_adapter;
    private volatile TypeAdapter<RichIllustration> leadingIllustration_adapter;

    public SnackbarViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SnackbarViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All eight keys are always written in this order, even when null. A value with only
        // message set writes
        // {"viewData":null,"message":...,"buttonText":null,...,"leadingIllustration":null}.
        jsonWriter.beginObject();
        jsonWriter.name("viewData");
        if (value.viewData() == null) {
            jsonWriter.nullValue();
        } else {
            if (viewData_adapter == null) {
                viewData_adapter = gson.getAdapter(ViewData.class);
            }
            viewData_adapter.write(jsonWriter, value.viewData());
        }
        jsonWriter.name("message");
        if (value.message() == null) {
            jsonWriter.nullValue();
        } else {
            if (message_adapter == null) {
                message_adapter = gson.getAdapter(RichText.class);
            }
            message_adapter.write(jsonWriter, value.message());
        }
        jsonWriter.name("buttonText");
        if (value.buttonText() == null) {
            jsonWriter.nullValue();
        } else {
            if (buttonText_adapter == null) {
                buttonText_adapter = gson.getAdapter(RichText.class);
            }
            buttonText_adapter.write(jsonWriter, value.buttonText());
        }
        jsonWriter.name("configuration");
        if (value.configuration() == null) {
            jsonWriter.nullValue();
        } else {
            if (configuration_adapter == null) {
                // The enum fields are encoded by whatever adapter this Gson instance returns for
                // their type, not by any adapter named here directly.
                configuration_adapter = gson.getAdapter(SnackbarPredefined.class);
            }
            configuration_adapter.write(jsonWriter, value.configuration());
        }
        jsonWriter.name("leadingIcon");
        if (value.leadingIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (leadingIcon_adapter == null) {
                leadingIcon_adapter = gson.getAdapter(PlatformIcon.class);
            }
            leadingIcon_adapter.write(jsonWriter, value.leadingIcon());
        }
        jsonWriter.name("layout");
        if (value.layout() == null) {
            jsonWriter.nullValue();
        } else {
            if (layout_adapter == null) {
                layout_adapter = gson.getAdapter(SnackbarLayout.class);
            }
            layout_adapter.write(jsonWriter, value.layout());
        }
        jsonWriter.name("subLayout");
        if (value.subLayout() == null) {
            jsonWriter.nullValue();
        } else {
            if (subLayout_adapter == null) {
                subLayout_adapter = gson.getAdapter(SnackbarSubLayout.class);
            }
            subLayout_adapter.write(jsonWriter, value.subLayout());
        }
        jsonWriter.name("leadingIllustration");
        if (value.leadingIllustration() == null) {
            jsonWriter.nullValue();
        } else {
            if (leadingIllustration_adapter == null) {
                leadingIllustration_adapter = gson.getAdapter(RichIllustration.class);
            }
            leadingIllustration_adapter.write(jsonWriter, value.leadingIllustration());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SnackbarViewModel read(JsonReader jsonReader) throws IOException {
        // A whole-object null must be consumed before returning, and it has to be checked before
        // beginObject, which fails on a NULL token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Fields not found in the JSON are never set on the builder, so they keep whatever state
        // the builder starts with.
        SnackbarViewModel.Builder builder = SnackbarViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here keeps the reader aligned for the next nextName call.
            // Skipping the setter means {"layout":null} gives the same result as leaving layout
            // out.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names match case-sensitively. A key that appears twice calls its setter twice, with
            // the later value passed last.
            switch (name) {
                case "viewData":
                    if (viewData_adapter == null) {
                        viewData_adapter = gson.getAdapter(ViewData.class);
                    }
                    builder.viewData(viewData_adapter.read(jsonReader));
                    break;
                case "message":
                    if (message_adapter == null) {
                        message_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.message(message_adapter.read(jsonReader));
                    break;
                case "buttonText":
                    if (buttonText_adapter == null) {
                        buttonText_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.buttonText(buttonText_adapter.read(jsonReader));
                    break;
                case "configuration":
                    if (configuration_adapter == null) {
                        configuration_adapter = gson.getAdapter(SnackbarPredefined.class);
                    }
                    // Each value is read by the adapter for the field's own type, so a malformed
                    // nested value throws from that adapter and aborts the whole read.
                    builder.configuration(configuration_adapter.read(jsonReader));
                    break;
                case "leadingIcon":
                    if (leadingIcon_adapter == null) {
                        leadingIcon_adapter = gson.getAdapter(PlatformIcon.class);
                    }
                    builder.leadingIcon(leadingIcon_adapter.read(jsonReader));
                    break;
                case "layout":
                    if (layout_adapter == null) {
                        layout_adapter = gson.getAdapter(SnackbarLayout.class);
                    }
                    builder.layout(layout_adapter.read(jsonReader));
                    break;
                case "subLayout":
                    if (subLayout_adapter == null) {
                        subLayout_adapter = gson.getAdapter(SnackbarSubLayout.class);
                    }
                    builder.subLayout(subLayout_adapter.read(jsonReader));
                    break;
                case "leadingIllustration":
                    if (leadingIllustration_adapter == null) {
                        leadingIllustration_adapter = gson.getAdapter(RichIllustration.class);
                    }
                    builder.leadingIllustration(leadingIllustration_adapter.read(jsonReader));
                    break;
                // Unrecognised keys are skipped together with their entire value, however deeply
                // nested, so new server fields do not break reading.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject succeeds only after the loop has consumed every name and value in the object.
        jsonReader.endObject();
        // build() is called only after the object is fully consumed, so the reader is left
        // positioned after it.
        return builder.build();
    }
}
