/*
 * Stores records in their own SQLite database file, MiBDbag, in a single table, dmbags, with an
 * autoincrement _id and 43 text columns, bag1 to bag43. The constructor only builds the nested
 * helper. abrir must run before any data method, because insert, delete, query and update all go
 * through the db field, which stays null until then. The helper creates the table the first time
 * the file is opened, and if VERSION_BASEDATOS is raised it drops and rebuilds the table on the
 * next open, which loses every row. The create statement, the ContentValues keys and both
 * projections all use the KEY_ constants, so they must stay in step.
 */
package com.dravora.free;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class AdaptadorBDbag {

    // Declaracion de constantes globales
    public static final String KEY_IDFILA = "_id";
    /**
     * In both projections _id comes first, so KEY_n is at cursor column index n; for example, bag7
     * is read with getString(7).
     */
    public static final String KEY_1 = "bag1";
    public static final String KEY_2 = "bag2";
    public static final String KEY_3 = "bag3";
    public static final String KEY_4 = "bag4";
    public static final String KEY_5 = "bag5";
    public static final String KEY_6 = "bag6";
    public static final String KEY_7 = "bag7";
    public static final String KEY_8 = "bag8";
    public static final String KEY_9 = "bag9";
    public static final String KEY_10 = "bag10";
    public static final String KEY_11 = "bag11";
    public static final String KEY_12 = "bag12";
    public static final String KEY_13 = "bag13";
    public static final String KEY_14 = "bag14";
    public static final String KEY_15 = "bag15";
    public static final String KEY_16 = "bag16";
    public static final String KEY_17 = "bag17";
    public static final String KEY_18 = "bag18";
    public static final String KEY_19 = "bag19";
    public static final String KEY_20 = "bag20";
    public static final String KEY_21 = "bag21";
    public static final String KEY_22 = "bag22";
    public static final String KEY_23 = "bag23";
    public static final String KEY_24 = "bag24";
    public static final String KEY_25 = "bag25";
    public static final String KEY_26 = "bag26";
    public static final String KEY_27 = "bag27";
    public static final String KEY_28 = "bag28";
    public static final String KEY_29 = "bag29";
    public static final String KEY_30 = "bag30";
    public static final String KEY_31 = "bag31";
    public static final String KEY_32 = "bag32";
    public static final String KEY_33 = "bag33";
    public static final String KEY_34 = "bag34";
    public static final String KEY_35 = "bag35";
    public static final String KEY_36 = "bag36";
    public static final String KEY_37 = "bag37";
    public static final String KEY_38 = "bag38";
    public static final String KEY_39 = "bag39";
    public static final String KEY_40 = "bag40";
    public static final String KEY_41 = "bag41";
    public static final String KEY_42 = "bag42";
    public static final String KEY_43 = "bag43";

    /**
     * Used only as the log tag for the upgrade warning.
     */
    private static final String TAG = "AdaptadorBDbag";
    /**
     * A separate file from the one AdaptadorBDini uses, so each adapter has its own schema version
     * and upgrade path.
     */
    private static final String NOMBRE_BASEDATOS = "MiBDbag";
    private static final String TABLA_BASEDATOS = "dmbags";
    /**
     * Raising this makes the helper call onUpgrade on the next abrir, and onUpgrade discards all
     * stored rows.
     */
    private static final int VERSION_BASEDATOS = 1;

    // Construir comando SQL para crear la tabla de la BD
    private static final String CREAR_BASEDATOS =
    	"create table " + TABLA_BASEDATOS + " ("+KEY_IDFILA+" integer primary key autoincrement, "
    		+ KEY_1 + " VARCHAR, "
            + KEY_2 + " VARCHAR, "
            + KEY_3 + " VARCHAR, "
            + KEY_4 + " VARCHAR, "
            + KEY_5 + " VARCHAR, "
            + KEY_6 + " VARCHAR, "
            + KEY_7 + " VARCHAR, "
    		+ KEY_8 + " VARCHAR, "
            + KEY_9 + " VARCHAR, "
            + KEY_10 + " VARCHAR, "
            + KEY_11 + " VARCHAR, "
            + KEY_12 + " VARCHAR, "
            + KEY_13 + " VARCHAR, "
            + KEY_14 + " VARCHAR, "
    		+ KEY_15 + " VARCHAR, "
            + KEY_16 + " VARCHAR, "
            + KEY_17 + " VARCHAR, "
            + KEY_18 + " VARCHAR, "
            + KEY_19 + " VARCHAR, "
            + KEY_20 + " VARCHAR, "
            + KEY_21 + " VARCHAR, "
    		+ KEY_22 + " VARCHAR, "
            + KEY_23 + " VARCHAR, "
            + KEY_24 + " VARCHAR, "
            + KEY_25 + " VARCHAR, "
            + KEY_26 + " VARCHAR, "
            + KEY_27 + " VARCHAR, "
            + KEY_28 + " VARCHAR, "
    		+ KEY_29 + " VARCHAR, "
            + KEY_30 + " VARCHAR, "
            + KEY_31 + " VARCHAR, "
            + KEY_32 + " VARCHAR, "
            + KEY_33 + " VARCHAR, "
            + KEY_34 + " VARCHAR, "
            + KEY_35 + " VARCHAR, "
            + KEY_36 + " VARCHAR, "
    		+ KEY_37 + " VARCHAR, "
            + KEY_38 + " VARCHAR, "
            + KEY_39 + " VARCHAR, "
            + KEY_40 + " VARCHAR, "
            + KEY_41 + " VARCHAR, "
            + KEY_42 + " VARCHAR, "
            + KEY_43 + " VARCHAR);";

    /**
     * Kept only to build the helper; no other method reads it.
     */
    private final Context context;
    /**
     * Created once per adapter instance; the database itself is not touched until abrir asks for
     * it.
     */
    private DatabaseHelper DBHelper;
    /**
     * Null until abrir runs, and after cerrar it still points at the closed database, so calls
     * made outside an abrir/cerrar pair fail.
     */
    private SQLiteDatabase db;

    /**
     * Does no disk work, so it is cheap to construct on any thread; the file is opened or created
     * only in abrir.
     */
    public AdaptadorBDbag(Context ctx) {
        context = ctx;
        DBHelper = new DatabaseHelper(context);
    }

    /**
     * Opens the file lazily and runs onCreate or onUpgrade depending on the version stored in it.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            // The null cursor factory makes queries return the platform's default cursor type.
            super(context, NOMBRE_BASEDATOS, null, VERSION_BASEDATOS);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Any SQLException from the create statement is printed and thrown on, so a failure
            // here stops the open that triggered it.
            try {
                db.execSQL(CREAR_BASEDATOS);
            } catch (SQLException e) {
                e.printStackTrace();
                throw e;
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The warning is logged before the drop, so the log shows which version change wiped
            // the data.
            Log.w(TAG, "Upgrading database " + oldVersion + " to "
                    + newVersion + ", which will destroy old data");

            // The bags table is dropped, and onCreate then creates it anew.
            db.execSQL("DROP TABLE IF EXISTS " + TABLA_BASEDATOS);
            onCreate(db);
        }
    }    
    
    //---abre la base de datos---
    public AdaptadorBDbag abrir() throws SQLException {
        // The first call may create or upgrade the table, so it can be slow, and it throws if the
        // file cannot be opened. Returning this lets callers chain new
        // AdaptadorBDbag(ctx).abrir().
        db = DBHelper.getWritableDatabase();
        return this;
    }

    //---cierra la base de datos---
    public void cerrar() {
        // Closes the database the helper opened; abrir must be called again before any further
        // use.
        DBHelper.close();
    }

    //---inserta un objeto---
    public long insertarBag(String valor1, String valor2, String valor3, String valor4, String valor5, String valor6, String valor7, String valor8, String valor9, String valor10, String valor11, String valor12, String valor13, String valor14, String valor15, String valor16, String valor17, String valor18, String valor19, String valor20, String valor21, String valor22, String valor23, String valor24, String valor25, String valor26, String valor27, String valor28, String valor29, String valor30, String valor31, String valor32, String valor33, String valor34, String valor35, String valor36, String valor37, String valor38, String valor39, String valor40, String valor41, String valor42, String valor43) {
        // All 43 columns are always put, so the values are never empty and the null column hack
        // can be null; a null argument is stored as SQL NULL in that column.
        ContentValues valoresIniciales = new ContentValues();
        valoresIniciales.put(KEY_1, valor1);
        valoresIniciales.put(KEY_2, valor2);
        valoresIniciales.put(KEY_3, valor3);
        valoresIniciales.put(KEY_4, valor4);
        valoresIniciales.put(KEY_5, valor5);
        valoresIniciales.put(KEY_6, valor6);
        valoresIniciales.put(KEY_7, valor7);
        valoresIniciales.put(KEY_8, valor8);
        valoresIniciales.put(KEY_9, valor9);
        valoresIniciales.put(KEY_10, valor10);
        valoresIniciales.put(KEY_11, valor11);
        valoresIniciales.put(KEY_12, valor12);
        valoresIniciales.put(KEY_13, valor13);
        valoresIniciales.put(KEY_14, valor14);
        valoresIniciales.put(KEY_15, valor15);
        valoresIniciales.put(KEY_16, valor16);
        valoresIniciales.put(KEY_17, valor17);
        valoresIniciales.put(KEY_18, valor18);
        valoresIniciales.put(KEY_19, valor19);
        valoresIniciales.put(KEY_20, valor20);
        valoresIniciales.put(KEY_21, valor21);
        valoresIniciales.put(KEY_22, valor22);
        valoresIniciales.put(KEY_23, valor23);
        valoresIniciales.put(KEY_24, valor24);
        valoresIniciales.put(KEY_25, valor25);
        valoresIniciales.put(KEY_26, valor26);
        valoresIniciales.put(KEY_27, valor27);
        valoresIniciales.put(KEY_28, valor28);
        valoresIniciales.put(KEY_29, valor29);
        valoresIniciales.put(KEY_30, valor30);
        valoresIniciales.put(KEY_31, valor31);
        valoresIniciales.put(KEY_32, valor32);
        valoresIniciales.put(KEY_33, valor33);
        valoresIniciales.put(KEY_34, valor34);
        valoresIniciales.put(KEY_35, valor35);
        valoresIniciales.put(KEY_36, valor36);
        valoresIniciales.put(KEY_37, valor37);
        valoresIniciales.put(KEY_38, valor38);
        valoresIniciales.put(KEY_39, valor39);
        valoresIniciales.put(KEY_40, valor40);
        valoresIniciales.put(KEY_41, valor41);
        valoresIniciales.put(KEY_42, valor42);
        valoresIniciales.put(KEY_43, valor43);
        // SQLiteDatabase.insert returns the new _id, or -1 if the insert fails.
        return db.insert(TABLA_BASEDATOS, null, valoresIniciales);
    }
    
    //---borra un objeto de la lista a partir de su ID de fila---
    public boolean borrarBag(long idFila) {
        // The id is concatenated into the where clause, so idFila 5 gives "_id=5". The result is
        // true only if at least one row was removed, and false when no row has that id.
        return db.delete(TABLA_BASEDATOS, KEY_IDFILA +
        		"=" + idFila, null) > 0;
    }
    
    //---recupera todos los objetos---
    public Cursor obtenerTodosLosBags() {
        // There is no selection and no ordering, so every row comes back in an order SQL does not
        // fix. The cursor starts before the first row, and the caller must close it.
        return db.query(TABLA_BASEDATOS, new String[] {
                KEY_IDFILA,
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
                KEY_41,
                KEY_42,
                KEY_43}, null, null, null, null, null);
    }
    
    //---recupera un objeto en particular---
    public Cursor obtenerSheet(long idFila) throws SQLException {
        // Because _id is the primary key, the _id=idFila filter matches at most one row, so the
        // distinct flag does not change the result.
        Cursor mCursor =
                		db.query(true, TABLA_BASEDATOS, new String[] {
            	KEY_IDFILA,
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
                KEY_41,
                KEY_42,
                KEY_43
                }, KEY_IDFILA + "=" + idFila, null,
                        null, null, null, null);
        if (mCursor != null) {
            // This places the cursor on the matching row. If no row matches, the cursor is empty
            // and moveToFirst returns false, so callers should check getCount before reading
            // columns.
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    
    //---actualizar un objeto---
    public boolean actualizarSheet(long idFila, String valor1, String valor2, String valor3, String valor4, String valor5, String valor6, String valor7, String valor8, String valor9, String valor10, String valor11, String valor12, String valor13, String valor14, String valor15, String valor16, String valor17, String valor18, String valor19, String valor20, String valor21, String valor22, String valor23, String valor24, String valor25, String valor26, String valor27, String valor28, String valor29, String valor30, String valor31, String valor32, String valor33, String valor34, String valor35, String valor36, String valor37, String valor38, String valor39, String valor40, String valor41, String valor42, String valor43) {
        // Every column is overwritten, so a caller changing one field must pass the current values
        // of the other 42, or they become whatever is passed, including NULL.
        ContentValues args = new ContentValues();
        args.put(KEY_1, valor1);
        args.put(KEY_2, valor2);
        args.put(KEY_3, valor3);
        args.put(KEY_4, valor4);
        args.put(KEY_5, valor5);
        args.put(KEY_6, valor6); 
        args.put(KEY_7, valor7);
        args.put(KEY_8, valor8);
        args.put(KEY_9, valor9);
        args.put(KEY_10, valor10);
        args.put(KEY_11, valor11);
        args.put(KEY_12, valor12); 
        args.put(KEY_13, valor13);
        args.put(KEY_14, valor14);
        args.put(KEY_15, valor15);
        args.put(KEY_16, valor16);
        args.put(KEY_17, valor17);
        args.put(KEY_18, valor18);        
        args.put(KEY_19, valor19);
        args.put(KEY_20, valor20);
        args.put(KEY_21, valor21);
        args.put(KEY_22, valor22);
        args.put(KEY_23, valor23);
        args.put(KEY_24, valor24); 
        args.put(KEY_25, valor25);
        args.put(KEY_26, valor26);
        args.put(KEY_27, valor27);
        args.put(KEY_28, valor28);
        args.put(KEY_29, valor29);
        args.put(KEY_30, valor30); 
        args.put(KEY_31, valor31);
        args.put(KEY_32, valor32);
        args.put(KEY_33, valor33);
        args.put(KEY_34, valor34);
        args.put(KEY_35, valor35);
        args.put(KEY_36, valor36); 
        args.put(KEY_37, valor37);
        args.put(KEY_38, valor38);
        args.put(KEY_39, valor39);
        args.put(KEY_40, valor40);
        args.put(KEY_41, valor41);
        args.put(KEY_42, valor42); 
        args.put(KEY_43, valor43);
 

        // The result is true when a row with that _id exists; SQLite counts the row as updated
        // even when the new values equal the old ones.
        return db.update(TABLA_BASEDATOS, args, KEY_IDFILA + "=" + idFila, null) > 0;
    }
}
