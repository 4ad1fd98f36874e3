/*
 * Converts WaypointDetailCard to and from JSON. The card carries eight optional sub-card slots
 * plus a type value of WaypointDetailCardUnionType. Each of these nine values is handed to the
 * adapter Gson supplies for its class, fetched on first use and cached in a volatile field shared
 * by write and read. write emits all nine properties in a fixed order with explicit nulls for
 * empty slots, and read rebuilds the card through its builder, accepting properties in any order.
 * Nothing here relates the type value to which slots are filled; each is copied over on its own.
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
final class WaypointDetailCard_GsonTypeAdapter extends TypeAdapter<WaypointDetailCard> {

    /**
     * One cached delegate per nested type. Volatile means a delegate stored by one thread is
     * visible to others, and a race on first use only repeats the getAdapter call against the same
     * Gson.
     */
    private volatile TypeAdapter<AppointmentCard> appointmentCardAdapter;
    private volatile TypeAdapter<ContactCard> contactCardAdapter;
    private volatile TypeAdapter<FacilityBusinessCard> facilityBusinessCardAdapter;
    private volatile TypeAdapter<FacilityReviewsSummaryCardV2> facilityReviewsSummaryCardV2Adapter;
    private volatile TypeAdapter<FacilityReviewsSummaryCard> facilityReviewsSummaryCardAdapter;
    private volatile TypeAdapter<InfoFieldsCard> infoFieldsCardAdapter;
    private volatile TypeAdapter<NotesCard> notesCardAdapter;
    private volatile TypeAdapter<WaypointDetailCardUnionType> waypointDetailCardUnionTypeAdapter;
    private volatile TypeAdapter<WaypointMapCard> waypointMapCardAdapter;
    private final Gson gson;

    public WaypointDetailCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, WaypointDetailCard value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // Properties are written in a fixed order, the eight card slots first and then type. A
        // reader needs no particular order, since read matches each property by name.
        out.beginObject();
        out.name("facilityBusinessCard");
        // Every slot follows this pattern: a null slot writes JSON null without touching its
        // delegate. For example, a card with only notesCard and type set triggers lookups for just
        // the NotesCard adapter and the type adapter.
        if (value.facilityBusinessCard() == null) {
            out.nullValue();
        } else {
            if (facilityBusinessCardAdapter == null) {
                facilityBusinessCardAdapter = gson.getAdapter(FacilityBusinessCard.class);
            }
            facilityBusinessCardAdapter.write(out, value.facilityBusinessCard());
        }
        out.name("facilityReviewsSummaryCard");
        if (value.facilityReviewsSummaryCard() == null) {
            out.nullValue();
        } else {
            if (facilityReviewsSummaryCardAdapter == null) {
                facilityReviewsSummaryCardAdapter = gson.getAdapter(FacilityReviewsSummaryCard.class);
            }
            facilityReviewsSummaryCardAdapter.write(out, value.facilityReviewsSummaryCard());
        }
        out.name("appointmentCard");
        if (value.appointmentCard() == null) {
            out.nullValue();
        } else {
            if (appointmentCardAdapter == null) {
                appointmentCardAdapter = gson.getAdapter(AppointmentCard.class);
            }
            appointmentCardAdapter.write(out, value.appointmentCard());
        }
        out.name("infoFieldsCard");
        if (value.infoFieldsCard() == null) {
            out.nullValue();
        } else {
            if (infoFieldsCardAdapter == null) {
                infoFieldsCardAdapter = gson.getAdapter(InfoFieldsCard.class);
            }
            infoFieldsCardAdapter.write(out, value.infoFieldsCard());
        }
        out.name("contactCard");
        if (value.contactCard() == null) {
            out.nullValue();
        } else {
            if (contactCardAdapter == null) {
                contactCardAdapter = gson.getAdapter(ContactCard.class);
            }
            contactCardAdapter.write(out, value.contactCard());
        }
        out.name("notesCard");
        if (value.notesCard() == null) {
            out.nullValue();
        } else {
            if (notesCardAdapter == null) {
                notesCardAdapter = gson.getAdapter(NotesCard.class);
            }
            notesCardAdapter.write(out, value.notesCard());
        }
        out.name("waypointMapCard");
        if (value.waypointMapCard() == null) {
            out.nullValue();
        } else {
            if (waypointMapCardAdapter == null) {
                waypointMapCardAdapter = gson.getAdapter(WaypointMapCard.class);
            }
            waypointMapCardAdapter.write(out, value.waypointMapCard());
        }
        out.name("facilityReviewsSummaryCardV2");
        if (value.facilityReviewsSummaryCardV2() == null) {
            out.nullValue();
        } else {
            if (facilityReviewsSummaryCardV2Adapter == null) {
                facilityReviewsSummaryCardV2Adapter = gson.getAdapter(FacilityReviewsSummaryCardV2.class);
            }
            facilityReviewsSummaryCardV2Adapter.write(out, value.facilityReviewsSummaryCardV2());
        }
        // type is written last. If serializeNulls is off on the writer, a null type, like any null
        // slot, is dropped from the output together with its name.
        out.name("type");
        if (value.type() == null) {
            out.nullValue();
        } else {
            if (waypointDetailCardUnionTypeAdapter == null) {
                waypointDetailCardUnionTypeAdapter = gson.getAdapter(WaypointDetailCardUnionType.class);
            }
            waypointDetailCardUnionTypeAdapter.write(out, value.type());
        }
        out.endObject();
    }

    @Override
    public WaypointDetailCard read(JsonReader in) throws IOException {
        final WaypointDetailCard.Builder builder = WaypointDetailCard.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        in.beginObject();
        // The builder is the only state collected while parsing. A name repeated in the input
        // calls the same builder setter again, once per occurrence.
        while (in.hasNext()) {
            final String propertyName = in.nextName();

            // Null values are skipped before any delegate runs. For example, {"contactCard":null}
            // never reaches the ContactCard adapter and leaves that slot as the builder holds it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }

            switch (propertyName) {
                case "facilityBusinessCard":
                    if (facilityBusinessCardAdapter == null) {
                        facilityBusinessCardAdapter = gson.getAdapter(FacilityBusinessCard.class);
                    }
                    // Each delegate consumes the whole nested value for its slot, leaving the
                    // reader at the next property of this card.
                    builder.facilityBusinessCard(facilityBusinessCardAdapter.read(in));
                    break;
                case "facilityReviewsSummaryCard":
                    if (facilityReviewsSummaryCardAdapter == null) {
                        facilityReviewsSummaryCardAdapter = gson.getAdapter(FacilityReviewsSummaryCard.class);
                    }
                    builder.facilityReviewsSummaryCard(facilityReviewsSummaryCardAdapter.read(in));
                    break;
                case "appointmentCard":
                    if (appointmentCardAdapter == null) {
                        appointmentCardAdapter = gson.getAdapter(AppointmentCard.class);
                    }
                    builder.appointmentCard(appointmentCardAdapter.read(in));
                    break;
                case "infoFieldsCard":
                    if (infoFieldsCardAdapter == null) {
                        infoFieldsCardAdapter = gson.getAdapter(InfoFieldsCard.class);
                    }
                    builder.infoFieldsCard(infoFieldsCardAdapter.read(in));
                    break;
                case "contactCard":
                    if (contactCardAdapter == null) {
                        contactCardAdapter = gson.getAdapter(ContactCard.class);
                    }
                    builder.contactCard(contactCardAdapter.read(in));
                    break;
                case "notesCard":
                    if (notesCardAdapter == null) {
                        notesCardAdapter = gson.getAdapter(NotesCard.class);
                    }
                    builder.notesCard(notesCardAdapter.read(in));
                    break;
                case "waypointMapCard":
                    if (waypointMapCardAdapter == null) {
                        waypointMapCardAdapter = gson.getAdapter(WaypointMapCard.class);
                    }
                    builder.waypointMapCard(waypointMapCardAdapter.read(in));
                    break;
                case "facilityReviewsSummaryCardV2":
                    if (facilityReviewsSummaryCardV2Adapter == null) {
                        facilityReviewsSummaryCardV2Adapter = gson.getAdapter(FacilityReviewsSummaryCardV2.class);
                    }
                    builder.facilityReviewsSummaryCardV2(facilityReviewsSummaryCardV2Adapter.read(in));
                    break;
                case "type":
                    if (waypointDetailCardUnionTypeAdapter == null) {
                        waypointDetailCardUnionTypeAdapter = gson.getAdapter(WaypointDetailCardUnionType.class);
                    }
                    // The builder keeps its own type unless the adapter yields one
                    WaypointDetailCardUnionType typeResult = waypointDetailCardUnionTypeAdapter.read(in);
                    // The JSON null case was already skipped above, so this check matters only
                    // when the type adapter itself returns null for a non-null token.
                    if (typeResult != null) {
                        builder.type(typeResult);
                    }
                    break;
                default:
                    // A property unknown to this adapter is discarded whole, even a nested object,
                    // and parsing continues with the next name.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        // If the loop set nothing, as with {} or an object whose every value is null, build() runs
        // on a builder holding only its own defaults.
        return builder.build();
    }

}
