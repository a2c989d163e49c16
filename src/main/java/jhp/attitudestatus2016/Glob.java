/*
 * Static holder of app-wide strings, ad unit IDs and shared state that the screens read directly,
 * with no instance needed. app_name fills the splash header, and appname fills the status screen
 * header and the shared text. full and banner are the ad unit IDs used by Full_Status_View for its
 * interstitial and banner. allappname1, app_logoonline and appurl are parallel arrays read with
 * the same index by ExitActivity's grid and Grid_Adapter, so entry i of each must describe the
 * same app. Adding an app means adding one entry to each, in the same place, and all three must
 * keep the same length.
 */
package jhp.attitudestatus2016;

import java.util.ArrayList;

public class Glob {
	
	public static int listview_pos=0;

	public static int pass_list_pos,pass_data;

	public static String getstring;
	
	/** The app's store page, appended to shared text as the source link. */
	public static String  app_link = "https://play.google.com/store/apps/details?id=jhp.attitudestatus2016" ;
	
	
	/**
	 * Typed as CharSequence because it goes straight to TextView.setText on the splash. appname
	 * below holds the same words as a String.
	 */
	public static CharSequence app_name="Attitude Status"; 
	
	/**
	 * Array_desc is null until Full_Status_View.onCreate assigns it the result of
	 * DataBaseHelper.getdescription. Its size then becomes the pager's ITEMS.
	 */
	public static ArrayList<Status_getset> Array_desc,Array_Med;
	
	/**
	 * db is the only instance field here, so unlike the static members it exists only in each Glob
	 * object.
	 */
	DataBaseHelper db;
	
	public static String[] data,resourceString;
	
	/**
	 * Used as the status screen's header text and placed before " Create By : " in the shared
	 * text.
	 */
	public static String appname="Attitude Status";

	public static String account_string ="https://play.google.com/store/apps/developer?id=Example+Developer";
	
	public static String share_string="Hey Check Out Attitude Status,Attitude is the great feeling. People can be happy or sad with your attitude";
	
	//AddView

	public static String full = "ca-app-pub-0000000000000000/0000000000";

	/**
	 * Ad unit ID for the banners of Listview_Status and Full_Status_View.
	 */
	public static String banner="ca-app-pub-0000000000000000/1111111111";
	
	
	// FREE APPLICATION 
			public static String [] allappname1={"Anniversary Photo Frames","Total Video Converter","Holi Photo Frame","Gray Scale Video",
				"Video Marge","Video Mute","Video Overlay Effect","Vintage Video Effect","Video Rotate","Background Changer",
				"Photo Blender","Video Editor Pro"};
      
			//logos of the apps, loaded online
			public static String [] app_logoonline ={
							
							"https://assets.example/logo_anniversary_128.png",
							"https://assets.example/ic_tvc128.png",
							"https://assets.example/logo_holi_128.png",
							"https://assets.example/logo_128x128.png",
							"https://assets.example/video_marge.png",
                            "https://assets.example/video_mute_128x128.png",
                            "https://assets.example/video_overlay.png",
                            "https://assets.example/vintage_logo_128.png",
                            "https://assets.example/video_rotate_logo.png",
                            "https://assets.example/logo_beground_128.png",
                            "https://assets.example/logo_photo_128.png",
                            "https://assets.example/video_effect_logo.png"
                            };
			
		//Google Play links of the apps
					public static String [] appurl ={
						
					//APP download link

				"https://play.google.com/store/apps/details?id=jhp.anniversaryphotoframe",                               //anniversary
				"https://play.google.com/store/apps/details?id=jhp.totalvideoconverter",                                  //video converter
				"https://play.google.com/store/apps/details?id=jhp.holiphotoframes",                                      //holi
				"https://play.google.com/store/apps/details?id=jhp.videomargeapp",                                        //Gray scale
				"https://play.google.com/store/apps/details?id=jhp.videomargeapp",                                            //video marge
                "https://play.google.com/store/apps/details?id=jhp.videomuteapp",                                         //video mute
                "https://play.google.com/store/apps/details?id=jhp.videooverlayeffect",                                   //video overlay
                "https://play.google.com/store/apps/details?id=jhp.vintagevideoeffectapp",                                 //vintage video
                "https://play.google.com/store/apps/details?id=jhp.videorotateapp",                                       //video Rotate

                "https://play.google.com/store/apps/details?id=jhp.backgroundchangerapp",                                 //Background Changer
									
                "https://play.google.com/store/apps/details?id=jhp.photoblendereffect",                                  //photo blender
                "https://play.google.com/store/apps/details?id=jhp.videoeditorapp"                                         //video editor
                                                                                      
										};

}
