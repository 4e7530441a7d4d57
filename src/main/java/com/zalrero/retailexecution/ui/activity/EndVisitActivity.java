/*
 * Shows a screen that finishes itself two seconds after each start unless it is stopped first, or
 * goes back when the home icon is tapped. A live Realm instance is opened in onCreate and closed
 * in onDestroy.
 */
package com.zalrero.retailexecution.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.model.RealmFactory;

import io.realm.Realm;

public class EndVisitActivity extends AppCompatActivity implements View.OnClickListener {

	public static final int DELAY_BEFORE_CLOSE = 2 * 1000;

	public Realm liveRealm;
	public Handler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_end_visit);
		liveRealm = RealmFactory.getLiveInstance();
		findViewById(R.id.iv_back_home).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back_home) onBackPressed();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		liveRealm.close();
	}

	@Override
	public void onStart() {
		super.onStart();
		handler = new Handler();
		// Each start makes a new Handler on the main thread and schedules finish() 2000 ms later.
		handler.postDelayed(this::finish, DELAY_BEFORE_CLOSE);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Dropping every pending callback keeps a stopped screen from finishing in the background;
		// the next onStart schedules a fresh two-second timer.
		handler.removeCallbacksAndMessages(null);
	}
}
