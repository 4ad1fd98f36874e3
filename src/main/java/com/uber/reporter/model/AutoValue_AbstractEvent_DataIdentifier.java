/*
 * Immutable DataIdentifier holding one name, with equality and hashing based only on that name.
 */
package com.uber.reporter.model;

import com.google.gson.annotations.SerializedName;

final class AutoValue_AbstractEvent_DataIdentifier extends AbstractEvent.DataIdentifier {

    private final String name;

    AutoValue_AbstractEvent_DataIdentifier(
            String name) {
        this.name = name;
    }

    @SerializedName(
            value = "name",
            alternate = {"monitoring_key", "experiment_key", "key", "url"}
    )
    @Override
    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return "DataIdentifier{"
                + "name=" + name
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractEvent.DataIdentifier) {
            AbstractEvent.DataIdentifier that = (AbstractEvent.DataIdentifier) o;
            // Compares with any DataIdentifier through name(), so it works across implementations,
            // and two null names count as equal.
            return (this.name == null ? that.name() == null : this.name.equals(that.name()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1000003 and XORs in the name's hash, using 0 for a null name, so equal names
        // give equal hashes, as equals requires.
        int h = 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        return h;
    }
}
