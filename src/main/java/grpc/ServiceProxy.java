/*
 * Creates dynamic implementations of service interfaces that send every interface call through
 * GrpcMethod with one shared CallFactory.
 */
package grpc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ServiceProxy {
  private final CallFactory factory;

  public ServiceProxy(CallFactory factory) {
    this.factory = factory;
  }

  public <T> T create(Class<T> service) {
    return (T) Proxy.newProxyInstance(
        service.getClassLoader(), new Class[]{service},
        ((InvocationHandler) (proxy, method, args) -> ServiceProxy.this.invoke(proxy, method, args)));
  }

  private Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    // GrpcMethod.create runs on every call, so each invocation re-parses the method; nothing is
    // cached.
    return GrpcMethod.create(method).invoke(factory, args);
  }
}
