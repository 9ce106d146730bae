/*
 * Computes a main image size once at construction, as 90 percent of the ScreenDimension.getWeight
 * value for the activity and the full ScreenDimension.getHeight value, and holds both for the
 * getters.
 */
package com.zennevio.edit;

import android.app.Activity;

import com.lanvedor.utility.ScreenDimension;

public class MainImage {

    public double mainImageWeight;
    public double mainImageHeight;
    private int imagepercentage = 90;

    public MainImage(Activity activity){

        // Dividing by 100.0 keeps the result fractional, so a weight of 1080 gives 10.8 and then
        // 972.
        double x = (ScreenDimension.getWeight(activity)/100.0);
        double Weight = x * imagepercentage;

        double Height = ScreenDimension.getHeight(activity);

        setMainImageWeight(Weight);
        setMainImageHeight(Height);
   }

    public void setMainImageWeight(double mainImageWeight){
        this.mainImageWeight = mainImageWeight;
    }

    public void setMainImageHeight(double mainImageHeight){
        this.mainImageHeight = mainImageHeight;
    }


    public double getMainImageWeight(){
        return mainImageWeight;
    }

    public double getMainImageHeight(){
        return mainImageHeight;
    }
}
