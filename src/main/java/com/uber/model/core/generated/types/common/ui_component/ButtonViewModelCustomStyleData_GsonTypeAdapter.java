/*
 * Converts one ButtonViewModelCustomStyleData to and from a JSON object with eight colour and
 * style members, using Gson's streaming reader and writer instead of reflection. write emits every
 * member in a fixed order and hands each non-null value to the Gson adapter for its type. read
 * takes names in whatever order they arrive, feeds each value into the model's builder, then
 * builds. Both directions share one set of adapter fields, filled lazily from the Gson given to
 * the constructor and then reused.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticColor;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes ButtonViewModelCustomStyleData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ButtonViewModelCustomStyleData_GsonTypeAdapter extends TypeAdapter<ButtonViewModelCustomStyleData> {
    /**
     * Source of every nested adapter; it is final and set only by the constructor.
     */
    private final Gson gson;
    /**
     * Each member has its own cache field, though seven of them hold an adapter for SemanticColor,
     * so each one is fetched from gson separately on first use. The fields are volatile and filled
     * without a lock, so two threads may both fetch and the later assignment replaces the earlier.
     */
    private volatile TypeAdapter<SemanticColor> titleColor_adapter;
    private volatile TypeAdapter<SemanticColor> backgroundColor_adapter;
    private volatile TypeAdapter<SemanticColor> disabledTitleColor_adapter;
    private volatile TypeAdapter<SemanticColor> disabledBackgroundColor_adapter;
    private volatile TypeAdapter<SemanticColor> selectedContentColor_adapter;
    private volatile TypeAdapter<SemanticColor> selectedBackgroundColor_adapter;
    private volatile TypeAdapter<SemanticColor> overlayColor_adapter;
    private volatile TypeAdapter<SpinnerLoadingViewModelStyle> spinnerStyle_adapter;

    /**
     * The adapters registered in this gson decide how SemanticColor and
     * SpinnerLoadingViewModelStyle are written and read.
     */
    public ButtonViewModelCustomStyleData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ButtonViewModelCustomStyleData value) throws IOException {
        // A null model becomes a bare JSON null with no object around it, and read turns that back
        // into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The name is written before the value is known to be null. Gson's JsonWriter holds a name
        // until its value arrives, and with serializeNulls off a nullValue drops the held name
        // too, so the key is then absent from the output rather than null.
        jsonWriter.name("titleColor");
        if (value.titleColor() == null) {
            jsonWriter.nullValue();
        } else {
            // Checked at each use rather than in the constructor, so an adapter is fetched only
            // once a member actually has a value.
            if (titleColor_adapter == null) {
                titleColor_adapter = gson.getAdapter(SemanticColor.class);
            }
            titleColor_adapter.write(jsonWriter, value.titleColor());
        }
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (backgroundColor_adapter == null) {
                backgroundColor_adapter = gson.getAdapter(SemanticColor.class);
            }
            backgroundColor_adapter.write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.name("disabledTitleColor");
        if (value.disabledTitleColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (disabledTitleColor_adapter == null) {
                disabledTitleColor_adapter = gson.getAdapter(SemanticColor.class);
            }
            disabledTitleColor_adapter.write(jsonWriter, value.disabledTitleColor());
        }
        jsonWriter.name("disabledBackgroundColor");
        if (value.disabledBackgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (disabledBackgroundColor_adapter == null) {
                disabledBackgroundColor_adapter = gson.getAdapter(SemanticColor.class);
            }
            disabledBackgroundColor_adapter.write(jsonWriter, value.disabledBackgroundColor());
        }
        jsonWriter.name("selectedContentColor");
        if (value.selectedContentColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (selectedContentColor_adapter == null) {
                selectedContentColor_adapter = gson.getAdapter(SemanticColor.class);
            }
            selectedContentColor_adapter.write(jsonWriter, value.selectedContentColor());
        }
        jsonWriter.name("selectedBackgroundColor");
        if (value.selectedBackgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (selectedBackgroundColor_adapter == null) {
                selectedBackgroundColor_adapter = gson.getAdapter(SemanticColor.class);
            }
            selectedBackgroundColor_adapter.write(jsonWriter, value.selectedBackgroundColor());
        }
        jsonWriter.name("overlayColor");
        if (value.overlayColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (overlayColor_adapter == null) {
                overlayColor_adapter = gson.getAdapter(SemanticColor.class);
            }
            overlayColor_adapter.write(jsonWriter, value.overlayColor());
        }
        // The only member of another type; it uses the adapter gson holds for
        // SpinnerLoadingViewModelStyle.
        jsonWriter.name("spinnerStyle");
        if (value.spinnerStyle() == null) {
            jsonWriter.nullValue();
        } else {
            if (spinnerStyle_adapter == null) {
                spinnerStyle_adapter = gson.getAdapter(SpinnerLoadingViewModelStyle.class);
            }
            spinnerStyle_adapter.write(jsonWriter, value.spinnerStyle());
        }
        // Members appear in the order written above, but read does not depend on that order.
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ButtonViewModelCustomStyleData read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returns null; any other token that is not an
        // object makes beginObject below throw.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Members missing from the JSON never reach the builder, so they keep whatever builder()
        // started with.
        ButtonViewModelCustomStyleData.Builder builder = ButtonViewModelCustomStyleData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed here so that no field adapter sees it, and the member is
            // left as the builder has it, the same as an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // If a name occurs twice its setter runs twice, and the later value is the one build()
            // receives.
            switch (name) {
                case "titleColor":
                    if (titleColor_adapter == null) {
                        titleColor_adapter = gson.getAdapter(SemanticColor.class);
                    }
                    builder.titleColor(titleColor_adapter.read(jsonReader));
                    break;
                case "backgroundColor":
                    if (backgroundColor_adapter == null) {
                        backgroundColor_adapter = gson.getAdapter(SemanticColor.class);
                    }
                    builder.backgroundColor(backgroundColor_adapter.read(jsonReader));
                    break;
                case "disabledTitleColor":
                    if (disabledTitleColor_adapter == null) {
                        disabledTitleColor_adapter = gson.getAdapter(SemanticColor.class);
                    }
                    builder.disabledTitleColor(disabledTitleColor_adapter.read(jsonReader));
                    break;
                case "disabledBackgroundColor":
                    if (disabledBackgroundColor_adapter == null) {
                        disabledBackgroundColor_adapter = gson.getAdapter(SemanticColor.class);
                    }
                    builder.disabledBackgroundColor(disabledBackgroundColor_adapter.read(jsonReader));
                    break;
                case "selectedContentColor":
                    if (selectedContentColor_adapter == null) {
                        selectedContentColor_adapter = gson.getAdapter(SemanticColor.class);
                    }
                    builder.selectedContentColor(selectedContentColor_adapter.read(jsonReader));
                    break;
                case "selectedBackgroundColor":
                    if (selectedBackgroundColor_adapter == null) {
                        selectedBackgroundColor_adapter = gson.getAdapter(SemanticColor.class);
                    }
                    builder.selectedBackgroundColor(selectedBackgroundColor_adapter.read(jsonReader));
                    break;
                case "overlayColor":
                    if (overlayColor_adapter == null) {
                        overlayColor_adapter = gson.getAdapter(SemanticColor.class);
                    }
                    builder.overlayColor(overlayColor_adapter.read(jsonReader));
                    break;
                case "spinnerStyle":
                    if (spinnerStyle_adapter == null) {
                        spinnerStyle_adapter = gson.getAdapter(SpinnerLoadingViewModelStyle.class);
                    }
                    builder.spinnerStyle(spinnerStyle_adapter.read(jsonReader));
                    break;
                // skipValue consumes the whole value, nested objects and arrays included, so the
                // next nextName lands on the following member.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Requires the reader to be at the closing brace, which holds once hasNext has returned
        // false.
        jsonReader.endObject();
        return builder.build();
    }
}
