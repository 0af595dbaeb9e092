/*
 * Plays a full-screen splash with a custom-font title, a frame slideshow and a looping track, then
 * opens MainActivity4 and finishes. A background thread waits up to 16 seconds. A tap cuts that
 * wait short, and onDestroy interrupts it so nothing opens. When the wait ends, the thread itself
 * stops and releases the player.
 */
package com.galdero.ashok.wifefinder;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class AnimationActivity extends ActionBarActivity {
	TextView txName;
	public Thread mSplashThread;
	MediaPlayer player;
	AnimationDrawable slideShowAnimation;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		 setContentView(R.layout.activity_open_anim);
		 
		 txName = (TextView) findViewById(R.id.textView3);
		 Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF");
		 txName.setTypeface(myTypeface);
		 
		 mSplashThread = new Thread() { // Wait in a background thread so the UI
				// thread stays responsive
				@Override
				public void run() {
					try {
						// Inside the anonymous Thread, this is mSplashThread itself, the same
						// object onTouchEvent locks and notifies; wait needs that lock held.
						synchronized (this) {
							// How long the splash screen is shown
							wait(16000);
						}
					}

					catch (InterruptedException ex) {
						// Only onDestroy interrupts: a destroyed splash releases its track and opens nothing.
						player.release();
						return;
					}
					
					player.stop();
					player.release();
					Intent intent = new Intent();
					intent.setClass(AnimationActivity.this, MainActivity4.class);
					startActivity(intent);
					// Activity close
					finish();
				}
			};
		 
		 ImageView slideShow = (ImageView) findViewById(R.id.imageViewSlideShow); slideShow.setBackgroundResource(R.drawable.slide_show);
		 // getBackground returns the drawable set just above, and the cast needs the slide_show
		 // resource to be an animation drawable.
		 slideShowAnimation =(AnimationDrawable) slideShow.getBackground();
		 
		 mSplashThread.start();
		 slideShowAnimation.start();
		 
		 player =MediaPlayer.create(this,R.raw.vaseekara);
	     // Looping keeps the track going until the splash thread stops it; it never completes on
	     // its own.
	     player.setLooping(true);
	     player.start();
		 
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mSplashThread.interrupt();
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and does nothing, so it cannot skip or leave the splash; other keys get
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	
        	
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

	
	
@Override
public boolean onTouchEvent(MotionEvent evt) {
	if(evt.getAction() == MotionEvent.ACTION_DOWN) {
		// A tap ends the splash thread's wait early.
		synchronized (mSplashThread) {
			mSplashThread.notifyAll();
		}
	}	
	return super.onTouchEvent(evt);
}
	
}
