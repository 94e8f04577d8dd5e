package app.vpn;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Observable;

/**
 * 定义vpn的状态
 */
public final class VpnStatus extends Observable {

    public static VpnStatus instance;
    public final Handler mHandler;
    public String errorMessage = "";
    public ArrayList entries = new ArrayList();
    public int status = 0;
    public String host = "";
    public int port = 0;

    public VpnStatus() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message inputMessage) {
                // Only code 5, the one postUpdate sends, notifies observers; because the handler
                // runs on the main looper, observers are always called on the main thread.
                if (inputMessage.what == 5) {
                    // Observable skips notifyObservers unless the changed flag is set first.
                    VpnStatus.this.setChanged();
                    VpnStatus.this.notifyObservers();
                }
            }
        };
    }

    /**
     * Updates the state and notifies observers when anything changed.
     */
    public void update(final int status, int port, String host) {
        // The host argument must not be null. A change in host or port alone notifies too.
        if (status != this.status || !host.equals(this.host) || port != this.port) {
            this.host = host;
            this.port = port;
            if (status == this.status) {
                postUpdate();
            } else {
                setStatus(status);
            }
        }
    }

    /**
     * Singleton implement
     */
    public static VpnStatus getInstance() {
        if (instance == null) {
            instance = new VpnStatus();
        }
        return instance;
    }

    /**
     * 添加状态
     */
    public void addEntry(String message) {
        // Duplicate messages are ignored, so each text is kept once.
        if (!entries.contains(message)) {
            entries.add(message);
        }
    }

    /**
     * 设置链接状态
     */
    public void setStatus(int status) {
        synchronized (this) {
            // Setting the same status again returns without notifying, except for status 2, which
            // notifies on every call.
            if (status != this.status) {
                this.status = status;
            } else {
                // state not changed: only state 2 is posted again
                if (status != 2) {
                    return;
                }
            }


            // last step, update ui
            postUpdate();
        }
    }

    /**
     * 在主线程通知观察者
     */
    public void postUpdate() {
        Message message = new Message();
        message.what = 5;
        mHandler.sendMessage(message);
    }
}
