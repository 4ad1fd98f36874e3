/*
 * Converts ElementTag values to and from JSON objects with the keys tag, auditable and
 * tappableContent, each holding a nested value. Every nested value is delegated to an adapter
 * fetched from the shared Gson on first use and cached for both directions. Writing emits the keys
 * in a fixed order. Reading matches names by hash and then equals, skips unknown keys, and ignores
 * explicit nulls before building the result.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.auditablev3.AuditableV3;
import com.uber.model.core.generated.types.common.ui_component.TagViewModel;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ElementTag_GsonTypeAdapter extends TypeAdapter<ElementTag> {
    /**
     * Lazily filled caches, one for each nested type, each shared by write and read. They are
     * volatile so an adapter stored by one thread is visible to others.
     */
    private volatile TypeAdapter<AuditableV3> auditableV3_adapter;
    private volatile TypeAdapter<TagViewModel> tagViewModel_adapter;
    private volatile TypeAdapter<TappableContent> tappableContent_adapter;
    private final Gson gson;

    public ElementTag_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ElementTag elementTag) throws IOException {
        if (elementTag == null) {
            jsonWriter.nullValue();
            return;
        }

        jsonWriter.beginObject();

        // Keys are written as tag, auditable, tappableContent. Read accepts any order.
        jsonWriter.name("tag");
        // A null tag still emits its key via nullValue, and JsonWriter drops that pair unless
        // serializeNulls is enabled.
        if (elementTag.tag() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.tagViewModel_adapter == null) {
                this.tagViewModel_adapter = this.gson.getAdapter(TagViewModel.class);
            }
            this.tagViewModel_adapter.write(jsonWriter, elementTag.tag());
        }

        jsonWriter.name("auditable");
        if (elementTag.auditable() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.auditableV3_adapter == null) {
                this.auditableV3_adapter = this.gson.getAdapter(AuditableV3.class);
            }
            this.auditableV3_adapter.write(jsonWriter, elementTag.auditable());
        }

        jsonWriter.name("tappableContent");
        if (elementTag.tappableContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.tappableContent_adapter == null) {
                this.tappableContent_adapter = this.gson.getAdapter(TappableContent.class);
            }
            this.tappableContent_adapter.write(jsonWriter, elementTag.tappableContent());
        }

        jsonWriter.endObject();
    }

    @Override
    public ElementTag read(JsonReader jsonReader) throws IOException {
        ElementTag.Builder builder = ElementTag.builder();
        // A top-level JSON null returns null instead of an empty ElementTag.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }

        jsonReader.beginObject();


        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is null is consumed and ignored, so the builder keeps its starting
            // value for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c stays at the sentinel unless a hash comparison and then equals both succeed.
                // The codes are 0 for tag, 1 for auditable and 2 for tappableContent. A name
                // differing only in case, such as "Tag", fails equals and is skipped.
                char c = '\uffff';
                int serializedNameAsString = nextName.hashCode();
                if (serializedNameAsString != 114586) {
                    if (serializedNameAsString != 193186741) {
                        if (serializedNameAsString == 384506482) {
                            if (nextName.equals("tappableContent")) {
                                c = 2;
                            }
                        }
                    } else if (nextName.equals("auditable")) {
                        c = 1;
                    }
                } else if (nextName.equals("tag")) {
                    c = 0;
                }

                if (c == 0) {
                    if (this.tagViewModel_adapter == null) {
                        this.tagViewModel_adapter = this.gson.getAdapter(TagViewModel.class);
                    }
                    builder.tag(this.tagViewModel_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.auditableV3_adapter == null) {
                        this.auditableV3_adapter = this.gson.getAdapter(AuditableV3.class);
                    }
                    builder.auditable(this.auditableV3_adapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.tappableContent_adapter == null) {
                        this.tappableContent_adapter = this.gson.getAdapter(TappableContent.class);
                    }
                    builder.tappableContent(this.tappableContent_adapter.read(jsonReader));
                }
            }
        }

        // endObject succeeds only because every member value was consumed by a delegate, nextNull
        // or skipValue.
        jsonReader.endObject();

        return builder.build();
    }
}
