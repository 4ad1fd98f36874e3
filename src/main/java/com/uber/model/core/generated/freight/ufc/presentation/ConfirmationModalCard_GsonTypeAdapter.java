/*
 * Converts ConfirmationModalCard values to and from a JSON object with twelve card keys plus a
 * type key. Each nested card is written and read through its own adapter, fetched from the Gson
 * instance the first time that card type is needed and kept in a field for later calls by either
 * method. write always emits all thirteen keys in a fixed order. read matches keys by name in any
 * order, first turning each name into a small integer code and then dispatching on that code to
 * the matching adapter and builder setter.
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
final class ConfirmationModalCard_GsonTypeAdapter extends TypeAdapter<ConfirmationModalCard> {
    /**
     * There is one lazily filled adapter per nested value type. Each stays null until a non-null
     * value of that type is first written, or a non-null JSON value under its key is first read.
     */
    private volatile TypeAdapter<BulletPointCard> bulletPointCard_adapter;
    private volatile TypeAdapter<ChecklistCard> checklistCard_adapter;
    /**
     * Handles the type key; in read its result is filtered for null, unlike the card adapters.
     */
    private volatile TypeAdapter<ConfirmationModalCardUnionType> confirmationModalCardUnionType_adapter;
    private volatile TypeAdapter<DocumentItem> documentItem_adapter;
    private volatile TypeAdapter<HeaderWithMarkdownTextCard> headerWithMarkdownTextCard_adapter;
    private volatile TypeAdapter<IllustrationCard> illustrationCard_adapter;
    private volatile TypeAdapter<InfoFieldsCard> infoFieldsCard_adapter;
    private volatile TypeAdapter<PriceCounterCard> priceCounterCard_adapter;
    private volatile TypeAdapter<StructuredRequirementCard> structuredRequirementCard_adapter;
    private volatile TypeAdapter<TextIconListCard> textIconListCard_adapter;
    private volatile TypeAdapter<TitleCard> titleCard_adapter;
    private volatile TypeAdapter<UrlActionCard> urlActionCard_adapter;
    private final Gson gson;

    public ConfirmationModalCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ConfirmationModalCard confirmationModalCard) throws IOException {
    // A null card is written as a bare JSON null.
    if (confirmationModalCard == null) {
            jsonWriter.nullValue();
            return;
        }
        // All thirteen keys are written whatever is set. For a card holding only a titleCard and a
        // type, those two keys carry nested values and the other eleven keys are JSON null.
        jsonWriter.beginObject();
        jsonWriter.name("infoFieldsCard");
        if (confirmationModalCard.infoFieldsCard() == null) {
            jsonWriter.nullValue();
        } else {
            // Each nested write follows the same pattern: JSON null for an absent card, otherwise
            // the adapter, fetched on first need, writes the nested value under the key just
            // named.
            if (this.infoFieldsCard_adapter == null) {
                this.infoFieldsCard_adapter = this.gson.getAdapter(InfoFieldsCard.class);
            }
            this.infoFieldsCard_adapter.write(jsonWriter, confirmationModalCard.infoFieldsCard());
        }
        // The key documentItemCard is paired with the DocumentItem adapter and the
        // documentItemCard accessor, so here the JSON key and the value type have different names.
        jsonWriter.name("documentItemCard");
        if (confirmationModalCard.documentItemCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.documentItem_adapter == null) {
                this.documentItem_adapter = this.gson.getAdapter(DocumentItem.class);
            }
            this.documentItem_adapter.write(jsonWriter, confirmationModalCard.documentItemCard());
        }
        jsonWriter.name("checklistCard");
        if (confirmationModalCard.checklistCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.checklistCard_adapter == null) {
                this.checklistCard_adapter = this.gson.getAdapter(ChecklistCard.class);
            }
            this.checklistCard_adapter.write(jsonWriter, confirmationModalCard.checklistCard());
        }
        jsonWriter.name("priceCounterCard");
        if (confirmationModalCard.priceCounterCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.priceCounterCard_adapter == null) {
                this.priceCounterCard_adapter = this.gson.getAdapter(PriceCounterCard.class);
            }
            this.priceCounterCard_adapter.write(jsonWriter, confirmationModalCard.priceCounterCard());
        }
        jsonWriter.name("structuredRequirementCard");
        if (confirmationModalCard.structuredRequirementCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.structuredRequirementCard_adapter == null) {
                this.structuredRequirementCard_adapter = this.gson.getAdapter(StructuredRequirementCard.class);
            }
            this.structuredRequirementCard_adapter.write(jsonWriter, confirmationModalCard.structuredRequirementCard());
        }
        jsonWriter.name("headerWithMarkdownTextCard");
        if (confirmationModalCard.headerWithMarkdownTextCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.headerWithMarkdownTextCard_adapter == null) {
                this.headerWithMarkdownTextCard_adapter = this.gson.getAdapter(HeaderWithMarkdownTextCard.class);
            }
            this.headerWithMarkdownTextCard_adapter.write(jsonWriter, confirmationModalCard.headerWithMarkdownTextCard());
        }
        jsonWriter.name("textIconListCard");
        if (confirmationModalCard.textIconListCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.textIconListCard_adapter == null) {
                this.textIconListCard_adapter = this.gson.getAdapter(TextIconListCard.class);
            }
            this.textIconListCard_adapter.write(jsonWriter, confirmationModalCard.textIconListCard());
        }
        jsonWriter.name("titleCard");
        if (confirmationModalCard.titleCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.titleCard_adapter == null) {
                this.titleCard_adapter = this.gson.getAdapter(TitleCard.class);
            }
            this.titleCard_adapter.write(jsonWriter, confirmationModalCard.titleCard());
        }
        jsonWriter.name("illustrationCard");
        if (confirmationModalCard.illustrationCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.illustrationCard_adapter == null) {
                this.illustrationCard_adapter = this.gson.getAdapter(IllustrationCard.class);
            }
            this.illustrationCard_adapter.write(jsonWriter, confirmationModalCard.illustrationCard());
        }
        jsonWriter.name("bulletPointCard");
        if (confirmationModalCard.bulletPointCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bulletPointCard_adapter == null) {
                this.bulletPointCard_adapter = this.gson.getAdapter(BulletPointCard.class);
            }
            this.bulletPointCard_adapter.write(jsonWriter, confirmationModalCard.bulletPointCard());
        }
        jsonWriter.name("urlActionCard");
        if (confirmationModalCard.urlActionCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.urlActionCard_adapter == null) {
                this.urlActionCard_adapter = this.gson.getAdapter(UrlActionCard.class);
            }
            this.urlActionCard_adapter.write(jsonWriter, confirmationModalCard.urlActionCard());
        }
        // type is written last, but read does not rely on this position, since it dispatches on
        // key names.
        jsonWriter.name("type");
        if (confirmationModalCard.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationModalCardUnionType_adapter == null) {
                this.confirmationModalCardUnionType_adapter = this.gson.getAdapter(ConfirmationModalCardUnionType.class);
            }
            this.confirmationModalCardUnionType_adapter.write(jsonWriter, confirmationModalCard.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public ConfirmationModalCard read(JsonReader jsonReader) throws IOException {
    // The builder is dropped unused when the input is a JSON null.
    ConfirmationModalCard.Builder builder = ConfirmationModalCard.builder();
        // Peeking before beginObject lets a JSON null stand for a missing card; calling
        // beginObject on that token would throw instead.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null value is consumed and skipped for every key, so the builder keeps its
            // default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the code for a key that none of the cases name; it is not among the
                // codes 0 to 13 used below, so it reaches the default branch.
                char c = 65535;
                // The codes follow the order in which write emits keys, with infoFieldsCard at 0
                // and type at 13; no key is given 2 or 3.
                switch (nextName) {
                    case "bulletPointCard":
                        c = 11;
                        break;
                    case "priceCounterCard":
                        c = 5;
                        break;
                    case "textIconListCard":
                        c = 8;
                        break;
                    case "infoFieldsCard":
                        c = 0;
                        break;
                    case "titleCard":
                        c = 9;
                        break;
                    case "type":
                        c = 13;
                        break;
                    case "urlActionCard":
                        c = 12;
                        break;
                    case "documentItemCard":
                        c = 1;
                        break;
                    case "structuredRequirementCard":
                        c = 6;
                        break;
                    case "headerWithMarkdownTextCard":
                        c = 7;
                        break;
                    case "checklistCard":
                        c = 4;
                        break;
                    case "illustrationCard":
                        c = 10;
                        break;
                    default:
                        break;
                }
                // Each case reads exactly one value and then moves to the next key. Nothing
                // follows this switch inside the loop, so break and continue behave the same here.
                // For example, the key titleCard gets code 9, its value goes through the TitleCard
                // adapter into builder.titleCard, and the loop moves on.
                switch (c) {
                    case 0:
                        if (this.infoFieldsCard_adapter == null) {
                            this.infoFieldsCard_adapter = this.gson.getAdapter(InfoFieldsCard.class);
                        }
                        // The card adapters' results go to the setters as returned, including a
                        // null if an adapter returns one.
                        builder.infoFieldsCard(this.infoFieldsCard_adapter.read(jsonReader));
                        continue;
                    case 1:
                        if (this.documentItem_adapter == null) {
                            this.documentItem_adapter = this.gson.getAdapter(DocumentItem.class);
                        }
                        builder.documentItemCard(this.documentItem_adapter.read(jsonReader));
                        continue;
                    case 4:
                        if (this.checklistCard_adapter == null) {
                            this.checklistCard_adapter = this.gson.getAdapter(ChecklistCard.class);
                        }
                        builder.checklistCard(this.checklistCard_adapter.read(jsonReader));
                        continue;
                    case 5:
                        if (this.priceCounterCard_adapter == null) {
                            this.priceCounterCard_adapter = this.gson.getAdapter(PriceCounterCard.class);
                        }
                        builder.priceCounterCard(this.priceCounterCard_adapter.read(jsonReader));
                        continue;
                    case 6:
                        if (this.structuredRequirementCard_adapter == null) {
                            this.structuredRequirementCard_adapter = this.gson.getAdapter(StructuredRequirementCard.class);
                        }
                        builder.structuredRequirementCard(this.structuredRequirementCard_adapter.read(jsonReader));
                        continue;
                    case 7:
                        if (this.headerWithMarkdownTextCard_adapter == null) {
                            this.headerWithMarkdownTextCard_adapter = this.gson.getAdapter(HeaderWithMarkdownTextCard.class);
                        }
                        builder.headerWithMarkdownTextCard(this.headerWithMarkdownTextCard_adapter.read(jsonReader));
                        continue;
                    case 8:
                        if (this.textIconListCard_adapter == null) {
                            this.textIconListCard_adapter = this.gson.getAdapter(TextIconListCard.class);
                        }
                        builder.textIconListCard(this.textIconListCard_adapter.read(jsonReader));
                        continue;
                    case 9:
                        if (this.titleCard_adapter == null) {
                            this.titleCard_adapter = this.gson.getAdapter(TitleCard.class);
                        }
                        builder.titleCard(this.titleCard_adapter.read(jsonReader));
                        continue;
                    case 10:
                        if (this.illustrationCard_adapter == null) {
                            this.illustrationCard_adapter = this.gson.getAdapter(IllustrationCard.class);
                        }
                        builder.illustrationCard(this.illustrationCard_adapter.read(jsonReader));
                        continue;
                    case 11:
                        if (this.bulletPointCard_adapter == null) {
                            this.bulletPointCard_adapter = this.gson.getAdapter(BulletPointCard.class);
                        }
                        builder.bulletPointCard(this.bulletPointCard_adapter.read(jsonReader));
                        continue;
                    case 12:
                        if (this.urlActionCard_adapter == null) {
                            this.urlActionCard_adapter = this.gson.getAdapter(UrlActionCard.class);
                        }
                        builder.urlActionCard(this.urlActionCard_adapter.read(jsonReader));
                        continue;
                    case 13:
                        if (this.confirmationModalCardUnionType_adapter == null) {
                            this.confirmationModalCardUnionType_adapter = this.gson.getAdapter(ConfirmationModalCardUnionType.class);
                        }
                        // Unlike the card branches, a null from the union-type adapter is not
                        // handed to the builder, so type keeps the builder's default.
                        ConfirmationModalCardUnionType read = this.confirmationModalCardUnionType_adapter.read(jsonReader);
                        if (read != null) {
                            builder.type(read);
                            break;
                        } else {
                            continue;
                        }
                    // Unknown keys arrive here with code 65535 and have their whole value skipped,
                    // including nested objects or arrays, so the reader stays aligned on the next
                    // key.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Each key has consumed exactly one value by now, so the reader sits at the object's
        // closing brace.
        jsonReader.endObject();
        return builder.build();
    }
}
