package jhp.attitudestatus2016;

import java.util.ArrayList;

/**
 * One status row. getSms_msg and setSms_msg read and write the body field; description and arr_med
 * are separate.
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

	String body;

	/**
	 * Starts as an empty list rather than null, so getArr_med never returns null unless it is set
	 * to null.
	 */
	ArrayList<Status_getset> arr_med = new ArrayList<Status_getset>();

	public String getSms_msg() {
		return body;
	}

	public void setSms_msg(String body) {
		this.body = body;
	}
}
