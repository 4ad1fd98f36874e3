/*
 * Converts AppendToDocumentReq values to and from JSON for Gson. write emits documentUuid, index
 * and blob in that order and writes null for a missing blob. The blob is delegated to a
 * DocumentBlob adapter fetched from gson on first use. read accepts the keys in any order, passes
 * each non-null value to a builder and ignores unknown keys.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class AppendToDocumentReq_GsonTypeAdapter extends TypeAdapter<AppendToDocumentReq> {
    private final Gson gson;
    /**
     * Fetched lazily by whichever of write or read first meets a non-null blob. Being volatile,
     * the stored reference is visible across threads.
     */
    private volatile TypeAdapter<DocumentBlob> documentBlob_adapter;


    public AppendToDocumentReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, AppendToDocumentReq value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("documentUuid");
        out.value(value.documentUuid());
        out.name("index");
        out.value(value.index());
        out.name("blob");
        if (value.blob() == null) {
            out.nullValue();
        } else {
            if (documentBlob_adapter == null) {
                documentBlob_adapter = gson.getAdapter(DocumentBlob.class);
            }
            documentBlob_adapter.write(out, value.blob());
        }
        out.endObject();
    }

    @Override
    public AppendToDocumentReq read(JsonReader in) throws IOException {
        AppendToDocumentReq.Builder builder = AppendToDocumentReq.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A null value is consumed before dispatch, so its builder field stays unset.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // This works as a sentinel scheme. Trace for {"index": 3, "note": "x", "blob":
                // null}: index gives c = 1 and builder.index(3); note matches no hash, keeps 65535
                // and is skipped; blob is null and is consumed above.
                char c = 65535;
                int hashCode = name.hashCode();
                if (hashCode != -1473170570) {
                    if (hashCode != 3026845) {
                        if (hashCode == 100346066 && name.equals("index")) {
                            c = 1;
                        }
                    } else if (name.equals("blob")) {
                        c = 2;
                    }
                } else if (name.equals("documentUuid")) {
                    c = 0;
                }
                // The codes are 0 for documentUuid, 1 for index and 2 for blob. The else at the
                // end handles index.
                if (c == 0) {
                    builder.documentUuid(in.nextString());
                } else if (c != 1) {
                    if (c != 2) {
                        in.skipValue();
                    } else {
                        if (documentBlob_adapter == null) {
                            documentBlob_adapter = gson.getAdapter(DocumentBlob.class);
                        }
                        builder.blob(documentBlob_adapter.read(in));
                    }
                } else {
                    // nextInt throws on a value that an int cannot hold exactly, such as 2.5.
                    builder.index(in.nextInt());
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
