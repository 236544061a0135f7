// Stand-in for com.bluehomestudio.luckywheel.OnLuckyWheelReachTheTarget (LuckyWheel_Android, not
// served by the registry here): told when a LuckyWheel's rotation ends.
package com.bluehomestudio.luckywheel;

public interface OnLuckyWheelReachTheTarget {
    void onReachTarget();
}
