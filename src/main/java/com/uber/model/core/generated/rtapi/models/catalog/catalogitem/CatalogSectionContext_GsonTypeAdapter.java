/*
 * Turns a CatalogSectionContext into a JSON object with a single key, collectionReferenceData, and
 * back again. The value of that key goes through whatever adapter the shared Gson returns for
 * CollectionReferenceData. write and read both fetch that nested adapter on first need and keep it
 * in one shared field. Reading fills a builder and calls build only after the object closes.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.collection.CollectionReferenceData;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class CatalogSectionContext_GsonTypeAdapter extends TypeAdapter<CatalogSectionContext> {
    /**
     * Filled on first use by either write or read. volatile makes an assigned adapter visible to
     * other threads; if two threads race, both ask gson and whichever assignment lands last is
     * kept.
     */
    private volatile TypeAdapter<CollectionReferenceData> collectionReferenceDataAdapter;
    private final Gson gson;

    public CatalogSectionContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CatalogSectionContext catalogSectionContext) throws IOException {
        if (catalogSectionContext == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("collectionReferenceData");
        // A null member still produces the key with an explicit JSON null, so the written object
        // always has collectionReferenceData.
        if (catalogSectionContext.collectionReferenceData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.collectionReferenceDataAdapter == null) {
                this.collectionReferenceDataAdapter = this.gson.getAdapter(CollectionReferenceData.class);
            }
            this.collectionReferenceDataAdapter.write(jsonWriter, catalogSectionContext.collectionReferenceData());
        }
        jsonWriter.endObject();
    }

    @Override
    public CatalogSectionContext read(JsonReader jsonReader) throws IOException {
        // The builder is made before the null check; on a JSON null it is simply dropped and null
        // is returned.
        CatalogSectionContext.Builder builder = CatalogSectionContext.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is JSON null is consumed so the reader moves past it, and the
            // builder field stays unset, the same as if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c is 0 only for the one known name; the int hash test turns most other names
                // away cheaply and equals confirms the match. Any other key leaves c at 65535 and
                // its whole value is skipped, so extra keys never fail the read.
                char c = ((nextName.hashCode() == -623134825 && nextName.equals("collectionReferenceData")) ? (char) 0 : 65535);
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.collectionReferenceDataAdapter == null) {
                        this.collectionReferenceDataAdapter = this.gson.getAdapter(CollectionReferenceData.class);
                    }
                    builder.collectionReferenceData(this.collectionReferenceDataAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
