/*
 * Converts ButtonItemViewModel to and from JSON through Gson's streaming reader and writer. write
 * emits all five keys in a fixed order and hands each non-null field to the adapter Gson supplies
 * for its type. read fills a ButtonItemViewModel builder key by key and builds once, at the end of
 * the object. The five adapter fields are state shared by both methods: whichever call first meets
 * a non-null value for a field looks up that field's adapter and caches it for later calls.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration;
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
import java.io.IOException;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes ButtonItemViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ButtonItemViewModel_GsonTypeAdapter extends TypeAdapter<ButtonItemViewModel> {
    private final Gson gson;
    /**
     * Each nested adapter is looked up on first non-null use and then kept. volatile makes the
     * cached reference visible across threads. Two threads meeting a field for the first time may
     * both call getAdapter, and the last write wins, so the worst case is a repeated lookup.
     */
    private volatile TypeAdapter<OrderingPriority> priority_adapter;
    private volatile TypeAdapter<RichText> textContent_adapter;
    /**
     * leadingIllustration and trailingIllustration share a type but have separate caches, so the
     * RichIllustration adapter may be looked up twice, once per field.
     */
    private volatile TypeAdapter<RichIllustration> leadingIllustration_adapter;
    private volatile TypeAdapter<RichIllustration> trailingIllustration_adapter;
    private volatile TypeAdapter<ButtonViewModelStyle> style_adapter;

    public ButtonItemViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ButtonItemViewModel value) throws IOException {
        // A null model becomes a bare JSON null rather than an object, which read turns back into
        // null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written even when their value is null, so the output always has all five names.
        // For example, a model with only style set writes
        // {"priority":null,"textContent":null,"leadingIllustration":null,"trailingIllustration":null,"style":{...}}.
        jsonWriter.name("priority");
        if (value.priority() == null) {
            jsonWriter.nullValue();
        } else {
            if (priority_adapter == null) {
                priority_adapter = gson.getAdapter(OrderingPriority.class);
            }
            priority_adapter.write(jsonWriter, value.priority());
        }
        jsonWriter.name("textContent");
        if (value.textContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (textContent_adapter == null) {
                textContent_adapter = gson.getAdapter(RichText.class);
            }
            textContent_adapter.write(jsonWriter, value.textContent());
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
        jsonWriter.name("trailingIllustration");
        if (value.trailingIllustration() == null) {
            jsonWriter.nullValue();
        } else {
            if (trailingIllustration_adapter == null) {
                trailingIllustration_adapter = gson.getAdapter(RichIllustration.class);
            }
            trailingIllustration_adapter.write(jsonWriter, value.trailingIllustration());
        }
        jsonWriter.name("style");
        if (value.style() == null) {
            jsonWriter.nullValue();
        } else {
            if (style_adapter == null) {
                style_adapter = gson.getAdapter(ButtonViewModelStyle.class);
            }
            style_adapter.write(jsonWriter, value.style());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ButtonItemViewModel read(JsonReader jsonReader) throws IOException {
        // The null token is consumed before returning, which leaves the reader past it so an
        // enclosing adapter can go on reading.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ButtonItemViewModel.Builder builder = ButtonItemViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and its key skipped, so the builder keeps what it held for
            // that field; JSON null and a missing key read the same.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may arrive in any order. Each case reads only its own value and passes it to
            // the matching builder setter.
            switch (name) {
                case "priority":
                    if (priority_adapter == null) {
                        priority_adapter = gson.getAdapter(OrderingPriority.class);
                    }
                    builder.priority(priority_adapter.read(jsonReader));
                    break;
                case "textContent":
                    if (textContent_adapter == null) {
                        textContent_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.textContent(textContent_adapter.read(jsonReader));
                    break;
                case "leadingIllustration":
                    if (leadingIllustration_adapter == null) {
                        leadingIllustration_adapter = gson.getAdapter(RichIllustration.class);
                    }
                    builder.leadingIllustration(leadingIllustration_adapter.read(jsonReader));
                    break;
                case "trailingIllustration":
                    if (trailingIllustration_adapter == null) {
                        trailingIllustration_adapter = gson.getAdapter(RichIllustration.class);
                    }
                    builder.trailingIllustration(trailingIllustration_adapter.read(jsonReader));
                    break;
                case "style":
                    if (style_adapter == null) {
                        style_adapter = gson.getAdapter(ButtonViewModelStyle.class);
                    }
                    builder.style(style_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including nested objects and arrays, so
                    // an unknown key leaves the reader at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // build runs only after endObject has consumed the closing brace, once every key has been
        // handled.
        jsonReader.endObject();
        return builder.build();
    }
}
