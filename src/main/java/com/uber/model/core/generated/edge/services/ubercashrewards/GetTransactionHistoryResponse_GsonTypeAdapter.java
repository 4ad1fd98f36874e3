/*
 * Converts GetTransactionHistoryResponse to and from a JSON object with four members:
 * "transactionHistory", a list of ListSection; "finalTxnTimestamp", a string;
 * "hasFinalTransaction", a boolean; and "tags", a list of TransactionTags. write emits every
 * member in that order, using JSON null for absent lists. read takes members in any order, routes
 * each by name to the matching builder setter and builds the response. The two list adapters are
 * looked up lazily from the injected Gson and cached separately, each shared by write and read.
 */
package com.uber.model.core.generated.edge.services.ubercashrewards;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.finprod.common.screens.ListSection;
import com.uber.model.core.generated.finprod.ubercashrewards.TransactionTags;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class GetTransactionHistoryResponse_GsonTypeAdapter extends TypeAdapter<GetTransactionHistoryResponse> {
    /**
     * Adapter for the parameterized type ImmutableList<ListSection>, as registered in the Gson
     * instance; null until first needed.
     */
    private volatile TypeAdapter<ImmutableList<ListSection>> immutableListListSectionAdapter;
    /**
     * Same lazy caching for the tags list; volatile on both so a stored adapter is seen by other
     * threads.
     */
    private volatile TypeAdapter<ImmutableList<TransactionTags>> immutableListTransactionTagsAdapter;
    private final Gson gson;

    public GetTransactionHistoryResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetTransactionHistoryResponse getTransactionHistoryResponse) throws IOException {
        if (getTransactionHistoryResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("transactionHistory");
        if (getTransactionHistoryResponse.transactionHistory() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListListSectionAdapter == null) {
                // getAdapter with a TypeToken returns a wildcard-typed adapter, hence the cast;
                // getParameterized supplies the element type so Gson can pick an adapter for
                // ListSection items.
                this.immutableListListSectionAdapter = (TypeAdapter<ImmutableList<ListSection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListSection.class));
            }
            this.immutableListListSectionAdapter.write(jsonWriter, getTransactionHistoryResponse.transactionHistory());
        }
        // The timestamp and the flag go out as plain values, with no adapter involved.
        jsonWriter.name("finalTxnTimestamp");
        jsonWriter.value(getTransactionHistoryResponse.finalTxnTimestamp());
        jsonWriter.name("hasFinalTransaction");
        jsonWriter.value(getTransactionHistoryResponse.hasFinalTransaction());
        jsonWriter.name("tags");
        // An absent tags list is written as an explicit null, not left out.
        if (getTransactionHistoryResponse.tags() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListTransactionTagsAdapter == null) {
                this.immutableListTransactionTagsAdapter = (TypeAdapter<ImmutableList<TransactionTags>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TransactionTags.class));
            }
            this.immutableListTransactionTagsAdapter.write(jsonWriter, getTransactionHistoryResponse.tags());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetTransactionHistoryResponse read(JsonReader jsonReader) throws IOException {
        GetTransactionHistoryResponse.Builder builder = GetTransactionHistoryResponse.builder();
        // A bare JSON null returns a null response rather than one built from an empty builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed and skipped, so that field keeps the builder's
            // default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks an unknown name; the switch sets 0 for transactionHistory, 1 for
                // finalTxnTimestamp, 2 for hasFinalTransaction and 3 for tags.
                char c = 65535;
                // Case order differs from the index numbers; what matters is that each name sets
                // the index its branch below expects, e.g. "tags" sets 3 and reaches the final
                // else.
                switch (nextName) {
                    case "tags":
                        c = 3;
                        break;
                    case "transactionHistory":
                        c = 0;
                        break;
                    case "finalTxnTimestamp":
                        c = 1;
                        break;
                    case "hasFinalTransaction":
                        c = 2;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.immutableListListSectionAdapter == null) {
                        this.immutableListListSectionAdapter = (TypeAdapter<ImmutableList<ListSection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListSection.class));
                    }
                    builder.transactionHistory(this.immutableListListSectionAdapter.read(jsonReader));
                } else if (c == 1) {
                    builder.finalTxnTimestamp(jsonReader.nextString());
                } else if (c == 2) {
                    // nextBoolean accepts only a JSON true or false token; a quoted "true" or a
                    // number makes it throw, aborting the whole read.
                    builder.hasFinalTransaction(jsonReader.nextBoolean());
                } else if (c != 3) {
                    // Every other member is skipped whole, nested content included.
                    jsonReader.skipValue();
                } else {
                    if (this.immutableListTransactionTagsAdapter == null) {
                        // The tags adapter is fetched by the same lazy pattern as the history
                        // list, with its own cache field.
                        this.immutableListTransactionTagsAdapter = (TypeAdapter<ImmutableList<TransactionTags>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TransactionTags.class));
                    }
                    builder.tags(this.immutableListTransactionTagsAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
