/*
 * Declares an empty class that has no fields or methods.
 */
package app.placeholder;

public class EmptyPlaceholder {
}
