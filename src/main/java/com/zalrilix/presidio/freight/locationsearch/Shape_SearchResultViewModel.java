/*
 * Concrete backing for SearchResultViewModel. Each getter reads a private field, and each setter
 * writes it and returns this. A new instance therefore starts with null references, false flags
 * and zero ints until set. equals, hashCode and toString all cover the same eight fields, so
 * instances that compare equal also hash equal.
 */
package com.zalrilix.presidio.freight.locationsearch;

import com.zalrilix.presidio.freight.locationsearch.model.LocationSearchResult;

/**
 * Final and package-private, so outside code sees only the abstract type returned by
 * SearchResultViewModel.create.
 */
final class Shape_SearchResultViewModel extends SearchResultViewModel {
    private LocationSearchResult result;
    private boolean hasIcon;
    private int iconResId;
    private int iconSizePx;
    private boolean isTappable;
    private String tag;
    /**
     * Title and subtitle are typed CharSequence, so equals and hashCode depend on their runtime
     * class: a String never equals a non-String sequence with the same text.
     */
    private CharSequence title;
    private CharSequence subtitle;

    @Override
    public LocationSearchResult getResult() {
        return result;
    }

    @Override
    public SearchResultViewModel setResult(LocationSearchResult result) {
        this.result = result;
        return this;
    }

    @Override
    public boolean getHasIcon() {
        return hasIcon;
    }

    @Override
    public SearchResultViewModel setHasIcon(boolean hasIcon) {
        this.hasIcon = hasIcon;
        return this;
    }

    @Override
    public int getIconResId() {
        return iconResId;
    }

    @Override
    public SearchResultViewModel setIconResId(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    @Override
    public int getIconSizePx() {
        return iconSizePx;
    }

    @Override
    public SearchResultViewModel setIconSizePx(int iconSizePx) {
        this.iconSizePx = iconSizePx;
        return this;
    }

    @Override
    public boolean getIsTappable() {
        return isTappable;
    }

    @Override
    public SearchResultViewModel setIsTappable(boolean isTappable) {
        this.isTappable = isTappable;
        return this;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    SearchResultViewModel setTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public SearchResultViewModel setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    public CharSequence getSubtitle() {
        return subtitle;
    }

    @Override
    SearchResultViewModel setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match, rather than instanceof, means only another
        // Shape_SearchResultViewModel can compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SearchResultViewModel that = (SearchResultViewModel) o;

        // Null-safe comparison: two nulls match, one null against a non-null does not, and
        // otherwise the non-null value's equals decides. The same pattern repeats for tag, title
        // and subtitle.
        if (that.getResult() != null ? !that.getResult().equals(this.getResult()) : this.getResult() != null) {
            return false;
        }
        // Primitive fields compare with != directly, so flags and ints must match exactly.
        if (that.getHasIcon() != this.getHasIcon()) {
            return false;
        }
        if (that.getIconResId() != this.getIconResId()) {
            return false;
        }
        if (that.getIconSizePx() != this.getIconSizePx()) {
            return false;
        }
        if (that.getIsTappable() != this.getIsTappable()) {
            return false;
        }
        if (that.getTag() != null ? !that.getTag().equals(this.getTag()) : this.getTag() != null) {
            return false;
        }
        if (that.getTitle() != null ? !that.getTitle().equals(this.getTitle()) : this.getTitle() != null) {
            return false;
        }
        if (that.getSubtitle() != null ? !that.getSubtitle().equals(this.getSubtitle()) : this.getSubtitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying the running value by 1000003 and then XOR-ing the
        // field's hash, with int overflow wrapping. With a null result, the first step gives 1 *
        // 1000003 = 1000003, and XOR with 0 leaves it unchanged.
        int h = 1;
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        h *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        h ^= this.hasIcon ? 1231 : 1237;
        h *= 1000003;
        // Int fields are XOR-ed in as their own value.
        h ^= this.iconResId;
        h *= 1000003;
        h ^= this.iconSizePx;
        h *= 1000003;
        h ^= this.isTappable ? 1231 : 1237;
        h *= 1000003;
        h ^= (tag == null) ? 0 : tag.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        return h;
    }

    /**
     * Title and subtitle appear through their own toString, so any non-text content of a
     * CharSequence is not shown.
     */
    @Override
    public String toString() {
        return "SearchResultViewModel{"
                + "result=" + result + ", "
                + "hasIcon=" + hasIcon + ", "
                + "iconResId=" + iconResId + ", "
                + "iconSizePx=" + iconSizePx + ", "
                + "isTappable=" + isTappable + ", "
                + "tag=" + tag + ", "
                + "title=" + title + ", "
                + "subtitle=" + subtitle
                + "}";
    }

}
