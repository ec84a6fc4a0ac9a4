// Stand-in for the rfBleService SDK's BleService (device SDK, not served): a bound service whose
// RfBleKey sends a key to the door readers in reach, the setting (system property) ble.doors,
// "<id>@<address>" a door, comma separated. The reader whose id (hex) is the key opens; with
// Bluetooth off an open fails at once as a Bluetooth error, a malformed key is refused, and a key
// whose reader is not in reach times out.
package cn.com.milevia.rfBleService;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

public class BleService extends Service {
    // how long a reader in reach takes to check the key and open
    private static final long OPEN_MILLIS = 500;
    private final IBinder mBinder = new LocalBinder();
    private final RfBleKey mRfBleKey = new RfBleKey();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public RfBleKey getRfBleKey() {
        return mRfBleKey;
    }

    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    public class RfBleKey {
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private OnCompletedListener mListener;
        private BluetoothAdapter mAdapter;

        // Takes the adapter to talk through; null means the phone's own
        public void init(BluetoothAdapter adapter) {
            mAdapter = adapter != null ? adapter : BluetoothAdapter.getDefaultAdapter();
        }

        public void setOnCompletedListener(OnCompletedListener listener) {
            mListener = listener;
        }

        public void free() {
            mHandler.removeCallbacksAndMessages(null);
            mAdapter = null;
        }

        // key: the 9-byte door key; timeout in tenths of a second; password: the reader's hex password,
        // which the stand-in readers take as it is
        public void openDoor(byte[] key, int timeout, String password) {
            if (mAdapter == null || !mAdapter.isEnabled()) {
                complete(2, 0);
            } else if (key == null || key.length != 9) {
                complete(1, 0);
            } else if (inReach(key)) {
                complete(0, OPEN_MILLIS);
            } else {
                complete(3, timeout * 100L);
            }
        }

        private boolean inReach(byte[] key) {
            StringBuilder id = new StringBuilder();
            for (byte b : key) {
                id.append(String.format("%02x", b));
            }
            for (String door : System.getProperty("ble.doors", "").split(",")) {
                if (door.trim().toLowerCase().startsWith(id + "@")) {
                    return true;
                }
            }
            return false;
        }

        private void complete(final int resultState, long delayMillis) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.OnCompleted(null, resultState);
                    }
                }
            }, delayMillis);
        }
    }
}
