/*
 * Reflection helpers that reduce a Type to its Class and read one generic type argument;
 * MethodInfo uses them on Single return types.
 */
package grpc;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class TypeUtils {

  public static Class<?> getRawClass(Type type) {
    if (type instanceof Class) {
      return (Class) type;
    }
    if (type instanceof WildcardType) {
      WildcardType wcType = (WildcardType) type;
      // A wildcard resolves to its first lower bound if it has one, otherwise to its first upper
      // bound: "? super Foo" gives Foo, "? extends Bar" gives Bar, and "?" gives Object.
      if (wcType.getLowerBounds().length != 0) {
        return getRawClass(wcType.getLowerBounds()[0]);
      } else {
        return getRawClass(wcType.getUpperBounds()[0]);
      }

    } else if (type instanceof ParameterizedType) {
      return getRawClass(((ParameterizedType) type).getRawType());
    }
    // Type variables and generic array types reach this point.
    throw new IllegalArgumentException("no raw type:" + type);
  }

  public static Type getTypeArgument(Type type, int i){
    if (!(type instanceof ParameterizedType)) {
      throw new IllegalArgumentException("no generic parameter type: $this");
    }
    // An index beyond the argument count throws ArrayIndexOutOfBoundsException.
    return ((ParameterizedType) type).getActualTypeArguments()[i];
  }

}
