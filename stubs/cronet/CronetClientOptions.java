// Stand-in for the Cronet network engine's client options (a native engine, not available here).
package cronet;

/** Options of the Cronet network engine that the Ramen channel can send over. */
public interface CronetClientOptions {}
