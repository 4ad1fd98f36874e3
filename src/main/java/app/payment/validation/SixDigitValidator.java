/*
 * Replaces the parent's checks with a plain length test: isValid passes only when the text has
 * exactly six non-whitespace characters, and apply maps that to null or the error value. For
 * example, "123 456" passes.
 */
package app.payment.validation;

import core.supplier.Supplier;

import util.StringUtils;

public class SixDigitValidator<T extends Supplier<CharSequence>, E>
        extends LengthMatchValidator<T, E> {

    private final E e;

    public SixDigitValidator(E e) {
        super(e);
        this.e = e;
    }

    @Override
    public E apply(T t) {
        if (t.get() != null) {
            return isValid(t) ? null : e;
        }
        return e;
    }

    @Override
    public boolean isValid(T t) {
        if (StringUtils.isEmpty(t.get())) {
            return false;
        }
        return t.get().toString()
                .replaceAll("\\s", "").length() == 6;
    }
}
