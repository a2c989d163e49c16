/*
 * Pager screen that shows one status per page, starting at the index given in the "position"
 * extra. onCreate reads the list from DataBaseHelper.getdescription and stores the page count in
 * the static ITEMS, which the nested MyAdapter returns from getCount. currentPosition follows the
 * selected page and is the index that share and copy read from Array_desc. onCreate also adds a
 * banner when online and loads an interstitial that shows as soon as it has loaded. Back and the
 * back arrow return to Listview_Status.
 */
package jhp.attitudestatus2016;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Full_Status_View extends FragmentActivity
{
	
	/**
	 * Starts from the intent extra and is then updated by each onPageSelected. Share and copy read
	 * Array_desc at this index.
	 */
	int currentPosition;

	/**
	 * Static so the static MyAdapter can read it. Its value is shared by every instance of this
	 * screen and survives between them.
	 */
	static int ITEMS;
	String itemText;
	String description;
	String get;


	TextView tvposition;
	/**
	 * Filled by its own call to getdescription. ITEMS counts Glob.Array_desc, while the counter
	 * text, share and copy use this list.
	 */
	ArrayList<Status_getset> Array_desc	 = new ArrayList<Status_getset>();
	DataBaseHelper db;

	
	
	  AdRequest adRequest,adRequest1;
	
	private  InterstitialAd interstitial;
	 ViewPager mPager;
	int initialvalue;
	MyAdapter mAdapter;
	ImageView back;
	ImageView share,copy,favourite,home,next,previous;
	TextView category;
	
    RelativeLayout layout;
    RelativeLayout layout1;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
	
		try{
		setContentView(R.layout.full_status_display);
		
		copy=(ImageView) findViewById(R.id.ivcopy);
		next=(ImageView) findViewById(R.id.ivnext);
		previous=(ImageView) findViewById(R.id.ivprevious);
		share=(ImageView) findViewById(R.id.ivshare);
		
		back=(ImageView) findViewById(R.id.ivback);

		tvposition=(TextView) findViewById(R.id.tvposition);
		
		category=(TextView) findViewById(R.id.tvheader_name);
		
		   mAdapter = new MyAdapter(getSupportFragmentManager());
       
        mPager = (ViewPager)findViewById(R.id.pager);
        
       
    	// The adapter is attached while ITEMS may still be 0; the count is only set later, before
    	// setCurrentItem, and the adapter is told of it with notifyDataSetChanged.
    	mPager.setAdapter(mAdapter);	
    	
    	db = new DataBaseHelper(this);
    	Typeface type = Typeface.createFromAsset(getAssets(),"DroidHindi.ttf"); 
   	    category.setTypeface(type);
       category.setText(Glob.appname);
		
		} catch(NullPointerException e){}
		
		//call banner
		
		 layout1 = (RelativeLayout) findViewById(R.id.adView);
	     adRequest1 = new AdRequest.Builder().build();
			
		try{	
			// The banner container is shown and filled only when online. Otherwise it is set to
			// GONE and takes no space.
			if (isOnline())
			{
				layout1.setVisibility(View.VISIBLE);

				try {
					// add adview
					AdView adView = new AdView(this);

					// A new AdView is built in code and added to the container each time onCreate
					// runs. Any failure while building or loading it is ignored.
					adView.setAdSize(AdSize.SMART_BANNER);

					adView.setAdUnitId(Glob.banner);

					layout1.addView(adView);

					adView.loadAd(adRequest1);
				} catch (Exception e) {
				}
				
			} else {
				layout1.setVisibility(View.GONE);
			}
		       }catch(NullPointerException e){
		    	   e.printStackTrace();
		       }catch(NoSuchMethodError e){
		    	   e.printStackTrace();
		       }
		
		//call interstial ads
		
		
		   adRequest = new AdRequest.Builder().build();

	   
	   try
	    {
	        interstitial = new  InterstitialAd(this);
	        interstitial.setAdUnitId(Glob.full);
	     
	        interstitial.loadAd(adRequest);
	        // Prepare an Interstitial Ad Listener
	        interstitial.setAdListener(new AdListener() {
	            public void onAdLoaded() {
	                // show the ad as soon as it is loaded
	                if (interstitial.isLoaded())
	                	
	                {
	                    interstitial.show();
	                }
	            }
	            public void onAdFailedToLoad(int errorCode) {
	            }
	        });
	    }
	    catch(NoSuchMethodError e){e.printStackTrace();}	
		
		//get output from class--------------------------------
		try{
        	    Glob.Array_desc=db.getdescription();
        	    Array_desc	= db.getdescription();
        	
        	 // Given 20 statuses, ITEMS becomes 20 and pages 0 to 19 exist after
        	 // notifyDataSetChanged.
        	 ITEMS=Glob.Array_desc.size();
        	 mAdapter.notifyDataSetChanged();
		     // A missing extra gives 0, the first status. ViewPager limits the index to 0 to
		     // count-1, so a larger value lands on the last page.
		     currentPosition=getIntent().getIntExtra("position", 0);
			  mPager.setCurrentItem(currentPosition);
		
		 }catch(NullPointerException | NoSuchMethodError e){}
		
		back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try{
				Intent intent =new Intent(getApplicationContext(),Listview_Status.class);
				
				// finish comes before startActivity. CLEAR_TOP brings an existing Listview_Status
				// in the task to the front and clears the activities above it.
				finish();
				
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				startActivity(intent);
				overridePendingTransition(R.anim.push_down_in,R.anim.push_down_out);
				
				}catch(NoClassDefFoundError e)
				{}	
			}
		});
		
		
		//next status
		
		next.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try{

					// ViewPager limits the index, so Next on the last page and Previous on the
					// first leave the page unchanged. A real page change reaches onPageSelected,
					// which updates currentPosition.
					mPager.setCurrentItem(mPager.getCurrentItem() + 1); // change Page
				
				}catch(NullPointerException e)
				{}
			}
		});
		
		//previous status
		previous.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try{
					mPager.setCurrentItem(mPager.getCurrentItem() - 1);
				}catch(NullPointerException e)
				{}
			}
		});
		
		//share status
		
		share.setOnClickListener(new OnClickListener() {
			
			@SuppressLint("ShowToast")
			@Override
			public void onClick(View v) {
				try{				 
		    description=Array_desc.
		    		get(currentPosition).getDescription();
		
					Toast.makeText(getApplicationContext(),"SHARE TEXT IN",Toast.LENGTH_SHORT).show();
				Intent sendIntent = new Intent();
			    sendIntent.setAction(Intent.ACTION_SEND);
			    // The shared text is the status, a newline, then the app name, " Create By : " and
			    // Glob.app_link.
			    sendIntent.putExtra(Intent.EXTRA_TEXT, description+"\n"+Glob.appname+" Create By : "+Glob.app_link); 
				sendIntent.setType("text/plain");
				startActivity(sendIntent);
				
				overridePendingTransition(R.anim.push_up_in,R.anim.push_up_out);
				}catch(NullPointerException e)
				{}
			}
		});
		
		//copy status 
		
		
		copy.setOnClickListener(new OnClickListener() {
			
			@SuppressLint({ "NewApi", "ShowToast" })
			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			@Override
			public void onClick(View v) {
				try{
					description=Array_desc.
				    		get(currentPosition).getDescription();

		   Toast.makeText(getApplicationContext(),"TEXT COPIED",Toast.LENGTH_SHORT).show();
		     ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);			 
		     // Only the status text is copied, without the app link. "label" is the clip's
		     // description, not its content.
		     ClipData clip = ClipData.newPlainText("label", description);
		     clipboard.setPrimaryClip(clip);
			 
				}catch(NullPointerException e)
				{}	
			}
		});
		
		mPager.setOnPageChangeListener(new OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {

				try{
				// position is 0-based, so the fifth page of a 20-item list shows "5/20". The total
				// is Array_desc.size, not ITEMS.
				tvposition.setText(""+(position+1)+"/"+ Array_desc.size());
				currentPosition=position;
				
				}catch(NullPointerException e)
				{}	
				
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
		// The first page was selected before this listener was set, so its counter is filled here.
		tvposition.setText(""+(currentPosition+1)+"/"+ Array_desc.size());
		
		
	
	}
	
	// net check
	
		public boolean isOnline() {
			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
		}
	
	// permanent back button handler

	@Override
	public void onBackPressed() 
	{
		// By default super.onBackPressed finishes this activity. Listview_Status is then started
		// with CLEAR_TOP, as the back arrow does.
		super.onBackPressed();
	 	try{
		Intent intent =new Intent(this,Listview_Status.class);
		
		finish();
		
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		
		startActivity(intent);
		overridePendingTransition(R.anim.push_down_in,R.anim.push_down_out);
		}catch(NoClassDefFoundError e)
		{}	
	}

	/**
	 * Static nested adapter with no reference to the activity, which is why getCount reads the
	 * static ITEMS. getItem asks FragmentPagerList.init for the page at that index, and
	 * FragmentPagerAdapter keeps the fragments it makes in the FragmentManager, reusing them by
	 * position.
	 */
	public static class MyAdapter extends FragmentPagerAdapter
	{
		  public MyAdapter(FragmentManager fragmentManager) 
		 
		  {
	            super(fragmentManager);
	        }
		   @Override
	        public int getCount() 
		   {
	            return ITEMS;
	        }
		   @Override
	        public Fragment getItem(int position) {
		         return FragmentPagerList.init(position);
	        }
	    }
}
