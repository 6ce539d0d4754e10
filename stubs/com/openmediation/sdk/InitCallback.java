// Stand-in for the OpenMediation ad SDK (an ad service, not rebuilt here; there is no ad server).
package com.openmediation.sdk;

import com.openmediation.sdk.utils.error.Error;

public interface InitCallback {
    void onSuccess();
    void onError(Error error);
}
