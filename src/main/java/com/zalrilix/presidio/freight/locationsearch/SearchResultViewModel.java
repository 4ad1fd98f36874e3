/*
 * Declares a mutable view model for one location search result row. It has getters for the result,
 * icon, tap flag, tag, title and subtitle, and setters that return the same type so calls can be
 * chained. create() returns the Shape_SearchResultViewModel subclass, which holds the fields.
 */
package com.zalrilix.presidio.freight.locationsearch;

import com.zalrilix.presidio.freight.locationsearch.model.LocationSearchResult;
import com.zalrilix.shape.Shape;

@Shape
public abstract class SearchResultViewModel {

    /**
     * Every call gives a new instance with all fields at their defaults until the setters fill
     * them in.
     */
    public static SearchResultViewModel create() {
        return new Shape_SearchResultViewModel();
    }

    public abstract LocationSearchResult getResult();

    public abstract boolean getHasIcon();

    public abstract int getIconResId();

    public abstract int getIconSizePx();

    public abstract boolean getIsTappable();

    public abstract String getTag();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract SearchResultViewModel setResult(LocationSearchResult result);

    public abstract SearchResultViewModel setHasIcon(boolean hasIcon);

    public abstract SearchResultViewModel setIconResId(int iconResId);

    public abstract SearchResultViewModel setIconSizePx(int iconSizePx);

    public abstract SearchResultViewModel setIsTappable(boolean isTappable);

    /**
     * setTag and setSubtitle are package-private, so only code in this package can set them, while
     * title can be set from anywhere.
     */
    abstract SearchResultViewModel setTag(String tag);

    public abstract SearchResultViewModel setTitle(CharSequence title);

    abstract SearchResultViewModel setSubtitle(CharSequence subtitle);

    /**
     * A package-private constructor keeps subclasses inside this package.
     */
    SearchResultViewModel() {
    }
}
