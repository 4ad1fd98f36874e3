package app.keyvalue.events;

/**
 * The read side of a key value store's event stream; KeyValueStream is both reader and writer.
 */
public interface KeyValueReader {
}
