/*
 * Handles a picked date. It stores day, month and year in static fields, counts the pick in the
 * MainActivity2 it was built with, and writes the date on that screen's button.
 */
package com.galdero.ashok.wifefinder;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.DatePicker;

public class DateSettings implements DatePickerDialog.OnDateSetListener{

	public static int dateChosen;
	public static int DAYP;
	public static int MONTHP;
	public static int YEARP;
	Button button = MainActivity2.button;
	Context context;
    
	public DateSettings(Context c) {
		
		context = c;
		
	}
    
    
	
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		

		dateChosen = 100;
		((MainActivity2) context).datePickCount++;
		
		DAYP = dayOfMonth;
		// DatePicker months count from 0, so monthOfYear 0 is stored and shown as 1.
		MONTHP = monthOfYear + 1;
		YEARP = year;
		
		
		button.setText(dayOfMonth+":"+(monthOfYear+1)+":"+ year);
		
	}

}
