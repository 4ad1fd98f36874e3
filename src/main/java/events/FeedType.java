package events;

/** The feeds a FeedStreamProvider tells about. */
public enum FeedType {
  PENDING
}
