/*
 * Converts InputViewModel to and from a JSON object with twelve keys, handing each non-null field
 * to an adapter from the shared Gson instance. Each field has its own volatile cache slot, filled
 * on first use and shared by read and write. So title, hint and placeholder each fetch the
 * RichText adapter separately, as do the three Boolean fields and the two enhancer fields. write
 * emits all twelve keys in a fixed order, and read takes them in any order, skips nulls and
 * unknown keys, and finishes with the model's builder.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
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
import com.uber.model.core.internal.RandomUtil;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes InputViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class InputViewModel_GsonTypeAdapter extends TypeAdapter<InputViewModel> {
    /**
     * This Gson instance resolves every nested adapter, so the nested types serialize however that
     * instance is configured.
     */
    private final Gson gson;
    private volatile TypeAdapter<ViewData> viewData_adapter;
    private volatile TypeAdapter<InputViewModelSizeType> size_adapter;
    private volatile TypeAdapter<InputViewModelStyleLineConfig> lineConfig_adapter;
    private volatile TypeAdapter<Boolean> isEnabled_adapter;
    private volatile TypeAdapter<RichText> title_adapter;
    private volatile TypeAdapter<String> text_adapter;
    private volatile TypeAdapter<RichText> hint_adapter;
    private volatile TypeAdapter<Boolean> isSecure_adapter;
    private volatile TypeAdapter<RichText> placeholder_adapter;
    /**
     * Both enhancer slots hold adapters for the same class, and gson.getAdapter is asked once per
     * slot, so that class can be looked up twice.
     */
    private volatile TypeAdapter<InputViewModelEnhancer> endEnhancer_adapter;
    private volatile TypeAdapter<InputViewModelEnhancer> startEnhancer_adapter;
    private volatile TypeAdapter<Boolean> isSearch_adapter;

    public InputViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, InputViewModel value) throws IOException {
        // A null model writes JSON null rather than an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key is written even when its field is null. With serializeNulls on, a model with
        // only text "a" set comes out as twelve keys: eleven nulls and "text":"a". With
        // serializeNulls off, JsonWriter drops the null entries and only "text":"a" remains.
        jsonWriter.beginObject();
        jsonWriter.name("viewData");
        if (value.viewData() == null) {
            jsonWriter.nullValue();
        } else {
            // Lookup happens on first non-null use, so the first model with viewData set triggers
            // it and later ones reuse the cached adapter.
            if (viewData_adapter == null) {
                viewData_adapter = gson.getAdapter(ViewData.class);
            }
            viewData_adapter.write(jsonWriter, value.viewData());
        }
        jsonWriter.name("size");
        if (value.size() == null) {
            jsonWriter.nullValue();
        } else {
            if (size_adapter == null) {
                size_adapter = gson.getAdapter(InputViewModelSizeType.class);
            }
            // The JSON form of size comes from whatever adapter Gson resolves for
            // InputViewModelSizeType. InputViewModelSizeType_GsonTypeAdapter would write the
            // constant's name as a string.
            size_adapter.write(jsonWriter, value.size());
        }
        jsonWriter.name("lineConfig");
        if (value.lineConfig() == null) {
            jsonWriter.nullValue();
        } else {
            if (lineConfig_adapter == null) {
                lineConfig_adapter = gson.getAdapter(InputViewModelStyleLineConfig.class);
            }
            lineConfig_adapter.write(jsonWriter, value.lineConfig());
        }
        jsonWriter.name("isEnabled");
        if (value.isEnabled() == null) {
            jsonWriter.nullValue();
        } else {
            if (isEnabled_adapter == null) {
                isEnabled_adapter = gson.getAdapter(Boolean.class);
            }
            // Gson's built-in Boolean adapter writes true or false as a JSON literal, not as a
            // string.
            isEnabled_adapter.write(jsonWriter, value.isEnabled());
        }
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(RichText.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("text");
        if (value.text() == null) {
            jsonWriter.nullValue();
        } else {
            if (text_adapter == null) {
                text_adapter = gson.getAdapter(String.class);
            }
            text_adapter.write(jsonWriter, value.text());
        }
        jsonWriter.name("hint");
        if (value.hint() == null) {
            jsonWriter.nullValue();
        } else {
            if (hint_adapter == null) {
                hint_adapter = gson.getAdapter(RichText.class);
            }
            hint_adapter.write(jsonWriter, value.hint());
        }
        jsonWriter.name("isSecure");
        if (value.isSecure() == null) {
            jsonWriter.nullValue();
        } else {
            if (isSecure_adapter == null) {
                isSecure_adapter = gson.getAdapter(Boolean.class);
            }
            isSecure_adapter.write(jsonWriter, value.isSecure());
        }
        jsonWriter.name("placeholder");
        if (value.placeholder() == null) {
            jsonWriter.nullValue();
        } else {
            if (placeholder_adapter == null) {
                placeholder_adapter = gson.getAdapter(RichText.class);
            }
            placeholder_adapter.write(jsonWriter, value.placeholder());
        }
        jsonWriter.name("endEnhancer");
        if (value.endEnhancer() == null) {
            jsonWriter.nullValue();
        } else {
            if (endEnhancer_adapter == null) {
                endEnhancer_adapter = gson.getAdapter(InputViewModelEnhancer.class);
            }
            // endEnhancer and startEnhancer go through separate cached adapters for the same class
            // and are written in that order, end before start.
            endEnhancer_adapter.write(jsonWriter, value.endEnhancer());
        }
        jsonWriter.name("startEnhancer");
        if (value.startEnhancer() == null) {
            jsonWriter.nullValue();
        } else {
            if (startEnhancer_adapter == null) {
                startEnhancer_adapter = gson.getAdapter(InputViewModelEnhancer.class);
            }
            startEnhancer_adapter.write(jsonWriter, value.startEnhancer());
        }
        jsonWriter.name("isSearch");
        if (value.isSearch() == null) {
            jsonWriter.nullValue();
        } else {
            if (isSearch_adapter == null) {
                isSearch_adapter = gson.getAdapter(Boolean.class);
            }
            isSearch_adapter.write(jsonWriter, value.isSearch());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public InputViewModel read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole model reads as Java null, not as an empty model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        InputViewModel.Builder builder = InputViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed before the switch and leaves that builder field untouched,
            // so "hint":null and an absent hint build the same model.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Trace of {"size":"LARGE","isEnabled":null,"extra":[1,2]}: size goes to the size
            // adapter, and isEnabled is skipped as null. extra falls to default, where skipValue
            // drops the whole array, so only size is set on the builder.
            switch (name) {
                case "viewData":
                if (viewData_adapter == null) {
                    viewData_adapter = gson.getAdapter(ViewData.class);
                }
                    builder.viewData(viewData_adapter.read(jsonReader));
                    break;
                case "size":
                if (size_adapter == null) {
                    size_adapter = gson.getAdapter(InputViewModelSizeType.class);
                }
                    builder.size(size_adapter.read(jsonReader));
                    break;
                case "lineConfig":
                if (lineConfig_adapter == null) {
                    lineConfig_adapter = gson.getAdapter(InputViewModelStyleLineConfig.class);
                }
                    // lineConfig goes through whatever adapter Gson resolves;
                    // InputViewModelStyleLineConfig_GsonTypeAdapter would read it as a nested
                    // object.
                    builder.lineConfig(lineConfig_adapter.read(jsonReader));
                    break;
                case "isEnabled":
                if (isEnabled_adapter == null) {
                    isEnabled_adapter = gson.getAdapter(Boolean.class);
                }
                    // Gson's built-in Boolean adapter also takes a string token and parses it, so
                    // "true" reads as true and "yes" reads as false.
                    builder.isEnabled(isEnabled_adapter.read(jsonReader));
                    break;
                case "title":
                if (title_adapter == null) {
                    title_adapter = gson.getAdapter(RichText.class);
                }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "text":
                if (text_adapter == null) {
                    text_adapter = gson.getAdapter(String.class);
                }
                    // Gson's built-in String adapter also accepts a number or boolean token and
                    // returns its text, so 42 reads as "42".
                    builder.text(text_adapter.read(jsonReader));
                    break;
                case "hint":
                if (hint_adapter == null) {
                    hint_adapter = gson.getAdapter(RichText.class);
                }
                    builder.hint(hint_adapter.read(jsonReader));
                    break;
                case "isSecure":
                if (isSecure_adapter == null) {
                    isSecure_adapter = gson.getAdapter(Boolean.class);
                }
                    builder.isSecure(isSecure_adapter.read(jsonReader));
                    break;
                case "placeholder":
                if (placeholder_adapter == null) {
                    placeholder_adapter = gson.getAdapter(RichText.class);
                }
                    builder.placeholder(placeholder_adapter.read(jsonReader));
                    break;
                case "endEnhancer":
                if (endEnhancer_adapter == null) {
                    endEnhancer_adapter = gson.getAdapter(InputViewModelEnhancer.class);
                }
                    builder.endEnhancer(endEnhancer_adapter.read(jsonReader));
                    break;
                case "startEnhancer":
                if (startEnhancer_adapter == null) {
                    startEnhancer_adapter = gson.getAdapter(InputViewModelEnhancer.class);
                }
                    builder.startEnhancer(startEnhancer_adapter.read(jsonReader));
                    break;
                case "isSearch":
                if (isSearch_adapter == null) {
                    isSearch_adapter = gson.getAdapter(Boolean.class);
                }
                    builder.isSearch(isSearch_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value of an unrecognised key, nested objects
                    // and arrays included, so an unrecognised key does not stop the read.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() runs only after the closing brace, so a model comes only from a complete object;
        // a truncated stream throws from the reader before this line.
        return builder.build();
    }
}
