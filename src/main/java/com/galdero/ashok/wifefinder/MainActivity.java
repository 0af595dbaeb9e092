package com.galdero.ashok.wifefinder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.WindowManager;

/**
 * Launcher: asks for the sex and hands it to MainActivity2.
 */
public class MainActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
	}

	/**
	 * Bound from both buttons' onClick in the layout.
	 */
	public void chooseSex(View view) {
		Intent intent = new Intent();
		intent.setClass(MainActivity.this, MainActivity2.class);
		intent.putExtra(MainActivity2.text, view.getId() == R.id.buttonMale ? "male" : "female");
		startActivity(intent);
		finish();
	}
}
