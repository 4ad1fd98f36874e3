/*
 * Answers a stream of search texts with lists of the code's declared parameters. Each text
 * re-reads them and keeps those whose "namespace:name" string contains the text, ignoring case.
 */
package override;

import com.google.common.collect.ImmutableList;
import com.uber.parameters.json_models.ParameterInCode;
import com.uber.parameters.json_models.ParametersInCodeReader;
import com.uber.presidio.core.parameters.ValueType;
import app.parameters.repository.ParameterRepository;
import io.reactivex.Observable;
import java.util.Locale;
import parameteroverrides.ParametersOverride;
import parameteroverrides.SearchResultItem;
import studio.StudioOverrideSource;

/**
 * Searches the parameters the app's code declares: each query gives those whose namespace or name
 * contains it, ignoring case.
 */
public class ParametersOverrideImpl implements ParametersOverride {

  private final ParametersInCodeReader codeReader;

  public ParametersOverrideImpl(
      ParametersInCodeReader codeReader, StudioOverrideSource overrides, ParameterRepository repository) {
    this.codeReader = codeReader;
  }

  @Override
  public Observable<ImmutableList<SearchResultItem>> search(Observable<String> query) {
    // switchMap drops the lookup for an older text once a newer text arrives, so lists for stale
    // texts are not emitted.
    return query.switchMap(text -> codeReader.parametersInCode().map(parameters -> matching(parameters, text)));
  }

  private static ImmutableList<SearchResultItem> matching(ImmutableList<ParameterInCode> parameters, String text) {
    // Both sides use Locale.US, so matching does not change with the device locale.
    String query = text.toLowerCase(Locale.US);
    ImmutableList.Builder<SearchResultItem> items = ImmutableList.builder();
    for (ParameterInCode parameter : parameters) {
      // Example: "S:LIM" becomes "s:lim" and matches namespace "payments" with name "limit". An
      // empty text matches every parameter.
      if ((parameter.namespace() + ":" + parameter.name()).toLowerCase(Locale.US).contains(query)) {
        ValueType type = parameter.valueType();
        // The item carries only the value type.
        items.add(() -> type);
      }
    }
    return items.build();
  }
}
