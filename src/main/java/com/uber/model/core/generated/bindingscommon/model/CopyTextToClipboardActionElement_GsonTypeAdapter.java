/*
 * Converts a CopyTextToClipboardActionElement to and from a JSON object whose one known key,
 * "textBinding", holds a nested StringBinding. The nested value is not handled here. It goes to
 * the StringBinding adapter obtained from the injected Gson, which is looked up on first use and
 * kept in a field shared by read and write. read ignores every other key and builds the element
 * from a builder.
 */
package com.uber.model.core.generated.bindingscommon.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.bindings.model.StringBinding;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CopyTextToClipboardActionElement_GsonTypeAdapter extends TypeAdapter<CopyTextToClipboardActionElement> {
    /**
     * Filled on the first read or write that needs it. volatile makes the assignment visible
     * across threads. If two threads race on the first call, both may look the adapter up, and the
     * later assignment stays.
     */
    private volatile TypeAdapter<StringBinding> stringBinding_adapter;
    private final Gson gson;

    public CopyTextToClipboardActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CopyTextToClipboardActionElement object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("textBinding");
        // A null textBinding is written as an explicit "textBinding": null; the key is not
        // omitted.
        if (object.textBinding() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.stringBinding_adapter == null) {
                this.stringBinding_adapter = this.gson.getAdapter(StringBinding.class);
            }
            this.stringBinding_adapter.write(jsonWriter, object.textBinding());
        }
        jsonWriter.endObject();
    }

    @Override
    public CopyTextToClipboardActionElement read(JsonReader jsonReader) throws IOException {
        CopyTextToClipboardActionElement.Builder builder = CopyTextToClipboardActionElement.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is a sentinel that no case matches. Only a name that passes both the int
                // test and equals("textBinding") sets c to 0.
                char c = 65535;
                if (nextName.hashCode() == -948157288 && nextName.equals("textBinding")) {
                    c = 0;
                }
                if (c != 0) {
                    // Every other key is skipped along with its full value.
                    jsonReader.skipValue();
                } else {
                    if (this.stringBinding_adapter == null) {
                        this.stringBinding_adapter = this.gson.getAdapter(StringBinding.class);
                    }
                    // The StringBinding adapter consumes the whole nested value, leaving the
                    // reader at the next key of this object.
                    builder.textBinding(this.stringBinding_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
