// Stand-in for com.github.dhaval2404.imagepicker.constant.ImageProvider (ImagePicker, not served
// by the registry here): where the picker takes the image from.
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider {
    GALLERY, CAMERA, BOTH
}
