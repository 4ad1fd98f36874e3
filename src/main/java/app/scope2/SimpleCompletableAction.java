/*
 * Abstract subclass that only forwards its Completable to CompletableAction, adding no behavior.
 */
package app.scope2;

import io.reactivex.Completable;

public abstract class SimpleCompletableAction<V, R> extends CompletableAction<V, R> {

  public SimpleCompletableAction(Completable completable) {
    super(completable);
  }

}
