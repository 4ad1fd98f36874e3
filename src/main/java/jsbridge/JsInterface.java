package jsbridge;

/**
 * An object a web view exposes to its page's JavaScript, under the name it gives.
 */
public interface JsInterface {
    String name();
}
