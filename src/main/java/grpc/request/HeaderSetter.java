package grpc.request;

/**
 * Applied once per call, before any BodySetter.
 */
public interface HeaderSetter extends HandlerParser {
  /**
   * Sets a value for a method.
   *
   * @param ho HeaderOptions used to build the Header Options
   */
  void apply(HeaderOptions.Builder ho);
}
