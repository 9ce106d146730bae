/*
 * Stand-in for the image cropper library's option types (see CropImage).
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    public enum Guidelines { ON }

    public enum CropShape { RECTANGLE }
}
