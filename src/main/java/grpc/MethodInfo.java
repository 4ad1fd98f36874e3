/*
 * Reads a method's reflection data and GrpcApi path once, in the constructor. resolveCallType must
 * run before resolveTypes, since request and response classes are only filled in when the call
 * type is UNARY. UNARY is chosen only when the raw return type is Single; otherwise callType stays
 * null and GrpcMethod falls back to ErrorMethod. The path stays empty without a GrpcApi
 * annotation.
 */
package grpc;

import com.uber.model.core.annotation.GrpcApi;

import io.reactivex.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import logging.Logger;
import monitoring.ErrorCode;

/**
 * Internal data structure used by {@link GrpcMethod} to store information about method
 */
final class MethodInfo {

  protected final Method method;
  protected final Annotation[] annotations;
  protected Type[] parameterTypes;
  protected final Annotation[][] parameterAnnotations;
  protected final Type returnType;

  protected String path = "";

  private CallType callType;
  private Class<?> requestClass;
  private Class<?> responseClass;

  public MethodInfo(Method method) {
    this.method = method;
    this.annotations = method.getAnnotations();
    this.parameterTypes = method.getParameterTypes();
    this.parameterAnnotations = method.getParameterAnnotations();
    this.returnType = method.getGenericReturnType();
    for (Annotation annotation : annotations) {
      if (annotation instanceof GrpcApi) {
        readAnnotation(annotation);
      }
    }
    resolveCallType();
    resolveTypes();
  }

  private void resolveTypes() {
    if (callType == CallType.UNARY) {
      ParameterizedType parameterizedReturnType = (ParameterizedType) returnType;
      // The first parameter's class is the request type; a Single method with no parameters throws
      // here, and GrpcMethod.create turns that into an ErrorMethod.
      requestClass = method.getParameterTypes()[0];
      try {
        // For Single<FooResponse> this yields FooResponse; a type with no raw class makes
        // getRawClass throw, which is caught and logged, leaving responseClass null.
        Type responseType = TypeUtils.getTypeArgument(parameterizedReturnType, 0);
        responseClass = TypeUtils.getRawClass(responseType);
      } catch (IllegalArgumentException e) {
        Logger.forKey(ParseError.GRPC_FIT_SCHEMA_PARSE_ERROR).log(e, "parse response class error ");
      }
    }
  }

  public String getPath() {
    return path;
  }

  private void resolveCallType() {
    if (returnType == null) {
      return;
    }
    Class<?> rawType = TypeUtils.getRawClass(returnType);
    // Identity comparison, so a subclass of Single is not treated as unary.
    if (rawType == Single.class) {
      callType = CallType.UNARY;
    }
  }

  protected Class<?> getRequestClass() {
    return this.requestClass;
  }

  protected Class<?> getResponseClass() {
    return this.responseClass;
  }

  protected CallType getCallType() {
    return this.callType;
  }

  private void readAnnotation(Annotation annotation) {
    if (annotation instanceof GrpcApi) {
      this.path = ((GrpcApi) annotation).path();
    }
  }

  private enum ParseError implements ErrorCode {
    GRPC_FIT_SCHEMA_PARSE_ERROR;
  }
}
