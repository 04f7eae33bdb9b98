/*
 * Declares no members: it holds no state and has nothing to call.
 */
package com.elrarix.twiddle.core.popup;

public final class PopupStub {
}
