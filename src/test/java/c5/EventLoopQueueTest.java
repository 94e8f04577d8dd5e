package c5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

import org.junit.Test;

public class EventLoopQueueTest {
    @Test
    public void fullRingDoublesAndKeepsOrderAcrossTheWrap() {
        List<Integer> ran = new ArrayList<>();
        a0_2 loop = new a0_2() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
            }
        };
        int next = 0;
        for (; next < 10; next++) loop.p(task(ran, next));
        for (int i = 0; i < 6; i++) loop.q();
        // Head now at 6: the next adds wrap past slot 15 and fill the 16-slot ring, which doubles.
        for (; next < 22; next++) loop.p(task(ran, next));
        assertEquals(32, loop.e.b.length);
        assertEquals(0, loop.e.a);
        while (loop.q()) {
        }
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < 22; i++) expected.add(i);
        assertEquals(expected, ran);
        assertFalse(loop.q());
    }

    private static v_2<Object> task(List<Integer> ran, int n) {
        return new v_2<Object>() {
            @Override
            public void run() {
                ran.add(n);
            }
        };
    }
}
