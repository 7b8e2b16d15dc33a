/*
 * Converts between feet and meters, and looks up three load bands for a whole-number value from 1
 * to 29. Each task has its own button handler that reads one EditText and writes results into
 * TextViews bound in onCreate. Each handler parses its field as a double; if parsing fails, it
 * clears the field, puts an error message in the hint and stops, so earlier results stay on
 * screen. The numeric fields only keep the latest parsed input between calls.
 */
package com.dravora.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

public class WeightActivity extends Activity {
	
    /**
     * meters and feet start at -1, which the conversion guards treat as no value; each successful
     * parse overwrites them.
     */
    private double weightNumeric,meters=-1,feet=-1;
    private EditText weight,feetToMetersEdit,metersToFeetEdit;
    private TextView heavy,medium,light,feetToMetersText,metersToFeetText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.weight);
		weight = (EditText)findViewById(R.id.EditTextWeightCalculator);
		light = (TextView)findViewById(R.id.textViewLightLoad);
		medium = (TextView)findViewById(R.id.textViewMediumLoad);
		heavy = (TextView)findViewById(R.id.textViewHeavyLoad);
		feetToMetersEdit=(EditText)findViewById(R.id.EditTextFeetToMeterCalculator);
		metersToFeetEdit=(EditText)findViewById(R.id.EditTextMeterToFeetCalculator);
		feetToMetersText=(TextView)findViewById(R.id.textViewFeetToMeter);
		metersToFeetText=(TextView)findViewById(R.id.textViewMeterToFeet);
    }
    
    
    /**
     * Multiplies by 0.3048, the exact number of meters in a foot; for example, an input of 10
     * gives "10.000 Feet = 3.048 Meters".
     */
    public void calculateMeters(View V){
    	 
    	try{
    		feet=Double.parseDouble(feetToMetersEdit.getText().toString());
		}catch(NumberFormatException e){
				feetToMetersEdit.setText("");
				feetToMetersEdit.setHint("Put a number");
				return;
			}
			// An input of -1 or below prints nothing and leaves the previous result on screen,
			// while a value such as -0.5 is still converted.
			if(feet>-1){
				// The pattern always shows three decimals, with a leading zero for values below
				// one.
				DecimalFormat df = new DecimalFormat("0.000");
				
    		feetToMetersText.setText(df.format(feet)+" Feet = "+df.format(feet*0.3048)+" Meters");
    		}
    }
    /**
     * Divides by 0.3048 to reverse the foot factor; for example, 1 meter gives 3.28084, shown as
     * "1.000 Meters = 3.281 Feet".
     */
    public void calculateFeet(View V){
    	
    	try{
    		meters=Double.parseDouble(metersToFeetEdit.getText().toString());
		}catch(NumberFormatException e){
				metersToFeetEdit.setText("");
				metersToFeetEdit.setHint("Put a number");
				return;
			}
			if(meters>-1){
				DecimalFormat df = new DecimalFormat("0.000");
    		metersToFeetText.setText(df.format(meters)+" Meters = "+df.format(meters/0.3048)+" Feet");
    		}
    }
    /**
     * Each value from 1 to 29 selects its own row of three texts. In each row the upper figure of
     * the heavy band is the maximum, and the light and medium bands end at about one third and two
     * thirds of it; for example, 10 gives 33, 34–66 and 67–100 lb.
     */
    public void calculate(View v){
        
    	try{
		weightNumeric=Double.parseDouble(weight.getText().toString());
		}catch(NumberFormatException e){
		weight.setText("");
		weight.setHint("Wrong");
		return;
		}
		// Out-of-range values clear the field and set a hint but do not return; no equality branch
		// below matches them, so the three result views keep their previous text.
		if(weightNumeric<1){
		weight.setText("");
		weight.setHint("Enter a higher value");
		}
		if(weightNumeric>29){
			weight.setText("");
			weight.setHint("Enter a lower value");
		}
		// Each branch compares a double with ==, so only exact whole numbers match; for example,
		// 2.5 matches no branch and changes nothing.
		if(weightNumeric==1){
		light.setText("3 lb. or less");
		medium.setText("4–6 lb. ");
		heavy.setText("7–10 lb. ");
		}
		if(weightNumeric==2){
			light.setText("6 lb. or less");
			medium.setText("7–13 lb. ");
			heavy.setText("14–20 lb. ");
			}
		if(weightNumeric==3){
			light.setText("10 lb. or less");
			medium.setText("11–20 lb. ");
			heavy.setText("21–30 lb.");
			}
		if(weightNumeric==4){
			light.setText("13 lb. or less");
			medium.setText("14–26 lb. ");
			heavy.setText("27–40 lb.");
			}
		if(weightNumeric==5){
			light.setText("16 lb. or less");
			medium.setText("17–33 lb.");
			heavy.setText("34–50 lb. ");
			}
		if(weightNumeric==6){
			light.setText("20 lb. or less ");
			medium.setText("21–40 lb.");
			heavy.setText("41–60 lb.");
			}
		if(weightNumeric==7){
			light.setText("23 lb. or less ");
			medium.setText("24–46 lb. ");
			heavy.setText("47–70 lb. ");
			}
		if(weightNumeric==8){
			light.setText("26 lb. or less");
			medium.setText("27–53 lb. ");
			heavy.setText("54–80 lb. ");
			}
		if(weightNumeric==9){
			light.setText("30 lb. or less");
			medium.setText("31–60 lb. ");
			heavy.setText("61–90 lb. ");
			}
		if(weightNumeric==10){
			light.setText("33 lb. or less");
			medium.setText("34–66 lb. ");
			heavy.setText("67–100 lb. ");
			}
		if(weightNumeric==11){
			light.setText("38 lb. or less ");
			medium.setText("39–76 lb. ");
			heavy.setText("77–115 lb.");
			}
		if(weightNumeric==12){
			light.setText("43 lb. or less");
			medium.setText("44–86 lb. ");
			heavy.setText("87–130 lb.");
			}
		if(weightNumeric==13){
			light.setText("50 lb. or less");
			medium.setText("51–100 lb. ");
			heavy.setText("101–150 lb. ");
			}
		if(weightNumeric==14){
			light.setText("58 lb. or less ");
			medium.setText("59–116 lb. ");
			heavy.setText("117–175 lb. ");
			}
		if(weightNumeric==15){
			light.setText("66 lb. or less");
			medium.setText("67–133 lb. ");
			heavy.setText("134–200 lb. ");
			}
		if(weightNumeric==16){
			light.setText("76 lb. or less");
			medium.setText("77–153 lb.");
			heavy.setText("154–230 lb.");
			}
		if(weightNumeric==17){
			light.setText("86 lb. or less ");
			medium.setText("87–173 lb. ");
			heavy.setText("174–260 lb. ");
			}
		if(weightNumeric==18){
			light.setText("100 lb. or less");
			medium.setText("101–200 lb.");
			heavy.setText("201–300 lb. ");
			}
		if(weightNumeric==19){
			light.setText("116 lb. or less ");
			medium.setText("117–233 lb.");
			heavy.setText("234–350 lb. ");
			}
		if(weightNumeric==20){
			light.setText("133 lb. or less");
			medium.setText("134–266 lb.");
			heavy.setText("267–400 lb. ");
			}
		if(weightNumeric==21){
			light.setText("153 lb. or less");
			medium.setText("154–306 lb. ");
			heavy.setText("307–460 lb. ");
			}
		if(weightNumeric==22){
			light.setText("173 lb. or less");
			medium.setText("174–346 lb.");
			heavy.setText("347–520 lb.");
			}
		if(weightNumeric==23){
			light.setText("200 lb. or less");
			medium.setText("201–400 lb. ");
			heavy.setText("401–600 lb. ");
			}
		if(weightNumeric==24){
			light.setText("233 lb. or less");
			medium.setText("234–466 lb.");
			heavy.setText("467–700 lb. ");
			}
		if(weightNumeric==25){
			light.setText("266 lb. or less");
			medium.setText("267–533 lb.");
			heavy.setText("534–800 lb.");
			}
		if(weightNumeric==26){
			light.setText("306 lb. or less");
			medium.setText("307–613 lb.");
			heavy.setText("614–920 lb. ");
			}
		if(weightNumeric==27){
			light.setText("346 lb. or less ");
			medium.setText("347–693 lb.");
			heavy.setText("694–1,040 lb.");
			}
		if(weightNumeric==28){
			light.setText("400 lb. or less ");
			medium.setText("401–800 lb.");
			heavy.setText("801–1,200 lb.");
			}
		// 29 is the largest value that has a row, which matches the upper bound checked above.
		if(weightNumeric==29){
			light.setText("466 lb. or less");
			medium.setText("467–933 lb. ");
			heavy.setText("934–1,400 lb. ");
			}
		
		
    }
    
    public void close(View v){
		// Ends the activity, and the entered values are lost because nothing here saves them.
		finish();
	}
}
