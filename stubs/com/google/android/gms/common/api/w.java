// Stand-in for Play services' ResultCallback.
package com.google.android.gms.common.api;

public interface w {
    void a(v result);
}
