/*
 * Places the first image slot over the drawn frame, using the single_image_frame_1 tables when
 * Imagetype is 1 and the double_image_frame_1 tables when it is 2. The results go into static
 * fields that SetFirstImage_Layout reads right after computing them, so the two steps must stay in
 * that order.
 */
package com.zennevio.edit;

public class SetImage_one {
    static  double  layoutX;
    static  double  layoutY;
    static  double Weight;
    static  double Height;

    public static void  SetFirstImage_Layout(int itemPossition, DrawMainImageView drawMainImageView, EditLayoutId editLayoutId, int Imagetype){

        LayoutSizeAnd_X_Y(itemPossition,drawMainImageView,Imagetype);

        // The sizes are truncated to int, and requestLayout below makes the new params take
        // effect.
        editLayoutId.setimagelayout_1.getLayoutParams().width =(int) Weight;
        editLayoutId.setimagelayout_1.getLayoutParams().height =(int) Height;
        editLayoutId.setimagelayout_1.requestLayout();
        // The slot's offset is relative to the frame, so it is added to getFrameX and getFrameY.
        editLayoutId.setimagelayout_1.setX((float)drawMainImageView.getFrameX()+(float)layoutX);
        editLayoutId.setimagelayout_1.setY((float)drawMainImageView.getFrameY()+(float)layoutY);
    }

    public static  void  LayoutSizeAnd_X_Y(int pos, DrawMainImageView drawMainImageView, int Imagetype){
        // Any other Imagetype leaves the static fields at the values from the previous call.
        if(Imagetype ==1) {

            layoutX = (drawMainImageView.getFrameWeight()/100.0) * SizeAndPossitionUtility.single_image_frame_1_X[pos] ;
            layoutY = (drawMainImageView.getFrameHeight()/100.0) * SizeAndPossitionUtility.single_image_frame_1_Y[pos] ;
            // Each table entry divides the frame size, so a frame weight of 800 with an entry of 4
            // gives a slot width of 200.
            Weight = drawMainImageView.getFrameWeight() / SizeAndPossitionUtility.single_image_frame_1_Wight[pos];
            Height = drawMainImageView.getFrameHeight() / SizeAndPossitionUtility.single_image_frame_1_Height[pos];
        }else if(Imagetype ==2){
            layoutX =(drawMainImageView.getFrameWeight()/100.0) * SizeAndPossitionUtility.double_image_frame_1_X[pos];
            layoutY = (drawMainImageView.getFrameHeight()/100.0) * SizeAndPossitionUtility.double_image_frame_1_Y[pos];
            Weight = drawMainImageView.getFrameWeight() / SizeAndPossitionUtility.double_image_frame_1_Wight[pos];
            Height = drawMainImageView.getFrameHeight() / SizeAndPossitionUtility.double_image_frame_1_Height[pos];
        }
    }
}
