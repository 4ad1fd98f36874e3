/*
 * Plain data holder whose public fields callers set and read directly, with no validation or
 * defaults beyond Java's; toString flattens every field into one line for logging.
 */
package app;

import java.util.List;

public final class Guidance {

  public int distance;

  public int remainingDistance;
  public String displayText;
  public boolean continued;
  public String streetName;
  public String intersectionName;
  public String spokenText;

  public String exitName;

  public int exitNumber;

  public int laneCount;

  public enum GuidanceState {
    INITIAL,
    WARNING,
    FINAL,
    CONTINUE,
    UNKNOWN
  }

  public GuidanceState state;
  public String roadName;
  public List<String> lanes;
  public String turnType;

  public boolean visualOnly;

  @Override
  public String toString() {
    // Starts with state and both distances, e.g. WARNING, 500 and 1200 give "WARNING 500 1200m",
    // followed by optional flags and then bracketed field groups.
    StringBuilder b = new StringBuilder();
    b.append(state);
    b.append(" ");
    b.append(distance);
    b.append(" ");
    b.append(remainingDistance);
    b.append("m");

    if (continued) {
      b.append(" continue");
    }

    if (visualOnly) {
      b.append(" visual only");
    }

    // Fixed separators keep each field's position recognisable even when a field is null, since
    // StringBuilder writes null values as "null".
    b.append(" [").append(roadName).append(":");
    b.append(streetName).append(":")
            .append(lanes).append(":")
            .append("{").append(exitName).append("}:")
            .append("<<").append(exitNumber).append(">>:");
    b.append("][")
            .append(turnDirection).append(":")
            .append(intersectionName).append(":")
            .append(signNames).append(":")
            .append("{").append(turnType).append("}:")
            .append("<<").append(laneCount).append(">>")
            .append("]");


    // Spoken and display text appear only for entries that are not visual-only.
    if (!visualOnly) {
      b.append(" [").append(spokenText).append("]");
      b.append(" [").append(displayText).append("]");
    }

    b.append(" ---").append(indices).append("---");
    return b.toString();
  }

  public List<String> signNames;
  public String turnDirection;

  public String note;

  public List<Integer> indices;
}
