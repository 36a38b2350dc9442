// Stand-in for Smaato network Callback (not served): no network, so never called.
package com.smaato.sdk.core.network;

public interface Callback {
    void onFailure(Call call, Exception exc);

    void onResponse(Call call, Response response);
}
