/*
 * Displays the activity_test layout on creation and adds no behaviour of its own.
 */
package com.du.sdk.test;

import android.app.Activity;
import android.os.Bundle;

import com.evvavio.sdk.test.R;

public class TestActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);
	}
}
