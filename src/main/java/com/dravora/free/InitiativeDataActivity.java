/*
 * Form for adding a combatant or editing one in the list held by InitiativeSingleton. The
 * launching intent sets the mode: "EDIT" true with a "POSICION" index loads that entry into the
 * fields. saveInitiative writes the fields back into the shared list and erase removes the entry;
 * each path then calls finish. Nothing is stored here: InitiativeListActivity saves the shared
 * list when it resumes.
 */
package com.dravora.free;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

public class InitiativeDataActivity extends Activity
{
	private InitiativeSingleton singleton;
	private ArrayList<Initiative> iniList;
	private EditText name;
	private EditText initiative;
	private EditText ac;
	private EditText life;
	private EditText other;

	private int posicion;
	private boolean editando;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.initiative_detail);

		name= (EditText) findViewById(R.id.editTextName);
		initiative= (EditText) findViewById(R.id.editTextInitiative);
		ac= (EditText) findViewById(R.id.editTextAC);
		life= (EditText) findViewById(R.id.editTextLife);
		other= (EditText) findViewById(R.id.editTextOther);


		singleton=InitiativeSingleton.getSingleton();//celda con toda la informacion
		iniList=singleton.getInitiatives();

		Bundle extras = getIntent().getExtras();
		// The intent must carry extras, since getExtras returns null when there are none; a
		// missing "EDIT" reads as false, meaning add mode.
		posicion= extras.getInt("POSICION");
		editando=extras.getBoolean("EDIT");

		if(posicion>=0 && editando==true)
		{
			Initiative editIni= iniList.get(posicion);
			name.setText(editIni.getName());
			initiative.setText(editIni.getIni());
			ac.setText(editIni.getAC());
			life.setText(editIni.getLife());
			other.setText(editIni.getOther());
		}

	}

	public void saveInitiative(View v)
	{
		// Only name and initiative must be non-empty; AC, HP and notes may stay blank.
		if(!initiative.getText().toString().equals("") && ! name.getText().toString().equals(""))
		{
			String n= name.getText().toString();
			String i= initiative.getText().toString();
			String a= ac.getText().toString();
			String l= life.getText().toString();
			String o= other.getText().toString();
			
			if(editando)
			{
				// Changes the object already in the list, so setIni stores the same reference back
				// at the same index.
				Initiative edit=iniList.get(posicion);
				edit.setName(n);
				edit.setIni(i);
				edit.setAC(a);
				edit.setLife(l);
				edit.setOther(o);
				Log.i("DETALLE", "Entra en el if de editando");
				singleton.setIni(posicion, edit);
			}
			else if(!editando)
			{
				Initiative in= new Initiative(n, i, a, l, o);
				singleton.addIni(in);
			}
			finish();

		}
		else
		{
			Toast.makeText(this, "Introduce at least name and initiative", Toast.LENGTH_LONG).show();
		}

	}

	public void cancel(View v)
	{
		finish();
	}

	public void erase(View v)
	{
		// finish does not return from this method, so the second check still runs; with editando
		// false it is skipped.
		if(editando==false) finish();

		if(editando==true)
		{
			singleton.remove(posicion);
			finish();

		}
	}

}
