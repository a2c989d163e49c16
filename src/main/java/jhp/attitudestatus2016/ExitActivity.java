/*
 * Exit confirmation screen. The exit button sends a broadcast with the action string ACTION_CLOSE
 * and finishes. Cancel and back both return to StartActivity with FLAG_ACTIVITY_CLEAR_TOP and
 * finish this screen, each with the push-down animation. If a network is active or connecting when
 * onCreate runs, a grid of other apps is built from Glob's parallel name and logo arrays, and
 * tapping cell i opens Glob.appurl[i] with ACTION_VIEW. Offline, the grid's container is hidden.
 */
package jhp.attitudestatus2016;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class ExitActivity extends Activity {


	ImageView btnexit,btncancel;

	ListView appgrid2;
	private GridView appgrid;
	Grid_Adapter adapter1;

	TextView backheader;

	Animation blinkanimation;
	LinearLayout rlgrid;

	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_activity);
		
		btnexit=(ImageView) findViewById(R.id.btnexit);
        btncancel=(ImageView) findViewById(R.id.btncancel);
       
        btnexit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Exit only sends the broadcast and closes itself. Unlike cancel, it starts no
				// other screen.
				sendBroadcast(new Intent("ACTION_CLOSE"));
				
			ExitActivity.this.finish();	
			
			// overridePendingTransition is called right after finish, so it sets the animation
			// used while this screen closes.
			overridePendingTransition(R.anim.push_down_in,R.anim.push_down_out);
				
			}
		});
        
        btncancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent exit_int=new Intent(getApplicationContext(),StartActivity.class);
				exit_int.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				ExitActivity.this.startActivity(exit_int);
				ExitActivity.this.finish();	
				overridePendingTransition(R.anim.push_down_in,R.anim.push_down_out);
				
			}
		});
        
        //find gridview
     		appgrid =  ( GridView ) findViewById( R.id.application);
     		// found linear layout
     		rlgrid = (LinearLayout) findViewById(R.id.rlgrid);

     		  // Connectivity is checked only once, here. If the network comes up later, the grid
     		  // stays hidden until the activity is created again.
     		  if (isOnline() == true)
     		  {
     			    rlgrid.setVisibility(View.VISIBLE);
     			    
     			//declare adapter 
     			adapter1 = new Grid_Adapter(ExitActivity.this, Glob.allappname1, Glob.app_logoonline);
     				// connect gridview with adapter
     				appgrid.setAdapter(adapter1);
     	    
     		       appgrid.setOnItemClickListener(new AdapterView.OnItemClickListener()
     				{

     					@Override
     					public void onItemClick(AdapterView<?> parent, View view, int position, long id ) {
     						// The same position indexes appurl, allappname1 and app_logoonline, so
     						// cell 3 opens appurl[3]. The three arrays must keep the same order
     						// and length.
     						Uri uri = Uri.parse(Glob.appurl[position]);
     				    	   Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
     				    	   try 
      				    	   {
      				    		   // If no installed app can handle the view intent, startActivity
      				    		   // throws ActivityNotFoundException, and the catch turns it into
      				    		   // a long toast.
      				    		   startActivity(myAppLinkToMarket);
      				    		   overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
      				    	}
      				    	   catch (ActivityNotFoundException e)
      				    	   {
      				    	       Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
      				    	   }
     				    	
     					}});
     				    
     			}
     				else {
     					 rlgrid.setVisibility(View.GONE);	
     				}
	
	}
	

	
	// net check

			public boolean isOnline() {
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				// getActiveNetworkInfo returns null when there is no default network, which gives
				// false. A network that is still connecting counts as online.
				return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
			}

			
	public void onBackPressed() {

		// Back does the same as cancel: it brings StartActivity to the front with the screens
		// above it cleared, then finishes.
		Intent exit_int=new Intent(getApplicationContext(),StartActivity.class);
		exit_int.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		ExitActivity.this.startActivity(exit_int);
		ExitActivity.this.finish();	
		overridePendingTransition(R.anim.push_down_in,R.anim.push_down_out);

	}
			
}
