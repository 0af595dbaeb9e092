/*
 * For each of the two sex buttons, clicks it on a new MainActivity. It checks that MainActivity2
 * is started and that the launcher is finishing, then builds MainActivity2 from that intent to
 * check SEX.
 */
package com.galdero.ashok.wifefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void eachButtonHandsItsSexToMainActivity2() {
		int[] buttons = {R.id.buttonMale, R.id.buttonFemale};
		String[] sexes = {"male", "female"};
		for (int i = 0; i < buttons.length; i++) {
			// A new activity is built each round because the click finishes the previous one.
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			activity.findViewById(buttons[i]).performClick();
			Intent next = shadowOf(activity).getNextStartedActivity();
			assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
			assertTrue(activity.isFinishing());
			// The extra reaches SEX only once MainActivity2 is created from the captured intent.
			Robolectric.buildActivity(MainActivity2.class, next).setup();
			assertEquals(sexes[i], MainActivity2.SEX);
		}
	}
}
