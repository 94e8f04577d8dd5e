/*
 * One callback object that can stand in for many library and framework interfaces, holding a
 * target object and an integer kind. Each interface method casts the target to the type that
 * method needs and delegates to it. So the target must match the method that will be called, or
 * the cast fails with ClassCastException. The kind is read only by execute and then, where it
 * picks among several targets that share one interface. Elsewhere it is ignored, and the interface
 * method chosen alone fixes the behaviour.
 */
package app.syromex;

import com.valtavo.free.fast.speed.ui.frag.LocationsFragment;
import app.listeners.LocationsClickListener;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.valtavo.free.fast.speed.ui.frag.HomeFragment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import ads.NativeAdObject;

public final class CallbackAdapter implements CommitContentListener, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, Deferred.DeferredHandler, Continuation, NativeAd.OnNativeAdLoadedListener, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, EventListener.Factory {
    /**
     * Branch selector for execute (1, 2, 3 or other) and then (7 or other); unused by the other
     * callbacks.
     */
    public final int kind;
    /**
     * Receiver of every delegated call; its runtime type has to match whichever callback method
     * gets invoked.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The cast still checks that the target is a HomeFragment before the static call below.
        HomeFragment homeFragment = (HomeFragment) this.target;
        ActivityResult result = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK
        if (result.getResultCode() == -1) {
            HomeFragment.onActivityResultOk();
        }
    }

    /** Kind 11: pulling the server list down refreshes it as the update button does. */
    @Override
    public void onRefresh() {
        // A fresh listener of kind 2 is built and clicked with a null view each time the layout
        // fires a refresh.
        new LocationsClickListener((LocationsFragment) this.target, 2).onClick(null);
    }

    /**
     * Hands IME-committed content to the target view as a ContentInfoCompat. It returns true only
     * when the view consumes all of it, and false makes CommitContentConnection pass the call to
     * the wrapped connection.
     */
    public boolean commitContent(InputContentHolder inputContentHolder, int flags, Bundle opts) {
        View view = (View) this.target;
        int i = Build.VERSION.SDK_INT;
        // flag 1: the IME grants read permission on the content URI
        if (i >= 25 && (flags & 1) != 0) {
            try {
                inputContentHolder.source.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // A failed grant means the URI cannot be read, so the content is reported as not
                // consumed.
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) inputContentHolder.source.getInputContentInfo();
            if (opts == null) {
                opts = new Bundle();
            } else {
                // The extras are copied so the bundle passed in by the IME is not modified by the
                // put below.
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        InputContentHolder.Source source;
        // The clip has a single item built from the content URI, labelled with the holder's
        // description.
        ClipData clipData = new ClipData(inputContentHolder.source.getDescription(), new ClipData.Item((source = inputContentHolder.source).getContentUri()));
        // 2: content comes from the input method
        ContentInfoCompat.Builder apiBuilder = new ContentInfoCompat.Builder(clipData, 2);
        apiBuilder.setLinkUri(source.getLinkUri());
        apiBuilder.setExtras(opts);
        // performReceiveContent returns whatever part the view did not take. So null means fully
        // consumed, and any leftover yields false.
        return ViewCompat.performReceiveContent(view, apiBuilder.build()) == null;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdObject nativeAdObject = (NativeAdObject) this.target;
        // Both fields are set before handleLoaded so that method sees the ad and its loaded state.
        nativeAdObject.nativeLoaded = true;
        nativeAdObject.nativeAd = nativeAd;
        nativeAdObject.handleLoaded();
    }

    @Override
    public EventListener create(okhttp3.Call call) {
        // The same listener instance is wrapped and returned for every call.
        return Util.asFactory((EventListener) this.target).create(call);
    }

    @Override
    public Object execute() {
        int i = this.kind;
        Object obj = this.target;
        // For example, kind 1 loads metrics, kind 2 cleans the store, kind 3 resets metrics, and
        // any other value, such as 5, takes the WorkInitializer branch.
        switch (i) {
            case 1:
                return ((ClientHealthMetricsStore) obj).loadClientMetrics();
            case 2:
                return ((EventStore) obj).cleanUp();
            case 3:
                // Uploader's own step after a metrics upload: reset the client metrics. The library
                // keeps the store private.
                try {
                    Field store = Uploader.class.getDeclaredField("clientHealthMetricsStore");
                    store.setAccessible(true);
                    ((ClientHealthMetricsStore) store.get(obj)).resetClientMetrics();
                    // Resetting has no result, so the critical section yields null.
                    return null;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            default:
                // Schedules every active transport context (the library's lambda, through its public entry).
                ((WorkInitializer) obj).ensureContextsScheduled();
                return null;
        }
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // The drag handle's click action: expand or collapse its sheet (private in Material).
        try {
            Method expandOrCollapse = BottomSheetDragHandleView.class.getDeclaredMethod("expandOrCollapseBottomSheetIfPossible");
            expandOrCollapse.setAccessible(true);
            // The private method's Boolean result is unboxed as the action's handled flag.
            return (Boolean) expandOrCollapse.invoke(this.target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object then(Task task) {
        int i = this.kind;
        Object obj = this.target;
        // Kind 7 routes the task to the session coordinator, and every other kind treats the
        // target as a CountDownLatch.
        switch (i) {
            case 7:
                return SessionReportingCoordinator.a((SessionReportingCoordinator) obj, task);
            default:
                return Utils.c((CountDownLatch) obj, task);
        }
    }
}
