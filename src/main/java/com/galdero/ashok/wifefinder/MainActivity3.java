/*
 * Collects three choices before the splash. Radio buttons give a song style in the static SONG, a
 * spinner gives an item in the static MORE, and a color popup gives a color name in the static
 * COLOR. The color button opens a popup of twelve swatches. Each swatch records its name, sets
 * colorChosen, closes the popup and tints the button. The next button goes to AnimationActivity
 * only once colorChosen is 1 and otherwise shows an alert. Back returns to MainActivity2.
 */
package com.galdero.ashok.wifefinder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

public class MainActivity3 extends ActionBarActivity {
	TextView txName;
	TextView tx2;
	TextView tx4;
	RadioGroup rg;
	RadioButton rb1; RadioButton rb2; RadioButton rb3;
	
	/**
	 * Starts as melody, so SONG is never null even when no radio button is clicked.
	 */
	public static String SONG = "melody";
	/**
	 * Set only by the popup swatches; being static, a value from an earlier visit stays after this
	 * activity finishes.
	 */
	public static String COLOR;
	
	
	Spinner spinner;
	ArrayAdapter<CharSequence> adapter;
	/**
	 * Holds the text of the spinner's selected item and changes only when onItemSelected runs.
	 */
	public static String MORE;
	ImageButton imageButton7; 
	MediaPlayer player4;
	/**
	 * 0 until a swatch is clicked, then 1 for the rest of this instance. Unlike COLOR it belongs
	 * to the instance, so each new visit must pick a color again before it can proceed.
	 */
	int colorChosen = 0;
	
