/*
 * Callback contract by which flow screens report back and forward navigation by step name.
 */
package com.zalrilix.presidio.freight.documentupload;

public interface DocumentNavigationListener {

    void onStepBack(String step);

    void onStepAdvance(String step);

}
