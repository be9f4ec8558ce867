/*
 * Contract for the four older lifecycle steps, pre-initialisation, initialisation,
 * post-initialisation and load, each handed its event; CommonProxy implements it.
 */
package com.dorlaro.lordcraft.Proxy;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public interface IProxy {

	void preInit(FMLPreInitializationEvent e);

	void init(FMLInitializationEvent e);

	void postInit(FMLPostInitializationEvent e);

	void load(FMLLoadEvent e);
}
