/*
 * Shows one randomly picked character trait: when the view wired to trait is clicked, the fixed
 * list is sampled uniformly and the chosen entry replaces the text of the edit field found in
 * onCreate. The close handler ends the activity. Both handlers are public, return void and take a
 * single View, which is the signature Android requires for methods named in a layout's onClick
 * attribute.
 */
package com.dravora.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

public class TraitActivity extends Activity {
	private EditText show;
	/**
	 * Holds 136 entries, indexed 0 to 135. The trait method relies on this exact count, so adding
	 * or removing an entry means changing the multiplier there as well, or a roll can fall outside
	 * the array or some entries can never be chosen.
	 */
	private String []traits={"Scar in the face","Broken jaw","Has less fingers","Stinky breath","Stinky body","Perfumed","Sweat a lot"
						,"Trembles","Black eye color","Loud cough","Loud Sneezes","Low voice","High voice","Spits talking","Cubbish",
			"Eye tick","Speaks very clearly","Speaks loud","Whispers","Bad listening","Tattooed face","Birthmarks","Sunburned",
			"Bald","Long hair","Wears few clothes","Red hair","Gammy","Wears jewelry","Outlandish clothes","Underdressed",
			"Overdressed","One arm bigger than the other","Irritable","Nervous","Sings bad","Greedy","Generous","Grumpy","Tall","Short","Thin",
			"Fat","Gentle","Long eyebrows","Beautiful brows","Spits on the ground",
			"Dirty","Clean","Big nose","Selfish","Altruistic","Lethargic",
			"Studious","Idle","Funny voice","Harmonious voice","Artist",
			"Big feet","Small feet","Dark eyes","Depth look","Pessimist",
			"Optimist","Alcoholic","Teetotaler","Good manneres","Clumsy",
			"Hustler","Silly","Long bear","Callow","Prideful","Agoraphobic",
			"Sociable","Temper","Good nature","Neurotic","Jealous","Brave",
			"Coward","Analytical","Intrusive","Believable","Faithful",
			"Lazy","Dumb","Pious","Irreligious","Stubborn","Bipolar",
			"Cruel","Twee","Repetitive","Sexist","Walks looking at the floor",
			"Attentive","Hates goblinoids","Joker","Humorless","Too much facial hair",
			"Long nails","Big head","Small hands","Big hands","Ugly teeth",
			"Beautiful teeth","Runny much","Skillful hands","Pronounced hump",
			"Smooth skin","Lousy hair","Compulsive cleanliness","Obsessive-compulsive disorder",
			"Fear of winged creatures","Fear of reptiles","Fear of the opposite gender",
			"Hates winged creatures","Strong moral","Weak moral","Hates magic","Loves magic",
			"Defined muscles","Smooth muscles","Brown Hair","Blond Hair","Brown Hair","Blue Hair","Green eyes",
			"Grey eyes","Blue eyes","Brown eyes","Marked chin","Has dimples","Slanted eyes","Creaky bones"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// The no-title and fullscreen requests must happen before setContentView adds content,
		// because requestWindowFeature throws once content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trait);
		// Kept in a field because trait writes into it on every click.
		show = (EditText)findViewById(R.id.editTextTrait);
	}

	public void trait(View v){
		// Math.random() lies in [0,1), so the product plus one is in [1,137) and the cast
		// truncates it to 1..136. For example, 0.5 gives 68 + 1 = 69, which then shows traits[68].
		int tirada=(int) (Math.random()*136+1);
		if(tirada>=0){
			// Subtracting one maps the roll onto the zero-based array, so every index from 0 to
			// 135 can be chosen.
			show.setText(traits[tirada-1]);
		}
	}

	public void close(View v){
	
		// Ends this screen and returns to the activity below it on the back stack.
		finish();
	}
}
