/*
 * Lazily creates one shared holder for the in-memory sheet list, which every screen reads and
 * changes. Its mutators run under the instance lock and call notify afterwards.
 */
package com.dravora.free;

import java.util.ArrayList;

public class SheetSingleton {
	private ArrayList<Sheet> sheetList;
	private static SheetSingleton sheetSingleton;

	private SheetSingleton() {
		sheetList= new ArrayList<Sheet>();
	}
	public static SheetSingleton getSingleton() {
		if (sheetSingleton == null) {
			sheetSingleton = new SheetSingleton();
		}
		return sheetSingleton;
	}
	
	/**
	 * Returns the live list rather than a copy. Changes made through it are seen everywhere but
	 * skip the synchronized methods.
	 */
	public ArrayList<Sheet> getSheets(){
		return this.sheetList;
	}
	
	public synchronized void setSheet(int posicion, Sheet sheet){
		sheetList.set(posicion, sheet);
		notify();
	}

	public synchronized void addSheet(Sheet sheet){
		sheetList.add(sheet);
		notify();
	}
	
	public synchronized void removeSheet(int posicion){
		sheetList.remove(posicion);
		notify();
	}
}
