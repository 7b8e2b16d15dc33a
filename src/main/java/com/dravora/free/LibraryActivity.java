/*
 * Looks up a library entry and shows its page. The field suggests the entries of
 * autocomplete_array; search turns the chosen or typed entry into the name of its url_ string
 * (spaces become underscores, so "power attack" finds url_power_attack) and loads that address in
 * the web view. An entry with no such string clears the field and shows a hint.
 */
package com.dravora.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

public class LibraryActivity extends Activity
{
	private AutoCompleteTextView entry;
	private WebView web;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.library);

		entry= (AutoCompleteTextView) findViewById(R.id.autocomplete);
		web= (WebView) findViewById(R.id.web);
		// Pages open inside this web view instead of in a browser.
		web.setWebViewClient(new WebViewClient());

		ArrayAdapter<CharSequence> adapter= ArrayAdapter.createFromResource(this,
				R.array.autocomplete_array, android.R.layout.simple_dropdown_item_1line);
		entry.setAdapter(adapter);
	}

	public void search(View v)
	{
		String name= "url_"+entry.getText().toString().trim().replace(' ', '_');
		int id= getResources().getIdentifier(name, "string", getPackageName());
		if(id==0)
		{
			entry.setText("");
			entry.setHint("Choose an entry of the list");
			return;
		}
		web.loadUrl(getString(id));
	}
}
