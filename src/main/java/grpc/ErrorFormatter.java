package grpc;

import io.grpc.Status;

public final class ErrorFormatter {

  public static final String format(Status error) {
    return formatDetail(error);
  }

  private static final String formatDetail(Status error) {
    // When the description is null only the code is printed; otherwise both are joined with " : ".
    return error.getDescription() == null ? error.getCode().toString() : error.getCode() + " : " + error.getDescription();
  }
}
