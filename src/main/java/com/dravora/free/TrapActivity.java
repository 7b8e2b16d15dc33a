/*
 * Shows a full-screen form where the user types a CR value and taps a button to see one randomly
 * chosen trap description. onCreate sets up the window, inflates the trap layout and keeps
 * references to the input field and the output text view in fields. generateTrap reads those
 * fields when the button is clicked. It parses and checks the number, then picks the table for
 * that CR. It rolls a 1-based index no larger than that table's size and writes the matching
 * multi-line text into the output view. Invalid input clears the field and shows a hint, and the
 * last trap stays on screen. close ends the activity.
 */
package com.dravora.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Keeps only the two view references and the last parsed CR. Each accepted click rebuilds the
 * output from scratch, so the only order the class needs is that onCreate runs before any click
 * handler.
 */
public class TrapActivity extends Activity {

	/**
	 * Assigned once in onCreate from the layout. generateTrap reads its text on every click and,
	 * on bad input, clears it and sets its hint.
	 */
	private EditText crEditText;

	/**
	 * Written by every click whose text parses, even when the range check then rejects the number.
	 * After a rejected "11" it holds 11. After unparsable text it keeps whatever the previous
	 * parse stored. Only generateTrap reads it, and always right after writing it, so the stale
	 * value never reaches a branch.
	 */
	private double cr;//donde almaceno la cr
	/**
	 * The single place trap text is shown. Only generateTrap writes it, and only on accepted
	 * input, so a rejected entry leaves the previous trap visible.
	 */
	private TextView trampa;//para mostrar la trampa
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Every Activity subclass must call through to super.onCreate; Android throws if the call
		// is skipped.
		super.onCreate(savedInstanceState);
		//we hide the title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);		
		//we put the window full screen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// This call has to come after requestWindowFeature, because window features must be
		// requested before any content is added. Swapping the two makes requestWindowFeature throw
		// at startup.
		setContentView(R.layout.trap);	
		// The casts assume the ids in the trap layout name an EditText and a TextView; a different
		// widget type there fails with ClassCastException at startup. Storing the views in fields
		// spares generateTrap a lookup on every click.
		crEditText=(EditText)findViewById(R.id.EditTextTrapGenerator);
		// Every branch of generateTrap writes into this view, so it must be assigned before the
		// first click.
		trampa=(TextView)findViewById(R.id.textViewTrap);

	}
	
	/**
	 * Has the public void (View) shape that a layout's onClick attribute needs to call a method by
	 * name; the View argument is not read. The flow is: parse the field into cr, reject anything
	 * that is not a whole number from 1 to 10, enter the one branch whose cr matches, and roll an
	 * index from 1 up to that branch's entry count. It then shows the entry with that index. A
	 * whole cr in range matches exactly one branch, and each roll matches exactly one tirada test,
	 * so an accepted click runs exactly one setText.
	 */
	public void generateTrap(View view){//onclick de start generator, para empezar a generar trampas
		//compruebo que el cr no este vacio
		try{
			// Empty text or non-numeric text throws NumberFormatException and is handled below;
			// input such as "1e1" or "NaN" parses without throwing, and NaN is then rejected as no
			// whole number.
			this.cr=Double.parseDouble(this.crEditText.getText().toString());}
		catch (NumberFormatException e){
			// Clearing the text is what makes the hint appear, since an EditText shows its hint
			// only while it is empty.
			crEditText.setText("");
			// Uses the same message as the range rejection below, so the user sees one prompt for
			// both unparsable and out-of-range input.
			crEditText.setHint("Write the CR (1 to 10)");
		
			// Returns before touching trampa, so the trap already on screen stays there and cr
			// keeps the value from the last click that parsed.
			return;
		}

		// Only whole values in the closed range 1 to 10 pass; 0.5, 2.5 and 11 are rejected with the
		// same hint as unparsable text.
		if (this.cr <1 || this.cr > 10 || this.cr != Math.floor(this.cr)){
			// At this point cr already holds the rejected number, for example 0, 10.5 or 11. Input
			// such as "7.0" or " 7 " is accepted: parseDouble trims surrounding whitespace, and
			// 7.0 equals Math.floor(7.0), so it reaches the cr 7 branch.
			crEditText.setText("");
			crEditText.setHint("Write the CR (1 to 10)");

			// Leaving here means none of the ten branches below runs for a rejected value.
			return;}
		else{//con esto garantizo que el cr es de 1 a 10
			
			//para cada cr genero un random pillando una trampa

			if (this.cr==1){
				//creamos un random de 1 a 13 (numero de trampas con cr =1), te devuelve la trampa según el randon generado

				int tirada= (int) ((Math.random() *13)+1);//me da un random de 1 a 13

				// Math.random() returns a value in [0,1), so times 13 it lies in [0,13), plus 1 in
				// [1,14), and the int cast truncates that to 1..13. A draw of 0.0 gives 1, 0.5
				// gives 7.5 and so 7, and 0.999 gives 13.987 and so 13. Each of the thirteen tests
				// below claims one of those values, so every entry appears with probability about
				// 1/13. Adding an entry means raising the multiplier as well, or its index is
				// never rolled.
				if (tirada==1)
					trampa.setText("Basic Arrow Trap:\n"+			
							"Mechanical, Proximity trigger, manual reset\n"+
							"Atk +10 ranged (1d6/×3, arrow)\n"+
							"Search DC 20, Disable Device DC 20\n"+
							"Market Price: 2,000 gp. ");

				// These are separate ifs, not else-if. That is correct only because each compares
				// against a distinct value, so at most one of them can fire for a given roll.
				if (tirada==2)
					trampa.setText("Camouflaged Pit Trap:\n"+
							"Mechanical, Location trigger, manual reset\n"+
							"DC 20 Reflex Save avoids, 10 ft. deep (1d6, fall)\n"+
							"Search DC 24, Disable Device DC 20\n"+
							"Market Price: 1,800 gp. ");
				// Each entry is built from literals joined with \n, so the TextView shows one line
				// per literal. Here that is six lines: the name, the trigger and reset line, the
				// effect, the extra targets line, the DCs and the price.
				if (tirada==3)
					trampa.setText("Deeper Pit Trap:\n"+
							"Mechanical, location trigger, manual reset\n"+
							"Hidden switch bypass (Search DC 25) DC 15 Reflex Save avoids, 20 ft. deep (2d6, fall)\n"+
							"Multiple targets (first target in each of two adjacent 5-ft. squares)\n"+
							"Search DC 20, Disable Device DC 23\n"+
							"Market Price: 1,300 gp.");
				if (tirada==4)
					trampa.setText("Fusillade of Darts:\n"+
							"Mechanical, location trigger, manual reset\n"+
							"Atk +10 ranged (1d4+1, dart), multiple targets (fires 1d4 darts at each target in two adjacent 5-ft. squares)\n"+
							"Search DC 14, Disable Device DC 20\n"+
							"Market Price: 500 gp. ");
				if (tirada==5)
					trampa.setText("Poison Dart Trap:\n"+
							"Mechanical, location trigger, manual reset\n"+
							"Atk +8 ranged (1d4 plus poison, dart) poison (bloodroot, DC 12 Fortitude save resists, 0/1d4 Con plus 1d3 Wis)\n"+
							"Search DC 20, Disable Device DC 18\n"+
							"Market Price: 700 gp. ");
				if (tirada==6)
					trampa.setText("Poison Needle Trap:\n"+
							"Mechanical, touch trigger, manual reset\n"+
							"Atk +8 ranged (1 plus greenblood oil poison)\n"+
							"Search DC 22, Disable Device DC 20\n"+
							"Market Price: 1,300 gp. ");
				// Unlike most entries, this one puts a Note line between the DC line and the
				// price, giving the view six lines instead of five.
				if (tirada==7)
					trampa.setText("Portcullis Trap:\n"+
							"Mechanical, location trigger, manual reset\n"+
							"Atk +10 melee (3d6)\n" +
							"Search DC 20, Disable Device DC 20\n"+
							"Note: Damage applies only to those underneath the portcullis. Portcullis blocks passageway\n"+
							"Market Price: 1,400 gp. ");
				if (tirada==8)
					trampa.setText("Razor-Wire across Hallway:\n"+
							"Mechanical, location trigger, no reset\n"+
							"Atk +10 melee (2d6, wire) multiple targets (first target in each of two adjacent 5-ft. squares)\n"+
							"Search DC 22, Disable Device DC 15\n"+
							"Market Price: 400 gp. ");
				if (tirada==9)
					trampa.setText("Rolling Rock Trap:\n"+
							"Mechanical, location trigger, manual reset\n"+
							"Atk +10 melee (2d6, rock)\n"+
							"Search DC 20, Disable Device DC 22\n"+
							"Market Price: 1,400 gp. ");
				if (tirada==10)
					trampa.setText("Scything Blade Trap:\n"+
							"Mechanical, location trigger, automatic reset\n"+
							"Atk +8 melee (1d8/×3)\n"+
							"Search DC 21, Disable Device DC 20\n"+
							"Market Price: 1,700 gp. ");
				// Another entry with a Note line before the price. The number of lines per entry
				// varies, so the view must fit the longest text in any branch.
				if (tirada==11)
					trampa.setText("Spear Trap:\n"+
							"Mechanical, location trigger, manual reset\n"+
							"Atk +12 ranged (1d8/×3, spear)\n"+
							"Search DC 20, Disable Device DC 20\n"+
							"Note: 200-ft. max range, target determined randomly from those in its path\n"+
							"Market Price: 1,200 gp. ");
				if (tirada==12)
					trampa.setText("Swinging Block Trap:\n"+
							"Mechanical, touch trigger, manual reset\n"+
							"Atk +5 melee (4d6, stone block)\n"+
							"Search DC 20, Disable Device DC 20\n"+
							"Market Price: 500 gp. ");
				// Index 13 is the highest value the roll above can produce. Raising the entry
				// count here without changing the multiplier 13 would leave new entries
				// unreachable.
				if (tirada==13)
					trampa.setText("Wall Blade Trap:\n"+
							"Mechanical, touch trigger, automatic reset, hidden switch bypass (Search DC 25)\n"+ 
							"Atk +10 melee (2d4/×4, scythe)\n"+
							"Search DC 22, Disable Device DC 22\n"+
							"Market Price: 2,500 gp. ");




			}
			// Entered only when cr is exactly 2.0. The exact == on a double is dependable here
			// because the range check admits only whole numbers, and those parse to exact doubles.
			if (this.cr==2){
				// The multiplier 12 matches the twelve entries below. A draw of 0.25 gives 3 + 1 =
				// 4.0, which is cast to 4 and selects the pit entry at tirada 4.
				int tirada= (int) ((Math.random() *12)+1);/*un random de 1 a 12*/

				// This table has one entry fewer than the cr 1 table, so each trap here appears
				// with probability about 1/12 instead of 1/13.
				if (tirada==1)
					trampa.setText("Box of Brown Mold\n"+
							"Mechanical, touch trigger (opening the box), automatic reset, 5-ft. cold aura (3d6, cold nonlethal)\n"+
							"Search DC 22, Disable Device DC 16\n"+
							"Market Price: 3,000 gp. ");


				if (tirada==2)
					trampa.setText("Bricks from Ceiling\n"+
							"Mechanical, touch trigger, repair reset\n"+
							"Atk +12 melee (2d6, bricks), multiple targets (all targets in two adjacent 5-ft. squares)\n"+
							"Search DC 20, Disable Device DC 20\n"+
							"Market Price: 2,400 gp.");

				if (tirada==3)
					trampa.setText("Burning Hands Trap\n"+
							"Magic device, proximity trigger (alarm), automatic reset\n"+
							"Spell effect (burning hands, 1st-level wizard, 1d4 fire DC 11 Reflex Save half damage)\n"+
							"Search DC 26, Disable Device DC 26\n"+
							"Cost: 500 gp, 40 XP. ");

				if (tirada==4)
					trampa.setText("Camouflaged Pit Trap\n"+
							"Mechanical, location trigger, manual reset\n"+
							"DC 20 Reflex Save avoids, 20 ft. deep (2d6, fall), multiple targets (first target in each of two adjacent 5-ft. squares)\n"+ 
							"Search DC 24, Disable Device DC 19\n"+
							"Market Price: 3,400 gp. ");

				if (tirada==5)
					trampa.setText("Inflict Light Wounds Trap\n"+
							"Magic device, touch trigger, automatic reset\n"+
							"Spell effect (inflict light wounds, 1st-level cleric, 1d8+1 DC 11 Will save half damage)\n"+
							"Search DC 26, Disable Device DC 26\n"+
							"Cost: 500 gp, 40 XP. ");

				if (tirada==6)
					trampa.setText("Javelin Trap\n"+
							"Mechanical, location trigger, manual reset\n"+
							"Atk +16 ranged (1d6+4, javelin)\n"+
							"Search DC 20, Disable Device DC 18\n"+
							"Market Price: 4,800 gp. ");

				if (tirada==7)
					trampa.setText("Large Net Trap\n"+
							"Mechanical, location trigger, manual reset\n"+
							"Atk +5 melee (see note)\n"+
							"Search DC 20, Disable Device DC 25\n"+
							"Note: Characters in 10-ft. square are grappled by net (Str 18) if they fail a DC 14 Reflex Save\n"+
							"Market Price: 3,000 gp. ");

				if (tirada==8)
					trampa.setText("Pit Trap\n"+
							"Mechanical, location trigger, manual reset\n"+
							"DC 20 Reflex Save avoids, 40 ft. deep (4d6, fall)\n"+
							"Search DC 20, Disable Device DC 20\n"+
							"Market Price: 2,000 gp. ");

				if (tirada==9)
					trampa.setText("Poison Needle Trap\n"+
							"Mechanical, touch trigger, repair reset, lock bypass (Open Lock DC 30)\n"+
							"Atk +17 melee (1 plus poison, needle), poison (blue whinnis, DC 14 Fortitude save resists (poison only), 1 Con/unconsciousness\n"+
							"Search DC 22, Disable Device DC 17\n"+
							"Market Price: 4,720 gp. ");

				if (tirada==10)
					trampa.setText("Spiked Pit Trap\n"+
							"Mechanical, location trigger, automatic reset\n"+
							"DC 20 Reflex Save avoids, 20 ft. deep (2d6, fall), multiple targets (first target in each of two adjacent 5-ft. squares), pit spikes (Atk +10 melee, 1d4 spikes per target for 1d4+2 each)\n"+
							"Search DC 18, Disable Device DC 15\n"+
							"Market Price: 1,600 gp. ");

				// After the price line comes a \n and a Note line, so this entry gives the view
				// six lines where most in this branch give five.
				if (tirada==11)
					trampa.setText("Tripping Chain\n"+
							"Mechanical, location trigger, automatic reset, multiple traps (tripping and melee attack)\n"+
							"Atk +15 melee touch (trip), Atk +15 melee (2d4+2, spiked chain)\n"+
							"Search DC 15, Disable Device DC 18\n"+
							"Market Price: 3,800 gp\n"+
							"Note: This trap is really one CR 1 trap that trips and a second CR 1 trap that attacks with a spiked chain. If the tripping attack succeeds, a +4 bonus applies to the spiked chain attack because the opponent is prone. ");

				// The second line of this entry opens with the CR itself, unlike the other entries
				// in this branch.
				if (tirada==12)
					trampa.setText("Well-Camouflaged Pit Trap\n"+
							"CR 2, mechanical, location trigger, repair reset\n"+
							"DC 20 Reflex Save avoids, 10 ft. deep (1d6, fall)\n"+
							"Search DC 27, Disable Device DC 20\n"+
							"Market Price: 4,400 gp. ");


			}
			// Reached only for cr 3.0. Like the cr 2 branch it has twelve entries, so the roll
			// below uses the same multiplier and bounds.
			if (this.cr==3){
				// Upper edge example: a draw of 0.999 gives 11.988 + 1 = 12.988, which is cast to
				// 12 and picks the last entry.
				int tirada= (int) ((Math.random() *12)+1);/*un random de 1 a 12*/


				if (tirada==1)
					trampa.setText("Burning Hands Trap\n"+
							"Magic device proximity trigger (alarm), automatic reset\n"+
							"spell effect (burning hands, 5th-level wizard, 5d4 fire, DC 11 Reflex Save half damage)\n"+
							"Search DC 26, Disable Device DC 26\n"+
							"Cost: 2,500 gp, 200 XP. ");
				if (tirada==2)
					trampa.setText("Camouflaged Pit Trap\n"+
							"Mechanical, location trigger, manual reset\n"+
							"DC 20 Reflex Save avoids, 30 ft. deep (3d6, fall), multiple targets (first target in each of two adjacent squares)\n"+
							"Search DC 24, Disable Device DC 18\n"+
							"Market Price: 4,800 gp. ");

				if (tirada==3)
					trampa.setText("Ceiling Pendulum\n"+
							"Mechanical, timed trigger, automatic reset\n"+
							"Atk +15 melee (1d12+8/×3, greataxe)\n"+
							"Search DC 15, Disable Device DC 27\n"+
							"Market Price: 14,100 gp. ");
				// Entries in this branch close with either a market price or a cost line; which
				// one appears depends only on the literal text, not on any logic.
				if (tirada==4)
					trampa.setText("Fire Trap\n"+
							"spell, spell trigger, no reset\n"+
							"Spell effect (fire trap, 3rd-level druid, 1d4+3 fire, DC 13 Reflex Save half damage)\n"+
							"Search DC 27, Disable Device DC 27\n"+
							"Cost: 85 gp to hire NPC spellcaster. ");

				if (tirada==5)
					trampa.setText("Extended Bane Trap\n"+
							"Magic device, proximity trigger (detect good), automatic reset\n"+
							"spell effect (extended bane, 3rd-level cleric, DC 13 Will save negates\n"+
							"Search DC 27, Disable Device DC 27\n"+
							"Cost: 3,500 gp, 280 XP. ");
				if (tirada==6)
					trampa.setText("Ghoul Touch Trap\n"+
							"Magic device, touch trigger, automatic reset\n"+
							"Spell effect (ghoul touch, 3rd-level wizard, DC 13 Fortitude save negates)\n"+
							"Search DC 27, Disable Device DC 27\n"+
							"Cost: 3,000 gp, 240 XP. ");

				if (tirada==7)
					trampa.setText("Hail of Needles\n"+
							"Mechanical, location trigger, manual reset\n"+
							"Atk +20 ranged (2d4\n"+
							"Search DC 22, Disable Device DC 22)\n"+
							"Market Price: 5,400 gp. ");
				if (tirada==8)
					trampa.setText("Acid Arrow Trap\n"+
							"Magic device, proximity trigger (alarm), automatic reset\n"+
							"Atk +2 ranged touch, spell effect (acid arrow, 3rd-level wizard, 2d4 acid/round for 2 rounds)\n"+
							"Search DC 27, Disable Device DC 27\n"+
							"Cost: 3,000 gp, 240 XP. ");

				if (tirada==9)
					trampa.setText("Pit Trap\n"+
							"Mechanical, location trigger, manual reset\n"+
							"DC 20 Reflex Save avoids, 60 ft. deep (6d6, fall)\n"+
							"Search DC 20, Disable Device DC 20)\n"+
							"Market Price: 3,000 gp. ");

				if (tirada==10)
					trampa.setText("Poisoned Arrow Trap\n"+
							"Mechanical, touch trigger, manual reset lock bypass (Open Lock DC 30)\n"+
							"Atk +12 ranged (1d8 plus poison, arrow), poison (Large monstrous scorpion venom, DC 14 Fortitude save resists, 1d4 Con/1d4 Con)\n"+
							"Search DC 19, Disable Device DC 15\n"+
							"Market Price: 2,900 gp. ");
				if (tirada==11)
					trampa.setText("Spiked Pit Trap\n"+
							"Mechanical, location trigger, manual reset\n"+
							"DC 20 Reflex Save avoids, 20 ft. deep (2d6, fall), multiple targets (first target in each of two adjacent 5-ft. squares), pit spikes (Atk +10 melee, 1d4 spikes per target for 1d4+2 each)\n"+
							"Search DC 21, Disable Device DC 20\n"+
							"Market Price: 3,600 gp. ");
				if (tirada==12)
					trampa.setText("Stone Blocks from Ceiling\n"+
							"Mechanical, location trigger, repair reset\n"+
							"Atk +10 melee (4d6, stone blocks)\n"+
							"Search DC 25, Disable Device DC 20\n"+
							"Market Price: 5,400 gp. ");

			}
			// Reached only for cr 4.0; again twelve entries, indexed 1 to 12.
			if (this.cr==4){

				// A draw of 0.5 gives 6 + 1 = 7.0, which is cast to 7 and selects the dart entry
				// at tirada 7.
				int tirada= (int) ((Math.random() *12)+1);/*un random de 1 a 12*/


				if (tirada==1)
					trampa.setText("Bestow Curse Trap\n"+
							"Magic device, touch trigger (detect chaos), automatic reset\n"+
							"Spell effect (bestow curse, 5th-level cleric, DC 14 Will save negates)\n"+
							"Search DC 28, Disable Device DC 28\n"+
							"Cost: 8,000 gp, 640 XP. ");

				if (tirada==2)
					trampa.setText("Camouflaged Pit Trap\n"+
							"Mechanical, location trigger, manual reset\n"+
							"DC 20 Reflex Save avoids, 40 ft. deep (4d6, fall), multiple targets (first target in each of two adjacent 5-ft. squares)\n"+
							"Search DC 25, Disable Device DC 17\n"+
							"Market Price: 6,800 gp. ");

				if (tirada==3)
					trampa.setText("Collapsing Column\n"+
							"Mechanical, touch trigger (attached), no reset\n"+
							"Atk +15 melee (6d6, stone blocks\n"+
							"Search DC 20, Disable Device DC 24)\n"+
							"Market Price: 8,800 gp. ");
				if (tirada==4)
					trampa.setText("Glyph of Warding (Blast)\n"+
							"Spell, spell trigger, no reset\n"+
							"Spell effect (glyph of warding [blast], 5th-level cleric, 2d8 acid, DC 14 Reflex Save half damage), multiple targets (all targets within 5 ft.)\n"+
							"Search DC 28, Disable Device DC 28\n"+
							"Cost: 350 gp to hire NPC spellcaster. ");

				if (tirada==5)
					trampa.setText("Lightning Bolt Trap\n"+
							"Magic device, proximity trigger (alarm), automatic reset\n"+
							"Spell effect (lightning bolt, 5th-level wizard, 5d6 electricity, DC 14 Reflex Save half damage)\n"+
							"Search DC 28, Disable Device DC 28\n"+
							"Cost: 7,500 gp, 600 XP. ");
				if (tirada==6)
					trampa.setText("Pit Trap\n"+
							"Mechanical, location trigger, manual reset\n"+
							"DC 20 Reflex Save avoids, 80 ft. deep (8d6, fall)\n"+
							"Search DC 20, Disable Device DC 20\n"+
							"Market Price: 4,000 gp. ");

				if (tirada==7)
					trampa.setText("Poisoned Dart Trap\n"+
							"Mechanical, location trigger, manual reset\n"+
							"Atk +15 ranged (1d4+4 plus poison, dart), multiple targets (1 dart per target in a 10-ft.-by-10-ft. area), poison (Small monstrous centipede poison, DC 10 Fortitude save resists, 1d2 Dex/1d2 Dex\n"+
							"Search DC 21, Disable Device DC 22\n"+
							"Market Price: 12,090 gp. ");
				if (tirada==8)
					trampa.setText("Sepia Snake Sigil Trap\n"+
							"Spell, spell trigger, no reset\n"+
							"Spell effect (sepia snake sigil, 5th-level wizard, DC 14 Reflex Save negates)\n"+
							"Search DC 28, Disable Device DC 28\n"+
							"Cost: 650 gp to hire NPC spellcaster.");

				if (tirada==9)
					trampa.setText("Spiked Pit Trap\n"+
							"Mechanical, location trigger, automatic reset\n"+
							"DC 20 Reflex Save avoids, 60 ft. deep (6d6, fall), pit spikes (Atk +10 melee, 1d4 spikes per target for 1d4+5 each)\n"+
							"Search DC 20, Disable Device DC 20\n"+
							"Market Price: 4,000 gp. ");

				if (tirada==10)
					trampa.setText("Wall Scythe Trap\n"+
							"Mechanical, location trigger, automatic reset\n"+
							"Atk +20 melee (2d4+8/×4, scythe\n"+
							"Search DC 21, Disable Device DC 18)\n"+
							"Market Price: 17,200 gp. ");
				if (tirada==11)
					trampa.setText("Water-Filled Room Trap\n"+
							"Mechanical, location trigger, automatic reset\n"+
							"Multiple targets (all targets in a 10-ft.-by-10-ft. room), never miss, onset delay (5 rounds), liquid\n"+
							"Search DC 17, Disable Device DC 23\n"+
							"Market Price: 11,200 gp. ");
				if (tirada==12)
					trampa.setText("Wide-Mouth Spiked Pit Trap\n"+
							"Mechanical, location trigger, manual reset\n"+
							"DC 20 Reflex Save avoids, 20 ft. deep (2d6, fall), multiple targets (first target in each of two adjacent 5-ft. squares), pit spikes (Atk +10 melee, 1d4 spikes per target for 1d4+2 each)\n"+
							"Search DC 18, Disable Device DC 25\n"+
							"Market Price: 7,200 gp. ");

			}
			// Reached only for cr 5.0. This is the largest table, with fourteen entries.
			if (this.cr==5){

				// The multiplier 14 yields 1..14. A draw of 0.5 gives 7 + 1 = 8.0, which is cast
				// to 8 and selects the statue entry. Each entry here has probability about 1/14,
				// about 7.1 percent.
				int tirada= (int) ((Math.random() *14)+1);/*un random de 1 a 14*/

				if (tirada==1)
					trampa.setText("Camouflaged Pit Trap\n"+
							"Mechanical, location trigger, manual reset\n"+
							"DC 20 Reflex Save avoids, 50 ft. deep (5d6, fall), multiple targets (first target in each of two adjacent 5-ft. squares)\n"+
							"Search DC 25, Disable Device DC 17\n"+
							"Market Price: 8,500 gp. ");


				if (tirada==2)
					trampa.setText("Doorknob Smeared with Contact Poison\n"+
							"Mechanical, touch trigger (attached), manual reset\n"+
							"Poison (nitharit, DC 13 Fortitude save resists, 0/3d6 Con)\n"+
							"Search DC 25, Disable Device DC 19\n"+
							"Market Price: 9,650 gp. ");

				if (tirada==3)
					trampa.setText("Falling Block Trap\n"+
							"Mechanical, location trigger, manual reset\n"+
							"Atk +15 melee (6d6), multiple targets (can strike all characters in two adjacent specified squares)\n"+
							"Search DC 20, Disable Device DC 25)\n"+
							"Market Price: 15,000 gp. ");
				if (tirada==4)
					trampa.setText("Fire Trap\n"+
							"Spell, spell trigger, no reset\n"+
							"Spell effect (fire trap, 7th-level wizard, 1d4+7 fire, DC 16 Reflex Save half damage)\n"+
							"Search DC 29, Disable Device DC 29\n"+
							"Cost: 305 gp to hire NPC spellcaster. ");

				if (tirada==5)
					trampa.setText("Fireball Trap\n"+
							"Magic device, touch trigger, automatic reset\n"+
							"Spell effect (fireball, 8th-level wizard, 8d6 fire, DC 14 Reflex Save half damage)\n"+
							"Search DC 28, Disable Device DC 28\n"+
							"Cost: 12,000 gp, 960 XP. ");
				if (tirada==6)
					trampa.setText("Flooding Room Trap\n"+
							"Mechanical, proximity trigger, automatic reset\n"+
							"No attack roll necessary (see note below)\n"+
							"Search DC 20, Disable Device DC 25\n"+
							"Note: Room floods in 4 rounds\n"+
							"Market Price: 17,500 gp. ");

				if (tirada==7)
					trampa.setText("Fusillade of Darts\n"+
							"Mechanical, location trigger, manual reset\n"+
							"Atk +18 ranged (1d4+1, dart), multiple targets (1d8 darts per target in a 10-ft.-by-10-ft. area)\n"+
							"Search DC 19, Disable Device DC 25\n"+
							"Market Price: 18,000 gp. ");
				if (tirada==8)
					trampa.setText("Moving Executioner Statue\n"+
							"Mechanical, location trigger, automatic reset\n"+
							"Hidden switch bypass (Search DC 25), Atk +16 melee (1d12+8/×3, greataxe), multiple targets (both arms attack)\n"+
							"Search DC 25, Disable Device DC 18\n"+
							"Market Price: 22,500 gp. ");

				if (tirada==9)
					trampa.setText("Phantasmal Killer Trap\n"+
							"Magic device, proximity trigger (alarm covering the entire room), automatic reset\n"+
							"Spell effect (phantasmal killer, 7th-level wizard, DC 16 Will save for disbelief and DC 16 Fortitude save for partial effect)\n"+
							"Search DC 29, Disable Device DC 29\n"+
							"Cost: 14,000 gp, 1,120 XP. ");

				if (tirada==10)
					trampa.setText("Pit Trap\n"+
							"Mechanical, location trigger, manual reset\n"+
							"DC 20 Reflex Save avoids, 100 ft. deep (10d6, fall)\n"+
							"Search DC 20, Disable Device DC 20)\n"+
							"Market Price: 5,000 gp. ");

				// The literal on this line ends without \n, so the poison text that follows
				// continues on the same display line as the attack text.
				if (tirada==11)
					trampa.setText("Poison Wall Spikes\n"+
							"Mechanical, location trigger, manual reset\n"+
							"Atk +16 melee (1d8+4 plus poison, spike), multiple targets (closest target in each of two adjacent 5-ft. squares), "+
							"poison (Medium monstrous spider venom, DC 12 Fortitude save resists, 1d4 Str/1d4 Str)\n"+
							"Search DC 17, Disable Device DC 21\n"+
							"Market Price: 12,650 gp. ");

				if (tirada==12)
					trampa.setText("Spiked Pit Trap\n"+
							"Mechanical, location trigger, manual reset\n"+
							"DC 25 Reflex Save avoids, 40 ft. deep (4d6, fall), multiple targets (first target in each of two adjacent 5-ft. squares), pit spikes (Atk +10 melee, 1d4 spikes per target for 1d4+4 each)\n"+
							"Search DC 21, Disable Device DC 20\n"+
							"Market Price: 13,500 gp. ");
				if (tirada==13)
					trampa.setText("Spiked Pit Trap (80 Ft. Deep)\n"+
							"Mechanical, location trigger, manual reset\n"+
							"DC 20 Reflex Save avoids, 80 ft. deep (8d6, fall), pit spikes (Atk +10 melee, 1d4 spikes for 1d4+5 each\n"+
							"Search DC 20, Disable Device DC 20)\n"+
							"Market Price: 5,000 gp. ");
				// As in the spike entry above, the literal ending in "ungol dust, " has no \n, so
				// the save text stays on the same display line.
				if (tirada==14)
					trampa.setText("Ungol Dust Vapor Trap\n"+
							"Mechanical, location trigger, manual reset\n"+
							"Gas, multiple targets (all targets in a 10-ft.-by-10-ft. room); never miss, onset delay (2 rounds), poison (ungol dust, "+
							"DC 15 Fortitude save resists, 1 Cha/1d6 Cha plus 1 Cha drain)\n"+
							"Search DC 20, Disable Device DC 16\n"+
							"Market Price: 9,000 gp. ");

			}
			// Reached only for cr 6.0; eleven entries, indexed 1 to 11.
			if (this.cr==6){
				// A draw of 0.1 gives about 1.1 + 1 = 2.1, which is cast to 2 and selects the
				// compacting room entry. A draw just under 1.0 gives just under 12, which is cast
				// to 11, the last entry.
				int tirada= (int) ((Math.random() *11)+1);/*un random de 1 a 11*/

				if (tirada==1)
					trampa.setText("Built-to-Collapse Wall\n"+
							"Mechanical, proximity trigger, no reset\n"+
							"Atk +20 melee (8d6, stone blocks), multiple targets (all targets in a 10-ft.-by-10-ft. area)\n"+
							"Search DC 14, Disable Device DC 16\n"+
							"Market Price: 15,000 gp. ");
				if (tirada==2)
					trampa.setText("Compacting Room\n"+
							"Mechanical, timed trigger, automatic reset\n"+
							"Hidden switch bypass (Search DC 25), walls move togeher (12d6, crush), multiple targets (all targets in a 10-ft.-by- 10-ft. room), never miss, onset delay (4 rounds)\n"+
							"Search DC 20, Disable Device DC 22\n"+
							"Market Price: 25,200 gp. ");
				if (tirada==3)
					trampa.setText("Flame Strike Trap\n"+
							"Magic device, proximity trigger (detect magic), automatic reset\n"+
							"Spell effect (flame strike, 9th-level cleric, 9d6 fire, DC 17 Reflex Save half damage)\n"+
							"Search DC 30, Disable Device DC 30\n"+
							"Cost: 22,750 gp, 1,820 XP. ");

				if (tirada==4)
					trampa.setText("Fusillade of Spears\n"+
							"Mechanical, proximity trigger, repair reset\n"+
							"Atk +21 ranged (1d8, spear), multiple targets (1d6 spears per target in a 10 ft.-by-10-ft. area)\n"+
							"Search DC 26, Disable Device DC 20\n"+
							"Market Price: 31,200 gp. ");
				if (tirada==5)
					trampa.setText("Glyph of Warding (Blast)\n"+
							"Spell, spell trigger, no reset\n"+
							"Spell effect (glyph of warding [blast], 16th-level cleric, 8d8 sonic, DC 14 Reflex Save half damage), multiple targets (all targets within 5 ft.)\n"+
							"Search DC 28, Disable Device DC 28\n"+
							"Cost: 680 gp to hire NPC spellcaster. ");
				if (tirada==6)
					trampa.setText("Lightning Bolt Trap\n"+
							"Magic device, proximity trigger (alarm), automatic reset\n"+
							"Spell effect (lightning bolt, 10th-level wizard, 10d6 electricity, DC 14 Reflex Save half damage)\n"+
							"Search DC 28, Disable Device DC 28\n"+
							"Cost: 15,000 gp, 1,200 XP. ");



				if (tirada==7)
					trampa.setText("Spiked Blocks from Ceiling\n"+
							"Mechanical, location trigger, repair reset\n"+
							"Atk +20 melee (6d6, spikes), multiple targets (all targets in a 10-ft.-by-10-ft. area)\n"+
							"Search DC 24, Disable Device DC 20\n"+
							"Market Price: 21,600 gp. ");
				if (tirada==8)
					trampa.setText("Spiked Pit Trap (100 Ft. Deep)\n"+
							"Mechanical, location trigger, manual reset\n"+
							"DC 20 Reflex Save avoids, 100 ft. deep (10d6, fall), pit spikes (Atk +10 melee, 1d4 spikes per target for 1d4+5 each)\n"+
							"Search DC 20, Disable Device DC 20\n"+
							"Market Price: 6,000 gp. ");

				if (tirada==9)
					trampa.setText("Whirling Poison Blades\n"+
							"Mechanical, timed trigger, automatic reset\n"+
							"Hidden lock bypass (Search DC 25, Open Lock DC 30), Atk +10 melee (1d4+4/19–20 plus poison, dagger), poison (purple worm poison, DC 24 Fortitude save resists, 1d6 Str/2d6 Str), multiple targets (one target in each of three preselected 5-ft. squares)\n"+
							"Search DC 20, Disable Device DC 20\n"+
							"Market Price: 30,200 gp. ");
				if (tirada==10)
					trampa.setText("Wide-Mouth Pit Trap\n"+
							"Mechanical, location trigger, manual reset\n"+
							"DC 25 Reflex Save avoids, 40 ft. deep (4d6, fall), multiple targets (all targets within a 10-ft.-by-10-ft. area)\n"+
							"Search DC 26, Disable Device DC 25\n"+
							"Market Price: 28,200 gp. ");

				if (tirada==11)
					trampa.setText("Wyvern Arrow Trap\n"+
							"Mechanical, proximity trigger, manual reset\n"+
							"Atk +14 ranged (1d8 plus poison, arrow), poison (wyvern poison, DC 17 Fortitude save resists, 2d6 Con/2d6 Con)\n"+
							"Search DC 20, Disable Device DC 16\n"+
							"Market Price: 17,400 gp. ");

			}
			// Reached only for cr 7.0; ten entries, indexed 1 to 10.
			if (this.cr==7){
				// A draw of 0.35 gives about 3.5 + 1 = 4.5, which is cast to 4 and selects the
				// chain lightning entry. Each entry here has a 1 in 10 chance.
				int tirada= (int) ((Math.random() *10)+1);/*un random de 1 a 10*/

				if (tirada==1)
					trampa.setText("Acid Fog Trap\n"+
							"Magic device, proximity trigger (alarm), automatic reset\n"+
							"Spell effect (acid fog, 11th-level wizard, 2d6/round acid for 11 rounds)\n"+
							"Search DC 31, Disable Device DC 31\n"+
							"Cost: 33,000 gp, 2,640 XP. ");
				if (tirada==2)
					trampa.setText("Blade Barrier Trap\n"+
							"Magic device, proximity trigger (alarm), automatic reset\n"+
							"Spell effect (blade barrier, 11th-level cleric, 11d6 slashing, DC 19 Reflex Save half damage)\n"+
							"Search DC 31, Disable Device DC 31\n"+
							"Cost: 33,000 gp, 2,640 XP. ");
				if (tirada==3)
					trampa.setText("Burnt Othur Vapor Trap\n"+
							"Mechanical, location trigger, repair reset\n"+
							"Gas, multiple targets (all targets in a 10-ft.-by-10-ft. room), never miss, onset delay (3 rounds), poison (burnt othur fumes, DC 18 Fortitude save resists, 1 Con drain/3d6 Con)\n"+
							"Search DC 21, Disable Device DC 21\n"+
							"Market Price: 17,500 gp. ");
				if (tirada==4)
					trampa.setText("Chain Lightning Trap\n"+
							"Magic device, proximity trigger (alarm), automatic reset\n"+
							"Spell effect (chain lightning, 11th-level wizard, 11d6 electricity to target nearest center of trigger area plus 5d6 electricity to each of up to eleven secondary targets, DC 19 Reflex Save half damage)\n"+
							"Search DC 31, Disable Device DC 31\n"+
							"Cost: 33,000 gp, 2,640 XP. ");


				if (tirada==5)
					trampa.setText("Black Tentacles Trap\n"+
							"Magic device, proximity trigger (alarm), no reset\n"+
							"Spell effect (black tentacles, 7th-level wizard, 1d4+7 tentacles, Atk +7 melee [1d6+4, tentacle]), multiple targets (up to six tentacles per target in each of two adjacent 5-ft. squares)\n"+
							"Search DC 29, Disable Device DC 29\n"+
							"Cost: 1,400 gp, 112 XP. ");


				if (tirada==6)
					trampa.setText("Fusillade of Greenblood Oil Darts\n"+
							"Mechanical, location trigger, manual reset\n"+
							"Atk +18 ranged (1d4+1 plus poison, dart), poison (greenblood oil, DC 13 Fortitude save resists, 1 Con/ 1d2 Con), multiple targets (1d8 darts per target in a 10-ft.-by-10-ft. area)\n"+
							"Search DC 25, Disable Device DC 25\n"+
							"Market Price: 33,000 gp. ");
				if (tirada==7)
					trampa.setText("Lock Covered in Dragon Bile\n"+
							"Mechanical, touch trigger (attached), no reset\n"+
							"Poison (dragon bile, DC 26 Fortitude save resists, 3d6 Str/0)\n"+
							"Search DC 27, Disable Device DC 16\n"+
							"Market Price: 11,300 gp.");
				if (tirada==8)
					trampa.setText("Summon Monster VI Trap\n"+
							"Magic device, proximity trigger (alarm), no reset\n"+
							"Spell effect (summon monster VI, 11th-level wizard)\n"+
							"Search DC 31, Disable Device DC 31\n"+
							"Cost: 3,300 gp, 264 XP. ");
				if (tirada==9)
					trampa.setText("Water-Filled Room\n"+
							"Mechanical, location trigger, manual reset\n"+
							"Multiple targets (all targets in a 10-ft.-by-10-ft. room), never miss, onset delay (3 rounds), water\n"+
							"Search DC 20, Disable Device DC 25\n"+
							"Market Price: 21,000 gp. ");
				if (tirada==10)
					trampa.setText("Well-Camouflaged Pit Trap\n"+
							"Mechanical, location trigger, repair reset\n"+
							"DC 25 Reflex Save avoids, 70 ft. deep (7d6, fall), multiple targets (first target in each of two adjacent 5-ft. squares)\n"+
							"Search DC 27, Disable Device DC 18\n"+
							"Market Price: 24,500 gp. ");


			}
			// Reached only for cr 8.0; also ten entries, so the roll is identical to the cr 7
			// branch.
			if (this.cr==8){
				// Since this roll is the same as in the cr 7 branch, a given random draw maps to
				// the same index in both tables; only the text differs.
				int tirada= (int) ((Math.random() *10)+1);/*un random de 1 a 10*/

				if (tirada==1)
					trampa.setText("Deathblade Wall Scythe\n"+
							"Mechanical, touch trigger, manual reset\n"+
							"Atk +16 melee (2d4+8 plus poison, scythe), poison (deathblade, DC 20 Fortitude save resists, 1d6 Con/2d6 Con)\n"+
							"Search DC 24, Disable Device DC 19\n"+
							"Market Price: 31,400 gp. ");

				if (tirada==2)
					trampa.setText("Destruction Trap\n"+
							"Magic device, touch trigger (alarm), automatic reset\n"+
							"Spell effect (destruction, 13th-level cleric, DC 20 Fortitude save for 10d6 damage)\n"+
							"Search DC 32, Disable Device DC 32\n"+
							"Cost: 45,500 gp, 3,640 XP. ");
				if (tirada==3)
					trampa.setText("Earthquake Trap\n"+
							"Magic device, proximity trigger (alarm), automatic reset\n"+
							"Spell effect (earthquake, 13th-level cleric, 65-ft. radius, DC 15 or 20 Reflex Save, depending on terrain)\n"+
							"Search DC 32, Disable Device DC 32\n"+
							"Cost: 45,500 gp, 3,640 XP. ");
				if (tirada==4)
					trampa.setText("Insanity Mist Vapor Trap\n"+
							"Mechanical, location trigger, repair reset\n"+
							"Gas, never miss, onset delay (1 round), poison (insanity mist, DC 15 Fortitude save resists, 1d4 Wis/2d6 Wis), multiple targets (all targets in a 10-ft.-by-10-ft. room)\n"+
							"Search DC 25, Disable Device DC 20\n"+
							"Market Price: 23,900 gp. ");


				// The price line ends with \n and is followed by a Note line, so this entry has
				// six display lines.
				if (tirada==5)
					trampa.setText("Acid Arrow Trap\n"+
							"Magic device, visual trigger (true seeing), automatic reset\n"+
							"Multiple traps (two simultaneous acid arrow traps), Atk +9 ranged touch and +9 ranged touch, spell effect (acid arrow, 18th-level wizard, 2d4 acid damage for 7 rounds)\n"+
							"Search DC 27, Disable Device DC 27\n"+
							"Cost: 83,500 gp, 4,680 XP\n"+
							"Note: This trap is really two CR 6 acid arrow traps that fire simultaneously, using the same trigger and reset. ");


				if (tirada==6)
					trampa.setText("Power Word Stun Trap\n"+
							"Magic device, touch trigger, no reset\n"+
							"Spell effect (power word stun, 13th-level wizard)\n"+
							"Search DC 32, Disable Device DC 32\n"+
							"Cost: 4,550 gp, 364 XP. ");
				if (tirada==7)
					trampa.setText("Prismatic Spray Trap\n"+
							"Magic device, proximity trigger (alarm), automatic reset\n"+
							"Spell effect (prismatic spray, 13th-level wizard, DC 20 Reflex, Fortitude, or Will save]], depending on effect)\n"+
							"Search DC 32, Disable Device DC 32\n"+
							"Cost: 45,500 gp, 3,640 XP. ");
				// The literal on this line ends without \n, so the second fall clause continues on
				// the same display line as the first.
				if (tirada==8)
					trampa.setText("Reverse Gravity Trap\n"+
							"Magic device, proximity trigger (alarm, 10-ft. area), automatic reset\n"+
							"Spell effect (reverse gravity, 13th-level wizard, 6d6 fall [upon hitting the ceiling of the 60-ft.- high room]," +
							" then 6d6 fall [upon falling 60 ft. to the floor when the spell ends], DC 20 Reflex Save avoids damage)\n"+
							"Search DC 32, Disable Device DC 32\n"+
							"Cost: 45,500 gp, 3,640 XP.");


				if (tirada==9)
					trampa.setText("Well-Camouflaged Pit Trap\n"+
							"Mechanical, location trigger, repair reset\n"+
							"DC 20 Reflex Save avoids, 100 ft. deep (10d6, fall)\n"+
							"Search DC 27, Disable Device DC 18\n"+
							"Market Price: 16,000 gp. ");

				if (tirada==10)
					trampa.setText("Word of Chaos Trap\n"+
							"Magic device, proximity trigger (detect law), automatic reset\n"+
							"Spell effect (word of chaos, 13th-level cleric)\n"+
							"Search DC 32, Disable Device DC 32\n"+
							"Cost: 46,000 gp, 3,680 XP. ");

			}
			// Reached only for cr 9.0. This is the smallest table, with five entries, so each
			// appears with probability 1/5, or 20 percent.
			if (this.cr==9){
				// A draw of 0.6 gives 3 + 1 = 4.0, which is cast to 4 and selects the wide-mouth
				// pit entry. A draw of 0.0 gives 1, the contact poison entry.
				int tirada= (int) ((Math.random() *5)+1);/*un random de 1 a 5*/

				if (tirada==1)
					trampa.setText("Drawer Handle Smeared with Contact Poison\n"+
							"Mechanical, touch trigger (attached), manual reset\n"+
							"Poison (black lotus extract, DC 20 Fortitude save resists, 3d6 Con/3d6 Con)\n"+
							"Search DC 18, Disable Device DC 26\n"+
							"Market Price: 21,600 gp. ");

				if (tirada==2)
					trampa.setText("Dropping Ceiling\n"+
							"Mechanical, location trigger, repair reset\n"+
							"Ceiling moves down (12d6, crush), multiple targets (all targets in a 10-ft.-by-10-ft. room), never miss, onset delay (1 round)\n"+
							"Search DC 20, Disable Device DC 16\n"+
							"Market Price: 12,600 gp. ");

				if (tirada==3)
					trampa.setText("Incendiary Cloud Trap\n"+
							"Magic device, proximity trigger (alarm), automatic reset\n"+
							"Spell effect (incendiary cloud, 15th-level wizard, 4d6/round for 15 rounds, DC 22 Reflex Save half damage)\n"+
							"Search DC 33, Disable Device DC 33\n"+
							"Cost: 60,000 gp, 4,800 XP. ");

				if(tirada==4)
					trampa.setText("Wide-Mouth Pit Trap\n"+
							"Mechanical, location trigger, manual reset\n"+
							"DC 25 Reflex Save avoids, 100 ft. deep (10d6, fall), multiple targets (all targets within a 10-ft.-by-10-ft. area)\n"+
							"Search DC 25, Disable Device DC 25\n"+
							"Market Price: 40,500 gp.");
				if (tirada==5)
					trampa.setText("Wide-Mouth Spiked Pit with Poisoned Spikes\n"+
							"Mechanical, location trigger, manual reset\n"+
							"Hidden lock bypass (Search DC 25, Open Lock DC 30), DC 20 Reflex Save avoids, 70 ft. deep (7d6, fall), multiple targets (all targets within a 10-ft.-by-10-ft. area), pit spikes (Atk +10 melee, 1d4 spikes per target for 1d4+5 plus poison each), poison (giant wasp poison, DC 14 Fortitude save resists, 1d6 Dex/1d6 Dex)\n"+
							"Search DC 20, Disable Device DC 20\n"+
							"Market Price: 11,910 gp. ");
			}if (this.cr==10){
				// Reached only for cr 10.0; six entries, indexed 1 to 6. A draw of 0.7 gives about
				// 4.2 + 1 = 5.2, which is cast to 5 and selects the poisoned spiked pit entry.
				int tirada= (int) ((Math.random() *6)+1);/*un random de 1 a 6*/
				
				if (tirada==1)
					trampa.setText("Crushing Room\n"+
							"Mechanical, location trigger, automatic reset\n"+
							"Walls move together (16d6, crush), multiple targets (all targets in a 10-ft.-by-10-ft. room), never miss, onset delay (2 rounds)\n"+
							"Search DC 22, Disable Device DC 20\n"+
							"Market Price: 29,000 gp. ");
				if (tirada==2)
					trampa.setText("Crushing Wall Trap\n"+
							"Mechanical, location trigger, automatic reset\n"+
							"No attack roll required (18d6, crush)\n"+
							"Search DC 20, Disable Device DC 25\n"+
							"Market Price: 25,000 gp. ");
				if (tirada==3)
					trampa.setText("Energy Drain Trap\n"+
							"Magic device, visual trigger (true seeing), automatic reset\n"+
							"Atk +8 ranged touch, spell effect (energy drain, 17th-level wizard, 2d4 negative levels for 24 hours, DC 23 Fortitude save negates)\n"+
							"Search DC 34, Disable Device DC 34\n"+
							"Cost: 124,000 gp, 7,920 XP. ");
				// This text spans several source lines. Only the literals ending in \n start a new
				// display line, so the two spell effect clauses and the two halves of the note
				// each read as one line.
				if (tirada==4)
					trampa.setText("Forcecage and Summon Monster VII trap\n"+
							"Magic device, proximity trigger (alarm), automatic reset\n"+
							"Multiple traps (one forcecage trap and one summon monster VII trap that summons a hamatula), spell effect (forcecage, 13th-level wizard),"+
							" spell effect (summon monster VII, 13th-level wizard, hamatula)\n"+
							"Search DC 32, Disable Device DC 32\n"+
							"Cost: 241,000 gp, 7,280 XP\n"+
							"Note: This trap is really one CR 8 trap that creates a forcecage and a second CR 8 trap that summons a " +
							"hamatula in the same area. If both succeed, the hamatula appears inside the forcecage. These effects are independent of each other. ");
				// Here too the literals without \n run together, so the spike and poison clauses
				// form a single long display line.
				if (tirada==5)
					trampa.setText("Poisoned Spiked Pit Trap\n"+
							"Mechanical, location trigger, manual reset\n"+
							"Hidden lock bypass (Search DC 25, Open Lock DC 30), DC 20 Reflex Save avoids, 50 ft. deep (5d6, fall), multiple "+
							"targets (first target in each of two adjacent 5-ft. squares), pit spikes (Atk +10 melee, 1d4 spikes per target for 1d4+5 plus poison each), "+
							"poison (purple worm poison, DC 24 Fortitude save resists, 1d6 Str/2d6 Str)\n"+
							"Search DC 16, Disable Device DC 25\n"+
							"Market Price: 19,700 gp. ");
				// The final index of the last table. After this branch the method returns with
				// exactly one entry written to trampa.
				if (tirada==6)
					trampa.setText("Wail of the Banshee Trap\n"+
							"Magic device, proximity trigger (alarm), automatic reset\n"+
							"Spell effect (wail of the banshee, 17th-level wizard, DC 23 Fortitude save negates), multiple targets (up to 17 creatures)\n"+
							"Search DC 34, Disable Device DC 34\n"+
							"Cost: 76,500 gp, 6,120 XP. ");
			}

		}


	}
	
	/**
	 * Bound to a button like generateTrap, so it also takes a View it never reads. finish() ends
	 * this activity, and the system returns to the activity below it in the back stack, if there
	 * is one.
	 */
	public void close(View b){
		finish();
		
	}
}
