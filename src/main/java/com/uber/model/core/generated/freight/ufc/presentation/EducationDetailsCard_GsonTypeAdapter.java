/*
 * Converts EducationDetailsCard to and from a JSON object for Gson. The object has one member per
 * card kind (titleCard, textIconListCard, urlActionCard, shareEducationCard, bulletPointCard,
 * illustrationCard, markdownCard) plus a type member. The nested adapter for each card class and
 * for the type enum is fetched from the shared Gson on first use and cached in a volatile field
 * that both directions use. write emits all eight names in a fixed order. read takes members in
 * any order, gives each non-null known value to the matching builder setter, and skips the rest
 * before building.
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
final class EducationDetailsCard_GsonTypeAdapter extends TypeAdapter<EducationDetailsCard> {
    /**
     * Each cached adapter stays null until the first write or read that touches its member. A card
     * kind that never appears in the data never has its adapter looked up. volatile lets one
     * thread see an adapter that another thread stored.
     */
    private volatile TypeAdapter<BulletPointCard> bulletPointCard_adapter;
    private volatile TypeAdapter<EducationDetailsCardUnionType> educationDetailsCardUnionType_adapter;
    private volatile TypeAdapter<IllustrationCard> illustrationCard_adapter;
    private volatile TypeAdapter<MarkdownCard> markdownCard_adapter;
    private volatile TypeAdapter<ShareEducationCard> shareEducationCard_adapter;
    private volatile TypeAdapter<TextIconListCard> textIconListCard_adapter;
    private volatile TypeAdapter<TitleCard> titleCard_adapter;
    private volatile TypeAdapter<UrlActionCard> urlActionCard_adapter;
    private final Gson gson;

    public EducationDetailsCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, EducationDetailsCard educationDetailsCard) throws IOException {
        if (educationDetailsCard == null) {
            jsonWriter.nullValue();
            return;
        }
        // The output order is fixed: titleCard, textIconListCard, urlActionCard,
        // shareEducationCard, bulletPointCard, illustrationCard, markdownCard, type. This holds
        // whichever card is set. Unset cards go out as a name plus nullValue, and a writer with
        // serializeNulls off drops that pair.
        jsonWriter.beginObject();
        jsonWriter.name("titleCard");
        if (educationDetailsCard.titleCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.titleCard_adapter == null) {
                this.titleCard_adapter = this.gson.getAdapter(TitleCard.class);
            }
            this.titleCard_adapter.write(jsonWriter, educationDetailsCard.titleCard());
        }
        jsonWriter.name("textIconListCard");
        if (educationDetailsCard.textIconListCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.textIconListCard_adapter == null) {
                this.textIconListCard_adapter = this.gson.getAdapter(TextIconListCard.class);
            }
            this.textIconListCard_adapter.write(jsonWriter, educationDetailsCard.textIconListCard());
        }
        jsonWriter.name("urlActionCard");
        if (educationDetailsCard.urlActionCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.urlActionCard_adapter == null) {
                this.urlActionCard_adapter = this.gson.getAdapter(UrlActionCard.class);
            }
            this.urlActionCard_adapter.write(jsonWriter, educationDetailsCard.urlActionCard());
        }
        jsonWriter.name("shareEducationCard");
        if (educationDetailsCard.shareEducationCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.shareEducationCard_adapter == null) {
                this.shareEducationCard_adapter = this.gson.getAdapter(ShareEducationCard.class);
            }
            this.shareEducationCard_adapter.write(jsonWriter, educationDetailsCard.shareEducationCard());
        }
        jsonWriter.name("bulletPointCard");
        if (educationDetailsCard.bulletPointCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bulletPointCard_adapter == null) {
                this.bulletPointCard_adapter = this.gson.getAdapter(BulletPointCard.class);
            }
            this.bulletPointCard_adapter.write(jsonWriter, educationDetailsCard.bulletPointCard());
        }
        jsonWriter.name("illustrationCard");
        if (educationDetailsCard.illustrationCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.illustrationCard_adapter == null) {
                this.illustrationCard_adapter = this.gson.getAdapter(IllustrationCard.class);
            }
            this.illustrationCard_adapter.write(jsonWriter, educationDetailsCard.illustrationCard());
        }
        jsonWriter.name("markdownCard");
        if (educationDetailsCard.markdownCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.markdownCard_adapter == null) {
                this.markdownCard_adapter = this.gson.getAdapter(MarkdownCard.class);
            }
            this.markdownCard_adapter.write(jsonWriter, educationDetailsCard.markdownCard());
        }
        // type is written last, through the enum adapter, as the constant's serialized string.
        jsonWriter.name("type");
        if (educationDetailsCard.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.educationDetailsCardUnionType_adapter == null) {
                this.educationDetailsCardUnionType_adapter = this.gson.getAdapter(EducationDetailsCardUnionType.class);
            }
            this.educationDetailsCardUnionType_adapter.write(jsonWriter, educationDetailsCard.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public EducationDetailsCard read(JsonReader jsonReader) throws IOException {
        EducationDetailsCard.Builder builder = EducationDetailsCard.builder();
        // A top-level JSON null yields a null card rather than an empty one. In that case the
        // builder created above is never used.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed here for every member, so a null card or null type never
            // reaches a nested adapter or the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Index table: titleCard 0, textIconListCard 1, urlActionCard 2,
                // shareEducationCard 3, bulletPointCard 4, illustrationCard 5, markdownCard 6,
                // type 7. Any other name keeps 65535. The case labels appear in a different order,
                // but only the number assigned matters to the chain below.
                char c = 65535;
                switch (nextName) {
                    case "illustrationCard":
                        c = 5;
                        break;
                    case "shareEducationCard":
                        c = 3;
                        break;
                    case "textIconListCard":
                        c = 1;
                        break;
                    case "type":
                        c = 7;
                        break;
                    case "urlActionCard":
                        c = 2;
                        break;
                    case "markdownCard":
                        c = 6;
                        break;
                    case "bulletPointCard":
                        c = 4;
                        break;
                    case "titleCard":
                        c = 0;
                        break;
                }
                // Each index picks its card adapter and setter. For example, "bulletPointCard"
                // gives 4, fails the tests for 0 through 3, and its BulletPointCard is read into
                // builder.bulletPointCard. A new member needs a case with a fresh index, a branch
                // here and a matching block in write.
                if (c == 0) {
                    if (this.titleCard_adapter == null) {
                        this.titleCard_adapter = this.gson.getAdapter(TitleCard.class);
                    }
                    builder.titleCard(this.titleCard_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.textIconListCard_adapter == null) {
                        this.textIconListCard_adapter = this.gson.getAdapter(TextIconListCard.class);
                    }
                    builder.textIconListCard(this.textIconListCard_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.urlActionCard_adapter == null) {
                        this.urlActionCard_adapter = this.gson.getAdapter(UrlActionCard.class);
                    }
                    builder.urlActionCard(this.urlActionCard_adapter.read(jsonReader));
                } else if (c == 3) {
                    if (this.shareEducationCard_adapter == null) {
                        this.shareEducationCard_adapter = this.gson.getAdapter(ShareEducationCard.class);
                    }
                    builder.shareEducationCard(this.shareEducationCard_adapter.read(jsonReader));
                } else if (c == 4) {
                    if (this.bulletPointCard_adapter == null) {
                        this.bulletPointCard_adapter = this.gson.getAdapter(BulletPointCard.class);
                    }
                    builder.bulletPointCard(this.bulletPointCard_adapter.read(jsonReader));
                } else if (c == 5) {
                    if (this.illustrationCard_adapter == null) {
                        this.illustrationCard_adapter = this.gson.getAdapter(IllustrationCard.class);
                    }
                    builder.illustrationCard(this.illustrationCard_adapter.read(jsonReader));
                } else if (c == 6) {
                    if (this.markdownCard_adapter == null) {
                        this.markdownCard_adapter = this.gson.getAdapter(MarkdownCard.class);
                    }
                    builder.markdownCard(this.markdownCard_adapter.read(jsonReader));
                } else if (c != 7) {
                    jsonReader.skipValue();
                } else {
                    if (this.educationDetailsCardUnionType_adapter == null) {
                        this.educationDetailsCardUnionType_adapter = this.gson.getAdapter(EducationDetailsCardUnionType.class);
                    }
                    EducationDetailsCardUnionType read = this.educationDetailsCardUnionType_adapter.read(jsonReader);
                    // A null enum result is not handed to builder.type.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        // Several card members may be set at once. Nothing here checks that type agrees with the
        // card that is present.
        return builder.build();
    }
}
