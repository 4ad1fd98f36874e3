package grpc;

import bmm.bb_2;

public final class ErrorFormatter {

  public static final String format(bb_2 error) {
    return formatDetail(error);
  }

  private static final String formatDetail(bb_2 error) {
    // When b() is null only a() is printed; otherwise both are joined with " : ".
    return error.b() == null ? error.a().toString() : error.a() + " : " + error.b();
  }
}
