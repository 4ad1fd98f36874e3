/*
 * Turns a reflected service-interface method into a gRPC call. create parses the method into
 * MethodInfo and picks UnaryMethod when the return type is Single, or ErrorMethod otherwise or
 * when parsing throws. invoke checks the arguments, runs the method's header setters and then each
 * parameter's body setter into one HeaderOptions builder, and hands execute a factory that wraps
 * every created call in a HeaderInjectingCall. args[0] is always the request message. Subclasses
 * decide what invoke returns: a deferred Single for unary calls, or a logged error string.
 */
package grpc;

import app.rpc.CallOptions;
import app.rpc.ClientCall;
import app.rpc.MethodDescriptor;
import app.rpc.RpcCaller;

import com.google.protobuf.MessageLite;

import grpc.request.BodySetter;
import grpc.request.HandlerParser;
import grpc.request.HeaderInjectingCall;
import grpc.request.HeaderOptions;
import grpc.request.HeaderSetter;
import grpc.request.ServiceHandlers;

import io.grpc.StatusRuntimeException;
import io.grpc.protobuf.lite.ProtoLiteUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import logging.Logger;

public abstract class GrpcMethod {
  private final Method method;

  protected GrpcMethod(Method method) {
    this.method = method;
  }

  /**
   * A failure thrown while building MethodInfo is caught here, so create never throws; the failure
   * surfaces only when execute runs.
   */
  public static GrpcMethod create(Method method) {
    try {
      MethodInfo methodInfo = new MethodInfo(method);
      // Only unary calls are supported
      if (methodInfo.getCallType() == CallType.UNARY) {
        return new UnaryMethod(method, methodInfo);
      } else {
        return new ErrorMethod(method, methodInfo, null);
      }
    } catch (Exception e) {
      Logger.forKey(ErrorCode.GRPC_FIT_CREATE_METHOD_ERROR).log("Fail to create Grpc Method:" + e.getMessage());
      return new ErrorMethod(method, null, e);
    }
  }

  public final Object invoke(CallFactory callFactory, Object[] args) throws Exception {
    // The reqDto field should always exist
    if (args.length < 1) {
      throw new IllegalArgumentException(
          "Missing reqBody from the arguments, all GRPC APIs should have request Object");
    }
    ServiceHandlers serviceHandlers = HandlerParser.parse(this.method);
    // Each parameter needs exactly one handler, because invokeRequest reads args by handler
    // position; a two-parameter method with two handlers uses args[0] and args[1].
    if (serviceHandlers.getParameterAnnotationHandlers().size() != args.length) {
      throw new IllegalArgumentException("args sent are not equal to args defined in the interface");
    } else {
      return this.invokeRequest(callFactory, serviceHandlers, args);
    }
  }

  private Object invokeRequest(CallFactory callFactory, ServiceHandlers serviceHandlers, Object[] args) throws Exception {
    int idx = 0;
    HeaderOptions.Builder optionsBuilder = new HeaderOptions.Builder();

    // Method-level setters run before parameter-level setters, and all of them write into the same
    // builder.
    for (HeaderSetter header : serviceHandlers.getMethodAnnotationHandlers()) {
      header.apply(optionsBuilder);
    }

    for (BodySetter body : serviceHandlers.getParameterAnnotationHandlers()) {
      body.apply(optionsBuilder, args[idx]);
      idx++;
    }

    HeaderOptions headerOptions = optionsBuilder.build();
    // The lambda acts as the CallFactory seen by execute, so each call it creates carries these
    // header options; the first argument is sent as the request whatever its handler did.
    return this.execute((req, opt) -> createCall(callFactory, headerOptions, req, opt), args[0]);
  }

  private static ClientCall createCall(CallFactory callFactory, HeaderOptions headerOptions, MethodDescriptor dto, CallOptions analyticsDto) {
    ClientCall callFactory1 = callFactory.create(dto, analyticsDto);
    return new HeaderInjectingCall(callFactory1, headerOptions);
  }

