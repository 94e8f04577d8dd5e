package eventbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.k_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppEventDeliveryTest {
    public static final class Subscriber {
        k_2 received;
        Thread thread;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(k_2 event) {
            received = event;
            thread = Thread.currentThread();
        }
    }

    @Test
    public void eventPostedFromAWorkerReachesAMainThreadSubscriber() throws Exception {
        Subscriber subscriber = new Subscriber();
        EventBus.getDefault().register(subscriber);
        k_2 event = new k_2();
        // The app posts its refresh event from its server-fetch worker.
        Thread worker = new Thread(() -> EventBus.getDefault().post(event));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(event, subscriber.received);
        assertEquals(Looper.getMainLooper().getThread(), subscriber.thread);
        EventBus.getDefault().unregister(subscriber);
    }
}
