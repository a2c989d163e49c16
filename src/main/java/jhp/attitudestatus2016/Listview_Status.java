/*
 * Shows the list of status messages read from the app's database, with ads around it. onCreate
 * first sets up ads: an interstitial that shows itself once loaded, and a smart banner in each of
 * two containers, added only when a network is connected or connecting. It then binds the views,
 * wires navigation and loads the rows. The data goes from db.getsms_cat() into array_sms, then
 * through fillList into one-key maps in alist, which SpecialAdapter binds to R.id.item. Back, home
 * and the system Back key return to StartActivity, and tapping a row opens Full_Status_View with
 * that row's index.
 */
package jhp.attitudestatus2016;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Listview_Status extends Activity
{
    ListView lst_ShowData;

    DataBaseHelper db;
    ImageView back,home;
    TextView category;
    String str;
    /**
     * Shared by every getView call and reassigned for each row before it is attached, so it only
     * ever holds the most recently loaded animation.
     */
    Animation animation;
    RelativeLayout layout,layout1;
    AdRequest adRequest,adRequest1;
    private InterstitialAd interstitial;

    /**
     * Rows from the database, replaced as a whole in onCreate; fillList reads it by index, so row
     * positions in the list match indexes here.
     */
    ArrayList<Status_getset> array_sms = new ArrayList<Status_getset>();

    /**
     * Adapter backing data, one map per row; fillList clears it before refilling, so calling
     * fillList again doesn't duplicate rows.
     */
    List<HashMap<String, String>> alist = new ArrayList<HashMap<String, String>>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The outer catches keep a NullPointerException or NoSuchMethodError from the ad setup
        // from aborting onCreate, so the list setup below still runs.
        try
        {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.status_listview);

            layout = (RelativeLayout) findViewById(R.id.adView);

            layout1 = (RelativeLayout) findViewById(R.id.adView1);


            adRequest1 = new AdRequest.Builder().build();
            adRequest = new AdRequest.Builder().build();


            // A NoSuchMethodError here is printed and skipped, so the banners are still attempted.
            try {


                interstitial = new InterstitialAd(Listview_Status.this);
                interstitial.setAdUnitId(Glob.full);

                interstitial.loadAd(adRequest);

                // The interstitial is shown as soon as it finishes loading, over the list; a
                // failed load is ignored and the list stays usable.
                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (interstitial.isLoaded()) {
                            interstitial.show();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }
                });

            } catch (NoSuchMethodError e) {
                e.printStackTrace();
            }


            try {
                // When offline the container is set to GONE, so it takes no layout space instead
                // of leaving an empty ad slot.
                if(isOnline()){

                    layout.setVisibility(View.VISIBLE);

                    try {

                        AdView adView = new AdView(Listview_Status.this);
                        adView.setAdSize(AdSize.SMART_BANNER);
                        adView.setAdUnitId(Glob.banner);

                        layout.addView(adView);

                        adView.loadAd(adRequest1);

                    } catch (Exception e) {

                    }
                }
                else {
                    layout.setVisibility(View.GONE);
                }
            }
            catch(NullPointerException e)
            {
                e.printStackTrace();
            }
            catch (NoSuchMethodError e) {
                e.printStackTrace();
            }


            // The second container gets its own AdView instance, since an Android view can have
            // only one parent; both banners use adRequest1.
            try {
                if(isOnline()){

                    layout1.setVisibility(View.VISIBLE);

                    try {

                        AdView adView = new AdView(Listview_Status.this);
                        adView.setAdSize(AdSize.SMART_BANNER);
                        adView.setAdUnitId(Glob.banner);

                        layout1.addView(adView);

                        adView.loadAd(adRequest1);

                    } catch (Exception e) {

                    }
                }
                else {
                    layout1.setVisibility(View.GONE);
                }
            }
            catch(NullPointerException e)
            {
                e.printStackTrace();
            }
            catch (NoSuchMethodError e) {
                e.printStackTrace();
            }


        }
        catch(NullPointerException e)
        {}
        catch (NoSuchMethodError e) {

        }

        // These lookups come after the ad block, so the list and buttons are bound even if ad
        // setup threw.
        category = (TextView) findViewById(R.id.tvheader_name);
        lst_ShowData = (ListView) findViewById(R.id.lvsql);
        home=(ImageView)findViewById(R.id.ivhome);

        Typeface type = Typeface.createFromAsset(getAssets(),"Inika-Regular.ttf");
        category.setTypeface(type);
        category.setText(Glob.appname);

        db = new DataBaseHelper(this);

        back=(ImageView)findViewById(R.id.ivback);

        // Back and home do the same thing: finish this screen and start StartActivity with
        // FLAG_ACTIVITY_CLEAR_TOP and the downward transition.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    Intent i = new Intent(getApplicationContext(),StartActivity.class);
                    finish();
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

                }
                catch (NoClassDefFoundError e)
                {

                }
            }
        });

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    Intent i = new Intent(getApplicationContext(),StartActivity.class);
                    finish();
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
                }
                catch (NoClassDefFoundError e)
                {

                }
            }
        });

        lst_ShowData.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> parent, View view,final int position, long id)
            {
                try
                {
                    Intent i = new Intent(Listview_Status.this, Full_Status_View.class);
                    // The index is published both in the static Glob.listview_pos and as the
                    // "position" extra; it matches the index in array_sms because fillList adds
                    // one map per element, in order.
                    Glob.listview_pos = position;
                    i.putExtra("position",position);
                    startActivity(i);

                    overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);

                }
                catch (NoClassDefFoundError e)
                {

                }
            }});

        try
        {
            // An IOException from createDataBase is only logged, and the helper is closed either
            // way before the rows are read below.
            db.createDataBase();
            Log.d("CheckDb", "DB Created");
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            db.close();
        }

        try
        {
            // If this throws a NullPointerException, array_sms keeps its empty initial list and
            // fillList is skipped, so the screen shows no rows.
            array_sms = db.getsms_cat();
            fillList();
        }
        catch (NullPointerException e)
        {

        }
        catch (NoSuchMethodError e) {
        }

    }

    /**
     * Repeats onCreate's database creation step with a fresh helper; it does not reread rows or
     * refill the list.
     */
    public void setview_data()
    {
        db = new DataBaseHelper(this);

        try
        {
            db.createDataBase();
            Log.d("CheckDb", "DB Created");
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            db.close();
        }
    }

    private void fillList()
    {
        try
        {
            alist.clear();

            // Only the sms_msg text is copied, and description is unused here. For example, three
            // rows become three maps, each {"sms_msg": text}.
            for (int i = 0; i < array_sms.size(); i++)
            {
                HashMap<String, String> hm = new HashMap<String, String>();
                hm.put("sms_msg", array_sms.get(i).getSms_msg());
                alist.add(hm);
            }

            // from and to pair by index: the value under "sms_msg" fills the TextView R.id.item in
            // each R.layout.mylist row.
            String[] from = {"sms_msg" };
            int[] to = {R.id.item
            };

            SpecialAdapter adapter = new SpecialAdapter(getBaseContext(), alist,R.layout.mylist, from, to);
            lst_ShowData.setAdapter(adapter);
        }
        catch (NullPointerException e)
        {

        }
    }

    /**
     * A SimpleAdapter that keeps the default text binding and only restyles the returned row view.
     */
    public class SpecialAdapter extends SimpleAdapter
    {

        public SpecialAdapter(Context context,
                              List<? extends Map<String, ?>> data, int resource,
                              String[] from, int[] to) {
            super(context, data, resource, from, to);

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // super.getView reuses convertView when one is given and has already set the row text,
            // so this override just decorates the result.
            View view = super.getView(position, convertView, parent);

            TextView txtsms = (TextView) view.findViewById(R.id.item);



            // The typeface is created from the asset on each getView call, once per row that is
            // shown.
            Typeface type = Typeface.createFromAsset(getAssets(),"DroidHindi.ttf");
            txtsms.setTypeface(type);


            // alternate rows slide in from opposite sides
            if (position % 2 == 0)
            {
                // Parity is taken from the absolute position, so a recycled view gets the
                // animation for its new position. Positions 0, 2 and 4 slide left, and 1 and 3
                // slide right.
                animation = AnimationUtils.loadAnimation(getBaseContext(),
                        R.anim.slide_left);
            }
            else
            {
                animation = AnimationUtils.loadAnimation(getBaseContext(),
                        R.anim.slide_right);
            }

            txtsms.setAnimation(animation);
            return view;
        }

    }

    /**
     * Returns true only when an active network exists and is connected or connecting; with no
     * active network the null check returns false before isConnectedOrConnecting is called.
     */
    public boolean isOnline()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    /**
     * super.onBackPressed finishes this activity first; StartActivity is then started as it is by
     * the back and home buttons, but without a separate finish call.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        try
        {
            Intent i = new Intent(getApplicationContext(),StartActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
        }
        catch (NoClassDefFoundError e)
        {

        }
    }
}
