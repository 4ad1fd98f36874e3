/*
 * Marker subtype of SingleUseCase; it declares no further methods.
 */
package ml.model;

public interface ProcessUseCase<Input, Output> extends SingleUseCase<Input, Output> {
}
