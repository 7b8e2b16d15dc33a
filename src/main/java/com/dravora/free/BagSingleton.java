/*
 * Lazily creates one shared holder for the list of Bag objects and changes it by index under the
 * instance lock, calling notify() after each change.
 */
package com.dravora.free;

import java.util.ArrayList;

public class BagSingleton {
	
	private static BagSingleton bagSingleton;
	private ArrayList<Bag> bagList;
	
	private BagSingleton(){
		bagList=new ArrayList<Bag>();
	}
	
	public  static BagSingleton getSingleton(){
		if(bagSingleton==null){
			bagSingleton= new BagSingleton();
		}
		return bagSingleton;
	}
	
	/**
	 * Returns the live list, so callers that change its elements change the stored bags directly.
	 */
	public ArrayList<Bag> getBags(){
		return bagList;
	}
	
	synchronized public void setBag(int posicion, Bag bag) {
		bagList.set(posicion, bag);
		notify();
	}
	
	synchronized public void addBag(Bag bag) {
		bagList.add(bag);
		notify();
	}
	
	synchronized public void removeBag(int posicion) {
		bagList.remove(posicion);
		notify();
	}

}
