/*
 * Builds a scope by reflection: it loads the class named after the scope interface plus "Impl"
 * through the interface's class loader and calls a declared constructor whose single parameter
 * accepts the dependencies object.
 */
package motif;

import java.lang.reflect.Constructor;

/** Creates a scope from its dependencies through its implementation class. */
public final class ScopeFactory {

  private ScopeFactory() {}

  @SuppressWarnings("unchecked")
  public static <S extends Creatable<D>, D> S create(Class<S> scopeClass, D dependencies) {
    String implName = scopeClass.getName() + "Impl";
    try {
      Class<?> implClass = Class.forName(implName, true, scopeClass.getClassLoader());
      for (Constructor<?> constructor : implClass.getDeclaredConstructors()) {
        Class<?>[] parameters = constructor.getParameterTypes();
        // isInstance is false for null dependencies, so a null argument always ends in the
        // IllegalStateException below.
        if (parameters.length == 1 && parameters[0].isInstance(dependencies)) {
          constructor.setAccessible(true);
          return (S) constructor.newInstance(dependencies);
        }
      }
      throw new IllegalStateException("No constructor of " + implName + " takes the dependencies");
    } catch (ReflectiveOperationException e) {
      // Loading, access and constructor failures, including an exception thrown inside the
      // constructor, come out unchecked with the cause kept.
      throw new IllegalStateException("Could not create scope " + implName, e);
    }
  }
}
