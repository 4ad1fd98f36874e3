package validation;

import boe.aa_2;

public interface ObservableSource2<T> {
    /**
     * Validator extends this, so every validator also exposes a stream of T.
     */
    aa_2<T> stream();
}
