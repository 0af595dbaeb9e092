/*
 * Tests MainActivity3. Going on with imageButton7 needs a colour picked from the popup that
 * button3 opens. Picking a colour sets COLOR and the button's background colour. The radio buttons
 * set SONG, the spinner sets MORE, and back opens MainActivity2.
 */
package com.galdero.ashok.wifefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivity3Test {
	MainActivity3 activity;

	@Before
	public void open() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		activity = Robolectric.buildActivity(MainActivity3.class).setup().get();
	}

	/**
	 * Finds the popup through the application's shadow, which records the latest popup window
	 * shown, and asserts that it is open.
	 */
	private PopupWindow openPopup() {
		activity.findViewById(R.id.button3).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		return popup;
	}

	@Test
	public void aColourFromThePopupIsNeededToGoOn() {
		// With no colour chosen yet, going on only raises an alert.
		activity.findViewById(R.id.imageButton7).performClick();
		assertEquals("Color  missing?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());

		PopupWindow popup = openPopup();
		// Pressing button2 inside the popup closes it, so the popup is opened again before a
		// colour is picked.
		popup.getContentView().findViewById(R.id.button2).performClick();
		assertFalse(popup.isShowing());

		popup = openPopup();
		popup.getContentView().findViewById(R.id.imageButton17).performClick();
		assertFalse(popup.isShowing());
		assertEquals("darkblue", MainActivity3.COLOR);
		Button button3 = (Button) activity.findViewById(R.id.button3);
		// The button's background becomes a ColorDrawable holding the chosen colour's ARGB value.
		assertEquals(0xff29289d, ((ColorDrawable) button3.getBackground()).getColor());

		// Now that COLOR is set, the same button goes on to AnimationActivity.
		activity.findViewById(R.id.imageButton7).performClick();
		assertEquals(AnimationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void radioButtonsAndSpinnerRecordSongAndMore() {
		activity.findViewById(R.id.rb2).performClick();
		assertEquals("rock", MainActivity3.SONG);
		activity.findViewById(R.id.rb3).performClick();
		assertEquals("other", MainActivity3.SONG);
		((Spinner) activity.findViewById(R.id.spinner)).setSelection(2);
		// The spinner's selection callback runs from the main looper, so the looper is idled
		// before MORE is read. Position 2 is expected to give Malaysia.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Malaysia", MainActivity3.MORE);
	}

	@Test
	public void backOpensMainActivity2() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MainActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
