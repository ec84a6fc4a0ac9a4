// Stand-in for BluetoothLELibrary's BluetoothConfig (library not served): how long to wait
// between queued requests to a device.
package com.qindachang.bluetoothle;

public class BluetoothConfig {
    final boolean queueInterval;
    final int queueIntervalTime;

    private BluetoothConfig(Builder builder) {
        queueInterval = builder.mQueueInterval;
        queueIntervalTime = builder.mQueueIntervalTime;
    }

    public static class Builder {
        private boolean mQueueInterval;
        private int mQueueIntervalTime;

        public Builder enableQueueInterval(boolean enable) {
            mQueueInterval = enable;
            return this;
        }

        public Builder setQueueIntervalTime(int millis) {
            mQueueIntervalTime = millis;
            return this;
        }

        public BluetoothConfig build() {
            return new BluetoothConfig(this);
        }
    }
}
