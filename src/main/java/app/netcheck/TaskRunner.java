/*
 * Measures the latency of every free and premium server in a ServerConfig in parallel, then
 * signals completion on a latch the caller supplies. The constructor builds a thread pool with a
 * direct hand-off queue and sizes remainingLatch to the combined server count. run() resolves each
 * server's address and submits one DispatchTask per server. It then waits until every task has
 * counted down, shuts the pool down, and counts doneLatch down once.
 */
package app.netcheck;

import com.valtavo.free.fast.tunnel.TunnelLib;

import util.AppContext;
import util.AppUtils;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import model.ServerConfig;
import model.ServerInfo;

public final class TaskRunner implements Runnable {

    public static final int CORE_POOL_SIZE;

    public static final int MAX_POOL_SIZE;

    public final ThreadPoolExecutor executor;

    public final CountDownLatch remainingLatch;

    public final ServerConfig config;

    public final CountDownLatch doneLatch;

    static {
        int processors = Runtime.getRuntime().availableProcessors();
        // Example: with 4 processors, the pool keeps 9 core threads and allows at most 25.
        CORE_POOL_SIZE = 2 * processors + 1;
        MAX_POOL_SIZE = processors * 6 + 1;
    }

    public TaskRunner(CountDownLatch latch, ServerConfig newConfig) {
        // A SynchronousQueue holds no tasks, so each submit needs an idle or new thread. Past
        // MAX_POOL_SIZE, the RejectedTaskHandler decides what happens.
        SynchronousQueue workQueue = new SynchronousQueue();
        NamedThreadFactory threadFactory = new NamedThreadFactory();
        RejectedTaskHandler rejectedExecutionHandler = new RejectedTaskHandler();
        config = newConfig;
        // Threads above the core size exit after 5 idle seconds.
        this.executor = new ThreadPoolExecutor(
                CORE_POOL_SIZE, MAX_POOL_SIZE, 5, TimeUnit.SECONDS,
                workQueue, threadFactory, rejectedExecutionHandler
        );
        doneLatch = latch;

        List<ServerInfo> freeServers = newConfig.freeServers;
        List<ServerInfo> premiumServers = newConfig.premiumServers;
        int total = 0;
        if (freeServers != null) {
            total += freeServers.size();
        }
        if (premiumServers != null) {
            total += premiumServers.size();
        }
        // Must equal the number of tasks submitted in run(), or await() blocks forever or returns
        // early. A null list counts as zero here and is skipped by submitTasks, which keeps the
        // two equal.
        remainingLatch = new CountDownLatch(total);
    }

    public final void submitTasks(List<ServerInfo> servers) {
        if (servers != null) {
            for (ServerInfo server : servers) {
                // Addresses that are not plain are decoded by the native library
                String rawAddress = server.host;
                String processedAddress = AppUtils.isPlain(rawAddress)
                        ? rawAddress
                        : TunnelLib.INSTANCE.s23(AppContext.get(), rawAddress);
                // The resolved address goes to ip, while host keeps the raw value.
                server.ip = processedAddress;
                executor.execute(new DispatchTask(server, remainingLatch));
            }
        }
    }

    @Override
    public final void run() {
        submitTasks(config.freeServers);
        submitTasks(config.premiumServers);
        try {
            // An interruption is only printed. The pool is then shut down and doneLatch counted
            // down even though some measurements may still be running.
            remainingLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // the run's threads end once their measurements are done
        executor.shutdown();
        doneLatch.countDown();
    }
}
