/*
 * Maps one input to an RxJava Single that emits one output or an error.
 */
package ml.model;

import io.reactivex.Single;

public interface SingleUseCase<Input, Output> {

    Single<Output> execute(Input input);

}
