package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.backup_code;

/**
 * The onboarding step that asks for a backup code.
 */
public interface BackupCode {

    /**
     * What the step tells the onboarding screen.
     */
    interface Listener {

        void onBackupCodeEntered(String backupCode);
    }
}
