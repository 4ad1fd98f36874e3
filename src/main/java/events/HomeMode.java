package events;

/**
 * What the Find tab shows: the home feed (HOME) or the job search (MAIN).
 */
public enum HomeMode {
  HOME,
  MAIN
}
