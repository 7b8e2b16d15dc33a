/*
 * Holds one character sheet's values as plain strings. They are set together through a single
 * constructor and then read or replaced one field at a time through getters and setters. Nothing
 * here parses, validates or computes, so numeric-looking values stay text. Totals and their part
 * fields are stored side by side and never update each other. The two toString helpers are the
 * only members that change a value on the way out.
 */
package com.dravora.free;

public class Sheet {
	/**
	 * Every field is a String that may be null, empty or non-numeric; a caller that needs a number
	 * must parse it and handle failure itself.
	 */
	private String name;
	private String classLvl;
	private String race;
	private String align;
	private String deity;
	/**
	 * The six score fields keep exactly the text they were given; no range or format is enforced.
	 */
	private String str;
	private String dex;
	private String con;
	private String inte;
	private String wis;
	private String cha;
	private String hp;
	private String wound;
	private String nonletal;
	/**
	 * armorClass is stored separately from armor, shield, dexAc, otherAc, touchAc and flaatAc, so
	 * changing a part leaves armorClass as it was.
	 */
	private String armorClass;
	private String armor;
	private String shield;
	private String dexAc;
	private String otherAc;
	private String touchAc;
	private String flaatAc;
	/**
	 * ini is stored apart from dexIni and miscIni; no member combines them.
	 */
	private String ini;
	private String dexIni;
	private String miscIni;
	private String baseAt;
	private String rc;
	/**
	 * Each save total (fortitude, reflex, will) sits beside its four part fields, and no member
	 * sums the parts into the total.
	 */
	private String fortitude;
	private String forBase;
	private String forAb;
	private String forMa;
	private String forMisc;
	private String reflex;
	private String refBase;
	private String refAb;
	private String refMa;
	private String refMisc;
	private String will;
	private String willBase;
	private String willAb;
	private String willMa;
	private String willMisc;
	
	/**
	 * All 41 parameters are Strings, so swapping two arguments compiles without error and silently
	 * fills the wrong fields; the argument order must match the assignments below exactly.
	 */
	public Sheet(String name, String classLvl, String race, String align, String deity,
			String str, String dex, String con, String inte, String wis, String cha, 
			String hp, String wound, String nonletal, String armorClass, 
			String armor, String shield, String dexAc, String otherAc, String touchAc, String flaatAc, 
			String ini, String dexIni, String miscIni, 
			String baseAt, String rc, 
			String fortitude, String forBase, String forAb, String forMa, String forMisc, 
			String reflex, String refBase, String refAb, String refMa, String refMisc, 
			String will, String willBase, String willAb, String willMa, String willMisc){
		this.name=name;
		this.classLvl=classLvl;
		this.race=race;
		this.align=align;
		this.deity=deity;
		this.str=str;
		this.dex=dex;
		this.con=con;
		this.inte=inte;
		this.wis=wis;
		this.cha=cha;
		this.hp=hp;
		this.wound=wound;
		this.nonletal=nonletal;
		this.armorClass=armorClass;
		this.armor=armor;
		this.shield=shield;
		this.dexAc=dexAc;
		this.otherAc=otherAc;
		this.touchAc=touchAc;
		this.flaatAc=flaatAc;
		this.ini=ini;
		this.dexIni=dexIni;
		this.miscIni=miscIni;
		this.baseAt=baseAt;
		this.rc=rc;
		this.fortitude=fortitude;
		this.forBase=forBase;
		this.forAb=forAb;
		this.forMa=forMa;
		this.forMisc=forMisc;
		this.reflex=reflex;
		this.refBase=refBase;
		this.refAb=refAb;
		this.refMa=refMa;
		this.refMisc=refMisc;
		this.will=will;
		this.willBase=willBase;
		this.willAb=willAb;
		this.willMa=willMa;
		this.willMisc=willMisc;
	}
	
	/**
	 * Returns the stored total text as is, even if the part fields have changed since it was set.
	 */
	public String getFortitude() {
		return fortitude;
	}

	/**
	 * Replacing the total does not touch forBase, forAb, forMa or forMisc, and setting those does
	 * not change this value.
	 */
	public void setFortitude(String fortitude) {
		this.fortitude = fortitude;
	}

	public String getReflex() {
		return reflex;
	}

	public void setReflex(String reflex) {
		this.reflex = reflex;
	}

	public String getWill() {
		return will;
	}

	public void setWill(String will) {
		this.will = will;
	}

	/**
	 * Concatenating with "" turns a null name into the four-letter text "null", whereas getName
	 * returns null itself.
	 */
	public String toStringName(){
		return ""+name;
	}
	/**
	 * Applies the same null-to-"null" conversion as toStringName, here to classLvl.
	 */
	public String toStringClassLvl(){
		return ""+classLvl;
	}
	
	public String getIni() {
		return ini;
	}

	public void setIni(String ini) {
		this.ini = ini;
	}

	public String getArmorClass() {
		return armorClass;
	}

	public void setArmorClass(String armorClass) {
		this.armorClass = armorClass;
	}

