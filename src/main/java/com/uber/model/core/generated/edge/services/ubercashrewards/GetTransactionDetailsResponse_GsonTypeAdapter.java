/*
 * Converts GetTransactionDetailsResponse to and from a JSON object whose only member,
 * "transactionDetailsPage", holds a DetailsPage. write always emits the member, as null when there
 * is no page. read collects the member into a builder, skips anything else, and builds the
 * response. A DetailsPage adapter taken lazily from the injected Gson serves both directions.
 */
package com.uber.model.core.generated.edge.services.ubercashrewards;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.finprod.common.screens.DetailsPage;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class GetTransactionDetailsResponse_GsonTypeAdapter extends TypeAdapter<GetTransactionDetailsResponse> {
    /**
     * Set on the first write or read that needs it, then reused; volatile so the assignment is
     * visible to other threads.
     */
    private volatile TypeAdapter<DetailsPage> detailsPageAdapter;
    private final Gson gson;

    public GetTransactionDetailsResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetTransactionDetailsResponse getTransactionDetailsResponse) throws IOException {
        if (getTransactionDetailsResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The reader below matches this same name, so renaming it on one side alone would make
        // read skip the page.
        jsonWriter.name("transactionDetailsPage");
        if (getTransactionDetailsResponse.transactionDetailsPage() == null) {
            jsonWriter.nullValue();
        } else {
            // Deferred lookup: only a non-null page triggers it.
            if (this.detailsPageAdapter == null) {
                this.detailsPageAdapter = this.gson.getAdapter(DetailsPage.class);
            }
            this.detailsPageAdapter.write(jsonWriter, getTransactionDetailsResponse.transactionDetailsPage());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetTransactionDetailsResponse read(JsonReader jsonReader) throws IOException {
        GetTransactionDetailsResponse.Builder builder = GetTransactionDetailsResponse.builder();
        // A bare JSON null maps to a null response, not to one built with an empty page.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null page value is consumed without calling the builder, leaving the page at the
            // builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 means no match; only "transactionDetailsPage" sets 0.
                char c = 65535;
                if (nextName.hashCode() == -866724301 && nextName.equals("transactionDetailsPage")) {
                    c = 0;
                }
                if (c != 0) {
                    // Unrecognised members are skipped whole so the reader lands on the next name.
                    jsonReader.skipValue();
                } else {
                    if (this.detailsPageAdapter == null) {
                        this.detailsPageAdapter = this.gson.getAdapter(DetailsPage.class);
                    }
                    builder.transactionDetailsPage(this.detailsPageAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
