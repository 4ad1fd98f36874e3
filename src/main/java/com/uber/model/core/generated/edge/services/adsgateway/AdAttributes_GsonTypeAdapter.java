/*
 * Converts AdAttributes to and from JSON through Gson's streaming API. Each of the thirteen fields
 * goes through its own adapter, which the shared Gson instance supplies. The adapter fields start
 * null, are filled the first time write or read needs them, and are then reused for later calls on
 * this adapter instance. write emits the fields in one fixed order. read accepts them in any
 * order, passes each to an AdAttributes.Builder, and returns what build() gives.
 */
package com.uber.model.core.generated.edge.services.adsgateway;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.common.collect.ImmutableMap;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.internal.RandomUtil;

import java.io.IOException;

/**
 * Reads and writes AdAttributes as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AdAttributes_GsonTypeAdapter extends TypeAdapter<AdAttributes> {
    /**
     * Every per-field adapter comes from this Gson, so nested values such as the UUID fields are
     * handled by whatever that instance has registered for their types.
     */
    private final Gson gson;
    /**
     * volatile lets a thread see an adapter that another thread has already stored. The null check
     * and the store are not locked, so two threads may each fetch an adapter from gson, and the
     * later store is the one kept.
     */
    private volatile TypeAdapter<UUID> orderUUID_adapter;
    private volatile TypeAdapter<String> adBadgeTitle_adapter;
    private volatile TypeAdapter<String> adData_adapter;
    private volatile TypeAdapter<Integer> rank_adapter;
    private volatile TypeAdapter<UUID> bidderUUID_adapter;
    private volatile TypeAdapter<String> adSource_adapter;
    private volatile TypeAdapter<Integer> collectionRank_adapter;
    private volatile TypeAdapter<String> collectionSource_adapter;
    private volatile TypeAdapter<String> analyticLabel_adapter;
    private volatile TypeAdapter<UUID> collectionItemUUID_adapter;
    private volatile TypeAdapter<UUID> publisherUUID_adapter;
    private volatile TypeAdapter<Double> percentVisible_adapter;
    /**
     * A plain class literal cannot carry the String, String type arguments, so this adapter is
     * fetched with a parameterized TypeToken in both write and read.
     */
    private volatile TypeAdapter<ImmutableMap<String, String>> clientDataMap_adapter;

    public AdAttributes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AdAttributes value) throws IOException {
        // A null AdAttributes becomes a bare JSON null, not an empty object, which matches read
        // returning null when it meets a null token.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Each name is written before the null check. With Gson's JsonWriter, nullValue() after
        // name() writes "name":null only when the writer serializes nulls; otherwise the pending
        // name is dropped together with the null, so the key is absent from the output.
        jsonWriter.name("orderUUID");
        if (value.orderUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // Caches are kept per field even where types repeat. The String adapter may be fetched
            // up to five times, once per String field, and the UUID adapter up to four times.
            if (orderUUID_adapter == null) {
                orderUUID_adapter = gson.getAdapter(UUID.class);
            }
            orderUUID_adapter.write(jsonWriter, value.orderUUID());
        }
        jsonWriter.name("adBadgeTitle");
        if (value.adBadgeTitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (adBadgeTitle_adapter == null) {
                adBadgeTitle_adapter = gson.getAdapter(String.class);
            }
            adBadgeTitle_adapter.write(jsonWriter, value.adBadgeTitle());
        }
        jsonWriter.name("adData");
        if (value.adData() == null) {
            jsonWriter.nullValue();
        } else {
            if (adData_adapter == null) {
                adData_adapter = gson.getAdapter(String.class);
            }
            adData_adapter.write(jsonWriter, value.adData());
        }
        jsonWriter.name("rank");
        if (value.rank() == null) {
            jsonWriter.nullValue();
        } else {
            if (rank_adapter == null) {
                rank_adapter = gson.getAdapter(Integer.class);
            }
            rank_adapter.write(jsonWriter, value.rank());
        }
        jsonWriter.name("bidderUUID");
        if (value.bidderUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (bidderUUID_adapter == null) {
                bidderUUID_adapter = gson.getAdapter(UUID.class);
            }
            bidderUUID_adapter.write(jsonWriter, value.bidderUUID());
        }
        jsonWriter.name("adSource");
        if (value.adSource() == null) {
            jsonWriter.nullValue();
        } else {
            if (adSource_adapter == null) {
                adSource_adapter = gson.getAdapter(String.class);
            }
            adSource_adapter.write(jsonWriter, value.adSource());
        }
        jsonWriter.name("collectionRank");
        if (value.collectionRank() == null) {
            jsonWriter.nullValue();
        } else {
            if (collectionRank_adapter == null) {
                collectionRank_adapter = gson.getAdapter(Integer.class);
            }
            collectionRank_adapter.write(jsonWriter, value.collectionRank());
        }
        jsonWriter.name("collectionSource");
        if (value.collectionSource() == null) {
            jsonWriter.nullValue();
        } else {
            if (collectionSource_adapter == null) {
                collectionSource_adapter = gson.getAdapter(String.class);
            }
            collectionSource_adapter.write(jsonWriter, value.collectionSource());
        }
        jsonWriter.name("analyticLabel");
        if (value.analyticLabel() == null) {
            jsonWriter.nullValue();
        } else {
            if (analyticLabel_adapter == null) {
                analyticLabel_adapter = gson.getAdapter(String.class);
            }
            analyticLabel_adapter.write(jsonWriter, value.analyticLabel());
        }
        jsonWriter.name("collectionItemUUID");
        if (value.collectionItemUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (collectionItemUUID_adapter == null) {
                collectionItemUUID_adapter = gson.getAdapter(UUID.class);
            }
            collectionItemUUID_adapter.write(jsonWriter, value.collectionItemUUID());
        }
        jsonWriter.name("publisherUUID");
        if (value.publisherUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (publisherUUID_adapter == null) {
                publisherUUID_adapter = gson.getAdapter(UUID.class);
            }
            publisherUUID_adapter.write(jsonWriter, value.publisherUUID());
        }
        jsonWriter.name("percentVisible");
        if (value.percentVisible() == null) {
            jsonWriter.nullValue();
        } else {
            if (percentVisible_adapter == null) {
                // With Gson's built-in Double adapter, writing NaN or an infinite percentVisible
                // throws IllegalArgumentException unless the Gson instance allows special
                // floating-point values.
                percentVisible_adapter = gson.getAdapter(Double.class);
            }
            percentVisible_adapter.write(jsonWriter, value.percentVisible());
        }
        jsonWriter.name("clientDataMap");
        if (value.clientDataMap() == null) {
            jsonWriter.nullValue();
        } else {
            if (clientDataMap_adapter == null) {
                // getParameterized returns a wildcard TypeToken, so getAdapter yields
                // TypeAdapter<?>; the unchecked cast is why the method carries SuppressWarnings.
                clientDataMap_adapter = (TypeAdapter<ImmutableMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            }
            clientDataMap_adapter.write(jsonWriter, value.clientDataMap());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AdAttributes read(JsonReader jsonReader) throws IOException {
        // Only a null token at the top level gives a null result. Any other non-object token makes
        // beginObject throw IllegalStateException.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        AdAttributes.Builder builder = AdAttributes.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // nextNull has to consume the null so the reader moves to the next name. Skipping it
            // without consuming would make the next nextName call fail.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names are matched exactly and case-sensitively, so "Rank" falls to the default
            // branch. A key that repeats calls its builder setter once per occurrence, in document
            // order.
            switch (name) {
                case "orderUUID":
                if (orderUUID_adapter == null) {
                    orderUUID_adapter = gson.getAdapter(UUID.class);
                }
                    builder.orderUUID(orderUUID_adapter.read(jsonReader));
                    break;
                case "adBadgeTitle":
                if (adBadgeTitle_adapter == null) {
                    adBadgeTitle_adapter = gson.getAdapter(String.class);
                }
                    builder.adBadgeTitle(adBadgeTitle_adapter.read(jsonReader));
                    break;
                case "adData":
                if (adData_adapter == null) {
                    adData_adapter = gson.getAdapter(String.class);
                }
                    builder.adData(adData_adapter.read(jsonReader));
                    break;
                case "rank":
                // Gson's Integer adapter reads through nextInt. A value like 1.5, or one beyond
                // int range such as 3000000000, throws a JsonSyntaxException instead of being
                // rounded or clamped.
                if (rank_adapter == null) {
                    rank_adapter = gson.getAdapter(Integer.class);
                }
                    builder.rank(rank_adapter.read(jsonReader));
                    break;
                case "bidderUUID":
                if (bidderUUID_adapter == null) {
                    bidderUUID_adapter = gson.getAdapter(UUID.class);
                }
                    builder.bidderUUID(bidderUUID_adapter.read(jsonReader));
                    break;
                case "adSource":
                if (adSource_adapter == null) {
                    adSource_adapter = gson.getAdapter(String.class);
                }
                    builder.adSource(adSource_adapter.read(jsonReader));
                    break;
                case "collectionRank":
                if (collectionRank_adapter == null) {
                    collectionRank_adapter = gson.getAdapter(Integer.class);
                }
                    builder.collectionRank(collectionRank_adapter.read(jsonReader));
                    break;
                case "collectionSource":
                if (collectionSource_adapter == null) {
                    collectionSource_adapter = gson.getAdapter(String.class);
                }
                    builder.collectionSource(collectionSource_adapter.read(jsonReader));
                    break;
                case "analyticLabel":
                if (analyticLabel_adapter == null) {
                    analyticLabel_adapter = gson.getAdapter(String.class);
                }
                    builder.analyticLabel(analyticLabel_adapter.read(jsonReader));
                    break;
                case "collectionItemUUID":
                if (collectionItemUUID_adapter == null) {
                    collectionItemUUID_adapter = gson.getAdapter(UUID.class);
                }
                    builder.collectionItemUUID(collectionItemUUID_adapter.read(jsonReader));
                    break;
                case "publisherUUID":
                if (publisherUUID_adapter == null) {
                    publisherUUID_adapter = gson.getAdapter(UUID.class);
                }
                    builder.publisherUUID(publisherUUID_adapter.read(jsonReader));
                    break;
                case "percentVisible":
                if (percentVisible_adapter == null) {
                    percentVisible_adapter = gson.getAdapter(Double.class);
                }
                    builder.percentVisible(percentVisible_adapter.read(jsonReader));
                    break;
                case "clientDataMap":
                if (clientDataMap_adapter == null) {
                    clientDataMap_adapter = (TypeAdapter<ImmutableMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
                }
                    builder.clientDataMap(clientDataMap_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including any nested objects or arrays,
                    // so the reader stays lined up on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() runs only after endObject has matched the closing brace, so input cut off
        // mid-object throws before any AdAttributes is returned.
        return builder.build();
    }
}
