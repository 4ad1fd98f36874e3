/*
 * Defines the row data model: each model reports its BackendType, and Union carries one row's type
 * together with its optional data. SwitchToggleData is the only concrete model shown here, and it
 * holds an int id.
 */
package com.zalrilix.freight_recyclerview_sample.models;

import androidx.annotation.Nullable;

public interface SampleBackendModel {

    /**
     * Lets callers branch on the kind of row without checking its class.
     */
    BackendType getType();

    /**
     * Identifies which kind of data a row holds.
     */
    public enum BackendType {
        SAMPLE_ICON_TEXT,
        SAMPLE_SWITCH_TOGGLE,
        UNKNOWN
    }

    /**
     * All fields should be nulls except for one field
     */
    public abstract static class Union {

        /**
         * Returns a fresh builder, and backendType must be set on it before build() is called.
         */
        public static Builder builder() {
            return new AutoValue_SampleBackendModel_Union.Builder();
        }

        public abstract BackendType backendType();

        /**
         * Null when the row carries no switch-toggle data.
         */
        @Nullable
        public abstract SwitchToggleData switchToggleData();

        public abstract static class Builder {
            public abstract Builder backendType(BackendType type);

            public abstract Builder switchToggleData(SwitchToggleData sampleData);

            public abstract Union build();
        }
    }

    /**
     * getType always returns SAMPLE_SWITCH_TOGGLE whatever the id, and getData returns the id
     * passed to the constructor.
     */
    public static class SwitchToggleData implements SampleBackendModel {
        private final int id;

        public SwitchToggleData(int id) {
            this.id = id;
        }

        public int getData() {
            return id;
        }

        @Override
        public BackendType getType() {
            return BackendType.SAMPLE_SWITCH_TOGGLE;
        }
    }
}
