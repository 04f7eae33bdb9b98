/*
 * Shows or hides the ad at an AdPlacement number.
 */
package com.elrarix.twiddle.core;

public interface AdService {
	void setShown(int placement, boolean shown);
}