  /**
   * Receives the header-injecting factory and the request, and returns the value the proxy hands
   * back to the caller.
   */
  protected abstract Object execute(CallFactory callFactory, Object req) throws Exception;

  /**
   * Log key shared by create and ErrorMethod.execute.
   */
  enum ErrorCode implements monitoring.ErrorCode {
    GRPC_FIT_CREATE_METHOD_ERROR;
  }

  /**
   * Grpc adapter that handles unary calls that returns {@link Single}
   *
   * @param <Request> Request type
   * @param <Response> Response type
   */
  private static class UnaryMethod<Request extends MessageLite, Response extends MessageLite> extends GrpcMethod {

    private final MethodInfo methodInfo;

    public UnaryMethod(Method method, MethodInfo methodInfo) {
      super(method);
      this.methodInfo = methodInfo;
    }

    @Override
    protected Object execute(CallFactory factory, final Object req) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
      // getDefaultInstance is static, so it is invoked with a null receiver; a class without it
      // makes getMethod throw NoSuchMethodException out of invoke.
      Method defaultRequestInst = methodInfo.getRequestClass().getMethod("getDefaultInstance");
      Method defaultResponseInst = methodInfo.getResponseClass().getMethod("getDefaultInstance");
      // The full method name is the GrpcApi path, or an empty string when the annotation is
      // absent; the descriptor is built once per invoke, before any subscription.
      io.grpc.MethodDescriptor config = io.grpc.MethodDescriptor.<MessageLite, MessageLite>newBuilder().setType(io.grpc.MethodDescriptor.MethodType.UNARY).setFullMethodName(methodInfo.path).setRequestMarshaller(ProtoLiteUtils.marshaller(
          (MessageLite) defaultRequestInst.invoke(null))).setResponseMarshaller(ProtoLiteUtils.marshaller(
          (MessageLite) defaultResponseInst.invoke(null))).build();
      // A new call is created on each subscription, together with the RPC itself.
      final UnaryMethod<Request, Response> self = this;
      // Each subscription wraps the shared descriptor and default io.grpc call options in fresh
      // app-level objects before creating its call.
      return Single.defer((Callable) ((Callable<SingleSource>) () -> self.callService(
          factory.create(new MethodDescriptor<>(config), new CallOptions(io.grpc.CallOptions.DEFAULT)), req)));
    }

    /**
     * A StatusRuntimeException becomes an error Single tagged with the request path. Other exceptions thrown here
     * still reach subscribers as errors through defer.
     */
    private SingleSource callService(ClientCall callFactory, Object req) throws Exception {
      try {
        // The response from RpcCaller is cast to MessageLite and emitted as the single value.
        return Single.just((MessageLite) RpcCaller.call(callFactory, (MessageLite) req));
      } catch (StatusRuntimeException ex) {
        return Single.error(FitException.create(ex, new RequestPath(methodInfo.getPath())));
      }
    }
  }

  /**
   * Grpc adapter that handles methods that errors
   */
  private static class ErrorMethod extends GrpcMethod {

    private final MethodInfo methodInfo;
    private final Exception exception;

    /**
     * info is null when MethodInfo construction threw; error is null when the method simply was
     * not unary.
     */
    protected ErrorMethod(Method method, MethodInfo info, Exception error) {
      super(method);
      this.methodInfo = info;
      this.exception = error;
    }

    @Override
    protected Object execute(CallFactory callFactory, Object req) {
      // For a method returning something other than Single with path "a/b", this gives "Fail to
      // create Grpc Method: ErrorCall.URL path:a/b".
      String error = "Fail to create Grpc Method: ErrorCall." +
          (this.methodInfo != null ? "URL path:"+ this.methodInfo.path: "")+
          (this.exception != null ? "Exception msg:"+ this.exception.getMessage(): "");
      Logger.forKey(ErrorCode.GRPC_FIT_CREATE_METHOD_ERROR).log(error);
      // The message is returned as the call result instead of being thrown.
      return error;
    }
  }

}
