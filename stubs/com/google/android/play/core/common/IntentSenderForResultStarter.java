package com.google.android.play.core.common;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

/**
 * Stand-in for the Play Core library's starter of intent senders for a result (the library is not
 * served): the one member the split-install manager carries.
 */
public interface IntentSenderForResultStarter {

    void startIntentSender(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask,
            int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException;
}
