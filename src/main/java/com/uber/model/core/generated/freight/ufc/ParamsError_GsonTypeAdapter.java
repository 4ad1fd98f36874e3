/*
 * Converts ParamsError values to and from JSON objects through Gson's streaming API. write emits
 * six keys in a fixed order and hands the causes list and the code enum to adapters fetched from
 * the shared Gson instance. read accepts the keys in any order, feeds each value into a
 * ParamsError builder and returns what the builder builds. Both methods share two lazily filled
 * adapter fields, so whichever method runs first resolves a nested adapter and later calls reuse
 * it.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class ParamsError_GsonTypeAdapter extends TypeAdapter<ParamsError> {
    /**
     * Stays null until a causes list is first written or read, then is reused; volatile so an
     * adapter stored by one thread is seen by others.
     */
    private volatile TypeAdapter<ImmutableList<String>> stringImmutableListAdapter;
    private volatile TypeAdapter<ParamsErrorCode> paramsErrorCodeAdapter;
    /**
     * Supplies the nested adapters, so the factories registered on this Gson instance decide how
     * the list and the enum are encoded.
     */
    private final Gson gson;

    public ParamsError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, ParamsError value) throws IOException {
        // A null object becomes a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("message");
        writer.value(value.message());
        writer.name("stack");
        writer.value(value.stack());
        writer.name("cause");
        // The JSON key is "cause" but the value comes from detail(); read sends the same key back
        // to builder.detail, so the two must change together.
        writer.value(value.detail());
        writer.name("causes");
        // A null list or null code is written as an explicit JSON null, and the nested adapter is
        // looked up only when there is a value to write.
        if (value.causes() == null) {
            writer.nullValue();
        } else {
            if (this.stringImmutableListAdapter == null) {
                // getParameterized builds the full ImmutableList<String> type so Gson picks an
                // adapter for that parameterized type; getAdapter returns a wildcard type, hence
                // the cast.
                this.stringImmutableListAdapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.stringImmutableListAdapter.write(writer, value.causes());
        }
        writer.name("code");
        if (value.code() == null) {
            writer.nullValue();
        } else {
            if (this.paramsErrorCodeAdapter == null) {
                this.paramsErrorCodeAdapter = this.gson.getAdapter(ParamsErrorCode.class);
            }
            this.paramsErrorCodeAdapter.write(writer, value.code());
        }
        writer.name("localizedMessage");
        writer.value(value.localizedMessage());
        writer.endObject();
    }

    @Override
    public ParamsError read(JsonReader reader) throws IOException {
        ParamsError.Builder builder = ParamsError.builder();
        // A JSON null in place of the object yields null, and the builder created above is simply
        // dropped.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        // Keys may arrive in any order; a repeated key calls its builder setter again with the
        // later value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null field value is consumed and leaves that builder field unset, the same as an
            // absent key.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // Each key is first turned into a slot number, -1 for any unlisted key, and the
                // second switch reads the value for that slot; for example "localizedMessage"
                // gives 5 and is read with nextString.
                int index = -1;
                switch (name) {
                    case "causes":
                        index = 3;
                        break;
                    case "code":
                        index = 4;
                        break;
                    case "cause":
                        index = 2;
                        break;
                    case "stack":
                        index = 1;
                        break;
                    case "message":
                        index = 0;
                        break;
                    case "localizedMessage":
                        index = 5;
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        builder.message(reader.nextString());
                        break;
                    case 1:
                        builder.stack(reader.nextString());
                        break;
                    case 2:
                        builder.detail(reader.nextString());
                        break;
                    case 3:
                        if (this.stringImmutableListAdapter == null) {
                            this.stringImmutableListAdapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                        }
                        builder.causes(this.stringImmutableListAdapter.read(reader));
                        break;
                    case 4:
                        if (this.paramsErrorCodeAdapter == null) {
                            this.paramsErrorCodeAdapter = this.gson.getAdapter(ParamsErrorCode.class);
                        }
                        builder.code(this.paramsErrorCodeAdapter.read(reader));
                        break;
                    case 5:
                        builder.localizedMessage(reader.nextString());
                        break;
                    // For slot -1, skipValue consumes the whole value, nested objects and arrays
                    // included, so the next loop pass starts on a name.
                    default:
                        reader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object before the builder runs.
        reader.endObject();
        return builder.build();
    }
}
