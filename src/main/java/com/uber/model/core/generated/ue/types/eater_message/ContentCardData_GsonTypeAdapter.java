/*
 * Converts ContentCardData to and from a JSON object made of six nested card keys plus a type key
 * whose value is a ContentCardDataUnionType string. Each of the seven value types has its own
 * adapter, fetched lazily from the shared Gson the first time read or write needs it. That adapter
 * is cached in a volatile field used by both directions. Reading matches each key to an index,
 * hands the value to that index's adapter and passes the result to the builder. Writing emits all
 * seven keys in a fixed order.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ContentCardData_GsonTypeAdapter extends TypeAdapter<ContentCardData> {
    /**
     * Seven lazily cached adapters, one per nested type; each stays null until its key is first
     * read or written.
     */
    private volatile TypeAdapter<ContentActionCard> contentActionCard_adapter;
    private volatile TypeAdapter<ContentCardDataUnionType> contentCardDataUnionType_adapter;
    private volatile TypeAdapter<ContentContainerCard> contentContainerCard_adapter;
    private volatile TypeAdapter<ContentListCard> contentListCard_adapter;
    private volatile TypeAdapter<ContentProgressTrackerCard> contentProgressTrackerCard_adapter;
    private volatile TypeAdapter<ContentSpacerCard> contentSpacerCard_adapter;
    private volatile TypeAdapter<ContentTextCard> contentTextCard_adapter;
    /**
     * Shared Gson used to resolve those adapters; it is set once in the constructor and never
     * replaced.
     */
    private final Gson gson;

    public ContentCardData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ContentCardData read(JsonReader reader) throws IOException {
        ContentCardData.Builder builder = ContentCardData.builder();
        // A top-level JSON null returns null without opening an object.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A key with a null value is consumed and produces no builder call.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // 65535 marks no match: it is the largest char value and no branch below tests for
                // it, so such a key reaches skipValue.
                char fieldIndex = 65535;
                // The string switch compares the exact key, so case matters: "TextCard" is not
                // matched and gets skipped. The index numbers follow the branch order below, not
                // the case order here. Example: "listCard" gets 4 and goes to the contentListCard
                // adapter.
                switch (name) {
                    case "containerCard":
                        fieldIndex = 3;
                        break;
                    case "progressTrackerCard":
                        fieldIndex = 5;
                        break;
                    case "spacerCard":
                        fieldIndex = 2;
                        break;
                    case "type":
                        fieldIndex = 6;
                        break;
                    case "actionCard":
                        fieldIndex = 0;
                        break;
                    case "textCard":
                        fieldIndex = 1;
                        break;
                    case "listCard":
                        fieldIndex = 4;
                        break;
                }
                // Each branch fetches its adapter on first use and passes the decoded value,
                // possibly null, to the builder setter of the same name.
                if (fieldIndex == 0) {
                    if (this.contentActionCard_adapter == null) {
                        this.contentActionCard_adapter = this.gson.getAdapter(ContentActionCard.class);
                    }
                    builder.actionCard(this.contentActionCard_adapter.read(reader));
                } else if (fieldIndex == 1) {
                    if (this.contentTextCard_adapter == null) {
                        this.contentTextCard_adapter = this.gson.getAdapter(ContentTextCard.class);
                    }
                    builder.textCard(this.contentTextCard_adapter.read(reader));
                } else if (fieldIndex == 2) {
                    if (this.contentSpacerCard_adapter == null) {
                        this.contentSpacerCard_adapter = this.gson.getAdapter(ContentSpacerCard.class);
                    }
                    builder.spacerCard(this.contentSpacerCard_adapter.read(reader));
                } else if (fieldIndex == 3) {
                    if (this.contentContainerCard_adapter == null) {
                        this.contentContainerCard_adapter = this.gson.getAdapter(ContentContainerCard.class);
                    }
                    builder.containerCard(this.contentContainerCard_adapter.read(reader));
                } else if (fieldIndex == 4) {
                    if (this.contentListCard_adapter == null) {
                        this.contentListCard_adapter = this.gson.getAdapter(ContentListCard.class);
                    }
                    builder.listCard(this.contentListCard_adapter.read(reader));
                } else if (fieldIndex == 5) {
                    if (this.contentProgressTrackerCard_adapter == null) {
                        this.contentProgressTrackerCard_adapter = this.gson.getAdapter(ContentProgressTrackerCard.class);
                    }
                    builder.progressTrackerCard(this.contentProgressTrackerCard_adapter.read(reader));
                } else if (fieldIndex != 6) {
                    // An unknown key's value is consumed whole, so any nested object or array
                    // under it does not disturb the loop.
                    reader.skipValue();
                } else {
                    if (this.contentCardDataUnionType_adapter == null) {
                        this.contentCardDataUnionType_adapter = this.gson.getAdapter(ContentCardDataUnionType.class);
                    }
                    ContentCardDataUnionType type = this.contentCardDataUnionType_adapter.read(reader);
                    // type is set only when the adapter returns a value; the union type adapter
                    // defined alongside maps an unmatched string to UNKNOWN rather than null.
                    if (type != null) {
                        builder.type(type);
                    }
                }
            }
        }
        // Consuming the end token here leaves the caller's reader positioned just after this
        // object.
        reader.endObject();
        return builder.build();
    }

    @Override
    public void write(JsonWriter writer, ContentCardData contentCardData) throws IOException {
        if (contentCardData == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // Output order is actionCard, textCard, spacerCard, containerCard, listCard,
        // progressTrackerCard, type, and each absent value still appears as a JSON null. Example:
        // a value with only textCard and type set writes those two keys plus five nulls.
        writer.name("actionCard");
        if (contentCardData.actionCard() == null) {
            writer.nullValue();
        } else {
            if (this.contentActionCard_adapter == null) {
                this.contentActionCard_adapter = this.gson.getAdapter(ContentActionCard.class);
            }
            this.contentActionCard_adapter.write(writer, contentCardData.actionCard());
        }
        writer.name("textCard");
        if (contentCardData.textCard() == null) {
            writer.nullValue();
        } else {
            if (this.contentTextCard_adapter == null) {
                this.contentTextCard_adapter = this.gson.getAdapter(ContentTextCard.class);
            }
            this.contentTextCard_adapter.write(writer, contentCardData.textCard());
        }
        writer.name("spacerCard");
        if (contentCardData.spacerCard() == null) {
            writer.nullValue();
        } else {
            if (this.contentSpacerCard_adapter == null) {
                this.contentSpacerCard_adapter = this.gson.getAdapter(ContentSpacerCard.class);
            }
            this.contentSpacerCard_adapter.write(writer, contentCardData.spacerCard());
        }
        writer.name("containerCard");
        if (contentCardData.containerCard() == null) {
            writer.nullValue();
        } else {
            if (this.contentContainerCard_adapter == null) {
                this.contentContainerCard_adapter = this.gson.getAdapter(ContentContainerCard.class);
            }
            this.contentContainerCard_adapter.write(writer, contentCardData.containerCard());
        }
        writer.name("listCard");
        if (contentCardData.listCard() == null) {
            writer.nullValue();
        } else {
            if (this.contentListCard_adapter == null) {
                this.contentListCard_adapter = this.gson.getAdapter(ContentListCard.class);
            }
            this.contentListCard_adapter.write(writer, contentCardData.listCard());
        }
        writer.name("progressTrackerCard");
        if (contentCardData.progressTrackerCard() == null) {
            writer.nullValue();
        } else {
            if (this.contentProgressTrackerCard_adapter == null) {
                this.contentProgressTrackerCard_adapter = this.gson.getAdapter(ContentProgressTrackerCard.class);
            }
            this.contentProgressTrackerCard_adapter.write(writer, contentCardData.progressTrackerCard());
        }
        // type is written last, although read accepts it in any position. A null type is written
        // as JSON null and, when read back, makes no builder call.
        writer.name("type");
        if (contentCardData.type() == null) {
            writer.nullValue();
        } else {
            if (this.contentCardDataUnionType_adapter == null) {
                this.contentCardDataUnionType_adapter = this.gson.getAdapter(ContentCardDataUnionType.class);
            }
            this.contentCardDataUnionType_adapter.write(writer, contentCardData.type());
        }
        writer.endObject();
    }
}
