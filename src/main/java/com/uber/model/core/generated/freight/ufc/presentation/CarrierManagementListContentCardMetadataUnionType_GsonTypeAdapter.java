/*
 * Converts CarrierManagementListContentCardMetadataUnionType constants to and from JSON strings. A
 * single pass in the constructor fills a string-to-constant map and a constant-to-string map,
 * using each constant's SerializedName value when it has one and its name() otherwise. read and
 * write only look values up in these maps. An unknown string becomes UNKNOWN.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class CarrierManagementListContentCardMetadataUnionType_GsonTypeAdapter extends TypeAdapter<CarrierManagementListContentCardMetadataUnionType> {
	private final HashMap<String, CarrierManagementListContentCardMetadataUnionType> nameToConstant;
	private final HashMap<CarrierManagementListContentCardMetadataUnionType, String> constantToName;
	
	public CarrierManagementListContentCardMetadataUnionType_GsonTypeAdapter() {
		final int length = ((CarrierManagementListContentCardMetadataUnionType[]) CarrierManagementListContentCardMetadataUnionType.class
				.getEnumConstants()).length;
		// Both maps are created with the constant count as their capacity, so they are not resized
		// while they are filled.
		constantToName = new HashMap<>(length);
		nameToConstant = new HashMap<>(length);
		try {
			for (final CarrierManagementListContentCardMetadataUnionType constant : (CarrierManagementListContentCardMetadataUnionType[]) CarrierManagementListContentCardMetadataUnionType.class.getEnumConstants()) {
				final String name = constant.name();
				// Enum constants are public fields named by name(), so this lookup finds the
				// constant's field and reads its SerializedName annotation, if one is present.
				final SerializedName annotation = CarrierManagementListContentCardMetadataUnionType.class.getField(name).getAnnotation(SerializedName.class);
				if (annotation != null) {
					// With SerializedName present, its a() value is used instead of the constant name, both
					// ways. When two constants share a string, reading yields the later one.
					nameToConstant.put(annotation.value(), constant);
					constantToName.put(constant, annotation.value());
				} else {
					nameToConstant.put(name, constant);
					constantToName.put(constant, name);
				}
			}
		} catch (NoSuchFieldException e) {
			// Unreachable for an enum, whose constants always have matching fields. The checked
			// exception is therefore rethrown as an error.
			throw new AssertionError(e);
		}
	}
	
	@Override
	public CarrierManagementListContentCardMetadataUnionType read(final JsonReader in) throws IOException {
		// nextString needs a string or a number token. For example, "NOT_LISTED", which has no
		// entry, returns UNKNOWN.
		CarrierManagementListContentCardMetadataUnionType constant = nameToConstant.get(in.nextString());
		return constant == null ? CarrierManagementListContentCardMetadataUnionType.UNKNOWN : constant;
	}
	
	@Override
	public void write(final JsonWriter out, final CarrierManagementListContentCardMetadataUnionType value) throws IOException {
		// A non-null constant always has an entry, because the constructor mapped every constant.
		// A null value becomes JSON null.
		out.value(value == null ? null : constantToName.get(value));
	}
}
