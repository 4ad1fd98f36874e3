/*
 * Converts GetEducationDetailsReq to and from a JSON object with the keys educationType,
 * presentationContext and metadata. write emits the three keys in that order and writes JSON null
 * for any null nested value or a null top-level value. read fills a Builder from keys in any
 * order, skipping JSON nulls and unknown keys. Each of the three nested types has its own adapter
 * field, filled from the constructor's Gson on first use and shared by write and read.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetEducationDetailsReq_GsonTypeAdapter extends TypeAdapter<GetEducationDetailsReq> {
    /**
     * Each of the three adapter fields stays null until its own key is first handled with a
     * non-null value.
     */
    private volatile TypeAdapter<EducationDetailsPresentationContext> educationDetailsPresentationContext_adapter;
    private volatile TypeAdapter<EducationDetailsRequestMetadata> educationDetailsRequestMetadata_adapter;
    private volatile TypeAdapter<EducationType> educationType_adapter;
    private final Gson gson;

    public GetEducationDetailsReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetEducationDetailsReq object) throws IOException {
        // A null request is written as the JSON literal null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("educationType");
        if (object.educationType() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup happens only on first use; later calls, including reads, reuse the cached
            // adapter.
            if (this.educationType_adapter == null) {
                this.educationType_adapter = this.gson.getAdapter(EducationType.class);
            }
            this.educationType_adapter.write(jsonWriter, object.educationType());
        }
        jsonWriter.name("presentationContext");
        if (object.presentationContext() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.educationDetailsPresentationContext_adapter == null) {
                this.educationDetailsPresentationContext_adapter = this.gson.getAdapter(EducationDetailsPresentationContext.class);
            }
            this.educationDetailsPresentationContext_adapter.write(jsonWriter, object.presentationContext());
        }
        jsonWriter.name("metadata");
        if (object.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.educationDetailsRequestMetadata_adapter == null) {
                this.educationDetailsRequestMetadata_adapter = this.gson.getAdapter(EducationDetailsRequestMetadata.class);
            }
            this.educationDetailsRequestMetadata_adapter.write(jsonWriter, object.metadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetEducationDetailsReq read(JsonReader jsonReader) throws IOException {
        GetEducationDetailsReq.Builder builder = GetEducationDetailsReq.builder();
        // A whole-value JSON null returns null before the builder is touched.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null value is consumed and none of the builder setters runs for that key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c keeps 65535 for unmatched names. A hash match still needs equals to confirm
                // the exact name, so colliding keys are skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -450004177) {
                    if (hashCode != 1443321602) {
                        if (hashCode == 1538686261 && nextName.equals("presentationContext")) {
                            c = 1;
                        }
                    } else if (nextName.equals("educationType")) {
                        c = 0;
                    }
                } else if (nextName.equals("metadata")) {
                    c = 2;
                }
                if (c == 0) {
                    if (this.educationType_adapter == null) {
                        this.educationType_adapter = this.gson.getAdapter(EducationType.class);
                    }
                    // The nested adapter can still return null even though the token was not JSON
                    // null.
                    EducationType educationType = this.educationType_adapter.read(jsonReader);
                    // The setter runs only for a non-null result; otherwise the builder keeps its
                    // earlier value.
                    if (educationType != null) {
                        builder.educationType(educationType);
                    }
                } else if (c == 1) {
                    if (this.educationDetailsPresentationContext_adapter == null) {
                        this.educationDetailsPresentationContext_adapter = this.gson.getAdapter(EducationDetailsPresentationContext.class);
                    }
                    EducationDetailsPresentationContext educationDetailsPresentationContext = this.educationDetailsPresentationContext_adapter.read(jsonReader);
                    // The same non-null guard as educationType applies here.
                    if (educationDetailsPresentationContext != null) {
                        builder.presentationContext(educationDetailsPresentationContext);
                    }
                } else if (c != 2) {
                    // Unknown keys are consumed with their whole value, so parsing continues at
                    // the next key.
                    jsonReader.skipValue();
                } else {
                    if (this.educationDetailsRequestMetadata_adapter == null) {
                        this.educationDetailsRequestMetadata_adapter = this.gson.getAdapter(EducationDetailsRequestMetadata.class);
                    }
                    // metadata is handed to the builder directly, with no non-null guard like the
                    // two fields above.
                    builder.metadata(this.educationDetailsRequestMetadata_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
