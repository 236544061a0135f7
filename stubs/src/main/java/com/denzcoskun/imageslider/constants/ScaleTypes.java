// Stand-in for com.denzcoskun.imageslider.constants.ScaleTypes (ImageSlideshow, not served by the
// registry here): how ImageSlider fits each image.
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    FIT, CENTER_CROP, CENTER_INSIDE
}
