/*
 * Holds one choice row's values fixed at construction. The Builder collects them, and build()
 * copies them into a new instance. toBuilder() copies them back into a fresh Builder, so a changed
 * copy, for example one with the other selected value, can be built without touching the original.
 * Text defaults to the empty string and selected to false. Every other field stays null until its
 * setter is called.
 */
package choice;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.uber.freightui.core.base.Padding;

/**
 * One row of a choice selection list: its text and whether it is selected. Background, decoration
 * and text styles are optional; null keeps the list's own.
 */
public final class ChoiceSelectionModel {

    private final String text;
    private final boolean selected;
    @Nullable private final Integer background;
    @Nullable private final Padding decoration;
    /**
     * No Builder setter sets these two styles, so they only carry over through toBuilder().
     * Starting from builder(), they are always null.
     */
    @Nullable @StyleRes private final Integer selectedStyle;
    @Nullable @StyleRes private final Integer unselectedStyle;
    @Nullable private final String id;
    @Nullable @StyleRes private final Integer titleTextStyle;
    @Nullable @StyleRes private final Integer subtitleTextStyle;

    private ChoiceSelectionModel(Builder builder) {
        this.text = builder.text;
        this.selected = builder.selected;
        this.background = builder.background;
        this.decoration = builder.decoration;
        this.selectedStyle = builder.selectedStyle;
        this.unselectedStyle = builder.unselectedStyle;
        this.id = builder.id;
        this.titleTextStyle = builder.titleTextStyle;
        this.subtitleTextStyle = builder.subtitleTextStyle;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Builder toBuilder() {
        // Text and selected go through their setters. The other fields are assigned directly: the
        // two styles have no setter, and background and the text styles are taken as int, which
        // cannot carry a null over.
        Builder builder = new Builder().text(text).setSelected(selected);
        builder.background = background;
        builder.decoration = decoration;
        builder.selectedStyle = selectedStyle;
        builder.unselectedStyle = unselectedStyle;
        builder.id = id;
        builder.titleTextStyle = titleTextStyle;
        builder.subtitleTextStyle = subtitleTextStyle;
        return builder;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    @Nullable
    public Integer getBackground() {
        return background;
    }

    @Nullable
    public Padding getDecoration() {
        return decoration;
    }

    @Nullable
    public Integer getSelectedStyle() {
        return selectedStyle;
    }

    @Nullable
    public Integer getUnselectedStyle() {
        return unselectedStyle;
    }

    /** The shown text (what the builder's title set). */
    public String title() {
        return text;
    }

    /** The key the choice stands for, e.g. a carrier's uuid. */
    @Nullable
    public String id() {
        return id;
    }

    @Nullable
    public Integer getTitleTextStyle() {
        return titleTextStyle;
    }

    @Nullable
    public Integer getSubtitleTextStyle() {
        return subtitleTextStyle;
    }

    public static final class Builder {
        /**
         * The empty string, rather than null, gives getText a value when neither text nor title is
         * called. An explicit text(null) still stores null.
         */
        private String text = "";
        private boolean selected;
        @Nullable private Integer background;
        @Nullable private Padding decoration;
        @Nullable private Integer selectedStyle;
        @Nullable private Integer unselectedStyle;
        @Nullable private String id;
        @Nullable private Integer titleTextStyle;
        @Nullable private Integer subtitleTextStyle;

        private Builder() {
        }

        /** The shown text; same as {@link #text}. */
        public Builder title(String title) {
            return text(title);
        }

        public Builder id(@Nullable String id) {
            this.id = id;
            return this;
        }

        public Builder selected(boolean selected) {
            // selected and setSelected are the same setter; toBuilder uses setSelected.
            return setSelected(selected);
        }

        /**
         * The padding is kept as the decoration that getDecoration returns.
         */
        public Builder padding(@Nullable Padding padding) {
            this.decoration = padding;
            return this;
        }

        /**
         * The int is boxed into the nullable background. Once it is set, the builder offers no way
         * back to null.
         */
        public Builder backgroundRes(int backgroundRes) {
            this.background = backgroundRes;
            return this;
        }

        public Builder titleTextStyle(@StyleRes int titleTextStyle) {
            this.titleTextStyle = titleTextStyle;
            return this;
        }

        public Builder subtitleTextStyle(@StyleRes int subtitleTextStyle) {
            this.subtitleTextStyle = subtitleTextStyle;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        /**
         * Builds from the builder's current values. The builder can be changed and build called
         * again for another instance.
         */
        public ChoiceSelectionModel build() {
            return new ChoiceSelectionModel(this);
        }
    }
}
