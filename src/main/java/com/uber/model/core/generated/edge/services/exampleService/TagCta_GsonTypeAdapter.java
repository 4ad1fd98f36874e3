/*
 * Converts TagCta to and from a JSON object holding a uri string, a nested BottomSheet and a
 * TagCtaUnionType. The BottomSheet and enum values go through adapters fetched from the shared
 * Gson on first use and cached in volatile fields that write and read share. write emits uri,
 * bottomSheet and type in that order, each as explicit null when absent, while read takes them in
 * any order, ignores null values and skips unknown keys.
 */
package com.uber.model.core.generated.edge.services.exampleService;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class TagCta_GsonTypeAdapter extends TypeAdapter<TagCta> {
    /**
     * Volatile so an adapter cached on one thread is visible on others; concurrent first calls
     * just repeat the lookup from the same Gson.
     */
    private volatile TypeAdapter<BottomSheet> bottomSheetAdapter;
    private volatile TypeAdapter<TagCtaUnionType> tagCtaUnionTypeAdapter;
    private final Gson gson;

    public TagCta_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TagCta tagCta) throws IOException {
        if (tagCta == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uri");
        // uri goes through value(String), which writes JSON null when the uri is null, matching
        // how the other two keys handle absence.
        jsonWriter.value(tagCta.uri());
        jsonWriter.name("bottomSheet");
        // The BottomSheet adapter is fetched only when a non-null bottom sheet needs writing, so
        // objects without one never trigger the lookup.
        if (tagCta.bottomSheet() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bottomSheetAdapter == null) {
                this.bottomSheetAdapter = this.gson.getAdapter(BottomSheet.class);
            }
            this.bottomSheetAdapter.write(jsonWriter, tagCta.bottomSheet());
        }
        jsonWriter.name("type");
        if (tagCta.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.tagCtaUnionTypeAdapter == null) {
                this.tagCtaUnionTypeAdapter = this.gson.getAdapter(TagCtaUnionType.class);
            }
            this.tagCtaUnionTypeAdapter.write(jsonWriter, tagCta.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public TagCta read(JsonReader jsonReader) throws IOException {
        TagCta.Builder builder = TagCta.builder();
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
                // 65535 marks no match; each hash constant nominates a name and equals confirms
                // it, so c ends as 0, 1, 2 or the marker.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -620399116) {
                    if (hashCode != 116076) {
                        if (hashCode == 3575610 && nextName.equals("type")) {
                            c = 2;
                        }
                    } else if (nextName.equals("uri")) {
                        c = 0;
                    }
                } else if (nextName.equals("bottomSheet")) {
                    c = 1;
                }
                // Only uri is read directly as a string; the other two known keys delegate to
                // their cached adapters.
                if (c == 0) {
                    builder.uri(jsonReader.nextString());
                } else if (c == 1) {
                    if (this.bottomSheetAdapter == null) {
                        this.bottomSheetAdapter = this.gson.getAdapter(BottomSheet.class);
                    }
                    builder.bottomSheet(this.bottomSheetAdapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.tagCtaUnionTypeAdapter == null) {
                        this.tagCtaUnionTypeAdapter = this.gson.getAdapter(TagCtaUnionType.class);
                    }
                    TagCtaUnionType read = this.tagCtaUnionTypeAdapter.read(jsonReader);
                    // A null result leaves type unset in the builder instead of passing null into
                    // it.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        // build runs only after endObject, so every key of this object has been consumed and the
        // reader sits just past it.
        return builder.build();
    }
}
