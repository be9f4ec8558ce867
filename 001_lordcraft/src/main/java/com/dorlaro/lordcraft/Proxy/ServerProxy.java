package com.dorlaro.lordcraft.Proxy;

/**
 * Dedicated server proxy: only the common setup runs, since the server has no models, renderers
 * or key bindings.
 */
public class ServerProxy extends CommonProxy {

}
