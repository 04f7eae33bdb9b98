package com.elrarix.twiddle.core.hooks;

import com.elrarix.twiddle.core.online.Callback;

/**
 * Models a purchasable item
 *
 */
public interface Purchasable {

    /**
     * Returns the label to show against this purchasable
     */
    String getLabel();
    
    /**
     * Returns the drawable for the given type
     */
    com.badlogic.gdx.utils.a.d findDrawable(final Callback type);

    /**
     * If this purchasable is enabled
     */
    boolean isSignedIn();

    /**
     * If this purchasable is active
     */
    boolean isActive();

    /**
     * Sets the Activatable used to activate or deactivate this product
     */
    void setActivatable(Activatable activator);
}
