// Stand-in for the Leisure ad SDK, which no registry serves: what the SDK reports.
package com.leisure.sdk;

public interface LeisureAdListener {
    void adClicked();

    void adClosed();

    void adFailed();

    void adLoaded();

    void adOpened();

    void sdkFailed();

    void sdkReady();
}
