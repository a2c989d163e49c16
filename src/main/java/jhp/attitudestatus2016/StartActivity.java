/*
 * Home screen with three image buttons. One opens the status list and closes this screen, one
 * shares Glob.share_string followed by Glob.app_link as plain text, and one opens a developer page
 * on the Play Store. Pressing Back opens ExitActivity instead of simply leaving.
 */
package jhp.attitudestatus2016;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

public class StartActivity extends Activity {

	ImageView btnselect, btnmoreapp, shareapp;

	Cursor videocursor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_activity);

		btnselect = (ImageView) findViewById(R.id.btnselect);
		btnmoreapp = (ImageView) findViewById(R.id.btnmore);
shareapp=(ImageView)findViewById(R.id.myalbum);

		// This screen is finished when the list opens; the list's back and home handlers start it
		// again.
		btnselect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent start = new Intent(getApplicationContext(),
						Listview_Status.class);
				start.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				finish();
				startActivity(start);
				overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
			}
		});

		shareapp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The share text is the fixed message followed by the app's store link.
				String selectedText = Glob.share_string+ Glob.app_link;
				// ACTION_SEND with type text/plain goes to whichever installed app handles plain
				// text; no chooser is built here.
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_TEXT, selectedText);
				startActivity(sendIntent);
				overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
			}
		});

		btnmoreapp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Uri uri = Uri
						.parse("https://play.google.com/store/apps/developer?id=Sample+Apps");

				Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);

				// If no app can open the store URL, ActivityNotFoundException is caught and a long
				// toast is shown instead of crashing.
				try {
					startActivity(myAppLinkToMarket);

					overridePendingTransition(R.anim.push_up_in,
							R.anim.push_up_out);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(getApplicationContext(),
							" unable to find market app", Toast.LENGTH_LONG)
							.show();
				}
			}
		});

	}

	/**
	 * Same test as in Listview_Status: true only if an active network exists and is connected or
	 * connecting.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

		return cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}

	/**
	 * super.onBackPressed is not called; this screen finishes itself and opens ExitActivity with
	 * the upward transition.
	 */
	@Override
	public void onBackPressed() {
		Intent exit = new Intent(getApplicationContext(), ExitActivity.class);
		exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		finish();
		startActivity(exit);
		overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
	}
}
