/*
 * Edits one character sheet: every field of the form is bound to one text box, filled from the
 * shared sheet list when editing, and written back on save. The intent extras decide the mode.
 * `POSICION` is the index into the shared sheet list. `EDIT` chooses between overwriting that
 * entry and appending a new one. Each new sheet also gets a blank bag in the bag list, so sheet i
 * and bag i stay paired by index. Erase and the bag button keep that same pairing.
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
import android.widget.Toast;

import java.util.ArrayList;

public class SheetActivity extends Activity {
	/**
	 * True when an existing sheet was opened. It makes save overwrite instead of append, and makes
	 * erase delete instead of just closing.
	 */
	private boolean editando;
	private ArrayList<Sheet> sheetList;
	private SheetSingleton singleton;
	private BagSingleton singletonBag;
	/**
	 * Index into the shared sheet list and, by the same index, into the bag list. For a new sheet
	 * the caller passes the current list size, which is the index the sheet takes once appended.
	 */
	private int posicion;
	/**
	 * Each box maps one-to-one to a Sheet field with the matching getter and setter, and is filled
	 * or read in the same order below.
	 */
	private EditText name;
	private EditText classLvl;
	private EditText race;
	private EditText align;
	private EditText str;
	private EditText dex;
	private EditText con;
	private EditText inte;
	private EditText wis;
	private EditText cha;
	private EditText deity;
	
	private EditText hp;
	private EditText wound;
	private EditText nonletal;
	private EditText armorClass;
	private EditText armor;
	private EditText shield;
	private EditText dexAc;
	private EditText otherAc;
	private EditText touchAc; 
	private EditText flaatAc; 
	private EditText ini;
	private EditText dexIni;
	private EditText miscIni;
	private EditText baseAt;
	private EditText rc;
	private EditText fortitude;
	private EditText forBase;
	private EditText forAb;
	private EditText forMa;
	private EditText forMisc;
	private EditText reflex;
	private EditText refBase;
	private EditText refAb;
	private EditText refMa;
	private EditText refMisc;
	private EditText will;
	private EditText willBase;
	private EditText willAb;
	private EditText willMa;
	private EditText willMisc;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws. The two flags
		// hide the title bar and the status bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);  
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
	             WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.stats);
		
		// Obtenemos ya los EditText
        name = (EditText) findViewById(R.id.editTextName);
        classLvl = (EditText) findViewById(R.id.EditTextClassLvl);
        race = (EditText) findViewById(R.id.editTextRace);
        align = (EditText) findViewById(R.id.editTextAlign);
        deity =	(EditText) findViewById(R.id.editTextDeity);
        str = (EditText) findViewById(R.id.EditTextStr);
        dex = (EditText) findViewById(R.id.EditTextDex);
        con = (EditText) findViewById(R.id.EditTextCon);
        inte = (EditText) findViewById(R.id.EditTextInt);
        wis = (EditText) findViewById(R.id.EditTextWis);
        cha = (EditText)findViewById(R.id.editTextCha);
        hp = (EditText) findViewById(R.id.editTextHp);
        wound = (EditText) findViewById(R.id.editTextWound);
        nonletal = (EditText)findViewById(R.id.editTextNonletal);
        armorClass = (EditText) findViewById(R.id.editTextArmorClass);
        armor = (EditText) findViewById(R.id.editTextArmor);
        shield = (EditText) findViewById(R.id.editTextShield);
        dexAc = (EditText) findViewById(R.id.editTextDexAc);
        otherAc = (EditText) findViewById(R.id.editTextOtherAc);
        touchAc = (EditText) findViewById(R.id.editTextTouchAc);
        flaatAc = (EditText) findViewById(R.id.editTextFlatAc);
        ini = (EditText) findViewById(R.id.editTextInitiative);
        dexIni = (EditText) findViewById(R.id.editTextDexIni);
        miscIni = (EditText) findViewById(R.id.editTextMiscIni);
        baseAt = (EditText) findViewById(R.id.editTextAttack);
        rc = (EditText) findViewById(R.id.editTextRc);
        fortitude = (EditText)findViewById(R.id.editTextFor);
        forBase = (EditText)findViewById(R.id.editTextForBase);
        forAb = (EditText)findViewById(R.id.editTextForAb);
        forMa = (EditText)findViewById(R.id.editTextForMagic);
        forMisc = (EditText)findViewById(R.id.editTextForMisc);
        reflex = (EditText)findViewById(R.id.editTextRef);
        refBase = (EditText)findViewById(R.id.editTextRefBase);
        refAb = (EditText)findViewById(R.id.editTextRefAb);
        refMa = (EditText)findViewById(R.id.editTextRefMagic);
        refMisc = (EditText)findViewById(R.id.editTextRefMisc);
        will = (EditText)findViewById(R.id.editTextWill);
        willBase = (EditText)findViewById(R.id.editTextWillBase);
        willAb = (EditText)findViewById(R.id.editTextWillAb);
        willMa = (EditText)findViewById(R.id.editTextWillMagic);
        willMisc = (EditText)findViewById(R.id.editTextWillMisc);
        
        
		// Both singletons are the same lists the sheet list screen shows and saves, so changes
		// made here appear there without passing data back.
		singleton = SheetSingleton.getSingleton();
		singletonBag = BagSingleton.getSingleton();
		
		sheetList = singleton.getSheets();

		// getExtras returns null for an intent with no extras, so this screen must be started with
		// both keys set, as the shown callers do.
		Bundle extras = getIntent().getExtras();
		posicion = extras.getInt("POSICION");
		editando = extras.getBoolean("EDIT");

		// Fields are filled only for an existing sheet. For example, Edit on row 2 passes POSICION
		// 2 and EDIT true, so sheet 2's values load. A new sheet keeps the layout's defaults.
		if(posicion >=0 && editando){
			Sheet editSheet = sheetList.get(posicion);
			name.setText(editSheet.getName());
			classLvl.setText(editSheet.getClassLvl());
			race.setText(editSheet.getRace());
			align.setText(editSheet.getAlign());
			deity.setText(editSheet.getDeity());
			str.setText(editSheet.getStr());
			dex.setText(editSheet.getDex());
			con.setText(editSheet.getCon());
			inte.setText(editSheet.getInte());
			wis.setText(editSheet.getWis());
			cha.setText(editSheet.getCha());
			hp.setText(editSheet.getHp());
			wound.setText(editSheet.getWound());
			nonletal.setText(editSheet.getNonletal());
			armorClass.setText(editSheet.getArmorClass());
			armor.setText(editSheet.getArmor());
			shield.setText(editSheet.getShield()); 
			dexAc.setText(editSheet.getDexAc()); 
			otherAc.setText(editSheet.getOtherAc()); 
			touchAc.setText(editSheet.getTouchAc()); 
			flaatAc.setText(editSheet.getFlaatAc()); 
			ini.setText(editSheet.getIni()); 
			dexIni.setText(editSheet.getDexIni()); 
			miscIni.setText(editSheet.getMiscIni()); 
			baseAt.setText(editSheet.getBaseAt()); 
			rc.setText(editSheet.getRc()); 
	        fortitude.setText(editSheet.getFortitude()); 
	        forBase.setText(editSheet.getForBase()); 
	        forAb.setText(editSheet.getForAb()); 
	        forMa.setText(editSheet.getForMa()); 
	        forMisc.setText(editSheet.getForMisc());
	        reflex.setText(editSheet.getReflex()); 
	        refBase.setText(editSheet.getRefBase()); 
	        refAb.setText(editSheet.getRefAb()); 
	        refMa.setText(editSheet.getRefMa()); 
	        refMisc.setText(editSheet.getRefMisc());
	        will.setText(editSheet.getWill());
	        willBase.setText(editSheet.getWillBase()); 
	        willAb.setText(editSheet.getWillAb()); 
	        willMa.setText(editSheet.getWillMa()); 
	        willMisc.setText(editSheet.getWillMisc());
		}
	}
	
	/**
	 * Button handler that stores the form into the shared list. An empty name only shows a toast,
	 * and the screen stays open.
	 */
	public void save(View v){
		// Only an exactly empty name is refused; a name of spaces passes.
		if(name.getText().toString().equals("")){
			Toast.makeText(this, "Insert a name", Toast.LENGTH_SHORT).show();
		}
		else{
			// Every value is kept as raw text. Nothing is parsed as a number, so any input,
			// including empty, is stored as typed.
			String nam = name.getText().toString();
			String clvl = classLvl.getText().toString();
			String rac = race.getText().toString();
			String alig = align.getText().toString();
			String deit= deity.getText().toString();
			String st = str.getText().toString();
			String de = dex.getText().toString();
			String co = con.getText().toString();
			String in = inte.getText().toString();
			String wi = wis.getText().toString();
			String ch = cha.getText().toString();
			String h= hp.getText().toString();
			String woun= wound.getText().toString();
			String nonlet= nonletal.getText().toString();
			String armorC= armorClass.getText().toString();
			String armo= armor.getText().toString();
			String shiel= shield.getText().toString();
			String dexa= dexAc.getText().toString();
			String othera= otherAc.getText().toString();
			String toucha= touchAc.getText().toString();
			String flata= flaatAc.getText().toString();
			String init= ini.getText().toString();
			String dexI= dexIni.getText().toString();
			String miscI= miscIni.getText().toString();
			String basea= baseAt.getText().toString();
			String r= rc.getText().toString();
			String forti= fortitude.getText().toString();
			String forbas= forBase.getText().toString();
			String forab= forAb.getText().toString();
			String formag= forMa.getText().toString();
			String formis= forMisc.getText().toString();
			String refle= reflex.getText().toString();
			String refbas= refBase.getText().toString();
			String refa= refAb.getText().toString();
			String refma= refMa.getText().toString();		      
			String refmis= refMisc.getText().toString();
			String wil= will.getText().toString();
			String willba= willBase.getText().toString();
			String willab= willAb.getText().toString();
			String willma= willMa.getText().toString();
			String willmis= willMisc.getText().toString();
	
			// The sheet object is changed in place. setSheet then puts the same object back at the
			// same index, under the singleton's lock.
			if(editando){
				Sheet edit= sheetList.get(posicion);
				edit.setName(nam);
				edit.setClassLvl(clvl);
				edit.setRace(rac);
				edit.setAlign(alig);
				edit.setDeity(deit);
				edit.setStr(st);
				edit.setDex(de);
				edit.setCon(co);
				edit.setInte(in);
				edit.setWis(wi);
				edit.setCha(ch);
				edit.setHp(h);
				edit.setWound(woun);
				edit.setNonletal(nonlet);
				edit.setArmorClass(armorC);
				edit.setArmor(armo);
				edit.setShield(shiel);
				edit.setDexAc(dexa); 
				edit.setOtherAc(othera); 
				edit.setTouchAc(toucha);  
				edit.setFlaatAc(flata);
				edit.setIni(init); 
				edit.setDexIni(dexI);
				edit.setMiscIni(miscI); 
				edit.setBaseAt(basea); 
				edit.setRc(r);
				edit.setFortitude(forti);
				edit.setForBase(forbas); 
				edit.setForAb(forab);
				edit.setForMa(formag); 
				edit.setForMisc(formis);; 
				edit.setReflex(refle); 
				edit.setRefBase(refbas); 
				edit.setRefAb(refa);
				edit.setRefMa(refma); 
				edit.setRefMisc(refmis);
				edit.setWill(wil); 
				edit.setWillBase(willba); 
				edit.setWillAb(willab); 
				edit.setWillMa(willma);
				edit.setWillMisc(willmis);
				
				Log.i("DETALLE", "Entra en el if de editando");
				singleton.setSheet(posicion, edit);
			}else if(!editando){
				// The argument order must match the Sheet constructor. The sheet list screen uses
				// the same order when it rebuilds sheets from the database.
				Sheet sh= new Sheet(nam, clvl, rac, alig, deit, st, de, co, in, wi, ch, h, 
						woun, nonlet, armorC, armo, shiel, dexa, othera, toucha,
						flata, init, dexI, miscI, basea, r, forti, forbas, forab,
						 formag, formis, refle, refbas, refa, refma, refmis, wil, 
						willba, willab, willma, willmis);
				// A blank bag (43 empty strings) is appended with every new sheet so the bag list
				// grows in step. With 3 sheets and 3 bags, the new pair both land at index 3.
				Bag bg = new Bag("", "", "", "", "", "", "", "", "", "", "", "", "", 
								"", "", "", "", "", "", "", "", "", "", "", "", "", 
								"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
				singletonBag.addBag(bg);
				singleton.addSheet(sh);
			}
			
			// Returning to the list screen triggers its onResume, which writes the whole list to
			// the database.
			finish();
		}
	}

	/**
	 * A new sheet is not in the list yet, so closing alone discards it. An existing one loses its
	 * sheet and its bag at the same index, which keeps later pairs aligned.
	 */
	public void erase(View v){
		if(!editando){
			finish();
		}
		if(editando){
			singleton.removeSheet(posicion);
			singletonBag.removeBag(posicion);
			finish();
		}
	}

	/*
	 * Metodo encargado de enviar a la activity de la mochila.
	 */
	public void bag(View v){
		
		// Checked here as well because save on an empty name neither stores nor finishes. Without
		// this check, the bag screen would open for a sheet that was never saved.
		if(name.getText().toString().equals("")){
			Toast.makeText(this, "Insert a name", Toast.LENGTH_SHORT).show();
		}
		else{
			// For a new sheet, posicion already equals the index save appends it at. With 3
			// sheets, POSICION 3 reaches the bag screen and points at the new sheet and its blank
			// bag. EDIT keeps its original value.
			save(v);
			Intent i= new Intent(this, BagActivity.class);
			i.putExtra("POSICION", posicion);
			i.putExtra("EDIT", editando);
			finish();
			startActivity(i);
		}
	}
}
