/*
 * Front screen that takes a name and opens LastPage_Activity with it. onCreate fills the font
 * cache first, then sets the layout, adds a banner ad and sets the label fonts. A click on the
 * translate button with an empty field shows a toast; otherwise the text goes to the next screen
 * under the extra key "name". onResume clears the field, so returning from the next screen starts
 * blank.
 */
package com.belrofen.applets.japanese.name;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class FrontPage_Activity extends Activity implements View.OnClickListener 
{
	private Button translateButton;
	private EditText edttxt;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{	
		super.onCreate(savedInstanceState);
		// initialize font
		FontCache.getInstance(this);
		

		// This request has to come before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.front_page);
		
		// mainLayout must be a RelativeLayout, because the ad is added to it with bottom-alignment
		// rules.
		GoogleAdView adView = new GoogleAdView(this, (RelativeLayout) findViewById(R.id.mainLayout));
		adView.loadAds();
		
		translateButton = (Button) findViewById(R.id.translate);
		edttxt = (EditText)findViewById(R.id.edittxt);
		
		((TextView) findViewById(R.id.Myjapanese)).setTypeface(FontCache.getInstance().getFont());
		((TextView) findViewById(R.id.yourname)).setTypeface(FontCache.getInstance().getFont());
		((TextView) findViewById(R.id.yourname)).setTypeface(FontCache.getInstance().getFont());
		((TextView) findViewById(R.id.translate)).setTypeface(FontCache.getInstance().getFont());

		
		translateButton.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) 
		{
		case R.id.translate:
			EditText name = (EditText) findViewById(R.id.edittxt);
			String edtname = name.getText().toString();
			// isEmpty is true only for null or zero-length text, so a name made only of spaces
			// still passes.
			if(TextUtils.isEmpty(edtname))
			{
				Toast.makeText(  getApplicationContext(), getResources().getString(R.string.pleaseentername), Toast.LENGTH_SHORT).show();
			}		
			else
			{
			final Intent intent = new Intent(this, LastPage_Activity.class);
			intent.putExtra("name", ((EditText) findViewById(R.id.edittxt)).getText().toString());
			startActivity(intent);						
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		edttxt.setText("");
	}
	
	
}
