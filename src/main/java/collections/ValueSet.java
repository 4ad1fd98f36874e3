package collections;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A fixed set of values, kept in the order they were added. Callers fill it through a Builder
 * subclass's initializer block.
 */
public final class ValueSet<T> extends AbstractSet<T> {

    private final Set<T> values;

    private ValueSet(final Set<T> values) {
        this.values = Collections.unmodifiableSet(values);
    }

    @Override
    public Iterator<T> iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }

    public static class Builder<T> {
        private final Set<T> values = new LinkedHashSet<>();

        public Builder<T> add(final T value) {
            values.add(value);
            return this;
        }

        public Builder<T> addAll(final T[] newValues) {
            Collections.addAll(values, newValues);
            return this;
        }

        public ValueSet<T> build() {
            return new ValueSet<>(new LinkedHashSet<>(values));
        }
    }
}
