/*
 * Collects a name and a date before moving on. onCreate styles the texts, loads an ad banner,
 * wires the next button and copies the incoming sex extra into the static SEX. The date comes back
 * through DateSettings, which bumps datePickCount and writes onto the static button. The next
 * button then runs validateAndProceed. That either saves the name in the static NAME and opens
 * MainActivity3, or shows an alert naming what is missing. Back returns to MainActivity.
 */
package com.galdero.ashok.wifefinder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity2 extends FragmentActivity {
	TextView txName;
	EditText editText;
	/**
	 * Static so DateSettings can read it when constructed; it must be assigned in onCreate before
	 * any date handler is built.
	 */
	public static Button button;
	/**
	 * Counts dates picked with the date button; DateSettings adds one for each, and a cancelled
	 * picker adds none. validateAndProceed treats any count above zero as a date given.
	 */
	int datePickCount = 0;
	TextView tx06;
	MediaPlayer player3;
	ImageButton imageButton4;
	/**
	 * NAME and SEX are static, so their values stay in the process after this activity finishes.
	 */
	public static String NAME;
	String sex;
	/**
	 * Key of the intent extra that is read into sex.
	 */
	static final String text = "sex";
	public static String SEX;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main_activity2);
		
		txName = (TextView) findViewById(R.id.textView5);
		tx06 = (TextView) findViewById(R.id.textView6);
		Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF");
		txName.setTypeface(myTypeface);
		tx06.setTypeface(myTypeface);
		
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder()
	            .build();
	    mAdView.loadAd(adRequest);
		
		
		// initControls only looks up imageButton4, so it can run before the text fields are found;
		// its click handler reads editText later, once it is set.
		initControls();
		
		Typeface scriptTypeface = Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF");
		editText = (EditText) findViewById(R.id.editText);
		editText.setTypeface(scriptTypeface);
		
		button = (Button) findViewById(R.id.button);
		button.setTypeface(scriptTypeface);
		
		Intent incomingIntent = getIntent();
        if (incomingIntent != null){
        	// getStringExtra yields null when the extra is absent, and SEX then becomes null too.
        	sex = incomingIntent.getStringExtra(text);
        }
        SEX = sex;
        
        
	}
	
	/**
	 * Shows the PickerDialogs fragment under the tag date_picker; the chosen date arrives later
	 * through the listener, not from this method.
	 */
	public void setDate(View view) {
		PickerDialogs myDialogFragment = new PickerDialogs();
		myDialogFragment.show(getFragmentManager(), "date_picker");
	}
	
	
	private void initControls() {
		imageButton4 = (ImageButton)findViewById(R.id.imageButton4);
		imageButton4.setOnClickListener(new View.OnClickListener() {
	    	@Override
		    public void onClick(View v) {       
	    		validateAndProceed();
		    }
	    });
	}
	 
	
	private void validateAndProceed() {
    	
    	// Needs both a picked date and a non-empty name. Each branch below shows the alert for
    	// whatever is missing, and the order matters: the both-missing case is tested first.
    	if(  (datePickCount > 0) && (editText.getText().toString().length() !=0 )) {
    	
    	 // Only the non-empty check guards the name, so text made only of spaces is accepted as
    	 // typed.
    	 NAME = editText.getText().toString();
    	
    	player3 =MediaPlayer.create(this,R.raw.oldbutton);
	    player3.start();
	    // The clip frees itself on completion because finish() below ends this activity while the
	    // sound still plays.
	    player3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	    	public void onCompletion(MediaPlayer mp) {
	    		mp.release();
	    	}
	    });
	     
	     Intent intent = new Intent();
		 intent.setClass(MainActivity2.this, MainActivity3.class);
		 startActivity(intent);
		 finish();
    	}
    	else if ((datePickCount == 0) && (editText.getText().toString().length() ==0 )) {
    		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this); 
    	    alertDialog.setTitle("NAME & Date  missing?"); 
    	    alertDialog.setMessage("NAME and Date is missing, please enter that!!!"); 
    	    alertDialog.setIcon(R.drawable.ques_loco); 
    	    alertDialog.setPositiveButton("OK !!", new DialogInterface.OnClickListener() { 
    	        public void onClick(DialogInterface dialog, int which) { 
    	           onRestart();
    	        } 
    	    });
    	    // Showing Alert Message 
    	    alertDialog.show();
    	    onRestart();
    		
    	} else if (datePickCount == 0) {
    		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this); 
    	    alertDialog.setTitle("Date  missing?"); 
    	    alertDialog.setMessage("Date is missing, please enter that!!!"); 
    	    alertDialog.setIcon(R.drawable.ques_loco); 
    	    alertDialog.setPositiveButton("OK !!", new DialogInterface.OnClickListener() { 
    	        public void onClick(DialogInterface dialog, int which) { 
    	           onRestart();
    	        } 
    	    });
    	    // Showing Alert Message 
    	    alertDialog.show();
    	    onRestart();
    	} else {
    		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this); 
    	    alertDialog.setTitle("NAME  missing?"); 
    	    alertDialog.setMessage("NAME is missing, please enter that!!!"); 
    	    alertDialog.setIcon(R.drawable.ques_loco); 
    	    alertDialog.setPositiveButton("OK!", new DialogInterface.OnClickListener() { 
    	        public void onClick(DialogInterface dialog, int which) { 
    	           onRestart();
    	        } 
    	    });
    	    // Showing Alert Message 
    	    alertDialog.show();
    	    onRestart();
    		
    	}
    }

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens MainActivity and finishes, so this screen is not kept behind it; returning
        // true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	
        	Intent intent = new Intent();
   		 	intent.setClass(MainActivity2.this, MainActivity.class);
   		 	startActivity(intent);
   		 	finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
	
	
	
}
