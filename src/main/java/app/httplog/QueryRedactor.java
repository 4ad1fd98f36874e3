package app.httplog;

public class QueryRedactor {

  public String redactQuery(String query) {
    if (query == null) {
      return null;
    }

    StringBuilder redactedQuery = new StringBuilder();
    String[] params = query.split("&", -1); // -1 lets the split NOT omit trailing empty strings
    for (int i = 0; i < params.length; i++) {
      String param = params[i];
      // Only pairs with exactly one value are masked, e.g. "k=abc" becomes "k=***". "a=b=c",
      // "flag" and "a=" stay as they are.
      String[] keyValue = param.split("=");

      if (keyValue.length == 2) { // KEY=VALUE
        redactedQuery.append(keyValue[0] + "=" + keyValue[1].replaceAll(".", "*"));
      } else {
        redactedQuery.append(param);
      }

      if (i < params.length - 1) { // no & on the last loop iteration!
        redactedQuery.append("&");
      }
    }

    return redactedQuery.toString();
  }
}
