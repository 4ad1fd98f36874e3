/*
 * An immutable value whose only way in is the builder, because the constructor is private. Any
 * field the builder never sets stays null.
 */
package app.galnetec;

import androidx.annotation.Nullable;

/** The city the device is in: its name and id, either of which may be null. */
public final class CityEntity {

    @Nullable private final String name;
    @Nullable private final String id;

    private CityEntity(@Nullable String name, @Nullable String id) {
        this.name = name;
        this.id = id;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getId() {
        return id;
    }

    public static final class Builder {
        @Nullable private String name;
        @Nullable private String id;

        /**
         * Private, so builder() is the only way to get a Builder.
         */
        private Builder() {}

        public Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        public Builder id(@Nullable String id) {
            this.id = id;
            return this;
        }

        /**
         * The builder can be reused: each call makes a new entity from the values set so far.
         */
        public CityEntity build() {
            return new CityEntity(name, id);
        }
    }
}
