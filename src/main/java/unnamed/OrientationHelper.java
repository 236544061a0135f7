/*
 * Abstract base for measuring and offsetting child views along one axis; subclasses supply every
 * measurement. createHelper chooses the axis and builds a LayoutOrientationHelper for it. The
 * layout-manager constructor starts mLastTotalSpace at Integer.MIN_VALUE with a Rect in mTmpRect.
 * The HelperOwner constructor starts mLastTotalSpace at 0 with a HelperState in mTmpRect.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {
    public final Object mLayoutManager;
    public int mLastTotalSpace;
    public final Object mTmpRect;

    public OrientationHelper(androidx.recyclerview.widget.e layoutManager) {
        mLastTotalSpace = Integer.MIN_VALUE;
        mTmpRect = new Rect();
        mLayoutManager = layoutManager;
    }

    public OrientationHelper(HelperOwner owner) {
        mLastTotalSpace = 0;
        mTmpRect = new HelperState();
        mLayoutManager = owner;
    }

    public abstract int getDecoratedEnd(View view);
    public abstract int getDecoratedMeasurement(View view);
    public abstract int getDecoratedMeasurementInOther(View view);
    public abstract int getDecoratedStart(View view);
    public abstract int getEnd();
    public abstract int getEndAfterPadding();
    public abstract int getEndPadding();
    public abstract int getMode();
    public abstract int getModeInOther();
    public abstract int getStartAfterPadding();
    public abstract int getTotalSpace();
    public abstract int getTransformedEndWithDecoration(View view);
    public abstract int getTransformedStartWithDecoration(View view);
    public abstract void offsetChildren(int amount);

    // 0 is horizontal, 1 is vertical.
    public static OrientationHelper createHelper(androidx.recyclerview.widget.e layoutManager, int orientation) {
        // Any orientation other than 0 or 1 goes to ThrowHelper with "invalid orientation"; the
        // null return follows only if that call returns.
        switch (orientation) {
            case 0:
                return new LayoutOrientationHelper(layoutManager, 0);
            case 1:
                return new LayoutOrientationHelper(layoutManager, 1);
            default:
                ThrowHelper.throwIllegalArgument("invalid orientation");
                return null;
        }
    }
}
