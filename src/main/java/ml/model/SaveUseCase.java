/*
 * Marker subtype of SingleUseCase with no additional members or defaults.
 */
package ml.model;

public interface SaveUseCase<Input, Output> extends SingleUseCase<Input, Output> {
}
