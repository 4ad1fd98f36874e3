/*
 * Converts CarrierManagementListContentCardActionUnionType constants to and from JSON strings. The
 * constructor builds two lookup maps once, from the enum's constants and their SerializedName
 * annotations. read and write then only consult those maps. Any string without a match reads as
 * UNKNOWN.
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
public final class CarrierManagementListContentCardActionUnionType_GsonTypeAdapter extends TypeAdapter<CarrierManagementListContentCardActionUnionType> {
	private final HashMap<String, CarrierManagementListContentCardActionUnionType> nameToConstant;
	private final HashMap<CarrierManagementListContentCardActionUnionType, String> constantToName;
	
	public CarrierManagementListContentCardActionUnionType_GsonTypeAdapter() {
		// Both maps are sized to the number of constants, so filling them does not require a
		// resize.
		final int length = ((CarrierManagementListContentCardActionUnionType[]) CarrierManagementListContentCardActionUnionType.class
				.getEnumConstants()).length;
		constantToName = new HashMap<>(length);
		nameToConstant = new HashMap<>(length);
		try {
			for (final CarrierManagementListContentCardActionUnionType constant : (CarrierManagementListContentCardActionUnionType[]) CarrierManagementListContentCardActionUnionType.class.getEnumConstants()) {
				final String name = constant.name();
				// Every enum constant is a public field named by name(), so getField finds it. The
				// lookup returns that constant's SerializedName annotation, or null if it has
				// none.
				final SerializedName annotation = CarrierManagementListContentCardActionUnionType.class.getField(name).getAnnotation(SerializedName.class);
				if (annotation != null) {
					// With SerializedName present, its a() value replaces the constant name in both maps. If
					// two constants share a string, the later one wins when reading.
					nameToConstant.put(annotation.value(), constant);
					constantToName.put(constant, annotation.value());
				} else {
					nameToConstant.put(name, constant);
					constantToName.put(constant, name);
				}
			}
		} catch (NoSuchFieldException e) {
			// This is reached only if a constant had no field of its own name, which enum
			// constants cannot lack. So it is raised as an error instead of being declared by the
			// constructor.
			throw new AssertionError(e);
		}
	}
	
	@Override
	public CarrierManagementListContentCardActionUnionType read(final JsonReader in) throws IOException {
		// The token must be a string or a number. A string missing from the map, such as
		// "SOMETHING_NEW", gives UNKNOWN instead of null.
		CarrierManagementListContentCardActionUnionType constant = nameToConstant.get(in.nextString());
		return constant == null ? CarrierManagementListContentCardActionUnionType.UNKNOWN : constant;
	}
	
	@Override
	public void write(final JsonWriter out, final CarrierManagementListContentCardActionUnionType value) throws IOException {
		// Every constant was put into constantToName, so any non-null value writes a string. A
		// null value writes JSON null.
		out.value(value == null ? null : constantToName.get(value));
	}
}
