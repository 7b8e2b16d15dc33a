/*
 * Shows the rules text of the condition tapped in ConditionsActivity, which sends it as the
 * "TEXTO" extra.
 */
package com.dravora.free;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ShowCondition extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showconditions);

		TextView text= (TextView) findViewById(R.id.textshowCond);
		text.setText(getIntent().getStringExtra("TEXTO"));
	}
}
