/*
 * Converts OnEvmeTiaModal to and from a JSON object with title, description, buttons and content.
 * Title and description share a single RichText adapter. Buttons and content go through
 * ImmutableList adapters parameterized by element type, so each element is handled by its own
 * element adapter. write always emits all four keys, using JSON null for missing fields. read
 * accepts the keys in any order, ignores null values and unknown keys, and fills the model's
 * builder. Adapters are fetched lazily from gson and cached in fields that write and read share.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class OnEvmeTiaModal_GsonTypeAdapter extends TypeAdapter<OnEvmeTiaModal> {
    private final Gson gson;
    /**
     * The list adapters are typed per element class. gson returns a wildcard-typed adapter for a
     * parameterized TypeToken, which is why each assignment goes through a raw TypeAdapter cast.
     */
    private volatile TypeAdapter<ImmutableList<OnEvmeTiaButton>> immutableListOnEvmeTiaButtonAdapter;
    private volatile TypeAdapter<ImmutableList<OnEvmeTiaModalContent>> immutableListOnEvmeTiaModalContentAdapter;
    /**
     * One RichText adapter serves both title and description. Whichever of the two is handled
     * first fills this cache for the other.
     */
    private volatile TypeAdapter<RichText> richTextAdapter;

    public OnEvmeTiaModal_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OnEvmeTiaModal onEvmeTiaModal) throws IOException {
        // A null modal is written as JSON null rather than as an object with four null keys.
        if (onEvmeTiaModal == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // A missing title is written as an explicit null. Every key appears in the output whether
        // or not it has a value.
        if (onEvmeTiaModal.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richTextAdapter == null) {
                this.richTextAdapter = this.gson.getAdapter(RichText.class);
            }
            this.richTextAdapter.write(jsonWriter, onEvmeTiaModal.title());
        }
        jsonWriter.name("description");
        if (onEvmeTiaModal.description() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richTextAdapter == null) {
                this.richTextAdapter = this.gson.getAdapter(RichText.class);
            }
            this.richTextAdapter.write(jsonWriter, onEvmeTiaModal.description());
        }
        jsonWriter.name("buttons");
        // An empty list is not null, so it goes through the list adapter like any other list. Only
        // a null list takes the explicit-null branch.
        if (onEvmeTiaModal.buttons() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListOnEvmeTiaButtonAdapter == null) {
                // ImmutableList.class alone erases the element type, so the parameterized
                // TypeToken is what lets gson write and read each button as an
                // OnEvmeTiaButton.
                this.immutableListOnEvmeTiaButtonAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnEvmeTiaButton.class));
            }
            this.immutableListOnEvmeTiaButtonAdapter.write(jsonWriter, onEvmeTiaModal.buttons());
        }
        jsonWriter.name("content");
        if (onEvmeTiaModal.content() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListOnEvmeTiaModalContentAdapter == null) {
                // Same parameterized lookup for the content list. Each element goes through the
                // OnEvmeTiaModalContent adapter.
                this.immutableListOnEvmeTiaModalContentAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnEvmeTiaModalContent.class));
            }
            this.immutableListOnEvmeTiaModalContentAdapter.write(jsonWriter, onEvmeTiaModal.content());
        }
        jsonWriter.endObject();
    }

    @Override
    public OnEvmeTiaModal read(JsonReader jsonReader) throws IOException {
        OnEvmeTiaModal.Builder builder = OnEvmeTiaModal.builder();
        // A JSON null for the whole modal returns null after consuming the token, so the caller's
        // reader stays in step.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value for any key is consumed and ignored, leaving the builder as it was, the
            // same as if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 stays only when nextName matches none of the four cases, which routes the
                // value to skipValue.
                char c = 65535;
                switch (nextName) {
                    case "title":
                        c = 0;
                        break;
                    case "description":
                        c = 1;
                        break;
                    case "buttons":
                        c = 2;
                        break;
                    case "content":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.richTextAdapter == null) {
                        this.richTextAdapter = this.gson.getAdapter(RichText.class);
                    }
                    // Title and description are read with the same cached RichText adapter. Each
                    // read consumes exactly one value.
                    builder.title(this.richTextAdapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.richTextAdapter == null) {
                        this.richTextAdapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.description(this.richTextAdapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.immutableListOnEvmeTiaButtonAdapter == null) {
                        this.immutableListOnEvmeTiaButtonAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnEvmeTiaButton.class));
                    }
                    // The whole JSON array is read into an ImmutableList of buttons. Each element
                    // is decoded by the OnEvmeTiaButton adapter that gson resolves through the
                    // parameterized type.
                    builder.buttons(this.immutableListOnEvmeTiaButtonAdapter.read(jsonReader));
                } else if (c != 3) {
                    // An unrecognized key has its value skipped, including any nested object or
                    // array, so the loop resumes at the next key.
                    jsonReader.skipValue();
                } else {
                    if (this.immutableListOnEvmeTiaModalContentAdapter == null) {
                        this.immutableListOnEvmeTiaModalContentAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnEvmeTiaModalContent.class));
                    }
                    builder.content(this.immutableListOnEvmeTiaModalContentAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // The builder sees only the keys that were present with non-null values. Anything else is
        // left to whatever the builder does by default.
        return builder.build();
    }
}
