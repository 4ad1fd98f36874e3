package grpc.request;

/**
 * One per method parameter, applied in order to the argument at the same position.
 */
public interface BodySetter extends HandlerParser {
  /**
   * Sets a value for a parameter.
   *
   * @param value the body object that will be used to build the request
   */
  void apply(HeaderOptions.Builder ho, Object value);

}
