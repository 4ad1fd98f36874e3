package events;

/**
 * The tab a pending-offers screen sits in: its own Pending tab (MAIN) or the My Jobs tab, which
 * shares the parent's screen stack.
 */
public enum TabType {
  MAIN,
  MY_JOBS
}
