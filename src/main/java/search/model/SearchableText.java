/*
 * Normalization lowercases the subclass-extracted text using US locale rules.
 */
package search.model;

import java.util.Locale;

public abstract class SearchableText<T> {

    public String normalize(T item) {
        return extractText(item).toLowerCase(Locale.US);
    }

    public abstract String extractText(T item);
}
