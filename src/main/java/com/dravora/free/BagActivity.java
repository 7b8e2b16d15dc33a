/*
 * Edits one entry of the shared bag list held by BagSingleton, using 21 text fields bound to
 * EditTextS1..S21 and 22 bound to EditTextW1..W22. onCreate binds the views, reads the POSICION
 * index and EDIT flag from the launching intent and, when editing, copies the stored Bag into the
 * views. save copies the views back into a Bag, stores it at that index and closes the screen.
 * erase removes the entry, sheet saves and then opens SheetActivity for the same index, and
 * calculateBagWeight writes the sum of w1..w21 into w22. Every handler relies on posicion and
 * editando, so onCreate must have run first.
 */
package com.dravora.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class BagActivity extends Activity{
	private BagSingleton singleton;
	private SheetSingleton singletonSheet;
	/**
	 * Live list returned by BagSingleton.getBags(); indexing it by posicion reads the same Bag
	 * objects the singleton stores.
	 */
	private ArrayList<Bag> bagList;
	/**
	 * Index taken from the POSICION extra; used unchanged for the bag list and for SheetSingleton
	 * in erase and sheet.
	 */
	private int posicion;
	/**
	 * True when the EDIT extra asked for an existing bag; in save it chooses between changing the
	 * stored Bag and building a new one, and in erase whether the bag is removed as well as the
	 * sheet.
	 */
	private boolean editando;
	/**
	 * Parsed weights of w1..w21, written only by calculateBagWeight, where text that cannot be
	 * parsed becomes 0.
	 */
	private double p1;
	private double p2;
	private double p3;
	private double p4;
	private double p5;
	private double p6;
	private double p7;
	private double p8;
	private double p9;
	private double p10;
	private double p11;
	private double p12;
	private double p13;
	private double p14;
	private double p15;
	private double p16;
	private double p17;
	private double p18;
	private double p19;
	private double p20;
	private double p21;
	/**
	 * Bound to EditTextS1..S21 in onCreate; save copies their text into the Bag's S1..S21 values.
	 */
	private EditText s1;
	private EditText s2;
	private EditText s3;
	private EditText s4;
	private EditText s5;
	private EditText s6;
	private EditText s7;
	private EditText s8;
	private EditText s9;
	private EditText s10;
	private EditText s11;
	private EditText s12;
	private EditText s13;
	private EditText s14;
	private EditText s15;
	private EditText s16;
	private EditText s17;
	private EditText s18;
	private EditText s19;
	private EditText s20;
	private EditText s21;
	/**
	 * Bound to EditTextW1..W22; w1..w21 feed the sum, while w22 receives the formatted total and
	 * is saved as the Bag's W22 like any other field.
	 */
	private EditText w1;
	private EditText w2;
	private EditText w3;
	private EditText w4;
	private EditText w5;
	private EditText w6;
	private EditText w7;
	private EditText w8;
	private EditText w9;
	private EditText w10;
	private EditText w11;
	private EditText w12;
	private EditText w13;
	private EditText w14;
	private EditText w15;
	private EditText w16;
	private EditText w17;
	private EditText w18;
	private EditText w19;
	private EditText w20;
	private EditText w21;
	private EditText w22;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, otherwise the request
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.bag);  
        // The lookups have to follow setContentView, and each cast assumes the layout defines that
        // id as an EditText.
        s1 = (EditText) findViewById(R.id.EditTextS1);
        s2 = (EditText) findViewById(R.id.EditTextS2);
        s3 = (EditText) findViewById(R.id.EditTextS3);
        s4 = (EditText) findViewById(R.id.EditTextS4);
        s5 = (EditText) findViewById(R.id.EditTextS5);
        s6 = (EditText) findViewById(R.id.EditTextS6);
        s7 = (EditText) findViewById(R.id.EditTextS7);
        s8 = (EditText) findViewById(R.id.EditTextS8);
        s9 = (EditText) findViewById(R.id.EditTextS9);
        s10 = (EditText) findViewById(R.id.EditTextS10);
        s11 = (EditText) findViewById(R.id.EditTextS11);
        s12 = (EditText) findViewById(R.id.EditTextS12);
        s13 = (EditText) findViewById(R.id.EditTextS13);
        s14 = (EditText) findViewById(R.id.EditTextS14);
        s15 = (EditText) findViewById(R.id.EditTextS15);
        s16 = (EditText) findViewById(R.id.EditTextS16);
        s17 = (EditText) findViewById(R.id.EditTextS17);
        s18 = (EditText) findViewById(R.id.EditTextS18);
        s19 = (EditText) findViewById(R.id.EditTextS19);
        s20 = (EditText) findViewById(R.id.EditTextS20);
        s21 = (EditText) findViewById(R.id.EditTextS21);
        w1 = (EditText) findViewById(R.id.EditTextW1);
        w2 = (EditText) findViewById(R.id.EditTextW2);
        w3 = (EditText) findViewById(R.id.EditTextW3);
        w4 = (EditText) findViewById(R.id.EditTextW4);
        w5 = (EditText) findViewById(R.id.EditTextW5);
        w6 = (EditText) findViewById(R.id.EditTextW6);
        w7 = (EditText) findViewById(R.id.EditTextW7);
        w8 = (EditText) findViewById(R.id.EditTextW8);
        w9 = (EditText) findViewById(R.id.EditTextW9);
        w10 = (EditText) findViewById(R.id.EditTextW10);
        w11 = (EditText) findViewById(R.id.EditTextW11);
        w12 = (EditText) findViewById(R.id.EditTextW12);
        w13 = (EditText) findViewById(R.id.EditTextW13);
        w14 = (EditText) findViewById(R.id.EditTextW14);
        w15 = (EditText) findViewById(R.id.EditTextW15);
        w16 = (EditText) findViewById(R.id.EditTextW16);
        w17 = (EditText) findViewById(R.id.EditTextW17);
        w18 = (EditText) findViewById(R.id.EditTextW18);
        w19 = (EditText) findViewById(R.id.EditTextW19);
        w20 = (EditText) findViewById(R.id.EditTextW20);
        w21 = (EditText) findViewById(R.id.EditTextW21);
        w22 = (EditText) findViewById(R.id.EditTextW22);
        singletonSheet = SheetSingleton.getSingleton();
        // getSingleton hands back one shared instance, so bags stored through it are seen by every
        // other caller of BagSingleton.
        singleton = BagSingleton.getSingleton();
        bagList = singleton.getBags();
        // The launching intent must carry extras: getExtras() returns null when there are none,
        // and the getInt call would then throw. A missing POSICION reads as 0 and a missing EDIT
        // as false.
        Bundle extras = getIntent().getExtras();
		posicion = extras.getInt("POSICION");
		editando = extras.getBoolean("EDIT");
		//Gestion de la posicion y de si estamos creando o editando
		if(posicion>=0 && editando==true){
			// Views are filled only for an existing bag at a non-negative index; in create mode
			// they keep whatever text the layout gives them, and save stores that text.
			Bag editBag = bagList.get(posicion);
			s1.setText(editBag.getS1());
			s2.setText(editBag.getS2());
			s3.setText(editBag.getS3());
			s4.setText(editBag.getS4());
			s5.setText(editBag.getS5());
			s6.setText(editBag.getS6());
			s7.setText(editBag.getS7());
			s8.setText(editBag.getS8());
			s9.setText(editBag.getS9());
			s10.setText(editBag.getS10());
			s11.setText(editBag.getS11());
			s12.setText(editBag.getS12());
			s13.setText(editBag.getS13());
			s14.setText(editBag.getS14());
			s15.setText(editBag.getS15());
			s16.setText(editBag.getS16());
			s17.setText(editBag.getS17());
			s18.setText(editBag.getS18());
			s19.setText(editBag.getS19());
			s20.setText(editBag.getS20());
			s21.setText(editBag.getS21());
			w1.setText(editBag.getW1());
			w2.setText(editBag.getW2());
			w3.setText(editBag.getW3());
			w4.setText(editBag.getW4());
			w5.setText(editBag.getW5());
			w6.setText(editBag.getW6());
			w7.setText(editBag.getW7());
			w8.setText(editBag.getW8());
			w9.setText(editBag.getW9());
			w10.setText(editBag.getW10());
			w11.setText(editBag.getW11());
			w12.setText(editBag.getW12());
			w13.setText(editBag.getW13());
			w14.setText(editBag.getW14());
			w15.setText(editBag.getW15());
			w16.setText(editBag.getW16());
			w17.setText(editBag.getW17());
			w18.setText(editBag.getW18());
			w19.setText(editBag.getW19());
			w20.setText(editBag.getW20());
			w21.setText(editBag.getW21());
			w22.setText(editBag.getW22());
		}
    }
    
    /**
     * Button handler; every field is read as a raw string with no parsing, so weights are stored
     * exactly as typed.
     */
    public void save(View v){
    	//Estos son los datos que se guardan
		String space1 = s1.getText().toString();
		String space2 = s2.getText().toString();
		String space3 = s3.getText().toString();
		String space4 = s4.getText().toString();
		String space5 = s5.getText().toString();
		String space6 = s6.getText().toString();
		String space7 = s7.getText().toString();
		String space8 = s8.getText().toString();
		String space9 = s9.getText().toString();
		String space10 = s10.getText().toString();
		String space11 = s11.getText().toString();
		String space12 = s12.getText().toString();
		String space13 = s13.getText().toString();
		String space14 = s14.getText().toString();
		String space15 = s15.getText().toString();
		String space16 = s16.getText().toString();
		String space17 = s17.getText().toString();
		String space18 = s18.getText().toString();
		String space19 = s19.getText().toString();
		String space20 = s20.getText().toString();
		String space21 = s21.getText().toString();
		String weight1 = w1.getText().toString();
		String weight2 = w2.getText().toString();
		String weight3 = w3.getText().toString();
		String weight4 = w4.getText().toString();
		String weight5 = w5.getText().toString();
		String weight6 = w6.getText().toString();
		String weight7 = w7.getText().toString();
		String weight8 = w8.getText().toString();
		String weight9 = w9.getText().toString();
		String weight10 = w10.getText().toString();
		String weight11 = w11.getText().toString();
		String weight12 = w12.getText().toString();
		String weight13 = w13.getText().toString();
		String weight14 = w14.getText().toString();
		String weight15 = w15.getText().toString();
		String weight16 = w16.getText().toString();
		String weight17 = w17.getText().toString();
		String weight18 = w18.getText().toString();
		String weight19 = w19.getText().toString();
		String weight20 = w20.getText().toString();
		String weight21 = w21.getText().toString();
		String weight22 = w22.getText().toString();
		if(editando==true){
			/*En caso de estar editando la bolsa se recoge, se modifica y se guarda en singleton*/
			Bag edit = bagList.get(posicion);
			// The Bag is changed in place through its setters, and because bagList is the
			// singleton's own list, the stored object already holds the new values before setBag
			// runs.
			edit.setS1(space1);
			edit.setS2(space2);
			edit.setS3(space3);
			edit.setS4(space4);
			edit.setS5(space5);
			edit.setS6(space6);
			edit.setS7(space7);
			edit.setS8(space8);
			edit.setS9(space9);
			edit.setS10(space10);
			edit.setS11(space11);
			edit.setS12(space12);
			edit.setS13(space13);
			edit.setS14(space14);
			edit.setS15(space15);
			edit.setS16(space16);
			edit.setS17(space17);
			edit.setS18(space18);
			edit.setS19(space19);
			edit.setS20(space20);
			edit.setS21(space21);
			edit.setW1(weight1);
			edit.setW2(weight2);
			edit.setW3(weight3);
			edit.setW4(weight4);
			edit.setW5(weight5);
			edit.setW6(weight6);
			edit.setW7(weight7);
			edit.setW8(weight8);
			edit.setW9(weight9);
			edit.setW10(weight10);
			edit.setW11(weight11);
			edit.setW12(weight12);
			edit.setW13(weight13);
			edit.setW14(weight14);
			edit.setW15(weight15);
			edit.setW16(weight16);
			edit.setW17(weight17);
			edit.setW18(weight18);
			edit.setW19(weight19);
			edit.setW20(weight20);
			edit.setW21(weight21);
			edit.setW22(weight22);
			Log.i("DETALLE", "Entra en el if de editando");
			// Putting the same object back leaves the list size unchanged and calls notify() under
			// the singleton's lock.
			singleton.setBag(posicion, edit);
		}
		else if(editando == false){
			/*En caso de estar creando solamente se crea una nueva bolsa con los datos puestos
			 * posteriormente se guarda.
			 */
			Bag bg = new Bag(space1,space2,space3,space4,space5,space6,space7,space8,space9,space10,space11,space12,space13,space14,space15,space16,space17,space18,space19,space20,space21,
					weight1,weight2,weight3,weight4,weight5,weight6,weight7,weight8,weight9,weight10,weight11,weight12,weight13,weight14,weight15,weight16,weight17,weight18,weight19,weight20,weight21,weight22);
			// ArrayList.set replaces an existing element, so create mode needs posicion to index
			// an element already in the list (0 to size-1); the element there is replaced by the
			// new Bag, and any other index throws IndexOutOfBoundsException.
			singleton.setBag(posicion, bg);
		}
		// Runs in both modes after storing, so sheet, which calls save first, also closes this
		// activity through here.
		finish();
		
	}
    
    /**
     * Removes the sheet at posicion in both modes, and the bag at the same index only when
     * editing; ArrayList.remove then moves every later bag down one index.
     */
    public void erase(View v){
		if(editando == false){
			singletonSheet.removeSheet(posicion);
			finish();
		}
		if(editando == true){
			singletonSheet.removeSheet(posicion);
			singleton.removeBag(posicion);
			finish();
		}
	}
    
    /**
     * Saving first stores the current field values at posicion before SheetActivity opens for that
     * index with EDIT true. save has already called finish(), but finish() only marks the activity
     * to close, so startActivity still launches the next screen.
     */
    public void sheet(View v){
		save(v);
        Intent intent = new Intent(this, SheetActivity.class);
        intent.putExtra("POSICION", posicion);
        intent.putExtra("EDIT", true);
        finish();
        startActivity(intent);
	}

	/**
	 * Each of w1..w21 is parsed separately; empty or non-numeric text makes parseDouble throw
	 * NumberFormatException and counts as 0, so one bad field does not block the total. w22 is
	 * left out, so pressing again does not add the old total.
	 */
	public void calculateBagWeight(View v) {
		try {
			p1 = Double.parseDouble(w1.getText().toString());
		} catch (NumberFormatException e) {
			p1 = 0;
		}
		try {
			p2 = Double.parseDouble(w2.getText().toString());
		} catch (NumberFormatException e) {
			p2 = 0;
		}
		try {
			p3 = Double.parseDouble(w3.getText().toString());
		} catch (NumberFormatException e) {
			p3 = 0;
		}
		try {
			p4 = Double.parseDouble(w4.getText().toString());
		} catch (NumberFormatException e) {
			p4 = 0;
		}
		try {
			p5 = Double.parseDouble(w5.getText().toString());
		} catch (NumberFormatException e) {
			p5 = 0;
		}
		try {
			p6 = Double.parseDouble(w6.getText().toString());
		} catch (NumberFormatException e) {
			p6 = 0;
		}
		try {
			p7 = Double.parseDouble(w7.getText().toString());
		} catch (NumberFormatException e) {
			p7 = 0;
		}
		try {
			p8 = Double.parseDouble(w8.getText().toString());
		} catch (NumberFormatException e) {
			p8 = 0;
		}
		try {
			p9 = Double.parseDouble(w9.getText().toString());
		} catch (NumberFormatException e) {
			p9 = 0;
		}
		try {
			p10 = Double.parseDouble(w10.getText().toString());
		} catch (NumberFormatException e) {
			p10 = 0;
		}
		try {
			p11 = Double.parseDouble(w11.getText().toString());
		} catch (NumberFormatException e) {
			p11 = 0;
		}
		try {
			p12 = Double.parseDouble(w12.getText().toString());
		} catch (NumberFormatException e) {
			p12 = 0;
		}
		try {
			p13 = Double.parseDouble(w13.getText().toString());
		} catch (NumberFormatException e) {
			p13 = 0;
		}
		try {
			p14 = Double.parseDouble(w14.getText().toString());
		} catch (NumberFormatException e) {
			p14 = 0;
		}
		try {
			p15 = Double.parseDouble(w15.getText().toString());
		} catch (NumberFormatException e) {
			p15 = 0;
		}
		try {
			p16 = Double.parseDouble(w16.getText().toString());
		} catch (NumberFormatException e) {
			p16 = 0;
		}
		try {
			p17 = Double.parseDouble(w17.getText().toString());
		} catch (NumberFormatException e) {
			p17 = 0;
		}
		try {
			p18 = Double.parseDouble(w18.getText().toString());
		} catch (NumberFormatException e) {
			p18 = 0;
		}
		try {
			p19 = Double.parseDouble(w19.getText().toString());
		} catch (NumberFormatException e) {
			p19 = 0;
		}
		try {
			p20 = Double.parseDouble(w20.getText().toString());
		} catch (NumberFormatException e) {
			p20 = 0;
		}
		try {
			p21 = Double.parseDouble(w21.getText().toString());
		} catch (NumberFormatException e) {
			p21 = 0;
		}

		// Example: w1 "2.5", w2 "abc", w3 "1.25" and the rest empty give 2.5 + 0 + 1.25 = 3.75.
		// The primitive sum is boxed into a Double before formatting.
		Double suma = p1 + p2 + p3 + p4 + p5 + p6 + p7 + p8 + p9 + p10 + p11
				+ p12 + p13 + p14 + p15 + p16 + p17 + p18 + p19 + p20 + p21;
		//Ponemos el resultado en w22
		DecimalFormat df = new DecimalFormat("0.00");
		// The pattern "0.00" always prints two decimals and at least one integer digit, so 4
		// becomes "4.00" and 0.5 becomes "0.50"; the decimal separator follows the default locale.
		String formato2dig = df.format(suma);
		w22.setText(formato2dig);
	}
}
