/*
 * Stores records of forty-one text values each in one SQLite table, with each row identified by an
 * autoincrementing _id. The constructor only builds the open helper. abrir() must run before any
 * insert, delete, query or update, because until then the db field is null. Reads return Cursor
 * objects that the caller owns and closes. cerrar() closes the helper, after which abrir() is
 * needed again before further calls.
 */
package com.dravora.free;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class AdaptadorBD {
	
	//DECLARAMOS LAS COLUMNAS DE LA TABLA
	public static final String KEY_IDFILA= "_id";
	/**
	 * The KEY_1 to KEY_41 strings must match the column names written out literally in
	 * CREAR_BASEDATOS, because the CREATE statement does not use these constants; renaming one
	 * here alone would make inserts, updates and queries name a missing column.
	 */
	public static final String KEY_1="sheet1";
	public static final String KEY_2="sheet2";
	public static final String KEY_3="sheet3";
	public static final String KEY_4="sheet4";
	public static final String KEY_5="sheet5";
	public static final String KEY_6="sheet6";
	public static final String KEY_7="sheet7";
	public static final String KEY_8="sheet8";
	public static final String KEY_9="sheet9";
	public static final String KEY_10="sheet10";
	public static final String KEY_11="sheet11";
	public static final String KEY_12="sheet12";
	public static final String KEY_13="sheet13";
	public static final String KEY_14="sheet14";
	public static final String KEY_15="sheet15";
	public static final String KEY_16="sheet16";
	public static final String KEY_17="sheet17";
	public static final String KEY_18="sheet18";
	public static final String KEY_19="sheet19";
	public static final String KEY_20="sheet20";
	public static final String KEY_21="sheet21";
	public static final String KEY_22="sheet22";
	public static final String KEY_23="sheet23";
	public static final String KEY_24="sheet24";
	public static final String KEY_25="sheet25";
	public static final String KEY_26="sheet26";
	public static final String KEY_27="sheet27";
	public static final String KEY_28="sheet28";
	public static final String KEY_29="sheet29";
	public static final String KEY_30="sheet30";
	public static final String KEY_31="sheet31";
	public static final String KEY_32="sheet32";
	public static final String KEY_33="sheet33";
	public static final String KEY_34="sheet34";
	public static final String KEY_35="sheet35";
	public static final String KEY_36="sheet36";
	public static final String KEY_37="sheet37";
	public static final String KEY_38="sheet38";
	public static final String KEY_39="sheet39";
	public static final String KEY_40="sheet40";
	public static final String KEY_41="sheet41";
	
	
	/**
	 * Only used as the log tag for the upgrade warning in onUpgrade.
	 */
	private static final String TAG = "AdaptadorBD";
	
	private static final String NOMBRE_BASEDATOS= "MiBDsheet";
	private static final String TABLA_BASEDATOS= "dmsheets";
	/**
	 * Raising this number makes the helper call onUpgrade on the next open, and that drops the
	 * table with all stored rows before recreating it empty.
	 */
	private static final int VERSION_BASEDATOS= 1;
	
	/*-----------------SENTENCIA DE BASE DE DATOS ----------------------*/
	private static final String CREAR_BASEDATOS=  "create table "+TABLA_BASEDATOS+" (_id integer primary key autoincrement, " +
			"sheet1 VARCHAR, sheet2 VARCHAR, sheet3 VARCHAR, sheet4 VARCHAR, sheet5 VARCHAR, "+
			"sheet6 VARCHAR, sheet7 VARCHAR, sheet8 VARCHAR, sheet9 VARCHAR, sheet10 VARCHAR, "+
			"sheet11 VARCHAR, sheet12 VARCHAR, sheet13 VARCHAR, sheet14 VARCHAR, sheet15 VARCHAR, "+
			"sheet16 VARCHAR, sheet17 VARCHAR, sheet18 VARCHAR, sheet19 VARCHAR, sheet20 VARCHAR, "+
			"sheet21 VARCHAR, sheet22 VARCHAR, sheet23 VARCHAR, sheet24 VARCHAR, sheet25 VARCHAR, "+
			"sheet26 VARCHAR, sheet27 VARCHAR, sheet28 VARCHAR, sheet29 VARCHAR, sheet30 VARCHAR, "+
			"sheet31 VARCHAR, sheet32 VARCHAR, sheet33 VARCHAR, sheet34 VARCHAR, sheet35 VARCHAR, "+
			"sheet36 VARCHAR, sheet37 VARCHAR, sheet38 VARCHAR, sheet39 VARCHAR, sheet40 VARCHAR, sheet41 VARCHAR);";
	
	
	private final Context context;
	
	/**
	 * Created once per adapter in the constructor; the database file is not opened until abrir()
	 * calls getWritableDatabase().
	 */
	private DatabaseHelper DBHelper;
	/**
	 * Holds the handle from the last abrir(); every data method dereferences it directly.
	 */
	private SQLiteDatabase db;
	
	public AdaptadorBD(Context ctx)
	{
		
		this.context = ctx;
		DBHelper = new DatabaseHelper(context);
	}
	
	private static class DatabaseHelper extends SQLiteOpenHelper{
		DatabaseHelper(Context context){
			super(context, NOMBRE_BASEDATOS,null, VERSION_BASEDATOS);
		}
		@Override
		public void onCreate(SQLiteDatabase db){
			// A failed CREATE is printed and thrown on, so the helper does not record the database
			// as created.
			try{
				db.execSQL(CREAR_BASEDATOS);
			}catch(SQLException e){
				e.printStackTrace();
				throw e;
			}
		}
		
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
		{
			// The old and new versions are logged only as a warning; no rows are migrated.
			Log.w(TAG,"Upgrading database "+ oldVersion+ " to "+newVersion+", which will destroy old data");
			// IF EXISTS keeps the drop from failing when the table was never created, so onCreate
			// can always run next and rebuild the schema.
			db.execSQL("DROP TABLE IF EXISTS "+TABLA_BASEDATOS);
			onCreate(db);
		}
	}
	
	//****ABRIMOS LA BASE DE DATOS *****/
	public AdaptadorBD abrir() throws SQLException{
		// On the first open, getWritableDatabase creates the file through onCreate, or runs
		// onUpgrade if the stored version is lower; it can throw if the database cannot be opened
		// for writing.
		db = DBHelper.getWritableDatabase();
		// Returning this lets a caller write new AdaptadorBD(ctx).abrir() in one expression.
		return this;
	}
	
	//********CERRAMOS LA BASE DE DATOS********/
	public void cerrar()
	{
		// Closes the helper's database, but the db field keeps its reference, so any data call
		// made before the next abrir() acts on a closed handle.
		DBHelper.close();
	}
	
	
	
	/*INSERTAMOS SHEETS PASANDO POR PARAMETROS*/
	public long insertarSheet(String sheet1, String sheet2, String sheet3, String sheet4, String sheet5,
   		 String sheet6, String sheet7, String sheet8, String sheet9, String sheet10, 
   		 String sheet11, String sheet12, String sheet13, String sheet14, String sheet15, 
   		 String sheet16, String sheet17, String sheet18, String sheet19, String sheet20, 
   		 String sheet21, String sheet22, String sheet23, String sheet24, String sheet25, 
   		 String sheet26, String sheet27, String sheet28, String sheet29, String sheet30, 
   		 String sheet31, String sheet32, String sheet33, String sheet34, String sheet35, 
   		 String sheet36, String sheet37, String sheet38, String sheet39, String sheet40, String sheet41)
	{
		// The set always carries all forty-one keys, so no column is left out. A null argument is
		// stored as SQL NULL, and the null-column-hack argument of insert is never needed.
		ContentValues valoresIniciales= new ContentValues();
		valoresIniciales.put(KEY_1, sheet1);
		valoresIniciales.put(KEY_2, sheet2);
		valoresIniciales.put(KEY_3, sheet3);
		valoresIniciales.put(KEY_4, sheet4);
		valoresIniciales.put(KEY_5, sheet5);
		valoresIniciales.put(KEY_6, sheet6);
		valoresIniciales.put(KEY_7, sheet7);
		valoresIniciales.put(KEY_8, sheet8);
		valoresIniciales.put(KEY_9, sheet9);
		valoresIniciales.put(KEY_10, sheet10);
		valoresIniciales.put(KEY_11, sheet11);
		valoresIniciales.put(KEY_12, sheet12);
		valoresIniciales.put(KEY_13, sheet13);
		valoresIniciales.put(KEY_14, sheet14);
		valoresIniciales.put(KEY_15, sheet15);
		valoresIniciales.put(KEY_16, sheet16);
		valoresIniciales.put(KEY_17, sheet17);
		valoresIniciales.put(KEY_18, sheet18);
		valoresIniciales.put(KEY_19, sheet19);
		valoresIniciales.put(KEY_20, sheet20);
		valoresIniciales.put(KEY_21, sheet21);
		valoresIniciales.put(KEY_22, sheet22);
		valoresIniciales.put(KEY_23, sheet23);
		valoresIniciales.put(KEY_24, sheet24);
		valoresIniciales.put(KEY_25, sheet25);
		valoresIniciales.put(KEY_26, sheet26);
		valoresIniciales.put(KEY_27, sheet27);
		valoresIniciales.put(KEY_28, sheet28);
		valoresIniciales.put(KEY_29, sheet29);
		valoresIniciales.put(KEY_30, sheet30);
		valoresIniciales.put(KEY_31, sheet31);
		valoresIniciales.put(KEY_32, sheet32);
		valoresIniciales.put(KEY_33, sheet33);
		valoresIniciales.put(KEY_34, sheet34);
		valoresIniciales.put(KEY_35, sheet35);
		valoresIniciales.put(KEY_36, sheet36);
		valoresIniciales.put(KEY_37, sheet37);
		valoresIniciales.put(KEY_38, sheet38);
		valoresIniciales.put(KEY_39, sheet39);
		valoresIniciales.put(KEY_40, sheet40);
		valoresIniciales.put(KEY_41, sheet41);
		
		// insert returns the new _id, or -1 if the row could not be written. For example, the
		// first insert into an empty table yields 1.
		return db.insert(TABLA_BASEDATOS, null, valoresIniciales);
		
		
	}
	
	
/*ELIMINAMOS UN SHEET DE LA BASE DE DATOS*/
	
public boolean borrarSheet(long idFila){
	// The id is a long appended to the clause, so idFila 7 gives "_id=7". Since _id is the primary
	// key, at most one row matches, and the result is true only when that row existed and was
	// removed.
	return db.delete(TABLA_BASEDATOS, (KEY_IDFILA + "="+ idFila), null)>0;	}

/*OBTENEMOS TODOS LOS SHEETS DE LA BASE DE DATOS*/

public Cursor obtenerTodosLosSheets(){
	// No selection or order is given, so every row comes back in the order SQLite chooses. The
	// cursor starts before the first row, and the caller must advance and close it.
	return db.query(TABLA_BASEDATOS, new String[]{KEY_IDFILA,
            KEY_1,
            KEY_2,
            KEY_3,
            KEY_4,
            KEY_5,
            KEY_6,
            KEY_7,
            KEY_8,
            KEY_9,
            KEY_10,
            KEY_11,
            KEY_12,
            KEY_13,
            KEY_14,
            KEY_15,
            KEY_16,
            KEY_17,
            KEY_18,
            KEY_19,
            KEY_20,
            KEY_21,
            KEY_22,
            KEY_23,
            KEY_24,
            KEY_25,
            KEY_26,
            KEY_27,
            KEY_28,
            KEY_29,
            KEY_30,
            KEY_31,
            KEY_32,
            KEY_33,
            KEY_34,
            KEY_35,
            KEY_36,
            KEY_37,
            KEY_38,
            KEY_39,
            KEY_40,
            KEY_41}, null, null, null, null, null);
}

/*OBTENEMOS EL SHEET CUYO CODIGO ES EL SOLICITADO*/
public Cursor obtenerSheet(long idFila) throws SQLException
{
	// The first argument, true, asks for DISTINCT rows, but the _id filter already limits the
	// result to one row or none.
	Cursor mCursor= db.query(true, TABLA_BASEDATOS, new String[]{
			KEY_IDFILA, KEY_1,
			KEY_2, KEY_3,
			KEY_4,KEY_5,
			KEY_6,KEY_7,
			KEY_8,KEY_9,
			KEY_10,KEY_11,
			KEY_12,KEY_13,
			KEY_14,KEY_15,
			KEY_16,KEY_17,
			KEY_18,KEY_19,
			KEY_20,KEY_21,
			KEY_22,		KEY_23,		KEY_24,		KEY_25,		KEY_26,
			KEY_27,		KEY_28,		KEY_29, 	KEY_30, 	KEY_31,
			KEY_32,		KEY_33,		KEY_34,		KEY_35,		KEY_36,
			KEY_37,		KEY_38,		KEY_39,		KEY_40,		KEY_41
}, KEY_IDFILA + "=" + idFila, null, null, null, null, null);
	
	
	// moveToFirst positions the cursor so a caller can read columns at once. When no row has that
	// id, it returns false and leaves an empty cursor, so callers should check getCount() before
	// reading.
	if(mCursor!= null){
		mCursor.moveToFirst();
	}
	// The caller owns the returned cursor and must close it.
	return mCursor;
}

/*ACTUALIZAMOS LOS SHEETS*/
public boolean actualizarSheet(long idFila, 
		String sheet1, String sheet2, String sheet3, String sheet4, String sheet5,
   		 String sheet6, String sheet7, String sheet8, String sheet9, String sheet10, 
   		 String sheet11, String sheet12, String sheet13, String sheet14, String sheet15, 
   		 String sheet16, String sheet17, String sheet18, String sheet19, String sheet20, 
   		 String sheet21, String sheet22, String sheet23, String sheet24, String sheet25, 
   		 String sheet26, String sheet27, String sheet28, String sheet29, String sheet30, 
   		 String sheet31, String sheet32, String sheet33, String sheet34, String sheet35, 
   		 String sheet36, String sheet37, String sheet38, String sheet39, String sheet40, String sheet41){
	// All forty-one columns are rewritten from the arguments. A caller changing one value must
	// pass the current values for the rest, and any null argument sets its column to NULL.
	ContentValues args = new ContentValues();
	args.put(KEY_1, sheet1);
	args.put(KEY_2, sheet2);
	args.put(KEY_3, sheet3);
	args.put(KEY_4, sheet4);
	args.put(KEY_5, sheet5);
	
	args.put(KEY_6, sheet6);
	args.put(KEY_7, sheet7);
	args.put(KEY_8, sheet8);
	args.put(KEY_9, sheet9);
	args.put(KEY_10, sheet10);
	
	args.put(KEY_11, sheet11);
	args.put(KEY_12, sheet12);
	args.put(KEY_13, sheet13);
	args.put(KEY_14, sheet14);
	args.put(KEY_15, sheet15);
	
	args.put(KEY_16, sheet16);
	args.put(KEY_17, sheet17);
	args.put(KEY_18, sheet18);
	args.put(KEY_19, sheet19);
	args.put(KEY_20, sheet20);
	
	args.put(KEY_21, sheet21);
	args.put(KEY_22, sheet22);
	args.put(KEY_23, sheet23);
	args.put(KEY_24, sheet24);
	args.put(KEY_25, sheet25);
	
	args.put(KEY_26, sheet26);
	args.put(KEY_27, sheet27);
	args.put(KEY_28, sheet28);
	args.put(KEY_29, sheet29);
	args.put(KEY_30, sheet30);
	
	args.put(KEY_31, sheet31);
	args.put(KEY_32, sheet32);
	args.put(KEY_33, sheet33);
	args.put(KEY_34, sheet34);
	args.put(KEY_35, sheet35);
	
	args.put(KEY_36, sheet36);
	args.put(KEY_37, sheet37);
	args.put(KEY_38, sheet38);
	args.put(KEY_39, sheet39);
	args.put(KEY_40, sheet40);
	
	args.put(KEY_41, sheet41);
	
	
	// update returns the number of rows changed, so false means no row with that _id exists. For
	// example, updating id 3 after borrarSheet(3) returns false.
	return db.update(TABLA_BASEDATOS, args, KEY_IDFILA + "=" + idFila,null)>0; }


}
