/*
 * Holds constant strings for the mod's id, display name and version, plus the fully qualified
 * class names of the client and server proxies.
 */
package com.dorlaro.lordcraft.Utils;

public final class Reference {
	public static final String MOD_ID = "lordcraft";
    public static final String MOD_Name = "Lord Craft";
	public static final String version = "1.0.0";

    public static final String CLIENT_PROXY_CLASS = "com.dorlaro.lordcraft.Proxy.ClientProxy";
    public static final String SERVER_PROXY_CLASS = "com.dorlaro.lordcraft.Proxy.ServerProxy";
}
