/*
 * Declares a FileProvider whose no-argument constructor hands the superclass one XML resource id
 * for its path configuration.
 */
package com.uber.privacy.privacy_center.file_manager;

import androidx.core.content.FileProvider;

import com.zalrilix.presidio.freight.R;

public final class PrivacyWebFileProvider extends FileProvider {
    public PrivacyWebFileProvider() {
        super(R.xml.eater_insights);
    }
}