	/**
	 * These swatch fields are reassigned from a new popup view each time the color button is
	 * clicked.
	 */
	ImageButton redButton;
	ImageButton greenButton;
	ImageButton blueButton;
	ImageButton whiteButton;
	ImageButton yellowButton;
	ImageButton blackButton;
	ImageButton skyButton;
	ImageButton kathariButton;
	ImageButton kiliButton;
	ImageButton darkblueButton;
	ImageButton schoolButton;
	ImageButton badButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main_activity3);
		
		txName = (TextView) findViewById(R.id.textView7);
		tx2 = (TextView) findViewById(R.id.textView8);
		tx4 = (TextView) findViewById(R.id.textView9);
		 
		Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/ROCKBI.TTF");
		tx2.setTypeface(myTypeface);
		tx4.setTypeface(myTypeface);
		txName.setTypeface(myTypeface);
		
		
		
		rg = (RadioGroup) findViewById(R.id.rg);
		rb1 = (RadioButton) findViewById(R.id.rb1);
		rb2 = (RadioButton) findViewById(R.id.rb2);
		rb3 = (RadioButton) findViewById(R.id.rb3);
		
		spinner = (Spinner) findViewById(R.id.spinner);
		// Final so the swatch listeners inside the popup can tint this same button.
		final Button button = (Button) findViewById(R.id.button3);
		
		button.setOnClickListener(new View.OnClickListener() {

		    @Override
		    public void onClick(View arg0) {
		        // A fresh popup view, window and set of listeners is built on every click; nothing
		        // is reused between clicks.
		        LayoutInflater layoutInflater  = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);  
		        // With a null parent the root's layout params are not applied; the window is sized
		        // by WRAP_CONTENT below instead.
		        View popupView = layoutInflater.inflate(R.layout.popup, null);
		        
		            // Creating the PopupWindow
		            final PopupWindow popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		            
		            final Button btnDismiss = (Button) popupView.findViewById(R.id.button2);
		            
		            // This close button dismisses without touching colorChosen or COLOR, so
		            // closing the popup does not count as a choice.
		            btnDismiss.setOnClickListener(new Button.OnClickListener() {
		                public void onClick(View v) {
		                    // Close the window when clicked
		                            popupWindow.dismiss();
		                        }
		                });
		    
		            redButton = (ImageButton) popupView.findViewById(R.id.imageButton3);
		            greenButton = (ImageButton) popupView.findViewById(R.id.imageButton6);
		            blueButton = (ImageButton) popupView.findViewById(R.id.imageButton10);
		            whiteButton = (ImageButton) popupView.findViewById(R.id.imageButton11);
		            yellowButton = (ImageButton) popupView.findViewById(R.id.imageButton12);
		            blackButton = (ImageButton) popupView.findViewById(R.id.imageButton13);
		            skyButton = (ImageButton) popupView.findViewById(R.id.imageButton14);
		            kathariButton = (ImageButton) popupView.findViewById(R.id.imageButton15);
		            kiliButton = (ImageButton) popupView.findViewById(R.id.imageButton16);
		            darkblueButton = (ImageButton) popupView.findViewById(R.id.imageButton17);
		            schoolButton = (ImageButton) popupView.findViewById(R.id.imageButton18);
		            badButton = (ImageButton) popupView.findViewById(R.id.imageButton19);
		            
		              //setting listener for the popup   
		              redButton.setOnClickListener(new View.OnClickListener() {
		                  // Every swatch listener follows the same four steps: mark a choice,
		                  // store the color name, close the popup, then tint the button.
		                  public void onClick(View v) {
		                	  colorChosen = 1;
		                  	  COLOR = "red";
		                     popupWindow.dismiss();
		                     // Colors are ARGB ints; the leading ff makes this swatch's tint fully
		                     // opaque.
		                     button.setBackgroundColor(0xffff1b14);
		                  }
		              });
		              // setting listener for the popup
		              greenButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                        	colorChosen = 1;
		                	COLOR = "green";
		                    popupWindow.dismiss();
		                    button.setBackgroundColor(0xff15e505);
                        }
                    });
		              //setting listner for the popup
		              blueButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                        	colorChosen = 1;
		                	COLOR = "blue";
		                    popupWindow.dismiss();
		                    button.setBackgroundColor(0xff0e0ae6);
                        }
                    });
		              //setting listener for the popup
		              whiteButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                        	colorChosen = 1;
		                	COLOR = "white";
		                    popupWindow.dismiss();
		                    button.setBackgroundColor(0xffffffff);
                        }
                    });
		              //setting listener for the popup
		              yellowButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                        	colorChosen = 1;
		                	COLOR = "yellow";
		                    popupWindow.dismiss();
		                    button.setBackgroundColor(0xfff7ff0d);
                        }
                    });
		              //setting listener for the popup
		              blackButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                        	colorChosen = 1;
		                	COLOR = "black";
		                    popupWindow.dismiss();
		                    button.setBackgroundColor(0xff010101);
                        }
                    });
		              //setting listener for the popup
		              skyButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                        	colorChosen = 1;
		                	COLOR = "sky";
		                    popupWindow.dismiss();
		                    button.setBackgroundColor(0xff0cfff5);
                        }
                    });
		              //setting listener for the popup
		              kathariButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                        	colorChosen = 1;
		                	COLOR = "kathri";
		                    popupWindow.dismiss();
		                    button.setBackgroundColor(0xffc818ff);
                        }
                    });
		              //setting listener for the popup
		              kiliButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                        	colorChosen = 1;
		                	COLOR = "kili";
		                    popupWindow.dismiss();
		                    button.setBackgroundColor(0xff4aff2f);
                        }
                    });
		              //setting listener for the popup
		              darkblueButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                        	colorChosen = 1;
		                	COLOR = "darkblue";
		                    popupWindow.dismiss();
		                    button.setBackgroundColor(0xff29289d);
                        }
                    });
		              //setting listener for the popup
		              schoolButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                        	colorChosen = 1;
		                	COLOR = "school";
		                    popupWindow.dismiss();
		                    button.setBackgroundColor(0xffff87f0);
                        }
                    });
		              //setting listener for the popup
		              badButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                        	colorChosen = 1;
		                	COLOR = "bad";
		                    popupWindow.dismiss();
		                    // This one's leading e0 alpha leaves the tint slightly see-through,
		                    // unlike the other swatches.
		                    button.setBackgroundColor(0xe0bdc1b4);
                        }
                    });
		              
		            
		    
		            // The button only supplies the window token here; the popup is placed centred
		            // horizontally and offset by 1 pixel on each axis.
		            popupWindow.showAtLocation(button, Gravity.CENTER_HORIZONTAL, 1,1);
		    
		        }
		    });
			
		// Items come from the country_names array resource; the closed and drop-down views use the
		// platform's standard spinner item layouts.
		adapter = ArrayAdapter.createFromResource(this, R.array.country_names, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				// Stores the item's text, so MORE is a display string rather than a position.
				MORE = parent.getItemAtPosition(position).toString();
			}

			// Nothing is cleared here, so MORE keeps the last selected item.
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		initControls();
	}
	
	/**
	 * Sets SONG from the clicked radio button: rb1 gives melody, rb2 rock and rb3 other; any other
	 * id leaves SONG unchanged.
	 */
	public void onRadioButtonClicked(View view) {
	    // Is the button now checked?
	    boolean checked = ((RadioButton) view).isChecked();
	    
	    // Check which radio button was clicked
	    switch(view.getId()) {
	        case R.id.rb2:
	            if (checked)
	            	rb1.setChecked(false);
	            	rb3.setChecked(false);
	            	SONG = "rock";
	            break;
	        case R.id.rb1:
	            if (checked)
	            	rb2.setChecked(false);
	            	rb3.setChecked(false);
	            	SONG = "melody";
	            break;
	        case R.id.rb3:
	        	if (checked)
	        		rb2.setChecked(false);
	        		rb1.setChecked(false);
	        		SONG = "other";
	    }
	}
	
  		@Override
  		public void onPause() {
  			super.onPause();
  			
  		
  		}
	
	private void initControls() {
		imageButton7 = (ImageButton)findViewById(R.id.imageButton7);
		imageButton7.setOnClickListener(new View.OnClickListener() {
	    	@Override
		    public void onClick(View v) {       
	    		validateColorAndProceed();
		    }
	    });
	}
	
	private void validateColorAndProceed() {
    	// Only the color is required; SONG and MORE are not checked, so a visit with just a color
    	// picked proceeds.
    	if(colorChosen ==1) {
    		player4 =MediaPlayer.create(this,R.raw.oldbutton);
		    player4.start();
		    // The click sound frees itself on completion, since the activity finishes right after
		    // starting it.
		    player4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		    	public void onCompletion(MediaPlayer mp) {
		    		mp.release();
		    	}
		    });
		     
		     Intent intent = new Intent();
			 // The next stop is the splash in AnimationActivity; finishing here removes this
			 // screen from the back stack.
			 intent.setClass(MainActivity3.this, AnimationActivity.class);  
			 startActivity(intent);
			 finish();
    	} else {
    		// Example: opening the popup and closing it with its close button leaves colorChosen
    		// at 0, so this alert shows.
    		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this); 
    	    alertDialog.setTitle("Color  missing?"); 
    	    alertDialog.setMessage("Color is missing, please choose that!!!"); 
    	    alertDialog.setIcon(R.drawable.ques_loco); 
    	    alertDialog.setPositiveButton("OK !!", new DialogInterface.OnClickListener() { 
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
        // Back opens a new MainActivity2 instance, so its datePickCount starts again at 0 and the
        // user must pick a date again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            
        	Intent intent = new Intent();
   		 intent.setClass(MainActivity3.this, MainActivity2.class);
   		 startActivity(intent);
   		 finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
