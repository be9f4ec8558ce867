/*
 * Exposes a boolean flag that implementers can read and overwrite.
 */
package com.dorlaro.lordcraft.Utils;

public interface IBookUser {
	
	boolean getOverridenValue();
	
	void setOverridenValue(boolean hasBook);
	
}
