/*
 * Shows a full-screen screen without a title bar that puts a random name into a single text field.
 * The names come from eight fixed lists split by race and sex. Each picker builds its own 25-entry
 * array, rolls a number from 1 to 25, and writes the entry at roll minus one into the field,
 * replacing any text already there. The field is looked up once in onCreate and shared by every
 * picker. close ends the activity.
 */
package com.dravora.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

public class NameActivity extends Activity {
	/**
	 * Set once in onCreate and written by every picker; the pickers depend on onCreate having run
	 * first.
	 */
	private EditText edit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView. Android refuses such a
		// request once content has been added, so this line has to come before the layout is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.names);
		// The cast is needed because findViewById here returns a plain View.
		edit = (EditText)findViewById(R.id.EditTextNameGenerator);
	}
	
	/**
	 * Takes one View argument, the signature Android requires for a method named by a layout's
	 * onClick attribute; the argument is not read.
	 */
	public void humanMaleName(View v){
		// Math.random() lies in [0,1), so the product plus one lies in [1,26) and the cast
		// truncates it to 1..25. For example, 0.5 gives 13.5, then 13, then index 12.
		int tirada = (int) (Math.random()*25+1); 
		String[] humanMale = {
			    "Nick Swiftsword", 
			    "Jhon Berg", 
			    "Carl Smith", 
			    "Nathan Rift", 
			    "George the Beautiful",
			    "Arnold Nedher", 
			    "Ernold Welt", 
			    "Normand Helmond", 
			    "Drest Hood", 
			    "Ned Strickler",
			    "Peter Hardwood", 
			    "Nick Alton", 
			    "Stan Rold", 
			    "Monet Leblac", 
			    "Arthur Nioth",
			    "Rick Mond", 
			    "Deivid Rodrem", 
			    "Blacwin Strel", 
			    "Colin Osbert", 
			    "Lawrence Hamond",
			    "William Nigel", 
			    "Walter Hamo", 
			    "Michael Godwin", 
			    "Baldric Hamo", 
			    "Lenonard Stak"
			};
		// Subtracting one maps the roll onto indexes 0..24. The array holds exactly 25 names, so
		// adding or removing a name means changing the 25 in the roll to match.
		edit.setText (humanMale[tirada-1]);
	}
	
	public void humanFemaleName(View v){
		// Same 1..25 roll as the other pickers; each of the eight lists holds 25 entries, which
		// keeps every index in range.
		int tirada = (int) (Math.random()*25+1);
		String[] humanFemale = {
			    "Adelin Huslae",
			    "Agnes Lafia",
			    "Amiria Northwind",
			    "Annora Mill",
			    "Avele Strongheart",
			    "Bela Presea",
			    "Cicely Lovdor",
			    "Clarice Nothen",
			    "Denise Lond",
			    "Eleanor Thunderstone",
			    "Emma Patrick",
			    "Elizabeth Manmaker",
			    "Gundrea Arith",
			    "Haunild Rothen",
			    "Helewise Holthen",
			    "Lettice the Great",
			    "Lora Anthron",
			    "Muriel Breth",
			    "Roesia Cesan",
			    "Sabelina Rutherford",
			    "Sarah Eyre",
			    "Jane Moon",
			    "Margery Vellet",
			    "Katherine Beckinsale",
			    "Kristen Stuport"
			};
		edit.setText (humanFemale[tirada-1]);
	}
	
	public void elfMaleName(View v){
		// The roll is drawn before the array is built, so its range does not follow the array's
		// length and must be kept in step with it by hand.
		int tirada = (int) (Math.random()*25+1);
		String[] elfMale = {
			    "Celdur Tire'ner",
			    "Eldeth Mithrandír",
			    "Alith Calafalas",
			    "Elrond Inglorion",
			    "Finwë Calaelen",
			    "Fëanor Nénharma",
			    "Aikanáro Súrion",
			    "Findaráto Lissësúl",
			    "Saeros Telrúnya",
			    "Fëanáro Melwasúl",
			    "Huor Celebrindal",
			    "Elessar Nénharma",
			    "Lamalas Tinehtelë",
			    "Mablung Míriel",
			    "Maedhros Sáralondë",
			    "Turgon Melwasúl",
			    "Ingwë Arnatuilë",
			    "Elros Oronar",
			    "Nolofinwë Telrúnya",
			    "Aegnor Calmcacil",
			    "Elessar Míriel",
			    "Elrohir Tîwele",
			    "Huor Eledhwen",
			    "Orodreth Pallanén",
			    "Daeron Nénharma"
			};
		// Each button press replaces the field's whole text, so a previously typed or generated
		// name is lost.
		edit.setText (elfMale[tirada-1]);
	}
	
	public void elfFemaleName(View v){
		int tirada = (int) (Math.random()*25+1); 
		String[] elfFemale = {
			    "Sára Melwasúl",
			    "Eáránë Eledhwen",
			    "Sairalindë Súrion",
			    "Merenwen Tinúviel",
			    "Eámanë Sáralondë",
			    "Larien Tinehtelë",
			    "Náessë Telrúnya",
			    "Gilraen Felagund",
			    "Nindë Nargothrond",
			    "Nessa Alcarin",
			    "Lúthien Culnámo",
			    "Aranel Súrion",
			    "Tamuríl Táralóm",
			    "Enelya Ancalímon",
			    "Arien Séregon",
			    "Galadriël Ar-Feiniel",
			    "Gilthoniel Nólatári",
			    "Elemmírë Carnesîr",
			    "Cirindë Anárion",
			    "Finduilas Númenessë",
			    "Alatariel Vardamir",
			    "Eldanár Tinúviel",
			    "Aredhel Lúinwë",
			    "Artanis Arcamenel",
			    "Eärlindë Calmcacil"
			};
		edit.setText (elfFemale[tirada-1]);
	}
	
	public void drowMaleName(View v){
		// A name that appears twice in a list is picked with twice the chance of the others,
		// because the roll chooses by position.
		int tirada = (int) (Math.random()*25+1); 
		String[] drowMale = {
			    "Alakan",
			    "Kalanar",
			    "Ekantar",
			    "Tabrak",
			    "Baragk",
			    "Inphrin",
			    "Revlonor",
			    "Tabrak",
			    "Mourh",
			    "Naflein",
			    "Vozlyn",
			    "Mournd",
			    "Amalika",
			    "Diolg",
			    "Bhinthel",
			    "Durkyn",
			    "Quevlen",
			    "Ghaundar",
			    "Szordin",
			    "Wodek",
			    "Merlinid",
			    "Nadak",
			    "Bhiten",
			    "Wrode",
			    "Lymen"
			};
		// Any index outside 0..24 would throw ArrayIndexOutOfBoundsException here, which the 1..25
		// roll rules out.
		edit.setText (drowMale[tirada-1]);
	}
	
	public void drowFemaleName(View v){
		int tirada = (int) (Math.random()*25+1); 
		String[] drowFemale = {
			    "Wharva",
			    "Faeryln",
			    "Talabra",
			    "Rilrhae",
			    "Gausstra",
			    "Sabhal",
			    "Halisstrae",
			    "Elvansale",
			    "Dhaune",
			    "Haelrae",
			    "Iraeh",
			    "Jhulaen",
			    "Belarbreenae",
			    "Elvraemae",
			    "Laryndae",
			    "Vionitae",
			    "Karinidae",
			    "Kalisstra",
			    "Xultrae",
			    "Inidilae",
			    "Qiluena",
			    "Quarrae",
			    "Waervae",
			    "Alystinae",
			    "Felyndra"
			};
		edit.setText (drowFemale[tirada-1]);
	}
	
	public void dwarfMaleName(View v){
		// The array is rebuilt on each press; no state carries over between presses, so repeated
		// picks can return the same name.
		int tirada = (int) (Math.random()*25+1); 
		String[] dwarfMale = {
			    "Rugrim Warlockbreaker",
			    "Buff Mansmiter",
			    "Geiko Lightcut",
			    "Fist Blakoath",
			    "Boldri Greatbreaker",
			    "Storaim Cairntunneler",
			    "Beldri Ironbellows",
			    "Brokon Goodbuilder",
			    "Heraim Loadslasher",
			    "Norrak Lodetracker",
			    "Herond Hillcutter",
			    "Nalgin Fiendfighter",
			    "Dond Silverwarrior",
			    "Broain Lightedge",
			    "Dum Giantcrusher",
			    "Bilunn Armorhelm",
			    "Gomrund Goodcrusher",
			    "Broond Clubslayer",
			    "Mungin Grayfist",
			    "Bofin Fatefighter",
			    "Daldri Enemyender",
			    "Gillin Elfkiller",
			    "Thrgrim Axefighter",
			    "Farri Rockcrystal",
			    "Belund Mailfighter"
			};
		edit.setText (dwarfMale[tirada-1]);
	}
	
	public void dwarfFemaleName(View v){
		// Last of the eight pickers; it follows the same pattern as the others.
		int tirada = (int) (Math.random()*25+1); 
		String[] dwarfFemale = {
			    "Gimala Propchop",
			    "Naltria Hilldig",
			    "Norraka Deathfighter",
			    "Garip Demonbreaker",
			    "Dordina Propslasher",
			    "Dwrundi Goblinbattler",
			    "Bilbari Witchcutter",
			    "Munina Lightdigger",
			    "Ragmina Shalewarrior",
			    "Dunni Ogretracker",
			    "Dornia Grandtracker",
			    "Ovgoli Lightkiller",
			    "Chalgini Oregauntlet",
			    "Gorola Ironkiller",
			    "Gimunni Faraxe",
			    "Thondi Grimbullion",
			    "Barkka Lowbattler",
			    "Dimmina Tunneldig",
			    "Klbari Lodeslayer",
			    "Beldina Lowhunter",
			    "Grugini Nuggetsmasher",
			    "Dwola Goodender",
			    "Gomia Deathtracker",
			    "Dgari Crystalsmasher",
			    "Bofola Godshunter"
			};
		edit.setText (dwarfFemale[tirada-1]);
	}
	
	public void close(View v){
		// finish() removes this activity. No result is set first, so the name in the field is not
		// handed back to the caller.
		finish();
	}
}
