/*
 * Field that shows the form field's label as a tappable link; the link target is the field's
 * value, not the label.
 */
package payment.vaultform;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormField;
import com.zalrilix.presidio.payment.base.vaultform.VaultListener;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public final class LinkFormField extends FormField2 {
    UTextView linkView;

    LinkFormField(VaultFormField field, VaultListener callback) {
        super(field, callback);
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container) {
        View view =
                inflater.inflate(R.layout.ub__vault_form_field_link, container, false);
        linkView = view.findViewById(R.id.ub__form_field_link);
        linkView.setText(getField().label());
        linkView.setOnClickListener(v -> openLink(view, v));
        setView(view);
    }

    private void openLink(View view, View v) {
        String url = getField().value();
        // The click does nothing unless URLUtil accepts the value as a URL; otherwise a view
        // intent is started from the root view's context.
        if (URLUtil.isValidUrl(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            view.getContext().startActivity(intent);
        }
    }

    @Override
    public String getValue() {
        // The link carries no form value, ignores setValue and is always valid.
        return "";
    }

    @Override
    public void setValue(String value) {
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
