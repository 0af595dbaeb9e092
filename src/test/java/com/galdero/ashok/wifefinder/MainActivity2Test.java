/*
 * Tests MainActivity2's form. A name in editText plus a date from the picker tagged date_picker
 * stores NAME and opens MainActivity3. Each missing combination gives its own alert title and
 * starts nothing, and back opens MainActivity. open() builds a fresh activity for each test.
 */
package com.galdero.ashok.wifefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {
	MainActivity2 activity;

	@Before
	public void open() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
	}

	/**
	 * Opens the picker from the date button, then idles the main looper so the fragment
	 * transaction runs and the dialog exists. It sets year 2000, zero-based month 4, day 17, and
	 * presses the given dialog button. The second idle lets the button's work finish.
	 */
	private void closePicker(int button) {
		activity.findViewById(R.id.button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		DialogFragment picker = (DialogFragment) activity.getFragmentManager().findFragmentByTag("date_picker");
		DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
		dialog.updateDate(2000, 4, 17);
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void goOn() {
		activity.findViewById(R.id.imageButton4).performClick();
	}

	private String alertTitle() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	@Test
	public void nameAndDateLeadToMainActivity3() {
		((EditText) activity.findViewById(R.id.editText)).setText("Ashok");
		closePicker(DialogInterface.BUTTON_POSITIVE);
		// Picker month 4 shows as 5, so the button reads day:month:year with a one-based month.
		assertEquals("17:5:2000", ((Button) activity.findViewById(R.id.button)).getText().toString());
		goOn();
		assertEquals("Ashok", MainActivity2.NAME);
		assertEquals(MainActivity3.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void eachMissingAnswerShowsItsOwnAlert() {
		goOn();
		assertEquals("NAME & Date  missing?", alertTitle());
		((EditText) activity.findViewById(R.id.editText)).setText("Ashok");
		// With the name filled in, cancelling the picker leaves only the date missing.
		closePicker(DialogInterface.BUTTON_NEGATIVE);
		goOn();
		assertEquals("Date  missing?", alertTitle());
		((EditText) activity.findViewById(R.id.editText)).setText("");
		// With the name cleared and a date confirmed, only the name is missing.
		closePicker(DialogInterface.BUTTON_POSITIVE);
		goOn();
		assertEquals("NAME  missing?", alertTitle());
		// None of the three attempts started an activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backOpensMainActivity() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
