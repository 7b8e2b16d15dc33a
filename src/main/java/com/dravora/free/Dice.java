/*
 * Rolls single dice of fixed sizes and a user-chosen number of dice with a user-chosen face count.
 * Each d-method shows its roll in resultado and, from the second roll on, first moves the previous
 * roll's text to resultadoAnterior; resultadoGuardado and inicio carry that text between calls.
 * roll reads both EditText fields and prints every die and their sum in resultadoMultiple. The
 * public View-taking methods have the signature Android needs for layout onClick handlers.
 */
package com.dravora.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Random;

public class Dice extends Activity 
{
	private TextView resultado;
	private TextView resultadoAnterior;
	private TextView resultadoMultiple;
	
	private EditText numeroCarasEdit;
	private EditText numeroDadosEdit;
	
	private String resultadoGuardado;
	
	/**
	 * Stays true until the first single-die roll; while it is true resultadoGuardado is still
	 * null, so the guard in each d-method leaves resultadoAnterior as it is until a roll exists.
	 */
	private boolean inicio=true;

	private double numeroDados= -1;
	private double numeroCaras= -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.dice);

		resultado= (TextView) findViewById(R.id.diceText);
		resultadoAnterior=(TextView) findViewById(R.id.diceTextDiceDown);
		resultadoMultiple=(TextView) findViewById(R.id.diceTextMultiDice);

		numeroDadosEdit=(EditText) findViewById(R.id.EditTextNumeroDados);
		numeroCarasEdit=(EditText) findViewById(R.id.EditTextNumeroCaras);
	}

	//Resto de metodos encargados del dado

	public void d4(View V)
	{
		if(!inicio) resultadoAnterior.setText(resultadoGuardado);
		// Math.random is in [0,1), so the value lies in [1,5) and the int cast truncates it to
		// 1–4; e.g. 0.99*4+1 = 4.96 gives 4. The other d-methods differ only in the multiplier.
		int tirada= (int)(Math.random()*4+1);
		resultado.setText("You throw d4 and get: "+Integer.toString(tirada));
		resultadoGuardado="You threw d4 and got: "+Integer.toString(tirada);
		inicio=false;
	}
	
	public void d6(View V)
	{
		if(!inicio) resultadoAnterior.setText(resultadoGuardado);
		int tirada= (int)(Math.random()*6+1);
		resultado.setText("You throw d6 and get: "+Integer.toString(tirada));
		resultadoGuardado="You threw d6 and got: "+Integer.toString(tirada);
		inicio=false;
	}

	public void d8(View V)
	{
		if(!inicio) resultadoAnterior.setText(resultadoGuardado);
		int tirada= (int)(Math.random()*8+1);
		resultado.setText("You throw d8 and get: "+Integer.toString(tirada));
		resultadoGuardado="You threw d8 and got: "+Integer.toString(tirada);
		inicio=false;
	}

	public void d10(View V)
	{
		if(!inicio) resultadoAnterior.setText(resultadoGuardado);
		int tirada= (int)(Math.random()*10+1);
		resultado.setText("You throw d10 and get: "+Integer.toString(tirada));
		resultadoGuardado="You threw d10 and got: "+Integer.toString(tirada);
		inicio=false;
	}

	public void d12(View V)
	{
		if(!inicio) resultadoAnterior.setText(resultadoGuardado);
		int tirada= (int)(Math.random()*12+1);
		resultado.setText("You throw d12 and get: "+Integer.toString(tirada));
		resultadoGuardado="You threw d12 and got: "+Integer.toString(tirada);
		inicio=false;
	}

	public void d20(View V)
	{
		if(!inicio) resultadoAnterior.setText(resultadoGuardado);
		int tirada= (int)(Math.random()*20+1);
		resultado.setText("You throw d20 and get: "+Integer.toString(tirada));
		resultadoGuardado="You threw d20 and got: "+Integer.toString(tirada);
		inicio=false;
	}

	public void d100(View V)
	{
		if(!inicio) resultadoAnterior.setText(resultadoGuardado);
		int tirada= (int)(Math.random()*100+1);
		resultado.setText("You throw d100 and get: "+Integer.toString(tirada));
		resultadoGuardado="You threw d100 and got: "+Integer.toString(tirada);
		inicio=false;
	}
	
	public void roll(View v)//funcion que va a hacer que el usuario cree un numero de dados al azar
	{
		//leo los campos
		try
		{
			// Faces are parsed first; empty or non-numeric text throws NumberFormatException,
			// which clears the field, shows a hint and returns without reading the dice count or
			// touching resultadoMultiple.
			numeroCaras=Double.parseDouble((numeroCarasEdit.getText()).toString());
		}
		catch(NumberFormatException missingNF)
		{
			numeroCarasEdit.setText("");
			numeroCarasEdit.setHint("Put a number");
			return;
		}

		try
		{
			numeroDados=Double.parseDouble((numeroDadosEdit.getText()).toString());
		}
		catch(NumberFormatException missingNF)
		{
			numeroDadosEdit.setText("");
			numeroDadosEdit.setHint("Put a number");
			return;
		}
		
		// A zero or negative count, or fewer than one face, leaves the previous output untouched.
		// Both values are doubles, so the loop runs ceil(numeroDados) times and faces are truncated:
		// 2.5 dice of 6.9 faces rolls 3 dice of 6 faces.
		if((int)numeroCaras>0 && numeroDados>0)
		{
			//creo un random y calculo la tirada
			Random random= new Random();
			String constructor="";
			int total=0, temporal;
			for(int i=0; i<numeroDados;i++)
			{
				temporal=random.nextInt((int)numeroCaras)+1;
				total+=temporal;
				// Each die adds a line such as " D6=4"; for two d6 rolling 4 and 1 the text ends
				// with "** Total ** = 5".
				constructor= constructor+" D"+Integer.toString((int)numeroCaras)+"="+Integer.toString(temporal)+"\n";
			}
			resultadoMultiple.setText(constructor+"** Total ** = "+total);
		}

	}
	
	/**
	 * The View parameter lets a button call it; the body resolves to the no-argument
	 * Activity.finish().
	 */
	public void finish(View v)
	{
		finish();
	}


}
