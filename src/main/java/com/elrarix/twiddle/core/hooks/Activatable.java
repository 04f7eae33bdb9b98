package com.elrarix.twiddle.core.hooks;

/**
 * A way to activate or deactivate a purchase
 *
 */
public interface Activatable {
    void activate();
    void deactivate();
}
