/*
 * Lists the combatants held by InitiativeSingleton and mirrors them into the database behind
 * AdaptadorBDini. The adapter wraps the singleton's own list, so edits made in
 * InitiativeDataActivity appear after onResume notifies it; onResume also rewrites the whole table
 * whenever the list is not empty. Rows are edited by tap or context menu and deleted by context
 * menu; the options menu adds, sorts by initiative, reloads from the database or opens other
 * screens.
 */
package com.dravora.free;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class InitiativeListActivity extends ListActivity
{

	private ArrayList<Initiative> iniList;
	private ListView listView;
	private LayoutInflater mInflater;
	private InitiativeSingleton iniListSing;
	ArrayAdapter<Initiative> adapter;
	/**
	 * Built when the field is initialised, with this activity as argument; each method that uses
	 * it opens it with abrir and closes it with cerrar.
	 */
	private AdaptadorBDini db= new AdaptadorBDini(this);
	/**
	 * Set once the stored rows have been read into the list, which lasts as long as the app runs.
	 */
	private static boolean loadPulsado = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.initiative);

		iniListSing=InitiativeSingleton.getSingleton();
		iniList=iniListSing.getInitiatives();

		//inicializacion basica para crear mis views
		mInflater=(LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		listView = (ListView) findViewById(android.R.id.list);

		//adapter
		setListAdapter(new  ArrayAdapter<Initiative> 
			(this, R.layout.list_item, iniList)
							   	{
			@Override
			public View getView(int position, View convertView, 
								ViewGroup parent)
			{
				View row;

				// Reuses the recycled row when the ListView offers one and inflates list_item only
				// otherwise; the TextViews are filled from iniList at the same position: name in
				// text3, initiative in text2, AC in text1, HP in text4, notes in text5.
				if(convertView==null)
				{
					row=mInflater.inflate(R.layout.list_item, null);
				}
				else
				{
					row=convertView;
				}

				TextView tv=(TextView) row.findViewById(R.id.text3);
				TextView tvi=(TextView) row.findViewById(R.id.text2);
				TextView tvii=(TextView) row.findViewById(R.id.text1);
				TextView tviii=(TextView) row.findViewById(R.id.text4);
				TextView tviv=(TextView) row.findViewById(R.id.text5);

				tv.setText(iniList.get(position).toStringName());
				tvi.setText(iniList.get(position).toStringIni());
				tvii.setText(iniList.get(position).toStringAC());
				tviii.setText(iniList.get(position).toStringLife());
				tviv.setText(iniList.get(position).toStringOther());

				return row;
			}
		}
			);
		registerForContextMenu(getListView());

	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu,v,menuInfo);
		// Both entries share group 0 and the clicked view's id, differing only in title and order,
		// so onContextItemSelected tells them apart by title alone.
		menu.add(0, v.getId(), 0, "Edit");
		menu.add(0, v.getId(), 1, "Delete");
	}

	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		Intent iv;
		AdapterContextMenuInfo info = (AdapterContextMenuInfo) item.getMenuInfo();

		if(item.getTitle()=="Edit")
		{
			iv=new Intent(this, InitiativeDataActivity.class);
			int posicion= info.position;
			iv.putExtra("POSICION", posicion);
			iv.putExtra("EDIT", true);
			startActivity(iv);
		}

		if (item.getTitle()=="Delete")
		{
			int posicion= info.position;
			// Deleting writes the whole list back at once; removing the last entry saves an empty
			// list and so clears the stored rows.
			iniListSing.remove(posicion);
			save(iniList);
			((ArrayAdapter) this.getListAdapter()).notifyDataSetChanged();
		}
		return super.onContextItemSelected(item);
	}

	//Opciones del menu

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_initiative, menu);
		return true;
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		Intent iii, ii, i;
	  	switch (item.getItemId())
	  	{
		  	case R.id.itemDice:
		  		i=new Intent(this, Dice.class);
		  		startActivity(i);
		  		break;
		  		
		  	case R.id.itemMain:
		  		ii=new Intent(this, ChoiceActivity.class);
		  		startActivity(ii);
		  		break;
		  		
		  	case R.id.itemNew:
		  		iii= new Intent(this, InitiativeDataActivity.class);
		  		// The position is the current size, but with "EDIT" false the form appends instead
		  		// of using it.
		  		int posicion= getSize(iniList);
		  		iii.putExtra("POSICION", posicion);
		  		iii.putExtra("EDIT", false);
		  		startActivity(iii);
		  		break;
		  		
		  	case R.id.itemOrder:
		  		// Sorts in place, highest initiative first; the adapter must then be notified to
		  		// redraw.
		  		iniListSing.ordena();
		  		((ArrayAdapter) this.getListAdapter()).notifyDataSetChanged();
		  		break;

		  	case R.id.itemLoadSheet:
		  		load();
		  		break;
	  	}
		return true;
	}


	private void save(ArrayList<Initiative> initiative)
	{
		db.abrir();

		// Replaces the table: every row is deleted by the id parsed from column 0, then one row is
		// inserted per entry in list order.
		Cursor c=db.obtenerTodosLosInis();
		if (c.moveToFirst())
		{
			do
			{
				db.borrarIni(Long.parseLong(c.getString(0)));
			}while(c.moveToNext());
		}

		for(Initiative i: initiative)
		{

			db.insertarIni(i.getName(), i.getIni(), i.getAC(), i.getLife(), i.getOther());
		}
		c.close();
		db.cerrar();

	}

	private void load()
	{
		// Stored rows are read once per run of the app; a second load would append them again.
		if(loadPulsado) return;
		loadPulsado = true;
		db.abrir();

		Cursor c=db.obtenerTodosLosInis();
		if (c.moveToFirst())
		{
			do
			{
				String i2="",i3="",i4="",i5="",i6="";

				// Column 0 is read and discarded; loaded rows are appended to the entries already
				// in memory, which are not cleared first.
				c.getString(0);
				i2=c.getString(1);
				i3=c.getString(2);
				i4=c.getString(3);
				i5=c.getString(4);
				i6=c.getString(5);

				Initiative ini= new Initiative(i2,i3,i4,i5,i6);
				iniList.add(ini);

			}while(c.moveToNext());
		}
		c.close();
		db.cerrar();
		((ArrayAdapter) this.getListAdapter()).notifyDataSetChanged();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id)
	{
		super.onListItemClick(l, v, position, id);
		Intent iv;
		iv=new Intent(this, InitiativeDataActivity.class);
		iv.putExtra("POSICION", position);
		iv.putExtra("EDIT", true);
		startActivity(iv);

	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Runs after onCreate and on every return from the form, so edits made there reach the
		// database here; an empty list is never saved on resume, which keeps stored rows available
		// for load, and a list made before load loads them first, so save keeps them.
		if(getSize(iniList)>0)
		{
			load();
			save(iniList);
		}
		else
		{
			Context context= this;
			CharSequence text = "Push load on the menu";
			int duration= Toast.LENGTH_LONG;
			Toast toast= Toast.makeText(context, text, duration);
			toast.show();
		}
		((ArrayAdapter) this.getListAdapter()).notifyDataSetChanged();
	}

	private int getSize(ArrayList<Initiative> ini)
	{
		// Counts by iteration; the result equals ini.size().
		int n=0;
		for(Initiative i: ini)
		{
			n=n+1;
		}
		return n;
	}



}
