// Stand-in for the Facebook SDK's FacebookCallback: told the result of a login or a dialog.
package com.facebook;

public interface q {
    void a(Object result);
}
