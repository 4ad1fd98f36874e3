/*
 * Supplies RelayStreamFactory instances. getInstance returns one factory held in a nested holder
 * class, which the JVM initializes lazily and only once on first access, while get,
 * createComponent and newComponent build a fresh RelayStreamFactory on every call.
 */
package app.reporter.events;

import dagger.internal.Factory;

public final class NotifierComponentFactory implements Factory<RelayStreamFactory> {

  private static final class Holder {
    private static final NotifierComponentFactory INSTANCE = new NotifierComponentFactory();
  }

  @Override
  public RelayStreamFactory get() {
    return createComponent();
  }

  public RelayStreamFactory createComponent() {
    return newComponent();
  }

  public static NotifierComponentFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static RelayStreamFactory newComponent() {
    return new RelayStreamFactory();
  }
}
