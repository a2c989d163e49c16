/*
 * ArrayAdapter over the app names that builds each grid cell from R.layout.my_grid. It loads the
 * logo at imgurl[position] with Picasso and sets the name from Glob.allappname1[position]. The
 * connectivity check runs for every cell, so offline each cell comes back without image or name
 * and a long toast is shown for it.
 */
package jhp.attitudestatus2016;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

public class Grid_Adapter extends ArrayAdapter<String> {
    private Activity context;
   private String [] itemname;
    private String [] imgurl;
   Bitmap bitmap;
    public Grid_Adapter(Activity context,  String[] itemname, String [] imgurl) {
        // itemname goes to the super constructor, so getCount is its length. imgurl and
        // Glob.allappname1 need an entry for every position below that count.
        super(context, R.layout.my_grid,itemname);

         this.context=context;
         this.imgurl=imgurl;
        this.itemname=itemname;
    }

    public View getView(int position,View view,ViewGroup parent) {
        LayoutInflater inflater=context.getLayoutInflater();
        View rowview=inflater.inflate(R.layout.my_grid, null,true);

        ImageView img=(ImageView) rowview.findViewById(R.id.iv_grid);

        TextView txtname =(TextView) rowview.findViewById(R.id.textView);
        
        if (isOnline() == true )
    		{
    		try {
        	     // Picasso loads the image asynchronously into img. Any exception in this block is
        	     // swallowed, which leaves the cell blank.
        	     Picasso.with(getContext()).load(imgurl[position]).into(img);
        		
        		 txtname.setText(Glob.allappname1[position]);
        	
      } catch (Exception e) {
        }
    }else{	 Toast.makeText(getContext(), "Please start internet connection",Toast.LENGTH_LONG ).show();}
        
        return rowview;
    }
 
    public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}


    
}
