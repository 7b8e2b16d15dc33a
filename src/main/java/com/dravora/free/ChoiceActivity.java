/*
 * Main menu screen that draws onto an MSurface from a background thread and turns raw touch
 * coordinates into navigation. onCreate gives the surface a reference to this activity and starts
 * a thread whose loop redraws about every 10 ms; the first successful draw records the canvas
 * size. touchDown scales each touch into a 628x871 reference grid and checks fixed rectangles,
 * which open another activity, switch the drawable the surface uses, or show an upgrade dialog.
 */
package com.dravora.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class ChoiceActivity extends Activity implements Runnable{
	private MSurface surface;
	private Button weight;
	private Button library;
	private Button name;
	private Button combat;
	private Button sheet;
	private Button trap;
	private Button xp;
	private Button traits;
	private Button seeHide;
	private Activity miActividad = this;
	private float x;
	private float y;
	private float dx;
	private float dy;
	/**
	 * Canvas size cached by draw(); both stay 0 until the first canvas is locked.
	 */
	private int cHeight = 0;
	private int cWidth = 0;
	/**
	 * Loop flag for run(); the drawing thread keeps going while it is true, until onDestroy.
	 */
	private volatile boolean run = true;
	/**
	 * Records which drawable the information region set last, so each tap switches between main23
	 * and main23_explicado.
	 */
	private boolean infoON = false;
	private Boolean visible;
	 
		@Override
		protected void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		    setContentView(R.layout.main);
		    surface = (MSurface) findViewById(R.id.mSurface);
			surface.actividad = this;
			weight = (Button) findViewById(R.id.buttonWeight);
			library = (Button) findViewById(R.id.buttonLibrary);
			name = (Button) findViewById(R.id.ButtonName);
			combat = (Button) findViewById(R.id.buttonCombat);
			sheet = (Button) findViewById(R.id.buttonSheet);
			trap = (Button) findViewById(R.id.buttonTrap);
			xp = (Button) findViewById(R.id.buttonXP);
			traits = (Button) findViewById(R.id.buttonTraits);
			seeHide = (Button) findViewById(R.id.buttonSeeHideButtons);
			visible=false;
			// Started only after the views are bound, since draw() reads surface.
			Thread t = new Thread(this);
			t.start();
		}
		
		
		public void touchDown(float x, float y) {
			this.x = x; 
			this.y = y;
			// Escala el toque a una referencia de 628x871
			double hx=628.0/cWidth;
			// Example: with a canvas 1256 wide, hx is 0.5, so a touch at x 200 maps to scaledX
			// 100, inside the left column (1 to 130). Before the first draw the size is 0, the
			// double division gives Infinity, and no rectangle matches.
			double hy=871.0/cHeight;
			float	scaledX=(float)(x*hx);
			float	scaledY=(float)(y*hy);
			System.out.println(hx+" - "+scaledX+" / "+hy+" - "+scaledY);
		// Bounds are strict and each region is a separate if, so a touch on an edge hits nothing,
		// and gaps such as scaledY between 144 and 150 fall in no region.
		if(scaledX>1 && scaledY>1 && scaledX<130 && scaledY<144){
			//INITIATIVE
			Intent iniciativeIntent=new Intent(this, InitiativeListActivity.class);
			startActivity(iniciativeIntent);
		}
		if(scaledX>1 && scaledY>150 && scaledX<130 && scaledY<281){
			//LIBRARY
			Intent libraryIntent=new Intent(this, LibraryActivity.class);
			startActivity(libraryIntent);
		}
		// These left and right rectangles lead to the upgrade dialog instead of an activity.
		if(scaledX>1 && scaledY>290 && scaledX<130 && scaledY<456){
			creaDialogoPremium();
		}
		if(scaledX>1 && scaledY>718 && scaledX<130 && scaledY<831){
			creaDialogoPremium();
		}
		if(scaledX>501 && scaledY>1 && scaledX<628 && scaledY<149){
			//SHEET
			Intent sheetListIntent= new Intent(this, SheetListActivity.class);
			startActivity(sheetListIntent);
		}
		if(scaledX>501 && scaledY>155 && scaledX<628 && scaledY<284){
			//NAME
			Intent nameIntent = new Intent(this, NameActivity.class);
			startActivity(nameIntent);
		}
		if(scaledX>501 && scaledY>291 && scaledX<628 && scaledY<461){
			creaDialogoPremium();
		}
		if(scaledX>501 && scaledY>670 && scaledX<628 && scaledY<826){
			creaDialogoPremium();
		}
		if(scaledX>207 && scaledY>802 && scaledX<265 && scaledY<864){
			//DICE
			Intent dice = new Intent(this, Dice.class);
			startActivity(dice);
		}
		if(scaledX>282 && scaledY>802 && scaledX<343 && scaledY<864){
			//INFORMATION
			if(infoON){
				surface.memoriaDibujo = R.drawable.main23;
				infoON = false;
			}else{
				surface.memoriaDibujo = R.drawable.main23_explicado;
				infoON = true;
			}
		}
		if(scaledX>357 && scaledY>802 && scaledX<418 && scaledY<864){
			//CONDITIONS
			Intent condition= new Intent(this,ConditionsActivity.class);
			startActivity(condition);
		}
		}
		
		/**
		 * Builds a dialog that cannot be cancelled: Upgrade opens a market URI through an
		 * ACTION_VIEW intent, and if no activity can handle it a second dialog reports the
		 * failure; "No, thanks" only dismisses.
		 */
		private void creaDialogoPremium() {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage("Upgrade now and enjoy the full version")
					.setCancelable(false)
					.setPositiveButton("Upgrade",new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,int which) {
									Uri uri = Uri.parse("market://details?id=com.example.dravora");
									Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
									try {
										// miActividad is used because inside the anonymous
										// listener "this" refers to the listener, not the
										// activity.
										miActividad.startActivity(goToMarket);
									} catch (ActivityNotFoundException e) {

										AlertDialog.Builder alt_bld = new AlertDialog.Builder(
												miActividad);
										alt_bld.setMessage(
												"Sorry, google play will not work. Try later :)")
												.setCancelable(false)
												.setPositiveButton(
														"ok",
														new DialogInterface.OnClickListener() {
															public void onClick(
																	DialogInterface dialog,
																	int which) {
																dialog.cancel();
															}
														});

										AlertDialog alert = alt_bld.create();
										alert.setTitle("Conection error");
										alert.show();

									}
								}
							})
					.setNegativeButton("No, thanks",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.cancel();
								}
							});
			AlertDialog alert = alt_bld.create();
			alert.setTitle("Premium needed");
			alert.setIcon(R.drawable.equ_box);
			alert.show();
		}
		
		public void touchMove(float dx, float dy) {
			this.dx = dx;
			this.dy = dy;
		}
		
		public void touchUp() {
		}
		
		/**
		 * Locks the canvas, calls MSurface.onDraw directly (hence the WrongCall suppression) and
		 * posts the frame; lockCanvas returns null while the surface is not ready, and that frame
		 * is then skipped.
		 */
		@SuppressLint("WrongCall")
		public void draw() {
			SurfaceHolder holder = surface.getHolder();
			Canvas c = holder.lockCanvas(null);
			if(c != null) {
				if(cHeight == 0 && cWidth == 0) {
					cHeight = c.getHeight();
					cWidth = c.getWidth();
				}
				surface.onDraw(c);
				holder.unlockCanvasAndPost(c);
			}
		}
		
		@Override
		protected void onDestroy() {
			// Ends the drawing thread's loop, so the thread ends with the screen.
			run = false;
			super.onDestroy();
		}
		
		@Override
		public void run() {
			while(run) {
				draw();
				// An interrupt only prints a stack trace, and the loop continues.
				try{ Thread.sleep(10); }catch(InterruptedException ie){ie.printStackTrace();}
			}
		}
		
		/**
		 * Opens the same screen as the dice touch region, for a caller that passes a View.
		 */
		public void dice(View v) {
			Intent dice = new Intent(this, Dice.class);
			startActivity(dice);
		}
		
		/**
		 * Opens the same screen as the conditions touch region.
		 */
		public void conditions(View v) {
			Intent condition= new Intent(this,ConditionsActivity.class);
			startActivity(condition);
		}

}