	/**
	 * Returns the raw field, which may be null, unlike toStringName.
	 */
	public String getName() {
		return name;
	}
	/**
	 * Like every setter here, accepts any value including null without a check.
	 */
	public void setName(String name) {
		this.name = name;
	}
	public String getClassLvl() {
		return classLvl;
	}
	public void setClassLvl(String classLvl) {
		this.classLvl = classLvl;
	}
	public String getRace() {
		return race;
	}
	public void setRace(String race) {
		this.race = race;
	}
	public String getAlign() {
		return align;
	}
	public void setAlign(String align) {
		this.align = align;
	}
	public String getDeity() {
		return deity;
	}
	public void setDeity(String deity) {
		this.deity = deity;
	}
	/**
	 * Gives back the text stored for str; for example, a sheet built with "14" returns "14", not
	 * the number 14.
	 */
	public String getStr() {
		return str;
	}
	public void setStr(String str) {
		this.str = str;
	}
	public String getDex() {
		return dex;
	}
	public void setDex(String dex) {
		this.dex = dex;
	}
	public String getCon() {
		return con;
	}
	public void setCon(String con) {
		this.con = con;
	}
	public String getInte() {
		return inte;
	}
	public void setInte(String inte) {
		this.inte = inte;
	}
	public String getWis() {
		return wis;
	}
	public void setWis(String wis) {
		this.wis = wis;
	}
	public String getCha() {
		return cha;
	}
	public void setCha(String cha) {
		this.cha = cha;
	}
	public String getHp() {
		return hp;
	}
	public void setHp(String hp) {
		this.hp = hp;
	}
	public String getWound() {
		return wound;
	}
	public void setWound(String wound) {
		this.wound = wound;
	}
	public String getNonletal() {
		return nonletal;
	}
	public void setNonletal(String nonletal) {
		this.nonletal = nonletal;
	}
	public String getArmor() {
		return armor;
	}
	public void setArmor(String armor) {
		this.armor = armor;
	}
	public String getShield() {
		return shield;
	}
	public void setShield(String shield) {
		this.shield = shield;
	}
	public String getDexAc() {
		return dexAc;
	}
	public void setDexAc(String dexAc) {
		this.dexAc = dexAc;
	}
	public String getOtherAc() {
		return otherAc;
	}
	public void setOtherAc(String otherAc) {
		this.otherAc = otherAc;
	}
	public String getTouchAc() {
		return touchAc;
	}
	public void setTouchAc(String touchAc) {
		this.touchAc = touchAc;
	}

	/**
	 * Plain getter; the field name is kept exactly as spelled in the constructor parameter.
	 */
	public String getFlaatAc() {
		return flaatAc;
	}

	public void setFlaatAc(String flaatAc) {
		this.flaatAc = flaatAc;
	}

	public String getDexIni() {
		return dexIni;
	}

	public void setDexIni(String dexIni) {
		this.dexIni = dexIni;
	}

	public String getMiscIni() {
		return miscIni;
	}

	public void setMiscIni(String miscIni) {
		this.miscIni = miscIni;
	}

	public String getBaseAt() {
		return baseAt;
	}

	public void setBaseAt(String baseAt) {
		this.baseAt = baseAt;
	}

	public String getRc() {
		return rc;
	}

	public void setRc(String rc) {
		this.rc = rc;
	}

	/**
	 * The for-, ref- and will- part getters return their stored text independently of the matching
	 * totals.
	 */
	public String getForBase() {
		return forBase;
	}

	public void setForBase(String forBase) {
		this.forBase = forBase;
	}

	public String getForAb() {
		return forAb;
	}

	public void setForAb(String forAb) {
		this.forAb = forAb;
	}

	public String getForMa() {
		return forMa;
	}

	public void setForMa(String forMa) {
		this.forMa = forMa;
	}

	public String getForMisc() {
		return forMisc;
	}

	public void setForMisc(String forMisc) {
		this.forMisc = forMisc;
	}

	public String getRefBase() {
		return refBase;
	}

	public void setRefBase(String refBase) {
		this.refBase = refBase;
	}

	public String getRefAb() {
		return refAb;
	}

	public void setRefAb(String refAb) {
		this.refAb = refAb;
	}

	public String getRefMa() {
		return refMa;
	}

	public void setRefMa(String refMa) {
		this.refMa = refMa;
	}

	public String getRefMisc() {
		return refMisc;
	}

	public void setRefMisc(String refMisc) {
		this.refMisc = refMisc;
	}

	public String getWillBase() {
		return willBase;
	}

	public void setWillBase(String willBase) {
		this.willBase = willBase;
	}

	public String getWillAb() {
		return willAb;
	}

	public void setWillAb(String willAb) {
		this.willAb = willAb;
	}

	public String getWillMa() {
		return willMa;
	}

	public void setWillMa(String willMa) {
		this.willMa = willMa;
	}

	public String getWillMisc() {
		return willMisc;
	}

	/**
	 * Last setter; like the rest, it overwrites only its own field.
	 */
	public void setWillMisc(String willMisc) {
		this.willMisc = willMisc;
	}
}
