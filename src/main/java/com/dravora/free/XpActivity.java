/*
 * Shows a fullscreen screen where the user picks a level and a challenge rating from two spinners,
 * types a creature count, and asks for a total XP figure. The spinner listeners only copy the
 * chosen item text into the level and cr1 fields. Nothing is computed until calculateXP runs: it
 * parses those strings and the count, looks up a per-creature value in a table built for the
 * chosen rating, and writes the product into the result field. close ends the activity.
 */
package com.dravora.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

public class XpActivity extends Activity {
	/**
	 * Output only: calculateXP writes into it and nothing in this class reads it back.
	 */
	private EditText result;
	private EditText et1;
	/**
	 * level and cr1 hold the raw item text last chosen in each spinner and are parsed only in
	 * calculateXP. The defaults apply until a listener fires; a cr1 of "0" matches no rating
	 * block, so the result would stay unchanged.
	 */
	private String level = "1";
	private String cr1 = "0";
	/**
	 * Replaced on each successful parse of the count field and read only inside calculateXP.
	 */
	private int number1 = 1;

	private Spinner sp1;

	private Spinner spinnerPlayerLevel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window features requested after
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.xp);

		result = (EditText) findViewById(R.id.editTextResult);

		sp1 = (Spinner) findViewById(R.id.SpinnerCR1);
		et1 = (EditText) findViewById(R.id.editTextCR1);
		spinnerPlayerLevel = (Spinner) findViewById(R.id.SpinnerLevel);
		// The items come from a string-array resource, and calculateXP parses each one with
		// Integer.valueOf, so every entry needs to be plain integer text.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter
				.createFromResource(this, R.array.playerLevels_array,
						android.R.layout.simple_spinner_item);

		adapter.setDropDownViewResource(R.layout.names_list);

		spinnerPlayerLevel.setAdapter(adapter);
		// Both spinners share one adapter instance, so the level list and the challenge rating
		// list show identical choices.
		sp1.setAdapter(adapter);

		spinnerPlayerLevel
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int pos, long id) {
						// Stores the item text rather than the position, so the lookup depends on
						// what the item says, not where it sits in the list.
						level = parent.getItemAtPosition(pos).toString();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}

				});
		sp1.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// Same approach as the level spinner: the rating is kept as text and converted
				// later.
				cr1 = parent.getItemAtPosition(pos).toString();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
	}

	// Looks up the XP per creature for the chosen challenge rating and
	// player level, multiplied by the entered creature count.
	public void calculateXP(View v) {
		int vL = 0;
		int cr = 0;
		// All three values are parsed before any lookup. An empty or non-numeric count stops the
		// whole call even when both spinner values are valid.
		try {
			vL = Integer.valueOf(level);
			cr = Integer.valueOf(cr1);
			number1 = Integer.valueOf(et1.getText().toString());
		} catch (NumberFormatException e) {
			// Returns without touching the result field, so it keeps whatever text it showed
			// before.
			return;
		}
		// Each rating block builds its own 20-slot table indexed by level minus one. Slots that
		// are never assigned stay 0, so a level past the last filled slot shows 0; for example,
		// rating 1 at level 9 reads vd1[8] and displays 0. The rating values are mutually
		// exclusive, so at most one block runs. A rating outside 1 to 20, or a level of 0 or less,
		// runs no block and leaves the result as it was.
		if (cr == 1 && vL > 0) {
			int[] vd1 = new int[20];
			vd1[0] = 300;
			vd1[1] = 300;
			vd1[2] = 300;
			vd1[3] = 300;
			vd1[4] = 300;
			vd1[5] = 300;
			vd1[6] = 263;
			vd1[7] = 200;
			// The shown value is the table entry times the count, computed in int arithmetic; for
			// example, rating 1 at level 7 with 2 creatures gives 263 × 2 = 526.
			result.setText(Integer.toString(vd1[vL - 1] * number1));
		}
		if (cr == 2 && vL > 0) {
			int[] vd1 = new int[20];
			vd1[0] = 600;
			vd1[1] = 600;
			vd1[2] = 600;
			vd1[3] = 600;
			vd1[4] = 500;
			vd1[5] = 450;
			vd1[6] = 394;
			vd1[7] = 300;
			vd1[8] = 225;
			result.setText(Integer.toString(vd1[vL - 1] * number1));
		}
		if (cr == 3 && vL > 0) {
			int[] vd1 = new int[20];
			vd1[0] = 900;
			vd1[1] = 900;
			vd1[2] = 900;
			vd1[3] = 800;
			vd1[4] = 750;
			vd1[5] = 600;
			vd1[6] = 525;
			vd1[7] = 450;
			vd1[8] = 394;
			vd1[9] = 300;
			vd1[10] = 225;
			// Worked case: rating 3, level 5 and count 4 read vd1[4] = 750, giving 750 × 4 = 3000.
			result.setText(Integer.toString(vd1[vL - 1] * number1));
		}
		if (cr == 4 && vL > 0) {
			int[] vd1 = new int[20];
			vd1[0] = 1350;
			vd1[1] = 1350;
			vd1[2] = 1350;
			vd1[3] = 1200;
			vd1[4] = 1000;
			vd1[5] = 900;
			vd1[6] = 700;
			vd1[7] = 600;
			vd1[8] = 506;
			vd1[9] = 375;
			vd1[10] = 275;
			result.setText(Integer.toString(vd1[vL - 1] * number1));
		}
		if (cr == 5 && vL > 0) {
			int[] vd1 = new int[20];
			vd1[0] = 1800;
			vd1[1] = 1800;
			vd1[2] = 1800;
			vd1[3] = 1600;
			vd1[4] = 1500;
			vd1[5] = 1200;
			vd1[6] = 1050;
			vd1[7] = 800;
			vd1[8] = 675;
			vd1[9] = 563;
			vd1[10] = 413;
			vd1[11] = 300;
			result.setText(Integer.toString(vd1[vL - 1] * number1));
		}
		if (cr == 6 && vL > 0) {
			int[] vd1 = new int[20];
			vd1[0] = 2700;
			vd1[1] = 2700;
			vd1[2] = 2700;
			vd1[3] = 2400;
			vd1[4] = 2250;
			vd1[5] = 1800;
			vd1[6] = 1400;
			vd1[7] = 1200;
			vd1[8] = 900;
			vd1[9] = 750;
			vd1[10] = 619;
			vd1[11] = 450;
			vd1[12] = 325;
			result.setText(Integer.toString(vd1[vL - 1] * number1));
		}
		if (cr == 7 && vL > 0) {
			int[] vd1 = new int[20];
			vd1[0] = 3600;
			vd1[1] = 3600;
			vd1[2] = 3600;
			vd1[3] = 3200;
			vd1[4] = 3000;
			vd1[5] = 2700;
			vd1[6] = 2100;
			vd1[7] = 1600;
			vd1[8] = 1350;
			vd1[9] = 1000;
			vd1[10] = 825;
			vd1[11] = 675;
			vd1[12] = 488;
			vd1[13] = 350;
			result.setText(Integer.toString(vd1[vL - 1] * number1));
		}
		if (cr == 8 && vL > 0) {
			int[] vd1 = new int[20];
			vd1[0] = 5400;
			vd1[1] = 5400;
			vd1[2] = 5400;
			vd1[3] = 4800;
			vd1[4] = 4500;
			vd1[5] = 3600;
			vd1[6] = 3150;
			vd1[7] = 2400;
			vd1[8] = 1800;
			vd1[9] = 1500;
			vd1[10] = 1100;
			vd1[11] = 900;
			vd1[12] = 731;
			vd1[13] = 525;
			vd1[14] = 375;
			result.setText(Integer.toString(vd1[vL - 1] * number1));
		}
		if (cr == 9 && vL > 0) {
			int[] vd1 = new int[20];
			vd1[0] = 7200;
			vd1[1] = 7200;
			vd1[2] = 7200;
			vd1[3] = 6400;
			vd1[4] = 6000;
			vd1[5] = 5400;
			vd1[6] = 4200;
			vd1[7] = 3600;
			vd1[8] = 2700;
			vd1[9] = 2000;
			vd1[10] = 1650;
			vd1[11] = 1200;
			vd1[12] = 975;
			vd1[13] = 788;
			vd1[14] = 563;
			vd1[15] = 400;
			result.setText(Integer.toString(vd1[vL - 1] * number1));
		}
		if (cr == 10 && vL > 0) {
			int[] vd1 = new int[20];
			vd1[0] = 10800;
			vd1[1] = 10800;
			vd1[2] = 10800;
			vd1[3] = 9600;
			vd1[4] = 9000;
			vd1[5] = 7200;
			vd1[6] = 6300;
			vd1[7] = 4800;
			vd1[8] = 4050;
			vd1[9] = 3000;
			vd1[10] = 2200;
			vd1[11] = 1800;
			vd1[12] = 1300;
			vd1[13] = 1050;
			vd1[14] = 844;
			vd1[15] = 600;
			vd1[16] = 425;
			result.setText(Integer.toString(vd1[vL - 1] * number1));
		}
		if (cr == 11 && vL > 0) {
			int[] vd1 = new int[20];
			// From rating 11 upward the table starts partway in, so the low slots stay 0. Here
			// levels 1 to 3 show 0 for any count.
			vd1[3] = 12800;
			vd1[4] = 12000;
			vd1[5] = 10800;
			vd1[6] = 8400;
			vd1[7] = 7200;
			vd1[8] = 5400;
			vd1[9] = 4500;
			vd1[10] = 3300;
			vd1[11] = 2400;
			vd1[12] = 1950;
			vd1[13] = 1400;
			vd1[14] = 1125;
			vd1[15] = 900;
			vd1[16] = 638;
			vd1[17] = 450;
			result.setText(Integer.toString(vd1[vL - 1] * number1));
		}
		if (cr == 12 && vL > 0) {
			int[] vd1 = new int[20];
			// The first filled slot moves one place later for each higher rating; at rating 12 it
			// is level 5.
			vd1[4] = 18000;
			vd1[5] = 14400;
			vd1[6] = 12600;
			vd1[7] = 9600;
			vd1[8] = 8100;
			vd1[9] = 6000;
			vd1[10] = 4950;
			vd1[11] = 3600;
			vd1[12] = 2600;
			vd1[13] = 2100;
			vd1[14] = 1500;
			vd1[15] = 1200;
			vd1[16] = 956;
			vd1[17] = 675;
			vd1[18] = 475;
			result.setText(Integer.toString(vd1[vL - 1] * number1));
		}
		if (cr == 13 && vL > 0) {
			int[] vd1 = new int[20];
			vd1[5] = 21600;
			vd1[6] = 16800;
			vd1[7] = 14400;
			vd1[8] = 10800;
			vd1[9] = 9000;
			vd1[10] = 6600;
			vd1[11] = 5400;
			vd1[12] = 3900;
			vd1[13] = 2800;
			vd1[14] = 2250;
			vd1[15] = 1600;
			vd1[16] = 1275;
			vd1[17] = 1013;
			vd1[18] = 713;
			vd1[19] = 500;
			result.setText(Integer.toString(vd1[vL - 1] * number1));
		}
		if (cr == 14 && vL > 0) {
			int[] vd1 = new int[20];
			vd1[6] = 25200;
			vd1[7] = 19200;
			vd1[8] = 16200;
			vd1[9] = 12000;
			vd1[10] = 9900;
			vd1[11] = 7200;
			vd1[12] = 5850;
			vd1[13] = 4200;
			vd1[14] = 3000;
			vd1[15] = 2400;
			vd1[16] = 1700;
			vd1[17] = 1350;
			vd1[18] = 1069;
			vd1[19] = 750;
			result.setText(Integer.toString(vd1[vL - 1] * number1));
		}
		if (cr == 15 && vL > 0) {
			int[] vd1 = new int[20];
			vd1[7] = 28800;
			vd1[8] = 21600;
			vd1[9] = 18000;
			vd1[10] = 13200;
			vd1[11] = 10800;
			vd1[12] = 7800;
			vd1[13] = 6300;
			vd1[14] = 4500;
			vd1[15] = 3200;
			vd1[16] = 2550;
			vd1[17] = 1800;
			vd1[18] = 1425;
			vd1[19] = 1000;
			result.setText(Integer.toString(vd1[vL - 1] * number1));
		}
		if (cr == 16 && vL > 0) {
			int[] vd1 = new int[20];
			vd1[8] = 32400;
			vd1[9] = 24000;
			vd1[10] = 19800;
			vd1[11] = 14400;
			vd1[12] = 11700;
			vd1[13] = 8400;
			vd1[14] = 6750;
			vd1[15] = 4800;
			vd1[16] = 3400;
			vd1[17] = 2700;
			vd1[18] = 1900;
			vd1[19] = 1500;
			result.setText(Integer.toString(vd1[vL - 1] * number1));
		}
		if (cr == 17 && vL > 0) {
			int[] vd1 = new int[20];
			vd1[9] = 36000;
			vd1[10] = 26400;
			vd1[11] = 21600;
			vd1[12] = 15600;
			vd1[13] = 12600;
			vd1[14] = 9000;
			vd1[15] = 7200;
			vd1[16] = 5100;
			vd1[17] = 3600;
			vd1[18] = 2850;
			vd1[19] = 2000;
			result.setText(Integer.toString(vd1[vL - 1] * number1));
		}
		if (cr == 18 && vL > 0) {
			int[] vd1 = new int[20];
			vd1[10] = 39600;
			vd1[11] = 28800;
			vd1[12] = 23400;
			vd1[13] = 16800;
			vd1[14] = 13500;
			vd1[15] = 9600;
			vd1[16] = 7650;
			vd1[17] = 5400;
			vd1[18] = 3800;
			vd1[19] = 3000;
			result.setText(Integer.toString(vd1[vL - 1] * number1));
		}
		if (cr == 19 && vL > 0) {
			int[] vd1 = new int[20];
			vd1[11] = 43200;
			vd1[12] = 31200;
			vd1[13] = 25200;
			vd1[14] = 18000;
			vd1[15] = 14400;
			vd1[16] = 10200;
			vd1[17] = 8100;
			vd1[18] = 5700;
			vd1[19] = 4000;
			result.setText(Integer.toString(vd1[vL - 1] * number1));
		}
		if (cr == 20 && vL > 0) {
			int[] vd1 = new int[20];
			vd1[12] = 46800;
			vd1[13] = 33600;
			vd1[14] = 27000;
			vd1[15] = 19200;
			vd1[16] = 15300;
			vd1[17] = 10800;
			vd1[18] = 8550;
			vd1[19] = 6000;
			// At rating 20 only levels 13 through 20 have entries, so any level below 13 displays
			// 0.
			result.setText(Integer.toString(vd1[vL - 1] * number1));
		}
	}

	/**
	 * The single View parameter matches the signature Android requires for a handler named in a
	 * layout's onClick attribute. finish ends this activity and returns to the previous one on the
	 * back stack, if there is one.
	 */
	public void close(View v) {
		finish();
	}
}
