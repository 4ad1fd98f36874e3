package ramenmessage;

import realtime.ClientProtocol;

/** Data of a Ramen plug-in's source that holds the message of type E. */
public interface SpecProvider<E> extends ClientProtocol {
    E getSpec();
}
