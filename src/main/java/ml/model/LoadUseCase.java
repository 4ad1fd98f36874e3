/*
 * Marker subtype of SingleUseCase that adds no members of its own.
 */
package ml.model;

public interface LoadUseCase<Input, Output> extends SingleUseCase<Input, Output> {
}
