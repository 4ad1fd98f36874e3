/*
 * Converts DocumentBlob values to and from JSON for Gson. The content, key and bucket fields are
 * plain strings. fileFormat goes through the adapter that gson supplies for the BlobFileFormat
 * enum, fetched on first use. write emits all four keys in a fixed order and writes null for
 * absent values. read takes the keys in any order, sets each non-null one on a builder and skips
 * the rest.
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
final class DocumentBlob_GsonTypeAdapter extends TypeAdapter<DocumentBlob> {
    private final Gson gson;
    /**
     * Cached after the first lookup and used by both write and read. A fileFormat therefore reads
     * back in the same form it was written.
     */
    private volatile TypeAdapter<BlobFileFormat> blobFileFormat_adapter;


    public DocumentBlob_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, DocumentBlob value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("b64Content");
        out.value(value.b64Content());
        out.name("fileFormat");
        if (value.fileFormat() == null) {
            out.nullValue();
        } else {
            if (blobFileFormat_adapter == null) {
                blobFileFormat_adapter = gson.getAdapter(BlobFileFormat.class);
            }
            // How an enum constant looks in JSON is decided by the adapter gson returns for
            // BlobFileFormat, not by this class.
            blobFileFormat_adapter.write(out, value.fileFormat());
        }
        out.name("s3Key");
        out.value(value.s3Key());
        out.name("s3Bucket");
        out.value(value.s3Bucket());
        out.endObject();
    }

    @Override
    public DocumentBlob read(JsonReader in) throws IOException {
        DocumentBlob.Builder builder = DocumentBlob.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A JSON null leaves the builder field unset, so a null value and a missing key read
            // the same way.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                switch (name) {
                    case "b64Content":
                        builder.b64Content(in.nextString());
                        break;
                    case "fileFormat":
                        if (blobFileFormat_adapter == null) {
                            blobFileFormat_adapter = gson.getAdapter(BlobFileFormat.class);
                        }
                        builder.fileFormat(blobFileFormat_adapter.read(in));
                        break;
                    case "s3Key":
                        builder.s3Key(in.nextString());
                        break;
                    case "s3Bucket":
                        builder.s3Bucket(in.nextString());
                        break;
                    // Consumes the whole value of an unrecognized key, so the next nextName call
                    // finds a name.
                    default:
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
