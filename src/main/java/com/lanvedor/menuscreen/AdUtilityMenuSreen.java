/*
 * Holds three parallel static arrays, menu names, package-style identifiers and drawable icons,
 * which are read by the same row position. Index 0 is the "My Creation" row and the other entries
 * describe other apps.
 */
package com.lanvedor.menuscreen;

import com.evderix.valentine.day.frames.R;

public class AdUtilityMenuSreen {
	

	public static String [] appname={
		
			"My Creation",
			"Status Saver - Status Media Download App",
			"Pictures Quotes and Status Maker - Quotes Creator",
			"Love Photo Frames",
			"Face Projector",
			"Currency NOTE Photo Frames",
			"WAStickerApps - Love Sticker Pack & Sticker Maker",
            "Voter ID Card"



					
		};
	/**
	 * Entry i belongs to the same row as appname[i] and appicon[i], so an entry added to one array
	 * must be added at the same index in the others.
	 */
	public static String [] appUrl={
		
			"",
			"com.exampleapps.status.saver",
			"com.exampleapps.picturequotesandstatus",
			"com.exampleapps.lovephotoframes",
			"com.exampleapps.face.projector",
			"com.exampleapps.Money.Photo.Frames",
			"com.exampleapps.love.stickers",
            "com.exampleapps.voteridonlineservice"


		};
	
	
	
/**
 * AdAdpterMenuScreen takes its row count from this array's length, which is eight, matching the
 * other two arrays.
 */
public static int [] appicon={
		R.drawable.mycreation,
		R.drawable.ad_icon_6,
        R.drawable.ad_icon_5,
        R.drawable.ad_icon_1,
        R.drawable.ad_icon_2,
        R.drawable.ad_icon_3,
        R.drawable.ad_icon_4,
        R.drawable.ad_icon_7,



		
                         
		};


}
