/*
 * Sizes the main image container to 90 percent of the screen weight and the full screen height.
 * Both values are stored in static fields that any code can read through the static getters.
 */
package com.zennevio.edit;

import android.app.Activity;

import com.lanvedor.utility.ScreenDimension;

public class SetFrameLayoutWeightHeight {
   public static  double FrameLayoutWeight;
   public static  double FrameLayoutHeight;


    public void SetFrameLayoutWH(Activity activity,EditLayoutId editLayoutId){

        // The weight minus a tenth of itself: for example, 1080 gives 1080 - 108 = 972.
        setFrameLayoutWeight(ScreenDimension.getWeight(activity) - ((ScreenDimension.getWeight(activity)/100.0)*10));
        setFrameLayoutHeight(ScreenDimension.getHeight(activity));

       // Both values are truncated to whole pixels when they are written to the params of the
       // static mainimageview_layout.
       EditLayoutId.mainimageview_layout.getLayoutParams().width = (int)getFrameLayoutWeight();
        EditLayoutId.mainimageview_layout.getLayoutParams().height = (int)getFrameLayoutHeight();

    }

    public static double getFrameLayoutWeight(){
       return FrameLayoutWeight;
    }

    public static double getFrameLayoutHeight(){
      return FrameLayoutHeight;
    }

    public static void setFrameLayoutWeight(double Weight){
         FrameLayoutWeight = Weight;
    }

    public static void setFrameLayoutHeight(double Height){
        FrameLayoutHeight = Height;
    }
}
