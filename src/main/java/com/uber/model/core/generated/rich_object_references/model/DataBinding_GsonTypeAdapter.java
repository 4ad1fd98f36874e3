/*
 * Converts DataBinding to and from JSON. DataBinding holds six binding slots (boolean, integer,
 * double, string, rich text, rich illustration) plus a type value of DataBindingUnionType. Each is
 * passed to an adapter fetched lazily from the Gson handed to the constructor and cached in a
 * field shared by read and write. Nothing here checks that type agrees with which slot is filled.
 * JSON with a type and a different slot, or with several slots, is read just as given.
 */
package com.uber.model.core.generated.rich_object_references.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.bindings.model.BooleanBinding;
import com.uber.model.core.generated.bindings.model.DoubleBinding;
import com.uber.model.core.generated.bindings.model.IntegerBinding;
import com.uber.model.core.generated.bindings.model.RichIllustrationBinding;
import com.uber.model.core.generated.bindings.model.RichTextBinding;
import com.uber.model.core.generated.bindings.model.StringBinding;

import java.io.IOException;

/**
 * Reads and writes DataBinding as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DataBinding_GsonTypeAdapter extends TypeAdapter<DataBinding> {
    private final Gson gson;
    /**
     * Each adapter field is volatile so an adapter stored by one thread is seen by other threads.
     * When two threads race past a null check, both fetch from gson and the last store remains.
     */
    private volatile TypeAdapter<BooleanBinding> booleanBinding_adapter;
    private volatile TypeAdapter<IntegerBinding> integerBinding_adapter;
    private volatile TypeAdapter<DoubleBinding> doubleBinding_adapter;
    private volatile TypeAdapter<StringBinding> stringBinding_adapter;
    private volatile TypeAdapter<RichTextBinding> richTextBinding_adapter;
    private volatile TypeAdapter<RichIllustrationBinding> richIllustrationBinding_adapter;
    private volatile TypeAdapter<DataBindingUnionType> type_adapter;

    /**
     * This one Gson instance supplies every nested adapter, so the adapters registered with it
     * decide how each binding type is converted.
     */
    public DataBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DataBinding value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All seven names are written on each call, with JSON null for each empty slot. For
        // example, a value with only stringBinding and type set produces five null keys alongside
        // those two.
        jsonWriter.beginObject();
        jsonWriter.name("booleanBinding");
        if (value.booleanBinding() == null) {
            jsonWriter.nullValue();
        } else {
            if (booleanBinding_adapter == null) {
                // The adapter is looked up only for a non-null value, so a DataBinding that leaves
                // this slot empty never triggers the lookup.
                booleanBinding_adapter = gson.getAdapter(BooleanBinding.class);
            }
            booleanBinding_adapter.write(jsonWriter, value.booleanBinding());
        }
        jsonWriter.name("integerBinding");
        if (value.integerBinding() == null) {
            jsonWriter.nullValue();
        } else {
            if (integerBinding_adapter == null) {
                integerBinding_adapter = gson.getAdapter(IntegerBinding.class);
            }
            integerBinding_adapter.write(jsonWriter, value.integerBinding());
        }
        jsonWriter.name("doubleBinding");
        if (value.doubleBinding() == null) {
            jsonWriter.nullValue();
        } else {
            if (doubleBinding_adapter == null) {
                doubleBinding_adapter = gson.getAdapter(DoubleBinding.class);
            }
            doubleBinding_adapter.write(jsonWriter, value.doubleBinding());
        }
        jsonWriter.name("stringBinding");
        if (value.stringBinding() == null) {
            jsonWriter.nullValue();
        } else {
            if (stringBinding_adapter == null) {
                stringBinding_adapter = gson.getAdapter(StringBinding.class);
            }
            stringBinding_adapter.write(jsonWriter, value.stringBinding());
        }
        jsonWriter.name("richTextBinding");
        if (value.richTextBinding() == null) {
            jsonWriter.nullValue();
        } else {
            if (richTextBinding_adapter == null) {
                richTextBinding_adapter = gson.getAdapter(RichTextBinding.class);
            }
            richTextBinding_adapter.write(jsonWriter, value.richTextBinding());
        }
        jsonWriter.name("richIllustrationBinding");
        if (value.richIllustrationBinding() == null) {
            jsonWriter.nullValue();
        } else {
            if (richIllustrationBinding_adapter == null) {
                richIllustrationBinding_adapter = gson.getAdapter(RichIllustrationBinding.class);
            }
            richIllustrationBinding_adapter.write(jsonWriter, value.richIllustrationBinding());
        }
        // type is written after the slots. read does not depend on that order, since it dispatches
        // on each name as it arrives.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(DataBindingUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DataBinding read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DataBinding.Builder builder = DataBinding.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null check comes before the switch. A JSON null for any slot or for type is
            // consumed and leaves the builder's default, and no nested adapter is handed a null
            // token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys are matched case-sensitively and in any order. A repeated key calls its setter
            // again with the later value.
            switch (name) {
                case "booleanBinding":
                    if (booleanBinding_adapter == null) {
                        booleanBinding_adapter = gson.getAdapter(BooleanBinding.class);
                    }
                    builder.booleanBinding(booleanBinding_adapter.read(jsonReader));
                    break;
                case "integerBinding":
                    if (integerBinding_adapter == null) {
                        integerBinding_adapter = gson.getAdapter(IntegerBinding.class);
                    }
                    builder.integerBinding(integerBinding_adapter.read(jsonReader));
                    break;
                case "doubleBinding":
                    if (doubleBinding_adapter == null) {
                        doubleBinding_adapter = gson.getAdapter(DoubleBinding.class);
                    }
                    builder.doubleBinding(doubleBinding_adapter.read(jsonReader));
                    break;
                case "stringBinding":
                    if (stringBinding_adapter == null) {
                        stringBinding_adapter = gson.getAdapter(StringBinding.class);
                    }
                    builder.stringBinding(stringBinding_adapter.read(jsonReader));
                    break;
                case "richTextBinding":
                    if (richTextBinding_adapter == null) {
                        richTextBinding_adapter = gson.getAdapter(RichTextBinding.class);
                    }
                    builder.richTextBinding(richTextBinding_adapter.read(jsonReader));
                    break;
                case "richIllustrationBinding":
                    if (richIllustrationBinding_adapter == null) {
                        richIllustrationBinding_adapter = gson.getAdapter(RichIllustrationBinding.class);
                    }
                    builder.richIllustrationBinding(richIllustrationBinding_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(DataBindingUnionType.class);
                    }
                    // An unrecognised type string yields whatever the supplied adapter returns.
                    // With DataBindingUnionType_GsonTypeAdapter it becomes UNKNOWN rather than
                    // failing.
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole unknown value, nested structure included, so the
                    // loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after endObject has consumed the closing brace. Any slot never seen
        // stays at the builder's default.
        return builder.build();
    }
}
