/*
 * One process-wide holder of the combatant list shared by the initiative screens. Callers read the
 * live list through getInitiatives and change it through setIni, addIni and remove; ordena sorts
 * it by initiative, highest first.
 */
package com.dravora.free;

import java.util.ArrayList;
import java.util.Collections;

public class InitiativeSingleton
{
 	private ArrayList<Initiative> iniList= new ArrayList<Initiative>();
	private static InitiativeSingleton iniSingleton;

	private InitiativeSingleton(){}

	public static InitiativeSingleton getSingleton()
	{
		if(iniSingleton==null) iniSingleton=new InitiativeSingleton();
		return iniSingleton;
	}

	public ArrayList<Initiative> getInitiatives()
	{
		// Returns the field itself, not a copy, so adapters built on it see every later change.
		return iniList;
	}

	public synchronized void setIni(int posicion, Initiative i)
	{
		iniList.set(posicion, i);
		// notify needs this object's monitor, which synchronized holds; it wakes one thread
		// waiting on this instance, if any.
		notify();
	}

	public synchronized void addIni(Initiative i)
	{
		iniList.add(i);
		notify();
	}

	public synchronized void remove(int posicion)
	{
		iniList.remove(posicion);
		notify();
	}

	//metodos para ordenar la lista

	public synchronized void ordena()
	{
		if(iniList.size()>0)
		{
			// z is exclusive, so the range 0..size covers the list; quicksort sorts ascending and
			// reverse makes it descending, e.g. 12, 5, 18 become 5, 12, 18 and then 18, 12, 5.
			quicksort(iniList, 0, iniList.size());
			Collections.reverse(iniList);
		}
	}

	private void quicksort(ArrayList<Initiative> listaAOrdenar, int a, int z)
	{
		// Every initiative must be an integer once spaces are removed, or Integer.parseInt throws
		// NumberFormatException; the pivot is the middle element of [a, z).
		int pivote=Integer.parseInt((listaAOrdenar.get((a+z)/2).getIni()).replace(" ",""));
		int inf=a, sup=z;


        while (inf<sup)
        {
        	while (Integer.parseInt(listaAOrdenar.get(inf).getIni().replace(" ",""))<pivote)
        	{
        		inf++;
        	}
        	while (pivote<Integer.parseInt(listaAOrdenar.get(sup-1).getIni().replace(" ","")))
        	{
        		sup--;
        	}
        	if (inf<sup)
       		{
       			Initiative tmp = listaAOrdenar.get(inf);
      			listaAOrdenar.set(inf,listaAOrdenar.get(sup-1));
       			listaAOrdenar.set(sup-1,tmp);

       			inf++;
       			sup--;
       		}
    	}
    	if (a < sup)
    	{
    		//llamada recursiva con la parte izquierda (menores que el pivote)
    		quicksort(listaAOrdenar,a,sup);
    	}
    	if (inf < z)
   		{
    		//llamada recursiva con la parte derecha (mayores que el pivote)
    		quicksort(listaAOrdenar,inf,z);
    	}


	}




}
