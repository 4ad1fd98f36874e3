package app.failover;

/**
 * States of the failover state machine.
 */
public enum FailoverState {
  PRIMARY,
  /**
   * The tier stays PRIMARY here while canaries probe backup hosts.
   */
  FAILOVER,
  BACKUP,
  RECOVERY,
}
