/*
 * Lists the shared character sheets by name and class level, and is the hub for opening, creating
 * and deleting them. The in-memory sheet and bag lists come from the singletons and stay paired by
 * index. Deletes keep both lists in step. The database is rewritten from memory on every resume
 * while the list is not empty, and after each delete. Load from the menu appends every stored row
 * to the lists, reading columns in the same order save writes them, once per run of the app; a
 * resume that saves first loads them too, so the rewrite keeps them.
 */
package com.dravora.free;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class SheetListActivity extends ListActivity {
	private SheetSingleton sheetListSing;
	private BagSingleton bagListSing;
	private ArrayList<Sheet> sheetList;
	private ArrayList<Bag> bagList;
	ArrayAdapter<Sheet> adapter;
	private LayoutInflater mInflater;
	/**
	 * Built with the activity as context. Each use is bracketed by abrir and cerrar.
	 */
	private AdaptadorBD db = new AdaptadorBD(this);
	private AdaptadorBDbag db2 = new AdaptadorBDbag(this);
	
	/**
	 * Set once the stored rows have been read into the lists, which last as long as the app runs.
	 */
	private static boolean loadPulsado = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sheet);
		sheetListSing= SheetSingleton.getSingleton();
		sheetList= this.sheetListSing.getSheets();
		bagListSing= BagSingleton.getSingleton();
		bagList= this.bagListSing.getBags();
		mInflater=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The adapter is backed by the shared list itself, so notifyDataSetChanged after any
		// change to that list redraws the rows.
		setListAdapter(new ArrayAdapter<Sheet>(this, R.layout.list_item_sheet, sheetList){
		@Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        View row;
	        // A recycled row is reused, and a new one is inflated only when none is offered.
	        if(null == convertView) {
	            row = mInflater.inflate(R.layout.list_item_sheet, null);
	        } else {
	            row = convertView;
	        }
	 
	        TextView tv = (TextView) row.findViewById(R.id.text3);
	        TextView tvi = (TextView) row.findViewById(R.id.text2);
	        tv.setText(sheetList.get(position).toStringName());
	        tvi.setText(sheetList.get(position).toStringClassLvl());
	       
	        return row;
	    }
		});
		registerForContextMenu(getListView());
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// Both items carry the same item id, so the handler below tells them apart by title.
		menu.add(0, v.getId(), 0, "Edit");
		menu.add(0, v.getId(), 0, "Delete");
	}
	
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		// Opens the sheet at the pressed row's position in edit mode.
		if(item.getTitle()=="Edit"){
			Intent iv = new Intent(this, SheetActivity.class);
			int posicion = info.position;
			iv.putExtra("POSICION", posicion);
			iv.putExtra("EDIT", true);
			startActivity(iv);
		}
		if(item.getTitle()=="Delete"){
			int posicion=info.position;
			// The sheet and the bag at the same index are removed together to keep pairs aligned.
			// The database is rewritten at once because onResume does not run for a context menu
			// action.
			sheetList.remove(posicion);
			bagList.remove(posicion);
			save(sheetList, bagList);
			((ArrayAdapter<Sheet>)getListAdapter()).notifyDataSetChanged();
		}
		return super.onContextItemSelected(item);
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_sheet, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
        case R.id.itemNew:// enviamos a la SheetActivity
        	Intent iii = new Intent (this, SheetActivity.class);
        	// A new sheet gets the current count as its position. With 4 sheets it receives 4, the
        	// index it takes when appended.
        	int posicion = getSize(sheetList);
        	iii.putExtra("POSICION", posicion);
        	iii.putExtra("EDIT", false);
        	startActivity(iii);
            break;
                    
        case R.id.itemMain:// enviamos a la ChoiceActivity
        	Intent ii = new Intent(this, ChoiceActivity.class);
        	startActivity(ii);
            break;

        case R.id.itemLoadSheet:
        	load();
            break;
            
        case R.id.itemDice:// enviamos a Dice
        	Intent i = new Intent(this, Dice.class);
        	startActivity(i);
            break;
        default:
            break;
        }

        return true;
    }
    
    /*
     * Metodo encargado de cargar los datos en la base de datos.
     * Obtenemos toda la lista, y cada registro lo guardamos en cada uno de los
     * valores.
     */
    private void save(ArrayList<Sheet> sheets, ArrayList <Bag> bags){
    	// Full rewrite of the sheet table. Every row is deleted by the id in column 0, parsed as a
    	// long, and then each sheet is inserted in list order, so a later load rebuilds the same
    	// order.
    	db.abrir();
    	
//    	obtenemos todos los sheets que hay en la base de datos para borrarlos
    	Cursor c = db.obtenerTodosLosSheets();
    	if (c.moveToFirst()){
    		do{
    			db.borrarSheet(Long.parseLong(c.getString(0)));
    		}while(c.moveToNext());
    	}
    	
//    	guardamos todos los sheets nuevos con los cambios
    	for(Sheet s: sheets){
    		// The argument order must match the columns load reads back, which are 1 to 41.
    		db.insertarSheet(s.getName(), s.getClassLvl(), s.getRace(), s.getAlign(), 
    				s.getDeity(), s.getStr(), s.getDex(), s.getCon(), s.getInte(), s.getWis(), 
    				s.getCha(), s.getHp(), s.getWound(), s.getNonletal(), s.getArmorClass(),  
    				s.getArmor(), s.getShield(), s.getDexAc(), s.getOtherAc(), s.getTouchAc(), s.getFlaatAc(), 
    				s.getIni(), s.getDexIni(), s.getMiscIni(), s.getBaseAt(), s.getRc(), s.getFortitude(), 
    				s.getForBase(),	s.getForAb(), s.getForMa(), s.getForMisc(), s.getReflex(), 
    				s.getRefBase(), s.getRefAb(), s.getRefMa(), s.getRefMisc(), s.getWill(), 
    				s.getWillBase(), s.getWillAb(), s.getWillMa(), s.getWillMisc());
    	}
    	
    	c.close();
    	db.cerrar();
    	// The bag table is rewritten the same way, one row per bag in list order: S1 to S21, then
    	// W1 to W22.
    	db2.abrir();
    	
//    	obtenemos todos los bags que hay en la base de datos para borrarlos
    	Cursor c2 = db2.obtenerTodosLosBags();
    	if (c2.moveToFirst()){
    		do{
    			db2.borrarBag(Long.parseLong(c2.getString(0)));
    		}while(c2.moveToNext());
    	}
    	
//    	guardamos todos los bag nuevas con los cambios
    	for(Bag b: bags){
    		db2.insertarBag(b.getS1(), b.getS2(), b.getS3(), b.getS4(), b.getS5(), b.getS6(),
    				b.getS7(), b.getS8(), b.getS9(), b.getS10(), b.getS11(), b.getS12(), b.getS13(),
    				b.getS14(), b.getS15(), b.getS16(), b.getS17(), b.getS18(), b.getS19(), b.getS20(),
    				b.getS21(), b.getW1(), b.getW2(), b.getW3(), b.getW4(), b.getW5(), b.getW6(),
    				b.getW7(), b.getW8(), b.getW9(), b.getW10(), b.getW11(), b.getW12(), b.getW13(),
    				b.getW14(), b.getW15(), b.getW16(), b.getW17(), b.getW18(), b.getW19(), b.getW20(),
    				b.getW21(), b.getW22());
    	}
    	c2.close();
    	db2.cerrar();
    }
    
    
    /*
     * Metodo encargo de cargar los datos de la base de datos.
     * Obtenemos todos los datos desde el principio, los guardamos en las clases 
     * correspondientes, y luego lo añadimos a las listas.  
     */
    private void load(){
    	// Loaded rows are appended and the lists are not cleared first, so stored sheets end up
    	// after whatever is already in memory. A second load would append them again.
    	if(loadPulsado) return;
    	loadPulsado = true;
    	db.abrir();
    	
    	Cursor c= db.obtenerTodosLosSheets();
    	
    	// con moveToFirst revisamos si hay un primer registro
    	// devuelve falso si la tabla de la base de datos esta vacia
    	if(c.moveToFirst()){
    		// recorremos el cursor hasta que no haya más registros
    		
    		do{
    			// Column 0 is the row id, read and dropped. Columns 1 to 41 become the 41 Sheet
    			// constructor arguments in order.
    			c.getString(0);
    			String s2 = c.getString(1);
    			String s3 = c.getString(2);
    			String s4 = c.getString(3);
    			String s5 = c.getString(4);
    			String s6 = c.getString(5);
    			String s7 = c.getString(6);
    			String s8 = c.getString(7);
    			String s9 = c.getString(8);
    			String s10 = c.getString(9);
    			String s11 = c.getString(10);
    			String s12 = c.getString(11);
    			String s13 = c.getString(12);
    			String s14 = c.getString(13);
    			String s15 = c.getString(14);
    			String s16 = c.getString(15);				
    			String s17 = c.getString(16);
    			String s18 = c.getString(17);
    			String s19 = c.getString(18);
    			String s20 = c.getString(19);
    			String s21 = c.getString(20);
    			String s22 = c.getString(21);
    			String s23 = c.getString(22);
    			String s24 = c.getString(23);
    			String s25 = c.getString(24);
    			String s26 = c.getString(25);
    			String s27 = c.getString(26);
    			String s28 = c.getString(27);
    			String s29 = c.getString(28);
    			String s30 = c.getString(29);
    			String s31 = c.getString(30);
    			String s32 = c.getString(31);
    			String s33 = c.getString(32);
    			String s34 = c.getString(33);
    			String s35 = c.getString(34);
    			String s36 = c.getString(35);
    			String s37 = c.getString(36);
    			String s38 = c.getString(37);
    			String s39 = c.getString(38);
    			String s40 = c.getString(39);
    			String s41 = c.getString(40);
    			String s42 = c.getString(41);
    			Sheet sheet = new Sheet(s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, 
    									s16, s17, s18, s19, s20, s21, s22, s23, s24, s25, s26, s27, 
    									s28, s29, s30, s31, s32, s33, s34, s35, s36, s37, s38, s39, 
    									s40, s41, s42);
    			sheetList.add(sheet);
    		}while(c.moveToNext());
    	}
    	
    	c.close();
    	db.cerrar();
    	db2.abrir();
    	
    	Cursor c2 = db2.obtenerTodosLosBags();
    	
    	if (c2.moveToFirst()){
    		do{
    			// As for sheets, column 0 is skipped and columns 1 to 43 fill the 43 Bag
    			// constructor arguments.
    			c2.getString(0);
    			String b2 = c2.getString(1);
    			String b3 = c2.getString(2);
    			String b4 = c2.getString(3);
    			String b5 = c2.getString(4);
    			String b6 = c2.getString(5);
    			String b7 = c2.getString(6);
    			String b8 = c2.getString(7);
    			String b9 = c2.getString(8);
    			String b10 = c2.getString(9);
    			String b11 = c2.getString(10);
    			String b12 = c2.getString(11);
    			String b13 = c2.getString(12);
    			String b14 = c2.getString(13);
    			String b15 = c2.getString(14);
    			String b16 = c2.getString(15);
    			String b17 = c2.getString(16);
    			String b18 = c2.getString(17);
    			String b19 = c2.getString(18);
    			String b20 = c2.getString(19);
    			String b21 = c2.getString(20);
    			String b22 = c2.getString(21);
    			String b23 = c2.getString(22);
    			String b24 = c2.getString(23);
    			String b25 = c2.getString(24);
    			String b26 = c2.getString(25);
    			String b27 = c2.getString(26);
    			String b28 = c2.getString(27);
    			String b29 = c2.getString(28);
    			String b30 = c2.getString(29);
    			String b31 = c2.getString(30);
    			String b32 = c2.getString(31);
    			String b33 = c2.getString(32);
    			String b34 = c2.getString(33);
    			String b35 = c2.getString(34);
    			String b36 = c2.getString(35);
    			String b37 = c2.getString(36);
    			String b38 = c2.getString(37);
    			String b39 = c2.getString(38);
    			String b40 = c2.getString(39);
    			String b41 = c2.getString(40);
    			String b42 = c2.getString(41);
    			String b43 = c2.getString(42);
    			String b44 = c2.getString(43);
    			Bag bag = new Bag(b2,b3,b4,b5,b6,b7,
    							  b8,b9,b10,b11,b12,b13,
    							  b14,b15,b16,b17,b18,b19,
    							  b20,b21,b22,b23,b24,b25,
    							  b26,b27,b28,b29,b30,b31,
    							  b32,b33,b34,b35,b36,b37,
    							  b38,b39,b40,b41,b42,b43,
    							  b44);
    			bagList.add(bag);
    		}while(c2.moveToNext());
    	}
    	c2.close();
    	db2.cerrar();
		((ArrayAdapter<Sheet>)getListAdapter()).notifyDataSetChanged();
    }
    
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// A tap on a row does the same as Edit in the context menu.
		Intent iv = new Intent(this, SheetActivity.class);
		iv.putExtra("POSICION", position);
		iv.putExtra("EDIT", true);
		startActivity(iv);
	}

	/*
	 * Metodo que comprueba si la lista tiene datos, si tiene guarda entera en la BD.
	 */
	@Override
	protected void onResume() {
		// Runs again when returning from the sheet or bag screen, so their changes reach the
		// database. An empty list is not saved, because save would delete every stored row. On a
		// fresh start, the toast points to Load instead, and a sheet made before Load loads the
		// stored rows first, so save keeps them.
		super.onResume();
		if(getSize(sheetList)>0){
			load();
			save(sheetList, bagList);
		}else{
			Toast.makeText(this, "Push load on the menu", Toast.LENGTH_LONG).show();
		}
		((ArrayAdapter<Sheet>)getListAdapter()).notifyDataSetChanged();
	}

	/**
	 * Counts the entries by iterating, which gives the same value as size().
	 */
	private int getSize(ArrayList<Sheet> sheet){
		int n=0;
		for(Sheet item: sheet){
			n++;
		}
		return n;
	}
}
