package jhp.attitudestatus2016;

import java.util.ArrayList;

/**
 * One status row: its text as a list entry (sms_msg) or as a page (description).
 */
public class Status_getset {

	String description;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ArrayList<Status_getset> getArr_med() {
		return arr_med;
	}

	public void setArr_med(ArrayList<Status_getset> arr_med) {
		this.arr_med = arr_med;
	}

	String sms_msg;

	/**
	 * Starts as an empty list rather than null, so getArr_med never returns null unless it is set
	 * to null.
	 */
	ArrayList<Status_getset> arr_med = new ArrayList<Status_getset>();

	public String getSms_msg() {
		return sms_msg;
	}

	public void setSms_msg(String sms_msg) {
		this.sms_msg = sms_msg;
	}
}
