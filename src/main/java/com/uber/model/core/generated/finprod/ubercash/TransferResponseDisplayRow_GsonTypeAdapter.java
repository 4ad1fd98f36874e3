/*
 * Converts TransferResponseDisplayRow values to and from JSON for Gson. The header and body fields
 * share one Markdown adapter, and icon uses a URL adapter; both are fetched from gson on first
 * use. write always emits header, body and icon, writing null for a missing value. read walks the
 * keys in any order, sends each non-null value to the matching builder setter and skips anything
 * else.
 */
package com.uber.model.core.generated.finprod.ubercash;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class TransferResponseDisplayRow_GsonTypeAdapter extends TypeAdapter<TransferResponseDisplayRow> {
    private final Gson gson;
    /**
     * Shared by header and body. Whichever of the two is handled first fetches it, and the other
     * reuses it.
     */
    private volatile TypeAdapter<Markdown> markdown_adapter;
    private volatile TypeAdapter<URL> uRL_adapter;


    public TransferResponseDisplayRow_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, TransferResponseDisplayRow value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("header");
        // Each of the three fields has its own null branch, because passing null to the delegate
        // adapter is avoided.
        if (value.header() == null) {
            out.nullValue();
        } else {
            if (markdown_adapter == null) {
                markdown_adapter = gson.getAdapter(Markdown.class);
            }
            markdown_adapter.write(out, value.header());
        }
        out.name("body");
        if (value.body() == null) {
            out.nullValue();
        } else {
            if (markdown_adapter == null) {
                markdown_adapter = gson.getAdapter(Markdown.class);
            }
            markdown_adapter.write(out, value.body());
        }
        out.name("icon");
        if (value.icon() == null) {
            out.nullValue();
        } else {
            if (uRL_adapter == null) {
                uRL_adapter = gson.getAdapter(URL.class);
            }
            uRL_adapter.write(out, value.icon());
        }
        out.endObject();
    }

    @Override
    public TransferResponseDisplayRow read(JsonReader in) throws IOException {
        TransferResponseDisplayRow.Builder builder = TransferResponseDisplayRow.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 is the largest char and serves as "no match". It stays set for any key
                // other than the three recognized ones, and that sends the value to skipValue
                // below.
                char c = 65535;
                // The hash comparison is a quick filter, and the equals call after it confirms the
                // key, since different strings can share a hash. For example, "icon" reaches the
                // innermost branch and sets c to 2, while "extra" matches no hash and keeps 65535.
                int hashCode = name.hashCode();
                if (hashCode != -1221270899) {
                    if (hashCode != 3029410) {
                        if (hashCode == 3226745 && name.equals("icon")) {
                            c = 2;
                        }
                    } else if (name.equals("body")) {
                        c = 1;
                    }
                } else if (name.equals("header")) {
                    c = 0;
                }
                // The codes are 0 for header, 1 for body and 2 for icon. The branches test them
                // out of order: c != 1 leads to icon or skip, and the final else handles body.
                if (c == 0) {
                    if (markdown_adapter == null) {
                        markdown_adapter = gson.getAdapter(Markdown.class);
                    }
                    builder.header(markdown_adapter.read(in));
                } else if (c != 1) {
                    if (c != 2) {
                        in.skipValue();
                    } else {
                        if (uRL_adapter == null) {
                            uRL_adapter = gson.getAdapter(URL.class);
                        }
                        builder.icon(uRL_adapter.read(in));
                    }
                } else {
                    if (markdown_adapter == null) {
                        markdown_adapter = gson.getAdapter(Markdown.class);
                    }
                    builder.body(markdown_adapter.read(in));
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
