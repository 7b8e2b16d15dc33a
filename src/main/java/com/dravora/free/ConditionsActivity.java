/*
 * Shows a fixed list of game condition names and, when one is tapped, opens ShowCondition with
 * that condition's rules text. onCreate fills condList through getFull and binds it to an
 * ArrayAdapter. The row a user taps has the same index in condList as in the descriptions array
 * built in onListItemClick, and that shared index is the only link between a name and its text.
 * The options menu leads to the Dice screen or to ChoiceActivity. Nothing changes at run time: the
 * names are rebuilt on every creation and the texts on every click, both from literals.
 */
package com.dravora.free;

import android.annotation.SuppressLint;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The annotation only silences Android lint's ShowToast check for this class; it has no effect at
 * run time.
 */
@SuppressLint("ShowToast")
public class ConditionsActivity extends ListActivity 
{
	/**
	 * Backing list for the adapter; getFull appends to it once in onCreate, so it holds the 24
	 * names in display order and index k always matches descriptions[k].
	 */
	private ArrayList<String> condList = new ArrayList<String>();
	/**
	 * Wraps condList itself rather than a copy, so notifying it re-reads whatever condList
	 * currently holds.
	 */
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		// The layout must contain a ListView with id android.R.id.list, because ListActivity looks
		// for that id when a custom content view is set.
		setContentView(R.layout.conditions);
		
		// getFull appends into the list it is given, so passing the field fills the same list the
		// adapter will wrap; calling it a second time would append a second copy of all 24 names.
		getFull(condList);

