/*
 * Builds the result text once in onCreate from static fields that MainActivity2, DateSettings and
 * MainActivity3 hold. It writes one "Label: value" line per answer, with the date as
 * day:month:year.
 */
package com.galdero.ashok.wifefinder;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Result screen: shows the answers the earlier screens left in their static fields.
 */
public class MainActivity4 extends ActionBarActivity {
	TextView txResult;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main_activity4);

		txResult = (TextView) findViewById(R.id.textView10);
		// The fields are read only here, so later changes are not shown. If a field is still null,
		// string concatenation writes the word null.
		txResult.setText("Name: " + MainActivity2.NAME
				+ "\nSex: " + MainActivity2.SEX
				+ "\nDate: " + DateSettings.DAYP + ":" + DateSettings.MONTHP + ":" + DateSettings.YEARP
				+ "\nColor: " + MainActivity3.COLOR
				+ "\nSong: " + MainActivity3.SONG
				+ "\nMore: " + MainActivity3.MORE);
	}
}
