/*
 * Single-method callback that receives each Data item pushed to it.
 */
package app.metrics.frame;

public interface DataConsumer<Data> {

    void consume(Data data);

}
