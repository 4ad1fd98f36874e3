/*
 * Single-method conversion from an Input value to an Output value.
 */
package util.functions;

public interface Converter2<Input, Output> {
    Output convert(Input input);
}
