/*
 * Converts SnackbarAction values to and from JSON objects with the keys openLinkAction,
 * openWebLinkAction, undoAction and type. Both write and read hand each non-null member to a
 * nested adapter. Each nested adapter is fetched from the shared Gson instance on first use and
 * cached in a volatile field, so the two methods share the same four cached adapters. read fills a
 * SnackbarAction.Builder key by key and builds once the object closes.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.snackbar;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(value = 1)
final class SnackbarAction_GsonTypeAdapter extends TypeAdapter<SnackbarAction> {
	private final Gson gson;
	/**
	 * Each adapter field starts null and is filled by whichever of write or read first needs it.
	 * volatile makes a stored reference visible to other threads. If two threads race, both just
	 * look the adapter up and the last store is kept.
	 */
	private volatile TypeAdapter<SnackbarActionOpenLink> snackbarActionOpenLink_adapter;
	private volatile TypeAdapter<SnackbarActionOpenWebLink> snackbarActionOpenWebLink_adapter;
	private volatile TypeAdapter<SnackbarActionUndo> snackbarActionUndo_adapter;
	private volatile TypeAdapter<SnackbarActionUnionType> snackbarActionUnionType_adapter;

	public SnackbarAction_GsonTypeAdapter(final Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(final JsonWriter out, final SnackbarAction value) throws IOException {
		// A null snackbar action becomes a JSON null rather than an empty object.
		if (value == null) {
			out.nullValue();
			return;
		}
		out.beginObject();
		// All four names are emitted in fixed order. An absent member is written as an explicit
		// null, which the writer keeps or drops according to its serializeNulls setting.
		out.name("openLinkAction");
		if (value.openLinkAction() == null) {
			out.nullValue();
		} else {
			// The field is read once into a local, so the null check and the write use the same
			// reference even if another thread stores it meanwhile.
			TypeAdapter<SnackbarActionOpenLink> snackbarActionOpenLink_adapter = this.snackbarActionOpenLink_adapter;
			if (snackbarActionOpenLink_adapter == null) {
				snackbarActionOpenLink_adapter = gson.getAdapter(SnackbarActionOpenLink.class);
				this.snackbarActionOpenLink_adapter = snackbarActionOpenLink_adapter;
			}
			snackbarActionOpenLink_adapter.write(out, value.openLinkAction());
		}
		out.name("openWebLinkAction");
		if (value.openWebLinkAction() == null) {
			out.nullValue();
		} else {
			TypeAdapter<SnackbarActionOpenWebLink> snackbarActionOpenWebLink_adapter = this.snackbarActionOpenWebLink_adapter;
			if (snackbarActionOpenWebLink_adapter == null) {
				snackbarActionOpenWebLink_adapter = gson.getAdapter(SnackbarActionOpenWebLink.class);
				this.snackbarActionOpenWebLink_adapter = snackbarActionOpenWebLink_adapter;
			}
			snackbarActionOpenWebLink_adapter.write(out, value.openWebLinkAction());
		}
		out.name("undoAction");
		if (value.undoAction() == null) {
			out.nullValue();
		} else {
			TypeAdapter<SnackbarActionUndo> snackbarActionUndo_adapter = this.snackbarActionUndo_adapter;
			if (snackbarActionUndo_adapter == null) {
				snackbarActionUndo_adapter = gson.getAdapter(SnackbarActionUndo.class);
				this.snackbarActionUndo_adapter = snackbarActionUndo_adapter;
			}
			snackbarActionUndo_adapter.write(out, value.undoAction());
		}
		out.name("type");
		if (value.type() == null) {
			out.nullValue();
		} else {
			TypeAdapter<SnackbarActionUnionType> snackbarActionUnionType_adapter = this.snackbarActionUnionType_adapter;
			if (snackbarActionUnionType_adapter == null) {
				snackbarActionUnionType_adapter = gson.getAdapter(SnackbarActionUnionType.class);
				this.snackbarActionUnionType_adapter = snackbarActionUnionType_adapter;
			}
			snackbarActionUnionType_adapter.write(out, value.type());
		}
		out.endObject();
	}

	@Override
	public SnackbarAction read(final JsonReader in) throws IOException {
		// The builder is created before the null check, so a top-level JSON null still allocates
		// one that is then discarded.
		final SnackbarAction.Builder builder = SnackbarAction.builder();
		if (in.peek() == JsonToken.NULL) {
			in.nextNull();
			return null;
		} else {
			in.beginObject();
			while (in.hasNext()) {
				final String name = in.nextName();
				// A null value for any key, known or not, is consumed and leaves the builder
				// untouched, so {"undoAction": null} reads the same as a missing key.
				if (in.peek() == JsonToken.NULL) {
					in.nextNull();
				} else {
					switch (name) {
					case "openLinkAction":
						TypeAdapter<SnackbarActionOpenLink> snackbarActionOpenLink_adapter = this.snackbarActionOpenLink_adapter;
						if (snackbarActionOpenLink_adapter == null) {
							snackbarActionOpenLink_adapter = gson.getAdapter(SnackbarActionOpenLink.class);
							this.snackbarActionOpenLink_adapter = snackbarActionOpenLink_adapter;
						}
						builder.openLinkAction(snackbarActionOpenLink_adapter.read(in));
						break;
					case "openWebLinkAction":
						TypeAdapter<SnackbarActionOpenWebLink> snackbarActionOpenWebLink_adapter = this.snackbarActionOpenWebLink_adapter;
						if (snackbarActionOpenWebLink_adapter == null) {
							snackbarActionOpenWebLink_adapter = gson.getAdapter(SnackbarActionOpenWebLink.class);
							this.snackbarActionOpenWebLink_adapter = snackbarActionOpenWebLink_adapter;
						}
						builder.openWebLinkAction(snackbarActionOpenWebLink_adapter.read(in));
						break;
					case "undoAction":
						TypeAdapter<SnackbarActionUndo> snackbarActionUndo_adapter = this.snackbarActionUndo_adapter;
						if (snackbarActionUndo_adapter == null) {
							snackbarActionUndo_adapter = gson.getAdapter(SnackbarActionUndo.class);
							this.snackbarActionUndo_adapter = snackbarActionUndo_adapter;
						}
						builder.undoAction(snackbarActionUndo_adapter.read(in));
						break;
					case "type":
						TypeAdapter<SnackbarActionUnionType> snackbarActionUnionType_adapter = this.snackbarActionUnionType_adapter;
						if (snackbarActionUnionType_adapter == null) {
							snackbarActionUnionType_adapter = gson.getAdapter(SnackbarActionUnionType.class);
							this.snackbarActionUnionType_adapter = snackbarActionUnionType_adapter;
						}
						final SnackbarActionUnionType typeResult = snackbarActionUnionType_adapter.read(in);
						// Unlike the other members, type reaches the builder only when the nested
						// adapter returns a non-null value.
						if (typeResult != null) {
							builder.type(typeResult);
						}
						break;
					default:
						// Unknown keys are skipped whole, including nested objects or arrays, so
						// extra fields don't break parsing.
						in.skipValue();
						break;
					}
				}
			}
			in.endObject();
			// Keys may arrive in any order. A repeated key overwrites the earlier value, because
			// its case calls the builder setter again.
			return builder.build();
		}
	}
}
