/*
 * Start and stop contract that RamenConsumer implements to open and close its streams.
 */
package app.plugin.ramen;

public interface Lifecycle {

    public void start();

    public void stop();
}