		// Each row is inflated from names_list_center, whose root must be a TextView, since this
		// ArrayAdapter constructor sets each name directly as that view's text.
		adapter= new ArrayAdapter<String> (this, R.layout.names_list_center, condList);
		setListAdapter(adapter);

	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// Redraws the rows from condList whenever the screen comes back to the front; condList is
		// filled only in onCreate, so the rows come back unchanged.
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		MenuInflater inflater = getMenuInflater();
		// Uses the shared menu resource; only its itemDice and itemMain entries are handled in
		// onOptionsItemSelected.
		inflater.inflate(R.menu.menu, menu);
		// Returning true makes the menu show.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		Intent i=null;
	  	// Each handled item starts a new activity on top of this one, leaving this screen on the
	  	// back stack, so Back from the new screen returns here.
	  	switch (item.getItemId())
	  	{
	  	
		  	case R.id.itemDice:
		  		i= new Intent(this, Dice.class);
		  		startActivity(i);
		  		break;
		  	
		  	case R.id.itemMain:
		  		i= new Intent(this, ChoiceActivity.class);
		  		startActivity(i);
		  		break;


	  	}
		// Returns true even for items the switch does not match, so every selection counts as
		// consumed and none reaches the superclass.
		return true;
	}

		@Override
		protected void onListItemClick(ListView l, View v, int position, long id)
		{
			super.onListItemClick(l, v, position, id);
			String[] descriptions = {"The character has lost 1 or more ability score points. The loss is " 
				+ "temporary, and these points return at a rate of 1 per evening of rest. This differs from \u201ceffective\u201d ability loss, which " +
				"is an effect that goes away when the condition causing it goes away. ", 
				"The character has lost 1 or more ability score points. The loss is " + 
				"permanent. ", "The hero can\u2019t see at all, and thus everything has total concealment to him or her. The character has a " + 
				"50% chance to miss in combat. Furthermore, the blinded character has an effective Dexterity of 3, along with a \u20134" + 
				" penalty on the use of Strength-based and Dexterity-based skills. This \u20134 penalty also applies to Search checks and any" + 
				" other skill checks for which the GM deems sight to be important. The character can\u2019t make Spot checks or perform any other" + 
				" activity (such as reading) that requires vision. Heroes who are blind long-term (from birth or early in life) grow accustomed to these " + 
				"drawbacks and can overcome some of them (at the GM\u2019s discretion). ", "The hero is frozen in fear, loses his or her Dexterity bonus, " +
				"and can take no actions. In addition, the character takes a \u20132 penalty to his or her Defense. The condition typically lasts " +
				"10 rounds. ", 
				"Unable to act, a dazed character can take no actions, but still gets the benefit of his or her normal Defense. This condition " +
				"typically lasts 1 round. ", "A character dies when his or her hit points drop to \u201310 or lower, or when his or her Constitution " +
				"drops to 0. ", 
				"The hero can\u2019t hear and takes a \u20134 penalty on initiative checks. The character can\u2019t make Listen checks. Heroes who are deafened " +
				"long-term (from birth or early in life) grow accustomed to these drawbacks and can overcome some of them (at the GM\u2019s discretion). ", 
				"The character has 0 hit points. The character can take only a single move action or attack action, and takes 1 point of damage after " +
				"any action. ", 
				"The character is near death and unconscious, with \u20131 to \u20139 wound points. The character can take no actions, and each round a dying " +
				"character loses 1 hit point until he or she dies or becomes stable. ", 
				"An entangled character takes a \u20132 penalty on attack rolls in addition to a \u20134 penalty to Dexterity. If the entangling bonds are anchored " +
				"to an immobile object, the entangled hero can\u2019t move. Otherwise, the character can move at half speed, but can\u2019t run or charge. ",
				"Heroes who are exhausted move at half speed and cannot run or charge. Furthermore, they take a \u20136 penalty to Strength and Dexterity. " +
				"After 1 hour of complete, uninterrupted rest, an exhausted character becomes fatigued. ", 
				"Characters who are fatigued can\u2019t run or charge and take a penalty of \u20132 to Strength and Dexterity. After 8 hours of complete, uninterrupted " +
				"rest, a fatigued character is no longer fatigued. ", 
				"A character who has not yet acted during a combat is flat-footed, not reacting normally to the situation. A flat-footed character loses his or her " +
				"Dexterity bonus to Defense and cannot make attacks of opportunity. ", 
				"When grappled, a hero can\u2019t undertake any action other than attacking with his or her bare hands, attacking with a light weapon, or attempting to break free " +
				"from his or her opponent. The character loses his or her Dexterity bonus to Defense, except on attacks from characters with whom he or she is grappling. ", 
				"Paralyzed, sleeping, or unconscious characters are helpless. A helpless character has an effective Defense of 5 + size modifier. An attacker can attempt a coup " +
				"de grace against a helpless character. ", 
				"Characters who are nauseated are unable to attack or do anything else requiring attention or concentration. The only action such a character can take is a single " +
				"move action per turn.",
				"A panicked character flees as fast as possible and cowers (see Cowering, above) if unable to get away. The character defends normally but cannot attack. ",
				"Heroes who are paralyzed fall to the ground, unable to move (they have an effective, but not actual, Dexterity and Strength of 0). They are helpless. ",
				"A pinned character is held immobile (but not helpless) in a grapple. The character takes a \u20134 penalty to Defense against melee attacks and loses his or her " +
				"Dexterity bonus to Defense. ",
				"An attacker who is prone (lying on the ground) takes a \u20134 penalty on melee attack rolls and can\u2019t use bows or thrown ranged weapons. The character gains a +4 bonus to Defense " +
				"against ranged attacks, but takes a \u20134 penalty to Defense against melee attacks. ", "A shaken character takes a \u20132 penalty on attack rolls, saving throws, and skill checks. ",
				"A stable character is no longer dying, but is still unconscious. ",
				"A character who becomes stunned loses his or her Dexterity bonus, drops what he or she is holding, and can take no attack or move actions. In addition, the " +
				"character takes a \u20132 penalty to Defense. The condition typically lasts 1 round. ",
				"An unconscious character is unable to defend him or herself. The character is helpless and typically falls prone. "};
			
			// ShowCondition receives only the text, through the "TEXTO" extra; the condition's
			// name is not sent.
			Intent i=new Intent(this, ShowCondition.class);
    		// position comes straight from the ListView and equals the row's index in condList,
    		// which is why it can index descriptions directly.
    		i.putExtra("TEXTO", descriptions[position]);
    		startActivity(i);
		}
		
		private void getFull(ArrayList<String> conditionsList)
		{
			// Names in display order; the trailing comments repeat the matching descriptions text
			// and play no part in the code.
			String[] condis=
				{
					"Ability Damaged", //The character has lost 1 or more ability score points. The loss is temporary, and these points return at a rate of 1 per evening of rest. This differs from “effective” ability loss, which is an effect that goes away when the condition causing it goes away. 
					"Ability Drained", //The character has lost 1 or more ability score points. The loss is permanent. 
					"Blinded", //The hero can’t see at all, and thus everything has total concealment to him or her. The character has a 50% chance to miss in combat. Furthermore, the blinded character has an effective Dexterity of 3, along with a –4 penalty on the use of Strength-based and Dexterity-based skills. This –4 penalty also applies to Search checks and any other skill checks for which the GM deems sight to be important. The character can’t make Spot checks or perform any other activity (such as reading) that requires vision. Heroes who are blind long-term (from birth or early in life) grow accustomed to these drawbacks and can overcome some of them (at the GM’s discretion). 
					"Cowering", //The hero is frozen in fear, loses his or her Dexterity bonus, and can take no actions. In addition, the character takes a –2 penalty to his or her Defense. The condition typically lasts 10 rounds. 
					"Dazed", //Unable to act, a dazed character can take no actions, but still gets the benefit of his or her normal Defense. This condition typically lasts 1 round. 
					"Dead", //A character dies when his or her hit points drop to –10 or lower, or when his or her Constitution drops to 0. 
					"Deafened", //The hero can’t hear and takes a –4 penalty on initiative checks. The character can’t make Listen checks. Heroes who are deafened long-term (from birth or early in life) grow accustomed to these drawbacks and can overcome some of them (at the GM’s discretion). 
					"Disabled", //The character has 0 hit points. The character can take only a single move action or attack action, and takes 1 point of damage after any action. 
					"Dying", //The character is near death and unconscious, with –1 to –9 wound points. The character can take no actions, and each round a dying character loses 1 hit point until he or she dies or becomes stable. 
					"Entangled", //An entangled character takes a –2 penalty on attack rolls in addition to a –4 penalty to Dexterity. If the entangling bonds are anchored to an immobile object, the entangled hero can’t move. Otherwise, the character can move at half speed, but can’t run or charge. 
					"Exhausted", //Heroes who are exhausted move at half speed and cannot run or charge. Furthermore, they take a –6 penalty to Strength and Dexterity. After 1 hour of complete, uninterrupted rest, an exhausted character becomes fatigued. 
					"Fatigued", //Characters who are fatigued can’t run or charge and take a penalty of –2 to Strength and Dexterity. After 8 hours of complete, uninterrupted rest, a fatigued character is no longer fatigued. 
					"Flat-Footed", //A character who has not yet acted during a combat is flat-footed, not reacting normally to the situation. A flat-footed character loses his or her Dexterity bonus to Defense and cannot make attacks of opportunity. 
					"Grappled", //When grappled, a hero can’t undertake any action other than attacking with his or her bare hands, attacking with a light weapon, or attempting to break free from his or her opponent. The character loses his or her Dexterity bonus to Defense, except on attacks from characters with whom he or she is grappling. 
					"Helpless", //Paralyzed, sleeping, or unconscious characters are helpless. A helpless character has an effective Defense of 5 + size modifier. An attacker can attempt a coup de grace against a helpless character. 
					"Nauseated", // Characters who are nauseated are unable to attack or do anything else requiring attention or concentration. The only action such a character can take is a single move action per turn. 
					"Panicked", //A panicked character flees as fast as possible and cowers (see Cowering, above) if unable to get away. The character defends normally but cannot attack. 
					"Paralyzed", // Heroes who are paralyzed fall to the ground, unable to move (they have an effective, but not actual, Dexterity and Strength of 0). They are helpless. 
					"Pinned", // A pinned character is held immobile (but not helpless) in a grapple. The character takes a –4 penalty to Defense against melee attacks and loses his or her Dexterity bonus to Defense. 
					"Prone", //An attacker who is prone (lying on the ground) takes a –4 penalty on melee attack rolls and can’t use bows or thrown ranged weapons. The character gains a +4 bonus to Defense against ranged attacks, but takes a –4 penalty to Defense against melee attacks. 
					"Shaken", //A shaken character takes a –2 penalty on attack rolls, saving throws, and skill checks. 
					"Stable", //A stable character is no longer dying, but is still unconscious. 
					"Stunned", //A character who becomes stunned loses his or her Dexterity bonus, drops what he or she is holding, and can take no attack or move actions. In addition, the character takes a –2 penalty to Defense. The condition typically lasts 1 round. 
					"Unconscious" //An unconscious character is unable to defend him or herself. The character is helpless and typically falls prone. 
				};
			
			// Copies condis into conditionsList element by element in array order, keeping list
			// index k equal to index k of condis and of descriptions.
			for(int i=0; i<condis.length; i++) conditionsList.add(condis[i]);//forma chunga de rellenar una lista, pero funciona
		}
}
