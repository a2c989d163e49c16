/*
 * Shows the app name in the Inika-Regular asset font, then a background thread waits two seconds,
 * finishes this screen and opens StartActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package jhp.attitudestatus2016;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class AutoSplashActivity extends Activity {
	
	TextView header;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.autoplashactivity);
		
		
	   //change Font
		header =(TextView) findViewById(R.id.textheader);
		
		Typeface type = Typeface.createFromAsset(getAssets(),"Inika-Regular.ttf"); 
		header.setTypeface(type);
		header.setText(Glob.app_name);
	   
	     Thread background = new Thread() {
			 public void run() {
				 
				
				 try {
				 // Thread will sleep for 2 seconds
				  sleep(2*1000);
				  // Left with back during the wait: open nothing.
				  if (isFinishing()) return;

				  // After 2 seconds redirect to another intent
				  Intent i1=new Intent(getApplicationContext(),StartActivity.class);
				  
				  i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				  
				  // finish and startActivity both run on the worker thread. The empty catch below
				  // swallows any exception, including an interrupt during sleep, and in that case
				  // the splash simply stays on screen.
				  finish();
				  
				  startActivity(i1);
				 
				} catch (Exception e) {

				}
			 }
		 };
	     background.start();
	}
	
}
