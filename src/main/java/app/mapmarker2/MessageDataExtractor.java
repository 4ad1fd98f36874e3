package app.mapmarker2;

/**
 * Something ordered by a display priority; a null priority sorts first (NullsFirstComparator).
 */
public interface MessageDataExtractor {
  Integer getDisplayPriority();
}
