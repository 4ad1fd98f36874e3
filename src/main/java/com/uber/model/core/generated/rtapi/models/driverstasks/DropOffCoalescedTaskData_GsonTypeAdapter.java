/*
 * Maps a DropOffCoalescedTaskData to and from a JSON object with the keys product, info,
 * distantDropoff and chain, each handled by the Gson adapter for ProductData, CompletionTaskInfo,
 * DistantDropoffCoalescedData or ChainData. write walks the four in that order and writes null for
 * an absent value, so its output carries every key. read fills DropOffCoalescedTaskData.builder()
 * from keys in any order, skipping null values and keys it does not know. The four adapters are
 * fetched from gson on first use and kept in volatile fields shared by both methods.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DropOffCoalescedTaskData_GsonTypeAdapter extends TypeAdapter<DropOffCoalescedTaskData> {
    private volatile TypeAdapter<ChainData> chainData_adapter;
    private volatile TypeAdapter<CompletionTaskInfo> completionTaskInfo_adapter;
    private volatile TypeAdapter<DistantDropoffCoalescedData> distantDropoffCoalescedData_adapter;
    private final Gson gson;
    /**
     * Each adapter field starts null; the check before each use fills it once, and two threads
     * racing on first use may both repeat the lookup.
     */
    private volatile TypeAdapter<ProductData> productData_adapter;

    public DropOffCoalescedTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, DropOffCoalescedTaskData value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Keys are written in a fixed order; read does not depend on it, since it dispatches by
        // name.
        out.beginObject();
        out.name("product");
        if (value.product() == null) {
            out.nullValue();
        } else {
            if (productData_adapter == null) {
                productData_adapter = gson.getAdapter(ProductData.class);
            }
            productData_adapter.write(out, value.product());
        }
        out.name("info");
        if (value.info() == null) {
            out.nullValue();
        } else {
            if (completionTaskInfo_adapter == null) {
                completionTaskInfo_adapter = gson.getAdapter(CompletionTaskInfo.class);
            }
            completionTaskInfo_adapter.write(out, value.info());
        }
        out.name("distantDropoff");
        if (value.distantDropoff() == null) {
            out.nullValue();
        } else {
            if (distantDropoffCoalescedData_adapter == null) {
                distantDropoffCoalescedData_adapter = gson.getAdapter(DistantDropoffCoalescedData.class);
            }
            distantDropoffCoalescedData_adapter.write(out, value.distantDropoff());
        }
        out.name("chain");
        if (value.chain() == null) {
            out.nullValue();
        } else {
            if (chainData_adapter == null) {
                chainData_adapter = gson.getAdapter(ChainData.class);
            }
            chainData_adapter.write(out, value.chain());
        }
        out.endObject();
    }

    @Override
    public DropOffCoalescedTaskData read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        DropOffCoalescedTaskData.Builder builder = DropOffCoalescedTaskData.builder();
        while (in.hasNext()) {
            String name = in.nextName();
            // A null value is consumed and the key ignored; for example
            // {"chain":null,"info":{...}} sets only info, leaving chain as build() defaults it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            char c;
            // A string switch compares by hash and then equals, so matching is exact and
            // case-sensitive: "Chain" is unknown and reaches default.
            switch (name) {
                case "product":
                    c = 0;
                    break;
                case "info":
                    c = 1;
                    break;
                case "distantDropoff":
                    c = 2;
                    break;
                case "chain":
                    c = 3;
                    break;
                default:
                    // 65535, the largest char value, marks an unknown key and selects the skip
                    // branch below.
                    c = 65535;
                    break;
            }
            switch (c) {
                case 0:
                    if (productData_adapter == null) {
                        productData_adapter = gson.getAdapter(ProductData.class);
                    }
                    builder.product(productData_adapter.read(in));
                    break;
                case 1:
                    if (completionTaskInfo_adapter == null) {
                        completionTaskInfo_adapter = gson.getAdapter(CompletionTaskInfo.class);
                    }
                    builder.info(completionTaskInfo_adapter.read(in));
                    break;
                case 2:
                    if (distantDropoffCoalescedData_adapter == null) {
                        distantDropoffCoalescedData_adapter = gson.getAdapter(DistantDropoffCoalescedData.class);
                    }
                    builder.distantDropoff(distantDropoffCoalescedData_adapter.read(in));
                    break;
                case 3:
                    if (chainData_adapter == null) {
                        chainData_adapter = gson.getAdapter(ChainData.class);
                    }
                    builder.chain(chainData_adapter.read(in));
                    break;
                default:
                    // skipValue discards the entire value, nested structures included, so an
                    // unrecognized key does not stop parsing.
                    in.skipValue();
                    break;
            }
        }
        // Consumes the closing brace that ended the loop, leaving the reader after this object for
        // the caller.
        in.endObject();
        return builder.build();
    }
}
