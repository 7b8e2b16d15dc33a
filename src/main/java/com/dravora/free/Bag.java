/*
 * Bag is a plain holder for 43 string values, set all at once by the constructor and then read or
 * replaced one at a time through get/set pairs. Nothing is parsed, checked or recomputed, so
 * empty, non-numeric or null text is kept exactly as passed. Item n and weight n share the number
 * n for n from 1 to 21, and w22 has no item of its own.
 */
package com.dravora.free;

/**
 * Bag record paired by index with a character sheet: 21 item names (s1 to s21), their 21 weights
 * (w1 to w21) and the total weight (w22), all kept as the String typed.
 */
public class Bag {
	/**
	 * Item texts s1 to s21; setS5 changes only s5 and leaves w5 as it was.
	 */
	private String s1;
	private String s2;
	private String s3;
	private String s4;
	private String s5;
	private String s6;
	private String s7;
	private String s8;
	private String s9;
	private String s10;
	private String s11;
	private String s12;
	private String s13;
	private String s14;
	private String s15;
	private String s16;
	private String s17;
	private String s18;
	private String s19;
	private String s20;
	private String s21;
	/**
	 * Weights w1 to w21 are kept as text, so a caller that wants to add them has to parse each one
	 * itself and deal with blank or non-numeric values.
	 */
	private String w1;
	private String w2;
	private String w3;
	private String w4;
	private String w5;
	private String w6;
	private String w7;
	private String w8;
	private String w9;
	private String w10;
	private String w11;
	private String w12;
	private String w13;
	private String w14;
	private String w15;
	private String w16;
	private String w17;
	private String w18;
	private String w19;
	private String w20;
	private String w21;
	/**
	 * Stored independently of w1 to w21: changing any of those weights leaves w22 as it was until
	 * setW22 or the constructor gives it a new value.
	 */
	private String w22;

	/**
	 * Items s1 to s21 first, then weights w1 to w22, the order the database columns keep.
	 */
	public Bag(String s1, String s2, String s3, String s4, String s5, String s6, String s7,
			String s8, String s9, String s10, String s11, String s12, String s13, String s14,
			String s15, String s16, String s17, String s18, String s19, String s20, String s21,
			String w1, String w2, String w3, String w4, String w5, String w6, String w7,
			String w8, String w9, String w10, String w11, String w12, String w13, String w14,
			String w15, String w16, String w17, String w18, String w19, String w20, String w21,
			String w22){
		// Every parameter is a String, so an argument passed in the wrong position still compiles
		// and lands silently in the wrong field; the 43 arguments must follow the exact parameter
		// order.
		this.s1=s1;
		this.s2=s2;
		this.s3=s3;
		this.s4=s4;
		this.s5=s5;
		this.s6=s6;
		this.s7=s7;
		this.s8=s8;
		this.s9=s9;
		this.s10=s10;
		this.s11=s11;
		this.s12=s12;
		this.s13=s13;
		this.s14=s14;
		this.s15=s15;
		this.s16=s16;
		this.s17=s17;
		this.s18=s18;
		this.s19=s19;
		this.s20=s20;
		this.s21=s21;
		// The weights start at the 22nd parameter: argument 22 is w1, argument 42 is w21 and
		// argument 43 is w22.
		this.w1=w1;
		this.w2=w2;
		this.w3=w3;
		this.w4=w4;
		this.w5=w5;
		this.w6=w6;
		this.w7=w7;
		this.w8=w8;
		this.w9=w9;
		this.w10=w10;
		this.w11=w11;
		this.w12=w12;
		this.w13=w13;
		this.w14=w14;
		this.w15=w15;
		this.w16=w16;
		this.w17=w17;
		this.w18=w18;
		this.w19=w19;
		this.w20=w20;
		this.w21=w21;
		this.w22=w22;
	}

	/**
	 * Each getter returns the reference it holds, which may be null if null was passed to the
	 * constructor or a setter.
	 */
	public String getS1() {
		return s1;
	}

	/**
	 * A setter replaces only its own field; no other value, including the paired weight or w22,
	 * changes with it.
	 */
	public void setS1(String s1) {
		this.s1 = s1;
	}

	public String getS2() {
		return s2;
	}

	public void setS2(String s2) {
		this.s2 = s2;
	}

	public String getS3() {
		return s3;
	}

	public void setS3(String s3) {
		this.s3 = s3;
	}

	public String getS4() {
		return s4;
	}

	public void setS4(String s4) {
		this.s4 = s4;
	}

	public String getS5() {
		return s5;
	}

	public void setS5(String s5) {
		this.s5 = s5;
	}

