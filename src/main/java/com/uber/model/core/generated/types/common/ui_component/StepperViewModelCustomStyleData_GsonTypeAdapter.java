/*
 * Converts StepperViewModelCustomStyleData between JSON and the model by handing each of its four
 * fields to the Gson adapter for that field's type. The adapter holds the Gson it was built with.
 * It fetches each nested adapter the first time that field is met and caches it in a field that
 * write and read share. For a non-null model, write emits the four keys in a fixed order, nulls
 * included. read accepts them in any order and collects the values into a builder that is built
 * only after the closing brace is consumed.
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
 * Reads and writes StepperViewModelCustomStyleData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StepperViewModelCustomStyleData_GsonTypeAdapter extends TypeAdapter<StepperViewModelCustomStyleData> {
    /**
     * Source of the nested adapters; it is consulted only while a cache field below is still null.
     */
    private final Gson gson;
    /**
     * Three of the four caches hold an adapter for the same SemanticColor type, but each is filled
     * on its own, so meeting one colour field looks up only that field's adapter. Volatile makes a
     * cached adapter visible to other threads. If two threads race on a null field, both look it
     * up and one result stays.
     */
    private volatile TypeAdapter<SemanticColor> valueLabelColor_adapter;
    private volatile TypeAdapter<SemanticColor> valueLabelDisabledColor_adapter;
    private volatile TypeAdapter<ButtonViewModelStyle> stepperButtonStyle_adapter;
    private volatile TypeAdapter<SemanticColor> backgroundColor_adapter;

    public StepperViewModelCustomStyleData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StepperViewModelCustomStyleData value) throws IOException {
        // A null model is written as JSON null rather than an object, matching what read returns
        // for a null token.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("valueLabelColor");
        // An unset field still produces its key, as in {"valueLabelColor":null,...}, and read
        // treats that the same as a missing key.
        if (value.valueLabelColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (valueLabelColor_adapter == null) {
                valueLabelColor_adapter = gson.getAdapter(SemanticColor.class);
            }
            valueLabelColor_adapter.write(jsonWriter, value.valueLabelColor());
        }
        jsonWriter.name("valueLabelDisabledColor");
        if (value.valueLabelDisabledColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (valueLabelDisabledColor_adapter == null) {
                valueLabelDisabledColor_adapter = gson.getAdapter(SemanticColor.class);
            }
            valueLabelDisabledColor_adapter.write(jsonWriter, value.valueLabelDisabledColor());
        }
        jsonWriter.name("stepperButtonStyle");
        if (value.stepperButtonStyle() == null) {
            jsonWriter.nullValue();
        } else {
            if (stepperButtonStyle_adapter == null) {
                stepperButtonStyle_adapter = gson.getAdapter(ButtonViewModelStyle.class);
            }
            stepperButtonStyle_adapter.write(jsonWriter, value.stepperButtonStyle());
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
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StepperViewModelCustomStyleData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws if the next token is anything other than an object start, such as an
        // array or a string.
        jsonReader.beginObject();
        StepperViewModelCustomStyleData.Builder builder = StepperViewModelCustomStyleData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed before the switch, so a key given as null never reaches its
            // setter and the builder keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A key that appears twice calls its setter twice, and the later value wins.
            switch (name) {
                case "valueLabelColor":
                    if (valueLabelColor_adapter == null) {
                        valueLabelColor_adapter = gson.getAdapter(SemanticColor.class);
                    }
                    builder.valueLabelColor(valueLabelColor_adapter.read(jsonReader));
                    break;
                case "valueLabelDisabledColor":
                    if (valueLabelDisabledColor_adapter == null) {
                        valueLabelDisabledColor_adapter = gson.getAdapter(SemanticColor.class);
                    }
                    builder.valueLabelDisabledColor(valueLabelDisabledColor_adapter.read(jsonReader));
                    break;
                case "stepperButtonStyle":
                    if (stepperButtonStyle_adapter == null) {
                        stepperButtonStyle_adapter = gson.getAdapter(ButtonViewModelStyle.class);
                    }
                    builder.stepperButtonStyle(stepperButtonStyle_adapter.read(jsonReader));
                    break;
                case "backgroundColor":
                    if (backgroundColor_adapter == null) {
                        backgroundColor_adapter = gson.getAdapter(SemanticColor.class);
                    }
                    builder.backgroundColor(backgroundColor_adapter.read(jsonReader));
                    break;
                default:
                    // An unrecognised key is skipped together with its whole value, so extra
                    // fields in the payload do not stop parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject must follow the loop so that the caller's reader is positioned just after this
        // object.
        jsonReader.endObject();
        return builder.build();
    }
}
