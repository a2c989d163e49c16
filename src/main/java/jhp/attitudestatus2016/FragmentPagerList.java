/*
 * A single page of the status pager that shows one status text in the DroidHindi.ttf asset font.
 * init stores the page index in the fragment's arguments, onCreate reads it back, and onCreateView
 * takes the text at that index from the shared Glob.Array_desc list, so that list must already
 * hold an entry there.
 */
package jhp.attitudestatus2016;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of Full_Status_View: the status of Glob.Array_desc at this page's index.
 */
public class FragmentPagerList extends Fragment {

	int index;

	/**
	 * Passing the index through the arguments Bundle, not a constructor, lets the framework
	 * rebuild the fragment with the same index.
	 */
	static FragmentPagerList init(int val) {
		FragmentPagerList fragment = new FragmentPagerList();
		Bundle args = new Bundle();
		args.putInt("val", val);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		index = getArguments().getInt("val");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_pager_list, container, false);
		TextView text = (TextView) view.findViewById(R.id.text);
		text.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "DroidHindi.ttf"));
		text.setText(Glob.Array_desc.get(index).getDescription());
		return view;
	}
}
