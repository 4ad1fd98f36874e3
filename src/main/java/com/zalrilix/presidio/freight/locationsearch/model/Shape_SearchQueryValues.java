/*
 * Stores the initial text and hint text of a search query as a SearchQueryValues. It has
 * package-private setters that return this for chaining, and value-style equals, hashCode and
 * toString over both strings.
 */
package com.zalrilix.presidio.freight.locationsearch.model;

public final class Shape_SearchQueryValues extends SearchQueryValues {
    private String initialText;
    private String hintText;

    /**
     * The constructor is package-private, so instances come only from this package, and both
     * fields start as null.
     */
    Shape_SearchQueryValues() {
    }

    public String getInitialText() {
        return initialText;
    }

    SearchQueryValues setInitialText(String initialText) {
        this.initialText = initialText;
        return this;
    }

    public String getHintText() {
        return hintText;
    }

    SearchQueryValues setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // The exact class check below means only another Shape_SearchQueryValues can be equal, and
        // the cast after it cannot fail.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Shape_SearchQueryValues that = (Shape_SearchQueryValues) o;

        // Two nulls match, one null does not, and otherwise String.equals decides, for each of the
        // two fields.
        if (that.getInitialText() != null ? !that.getInitialText().equals(this.getInitialText()) : this.getInitialText() != null) {
            return false;
        }
        if (that.getHintText() != null ? !that.getHintText().equals(this.getHintText()) : this.getHintText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme as the other Shape classes, where a
        // null string contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= (initialText == null) ? 0 : initialText.hashCode();
        h *= 1000003;
        h ^= (hintText == null) ? 0 : hintText.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SearchQueryValues{"
                + "initialText=" + initialText + ", "
                + "hintText=" + hintText
                + "}";
    }

}
