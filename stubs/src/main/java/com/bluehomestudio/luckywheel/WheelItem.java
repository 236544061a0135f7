// Stand-in for com.bluehomestudio.luckywheel.WheelItem (LuckyWheel_Android, not served by the
// registry here): one sector of a LuckyWheel, its colour, picture and text.
package com.bluehomestudio.luckywheel;

import android.graphics.Bitmap;

public class WheelItem {
    public int color;
    public Bitmap bitmap;
    public String text;

    public WheelItem(int color, Bitmap bitmap, String text) {
        this.color = color;
        this.bitmap = bitmap;
        this.text = text;
    }
}
