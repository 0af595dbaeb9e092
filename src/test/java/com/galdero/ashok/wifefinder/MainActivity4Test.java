/*
 * Sets every static field the result screen reads, then opens it. It checks that textView10 lists
 * the fields in a fixed order, one labelled line each, with the date joined by colons.
 */
package com.galdero.ashok.wifefinder;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivity4Test {

	@Test
	public void showsEveryAnswer() {
		MainActivity2.NAME = "Ashok";
		MainActivity2.SEX = "male";
		DateSettings.DAYP = 17;
		DateSettings.MONTHP = 5;
		DateSettings.YEARP = 2000;
		MainActivity3.COLOR = "red";
		MainActivity3.SONG = "rock";
		MainActivity3.MORE = "India";
		// Set the fields before building, because onCreate reads them only once.
		MainActivity4 activity = Robolectric.buildActivity(MainActivity4.class).setup().get();
		assertEquals("Name: Ashok\nSex: male\nDate: 17:5:2000\nColor: red\nSong: rock\nMore: India",
				((TextView) activity.findViewById(R.id.textView10)).getText().toString());
	}
}
