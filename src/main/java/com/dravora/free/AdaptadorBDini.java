/*
 * Keeps a small record set in its own SQLite file, MiBDini, in a single table, dmini, with an
 * autoincrement _id and five text columns, ini1 to ini5. Callers construct the adapter, call abrir
 * to get the writable database, use the insert, delete, query and update methods, and then call
 * cerrar. The nested helper creates the table on first open, and whenever the stored version is
 * lower than VERSION_BASEDATOS it drops and rebuilds the table, losing its rows.
 */
package com.dravora.free;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class AdaptadorBDini {

    // Declaracion de constantes globales
    public static final String KEY_IDFILA = "_id";
    /**
     * _id is column 0 in both projections, so KEY_n is read at cursor index n; for example, ini3
     * is getString(3).
     */
    public static final String KEY_1 = "ini1";
    public static final String KEY_2 = "ini2";
    public static final String KEY_3 = "ini3";
    public static final String KEY_4 = "ini4";
    public static final String KEY_5 = "ini5";
 

    private static final String TAG = "AdaptadorBDini";
    private static final String NOMBRE_BASEDATOS = "MiBDini";
    private static final String TABLA_BASEDATOS = "dmini";
    /**
     * A file last opened at version 1 gets onUpgrade(1, 2) on its next abrir, which empties the
     * table once.
     */
    private static final int VERSION_BASEDATOS = 2;

    // Construir comando SQL para crear la tabla de la BD
    private static final String CREAR_BASEDATOS =
    	"create table " + TABLA_BASEDATOS + " ("+KEY_IDFILA+" integer primary key autoincrement, "
    		+ KEY_1 + " VARCHAR, "
            + KEY_2 + " VARCHAR, "
            + KEY_3 + " VARCHAR, "
            + KEY_4 + " VARCHAR, "
            + KEY_5 + " VARCHAR);";
          

    private final Context context;
    private DatabaseHelper DBHelper;
    private SQLiteDatabase db;

    public AdaptadorBDini(Context ctx) {
        context = ctx;
        DBHelper = new DatabaseHelper(context);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, NOMBRE_BASEDATOS, null, VERSION_BASEDATOS);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // A failing create statement is printed and thrown on, so the open fails.
            try {
                db.execSQL(CREAR_BASEDATOS);
            } catch (SQLException e) {
                e.printStackTrace();
                throw e;
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading database " + oldVersion + " to "
                    + newVersion + ", which will destroy old data");

            // The old dmini table is dropped, and onCreate then creates it anew.
            db.execSQL("DROP TABLE IF EXISTS " + TABLA_BASEDATOS);
            onCreate(db);
        }
    }    
    
    //---abre la base de datos---
    public AdaptadorBDini abrir() throws SQLException {
        // Must run before any data method; until then db is null. Returning this allows chaining
        // after the constructor.
        db = DBHelper.getWritableDatabase();
        return this;
    }

    //---cierra la base de datos---
    public void cerrar() {
        DBHelper.close();
    }

    //---inserta un objeto---
    public long insertarIni(String valor1, String valor2, String valor3, String valor4, String valor5) {
        ContentValues valoresIniciales = new ContentValues();
        valoresIniciales.put(KEY_1, valor1);
        valoresIniciales.put(KEY_2, valor2);
        valoresIniciales.put(KEY_3, valor3);
        valoresIniciales.put(KEY_4, valor4);
        valoresIniciales.put(KEY_5, valor5);
        // Returns the new _id, or -1 if SQLite rejects the insert; null arguments are stored as
        // NULL.
        return db.insert(TABLA_BASEDATOS, null, valoresIniciales);
    }
    
    //---borra un objeto de la lista a partir de su ID de fila---
    public boolean borrarIni(long idFila) {
        // True only when a row with that _id existed and was removed.
        return db.delete(TABLA_BASEDATOS, KEY_IDFILA +
        		"=" + idFila, null) > 0;
    }
    
    //---recupera todos los objetos---
    public Cursor obtenerTodosLosInis() {
        // The rows come back unordered, with the cursor before the first row, and the caller must
        // close it.
        return db.query(TABLA_BASEDATOS, new String[] {
                KEY_IDFILA,
                KEY_1,
                KEY_2,
                KEY_3,
                KEY_4,
                KEY_5}, null, null, null, null, null);
    }
    
    //---recupera un objeto en particular---
    public Cursor obtenerIni(long idFila) throws SQLException {
        Cursor mCursor =
                		db.query(true, TABLA_BASEDATOS, new String[] {
            	KEY_IDFILA,
                KEY_1,
                KEY_2,
                KEY_3,
                KEY_4,
                KEY_5
                }, KEY_IDFILA + "=" + idFila, null,
                        null, null, null, null);
        if (mCursor != null) {
            // On a missing id the cursor is empty and moveToFirst returns false, so check getCount
            // before reading.
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    
    //---actualizar un objeto---
    public boolean actualizarIni(long idFila, String valor1, String valor2, String valor3, String valor4, String valor5) {
        ContentValues args = new ContentValues();
        args.put(KEY_1, valor1);
        args.put(KEY_2, valor2);
        args.put(KEY_3, valor3);
        args.put(KEY_4, valor4);
        args.put(KEY_5, valor5);

        // All five columns are replaced, so pass the current values for any that should stay
        // unchanged. The result is false when no row has idFila.
        return db.update(TABLA_BASEDATOS, args, KEY_IDFILA + "=" + idFila, null) > 0;
    }
}
