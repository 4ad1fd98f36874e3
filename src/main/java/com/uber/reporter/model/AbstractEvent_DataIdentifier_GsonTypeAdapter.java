/*
 * Gson adapter for DataIdentifier. It writes the identifier as an object with a single name field
 * and reads it back from an object whose name may be under name or one of four alternate keys. The
 * String adapter is fetched from the Gson instance on first use and cached in a volatile field,
 * and a race between threads only repeats the lookup. read returns an
 * AutoValue_AbstractEvent_DataIdentifier.
 */
package com.uber.reporter.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AbstractEvent_DataIdentifier_GsonTypeAdapter extends TypeAdapter<AbstractEvent.DataIdentifier> {

    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;

    AbstractEvent_DataIdentifier_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AbstractEvent.DataIdentifier object) throws IOException {
        // A null identifier is written as JSON null, not as an empty object.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("name");
        // A null name still writes the key, giving {"name":null}.
        if (object.name() == null) {
            jsonWriter.nullValue();
        } else {
            // The volatile field is copied to a local, so the same value is both checked and used.
            TypeAdapter<String> _string_adapter = string_adapter;
            if (_string_adapter == null) {
                _string_adapter = gson.getAdapter(String.class);
                string_adapter = _string_adapter;
            }
            _string_adapter.write(jsonWriter, object.name());
        }
        jsonWriter.endObject();
    }

    @Override
    public AbstractEvent.DataIdentifier read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }

        String read_name = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String _name = jsonReader.nextName();
            // Null values are skipped, so an explicit null never clears a name read under an
            // earlier key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (_name) {
                // All five keys fill the same field, and the last one read wins:
                // {"key":"a","url":"b"} gives the name b.
                case "monitoring_key":
                case "experiment_key":
                case "key":
                case "url":
                case "name":
                    TypeAdapter<String> _string_adapter = string_adapter;
                    if (_string_adapter == null) {
                        _string_adapter = gson.getAdapter(String.class);
                        string_adapter = _string_adapter;
                    }
                    read_name = _string_adapter.read(jsonReader);
                    break;
                default:
                    // Unknown keys are skipped, so extra fields never make the read fail.
                    jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // If no matching key held a value, the name is null.
        return new AutoValue_AbstractEvent_DataIdentifier(
                read_name
        );
    }

    @Override
    public String toString() {
        return "TypeAdapter(" + "AbstractEvent.DataIdentifier" + ")";
    }
}
