/*
 * Lists the element kinds with lowercase display names, which toString returns.
 */
package com.dorlaro.lordcraft.Utils;

public enum EElements {

	NONE("none"),WATER("water"), EARTH("earth"), FIRE("fire"), AIR("air"), LIGHT("light"), 
	DARK("dark"), NATURE("nature"), COSMIC("cosmic"), LIGHTNING("lightning");

	private final String name;

	private EElements(String name){
		this.name = name;
	}

	public String toString(){
		return this.name;
	}
	
	/**
	 * Looks up by ordinal: 0 gives NONE and 9 gives LIGHTNING; any other number throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static EElements getElement(int num)
	{
		return EElements.values()[num];
	}

}
