/*
 * Converts SubAccount to and from a JSON object with ten keys. Three of them (accountType,
 * iconType, creditType) are handled directly on the reader and writer; the other seven are passed
 * to adapters obtained from the shared Gson. Those seven adapters are looked up on first use and
 * cached in one volatile field per key. Keys that share a type, such as title and description,
 * therefore still fetch and hold their adapters separately. Writing emits the keys in a fixed
 * order; reading accepts any order, sets each on a SubAccount.Builder and builds when the object
 * closes.
 */
package com.uber.model.core.generated.finprod.ubercash;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.finprod.common.financial_account.thrift.Restriction;

import java.io.IOException;

/**
 * Reads and writes SubAccount as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SubAccount_GsonTypeAdapter extends TypeAdapter<SubAccount> {
    /**
     * Source of every nested adapter. It is the single constructor argument declared by
     * ConstructorParameterCount(1).
     */
    private final Gson gson;
    private volatile TypeAdapter<Markdown> title_adapter;
    private volatile TypeAdapter<Markdown> description_adapter;
    private volatile TypeAdapter<LocalizedCurrencyAmount> amount_adapter;
    private volatile TypeAdapter<LocalizedDate> expiryDate_adapter;
    /**
     * marketplaces and productGroupings hold the same list type, but each keeps its own cached
     * adapter, filled on that key's own first non-null use.
     */
    private volatile TypeAdapter<ImmutableList<String>> marketplaces_adapter;
    private volatile TypeAdapter<ImmutableList<String>> productGroupings_adapter;
    /**
     * Restriction comes from the common financial_account package, so each list element is handled
     * by whatever adapter Gson returns for that type.
     */
    private volatile TypeAdapter<ImmutableList<Restriction>> restrictions_adapter;

    public SubAccount_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SubAccount value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("accountType");
        // There is no null branch here. The value goes straight to JsonWriter.value, and its
        // String overload writes JSON null for a null string, which the writer's serializeNulls
        // setting then treats like any other null.
        jsonWriter.value(value.accountType());
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(Markdown.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("description");
        if (value.description() == null) {
            jsonWriter.nullValue();
        } else {
            if (description_adapter == null) {
                description_adapter = gson.getAdapter(Markdown.class);
            }
            description_adapter.write(jsonWriter, value.description());
        }
        // amount and expiryDate follow the same pattern as title: null writes null, and a non-null
        // value triggers the lazy adapter lookup.
        jsonWriter.name("amount");
        if (value.amount() == null) {
            jsonWriter.nullValue();
        } else {
            if (amount_adapter == null) {
                amount_adapter = gson.getAdapter(LocalizedCurrencyAmount.class);
            }
            amount_adapter.write(jsonWriter, value.amount());
        }
        jsonWriter.name("expiryDate");
        if (value.expiryDate() == null) {
            jsonWriter.nullValue();
        } else {
            if (expiryDate_adapter == null) {
                expiryDate_adapter = gson.getAdapter(LocalizedDate.class);
            }
            expiryDate_adapter.write(jsonWriter, value.expiryDate());
        }
        jsonWriter.name("iconType");
        jsonWriter.value(value.iconType());
        jsonWriter.name("marketplaces");
        if (value.marketplaces() == null) {
            jsonWriter.nullValue();
        } else {
            if (marketplaces_adapter == null) {
                // The adapter is requested through TypeToken.getParameterized(ImmutableList.class,
                // String.class) so that Gson knows the element type. getAdapter on that token is
                // typed to an unknown parameter, hence the unchecked cast and the SuppressWarnings
                // on the method.
                marketplaces_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            marketplaces_adapter.write(jsonWriter, value.marketplaces());
        }
        jsonWriter.name("productGroupings");
        if (value.productGroupings() == null) {
            jsonWriter.nullValue();
        } else {
            if (productGroupings_adapter == null) {
                productGroupings_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            productGroupings_adapter.write(jsonWriter, value.productGroupings());
        }
        jsonWriter.name("creditType");
        // creditType, like accountType and iconType, is written with no adapter and no lookup
        // state.
        jsonWriter.value(value.creditType());
        jsonWriter.name("restrictions");
        if (value.restrictions() == null) {
            jsonWriter.nullValue();
        } else {
            if (restrictions_adapter == null) {
                // The token for Restriction lists is built the same way as the string-list tokens,
                // with Restriction.class as the element type.
                restrictions_adapter = (TypeAdapter<ImmutableList<Restriction>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Restriction.class));
            }
            restrictions_adapter.write(jsonWriter, value.restrictions());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SubAccount read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SubAccount.Builder builder = SubAccount.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming nulls first means the nextString calls below only see a non-null token.
            // nextString returns a JSON number as its text and throws IllegalStateException on an
            // object, array or boolean.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "accountType":
                    // Example: {"accountType":5} sets accountType to "5", while
                    // {"accountType":true} throws and aborts the whole read, leaving no partial
                    // SubAccount.
                    builder.accountType(jsonReader.nextString());
                    break;
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(Markdown.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "description":
                    if (description_adapter == null) {
                        description_adapter = gson.getAdapter(Markdown.class);
                    }
                    builder.description(description_adapter.read(jsonReader));
                    break;
                case "amount":
                    if (amount_adapter == null) {
                        amount_adapter = gson.getAdapter(LocalizedCurrencyAmount.class);
                    }
                    builder.amount(amount_adapter.read(jsonReader));
                    break;
                case "expiryDate":
                    if (expiryDate_adapter == null) {
                        expiryDate_adapter = gson.getAdapter(LocalizedDate.class);
                    }
                    builder.expiryDate(expiryDate_adapter.read(jsonReader));
                    break;
                case "iconType":
                    builder.iconType(jsonReader.nextString());
                    break;
                case "marketplaces":
                    if (marketplaces_adapter == null) {
                        marketplaces_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    // The list built by the parameterized adapter is passed to the builder
                    // unchanged. Any error in an element surfaces from that adapter rather than
                    // from this switch.
                    builder.marketplaces(marketplaces_adapter.read(jsonReader));
                    break;
                case "productGroupings":
                    if (productGroupings_adapter == null) {
                        productGroupings_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    builder.productGroupings(productGroupings_adapter.read(jsonReader));
                    break;
                case "creditType":
                    builder.creditType(jsonReader.nextString());
                    break;
                case "restrictions":
                    if (restrictions_adapter == null) {
                        restrictions_adapter = (TypeAdapter<ImmutableList<Restriction>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Restriction.class));
                    }
                    builder.restrictions(restrictions_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue discards an unknown key's entire value, nested objects and arrays
                    // included, so the reader is left on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject expects the closing brace, which holds once hasNext is false, because every
        // branch above consumes exactly one value.
        jsonReader.endObject();
        return builder.build();
    }
}
