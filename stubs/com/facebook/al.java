// Stand-in for the Facebook SDK's GraphRequest.Callback.
package com.facebook;

public interface al {
    void a(av response);
}
