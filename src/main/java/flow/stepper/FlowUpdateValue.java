/*
 * Immutable implementation of FlowUpdate whose equality and hash cover the step index, the status
 * and the end flag.
 */
package flow.stepper;

final class FlowUpdateValue extends FlowController.FlowUpdate {

  private final int stepIndex;
  private final FlowStep2.StepStatus stepStatus;
  private final boolean isEnd;

  FlowUpdateValue(int stepIndex, FlowStep2.StepStatus stepStatus, boolean isEnd) {
    this.stepIndex = stepIndex;
    // Rejecting a null status here lets equals and hashCode dereference it without checks.
    if (stepStatus == null) {
      throw new NullPointerException("Null stepStatus");
    }
    this.stepStatus = stepStatus;
    this.isEnd = isEnd;
  }

  @Override
  public int getStepIndex() {
      return this.stepIndex;
  }

  @Override
  public FlowStep2.StepStatus getStepStatus() {
      return this.stepStatus;
  }

  @Override
  public boolean isEnd() {
      return this.isEnd;
  }

  @Override
  public String toString() {
    return "FlowUpdate{"
        + "stepIndex=" + stepIndex + ", "
        + "stepStatus=" + stepStatus + ", "
        + "isEnd=" + isEnd
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters of any FlowUpdate, so another implementation holding the same
    // three values counts as equal.
    if (o instanceof FlowController.FlowUpdate) {
      FlowController.FlowUpdate that = (FlowController.FlowUpdate) o;
      return (this.stepIndex == that.getStepIndex())
           && (this.stepStatus.equals(that.getStepStatus()))
           && (this.isEnd == that.isEnd());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the three fields by repeatedly multiplying by 1000003 and XOR-ing in the next field;
    // the end flag contributes 1231 or 1237, the same values Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.stepIndex;
    h$ *= 1000003;
    h$ ^= this.stepStatus.hashCode();
    h$ *= 1000003;
    h$ ^= this.isEnd
        ? 1231 : 1237;
    return h$;
  }
}