	public String getS6() {
		return s6;
	}

	public void setS6(String s6) {
		this.s6 = s6;
	}

	public String getS7() {
		return s7;
	}

	public void setS7(String s7) {
		this.s7 = s7;
	}

	public String getS8() {
		return s8;
	}

	public void setS8(String s8) {
		this.s8 = s8;
	}

	public String getS9() {
		return s9;
	}

	public void setS9(String s9) {
		this.s9 = s9;
	}

	public String getS10() {
		return s10;
	}

	public void setS10(String s10) {
		this.s10 = s10;
	}

	public String getS11() {
		return s11;
	}

	public void setS11(String s11) {
		this.s11 = s11;
	}

	public String getS12() {
		return s12;
	}

	public void setS12(String s12) {
		this.s12 = s12;
	}

	public String getS13() {
		return s13;
	}

	public void setS13(String s13) {
		this.s13 = s13;
	}

	public String getS14() {
		return s14;
	}

	public void setS14(String s14) {
		this.s14 = s14;
	}

	public String getS15() {
		return s15;
	}

	public void setS15(String s15) {
		this.s15 = s15;
	}

	public String getS16() {
		return s16;
	}

	public void setS16(String s16) {
		this.s16 = s16;
	}

	public String getS17() {
		return s17;
	}

	public void setS17(String s17) {
		this.s17 = s17;
	}

	public String getS18() {
		return s18;
	}

	public void setS18(String s18) {
		this.s18 = s18;
	}

	public String getS19() {
		return s19;
	}

	public void setS19(String s19) {
		this.s19 = s19;
	}

	public String getS20() {
		return s20;
	}

	public void setS20(String s20) {
		this.s20 = s20;
	}

	public String getS21() {
		return s21;
	}

	public void setS21(String s21) {
		this.s21 = s21;
	}

	/**
	 * The weight getters follow the same numbering as the item getters, so getW7 is the weight
	 * that goes with getS7.
	 */
	public String getW1() {
		return w1;
	}

	public void setW1(String w1) {
		this.w1 = w1;
	}

	public String getW2() {
		return w2;
	}

	public void setW2(String w2) {
		this.w2 = w2;
	}

	public String getW3() {
		return w3;
	}

	public void setW3(String w3) {
		this.w3 = w3;
	}

	public String getW4() {
		return w4;
	}

	public void setW4(String w4) {
		this.w4 = w4;
	}

	public String getW5() {
		return w5;
	}

	public void setW5(String w5) {
		this.w5 = w5;
	}

	public String getW6() {
		return w6;
	}

	public void setW6(String w6) {
		this.w6 = w6;
	}

	public String getW7() {
		return w7;
	}

	public void setW7(String w7) {
		this.w7 = w7;
	}

	public String getW8() {
		return w8;
	}

	public void setW8(String w8) {
		this.w8 = w8;
	}

	public String getW9() {
		return w9;
	}

	public void setW9(String w9) {
		this.w9 = w9;
	}

	public String getW10() {
		return w10;
	}

	public void setW10(String w10) {
		this.w10 = w10;
	}

	public String getW11() {
		return w11;
	}

	public void setW11(String w11) {
		this.w11 = w11;
	}

	public String getW12() {
		return w12;
	}

	public void setW12(String w12) {
		this.w12 = w12;
	}

	public String getW13() {
		return w13;
	}

	public void setW13(String w13) {
		this.w13 = w13;
	}

	public String getW14() {
		return w14;
	}

	public void setW14(String w14) {
		this.w14 = w14;
	}

	public String getW15() {
		return w15;
	}

	public void setW15(String w15) {
		this.w15 = w15;
	}

	public String getW16() {
		return w16;
	}

	public void setW16(String w16) {
		this.w16 = w16;
	}

	public String getW17() {
		return w17;
	}

	public void setW17(String w17) {
		this.w17 = w17;
	}

	public String getW18() {
		return w18;
	}

	public void setW18(String w18) {
		this.w18 = w18;
	}

	public String getW19() {
		return w19;
	}

	public void setW19(String w19) {
		this.w19 = w19;
	}

	public String getW20() {
		return w20;
	}

	public void setW20(String w20) {
		this.w20 = w20;
	}

	public String getW21() {
		return w21;
	}

	public void setW21(String w21) {
		this.w21 = w21;
	}

	/**
	 * The only member without an item partner; it returns whatever was last stored, whether or not
	 * that matches w1 to w21.
	 */
	public String getW22() {
		return w22;
	}

	public void setW22(String w22) {
		this.w22 = w22;
	}
}
