/*
 * Converts a LegacyAnalytics to and from a JSON object with one key, catalogSource. Its value is
 * handled by the adapter the shared Gson supplies for CatalogSource. write always emits the key,
 * as JSON null when absent. read sets the key only when it is present and non-null, skips other
 * keys, and builds the result from the model's builder. The CatalogSource adapter is fetched on
 * first use by either method and reused afterwards.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class LegacyAnalytics_GsonTypeAdapter extends TypeAdapter<LegacyAnalytics> {
    /**
     * Starts null and holds the CatalogSource adapter once any call needs it.
     */
    private volatile TypeAdapter<CatalogSource> catalogSource_adapter;
    private final Gson gson;

    public LegacyAnalytics_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter objectWriter, final LegacyAnalytics object) throws IOException {
        if (object == null) {
            objectWriter.nullValue();
        }
        else {
            objectWriter.beginObject();
            objectWriter.name("catalogSource");
            if (object.catalogSource() == null) {
                objectWriter.nullValue();
            }
            else {
                if (this.catalogSource_adapter == null) {
                    this.catalogSource_adapter = this.gson.getAdapter(CatalogSource.class);
                }
                this.catalogSource_adapter.write(objectWriter, object.catalogSource());
            }
            objectWriter.endObject();
        }
    }

    @Override
    public LegacyAnalytics read(final JsonReader objectReader) throws IOException {
        final LegacyAnalytics.Builder builderWithDefaults = LegacyAnalytics.builder();
        // A null in place of the whole object maps back to a null LegacyAnalytics, the reverse of
        // write's null branch.
        if (objectReader.peek() == JsonToken.NULL) {
            objectReader.nextNull();
            return null;
        }
        objectReader.beginObject();
        while (objectReader.hasNext()) {
            final String nextName = objectReader.nextName();
            if (objectReader.peek() == JsonToken.NULL) {
                objectReader.nextNull();
            }
            else {
                final String s = nextName;
                int n = -1;
                switch (s.hashCode()) {
                    // "catalogSource" is the only name mapped, to n = 0; both the hash and equals
                    // must match.
                    case -1568113260: {
                        if (s.equals("catalogSource")) {
                            n = 0;
                            break;
                        }
                        break;
                    }
                }
                switch (n) {
                    case 0: {
                        if (this.catalogSource_adapter == null) {
                            this.catalogSource_adapter = this.gson.getAdapter(CatalogSource.class);
                        }
                        // Whatever the CatalogSource adapter returns is passed to the builder
                        // unchanged.
                        builderWithDefaults.catalogSource(this.catalogSource_adapter.read(objectReader));
                        continue;
                    }
                    default: {
                        objectReader.skipValue();
                        continue;
                    }
                }
            }
        }
        // Consumes the closing brace so the caller's reader resumes just after this object.
        objectReader.endObject();
        return builderWithDefaults.build();
    }
}
