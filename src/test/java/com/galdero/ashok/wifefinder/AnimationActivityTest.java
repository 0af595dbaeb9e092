/*
 * Checks AnimationActivity's splash. After setup, its slide show animation runs and its media
 * player plays on a loop. The back key is consumed without finishing the activity. A touch ends
 * the splash thread, stops the player, starts MainActivity4 and finishes.
 */
package com.galdero.ashok.wifefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AnimationActivityTest {

	@Test
	public void splashPlaysUntilATapOpensTheResult() throws Exception {
		// Gives every data source a default media info so the shadow media player can prepare
		// whatever the activity plays.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		AnimationActivity activity = Robolectric.buildActivity(AnimationActivity.class).setup().get();
		assertTrue(activity.slideShowAnimation.isRunning());
		assertTrue(activity.player.isPlaying());
		assertTrue(activity.player.isLooping());

		// True means onKeyDown handled the back key itself, and the activity must still not be
		// finishing.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(activity.isFinishing());

		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
		// join returns on its five-second timeout too, so the thread's end is asserted separately
		// on the next line.
		activity.mSplashThread.join(5000);
		assertFalse(activity.mSplashThread.isAlive());
		assertFalse(activity.player.isPlaying());
		assertEquals(MainActivity4.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
