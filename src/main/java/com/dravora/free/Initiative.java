/*
 * Holds one combatant's name, initiative, armour class, hit points and notes as raw strings, with
 * getters, setters and label-prefixed strings for the list rows. Initiative is not parsed here;
 * InitiativeSingleton parses it as an integer only when sorting.
 */
package com.dravora.free;

public class Initiative 
{
	private String name;
	
	private String initiative;

	private String ac;

	private String lifePoints;

	private String other;

	public Initiative(String n, String i, String a, String l, String o)
	{
		name=n;
		initiative=i;
		ac=a;
		lifePoints=l;
		other=o;
	}
	
	public String getName()
	{
		return name;
	}

	public String getIni()
	{
		return initiative;
	}
	
	public String getAC()
	{
		return ac;
	}
	
	public String getLife()
	{
		return lifePoints;
	}

	public String getOther()
	{
		return other;
	}
	
	public void setName(String n)
	{
		name=n;
	}
	
	public void setIni(String i)
	{
		initiative=i;
	}
	
	public void setAC(String a)
	{
		ac=a;
	}

	public void setLife(String l)
	{
		lifePoints=l;
	}

	public void setOther(String l)
	{
		other=l;
	}
	
	/**
	 * The trailing space here and the leading spaces in toStringOther pad the text where the row
	 * shows it.
	 */
	public String toStringName()
	{
		return name+" ";
	}
	
	public String toStringIni()
	{
		return "Initiative: "+initiative;
	}
	
	public String toStringAC()
	{
		return "AC: "+ac;
	}
	
	public String toStringLife()
	{
		return "HP: "+lifePoints;
	}

	public String toStringOther()
	{
		return "      Notes: "+other;
	}
	

}
