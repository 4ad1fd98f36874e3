/*
 * Copies value maps for sending and drops the schema-name key; a null map stays null.
 */
package com.zalrilix.analytics.core;

import java.util.HashMap;
import java.util.Map;

public class ValueMapCleaner {

    public static Map<String, String> copyNullable(Map<String, String> map) {
        if(map == null) {
            return null;
        } else {
            return ValueMapCleaner.copyWithoutSchema(map);
        }
    }

    public static Map<String, String> copyValueMap(Map<String, String> map) {
        return ValueMapCleaner.copyNullable(map);
    }

    private static Map<String, String> copyWithoutSchema(Map<String, String> map) {
        Map<String, String> output = ValueMapCleaner.copyToHashMap(map);
        // The input is left untouched: {a=1, value_map_schema_name=x} gives a new map {a=1}.
        output.remove("value_map_schema_name");
        return output;
    }

    private static HashMap<String, String> copyToHashMap(Map<String, String> map) {
        // The copy is a mutable HashMap, so the removal works even when the input is immutable.
        return new HashMap<String, String>(map);
    }
}
