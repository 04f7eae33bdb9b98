package com.elrarix.twiddle.core.actions.tutorial;

/**
 * Called by DismissAction before window.hide(). A dialog may be shown with no listener at all.
 */
public interface DismissListener {
    void onDismiss();
}
