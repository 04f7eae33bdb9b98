// Stand-in for the Facebook SDK's FacebookCallback: told the result of a login or a dialog.
package com.facebook;

public interface FacebookCallback {
    void onSuccess(Object result);
}
