/*
 * Shows the user's IP details in a layout bound by hand. onCreateView resolves the required child
 * views into an IpFragmentBinding. onViewCreated attaches two LiveData observers to an
 * activity-scoped ConnectionViewModel, then sends two asynchronous HTTP lookups through the
 * model's OkHttpClient. The model's loading flag toggles the progress bar, and each IpInfo it
 * publishes fills the text views and reveals the content layout. The binding is shared state that
 * exists only between onCreateView and onDestroyView, so observers are tied to the view lifecycle,
 * and onResume refreshes the native ad each time the fragment returns.
 */
package com.valtavo.free.fast.speed.ui.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import base.BaseFragment;

import com.valtavo.free.fast.ads.nativead.medium.NativeAdView;
import com.valtavo.free.fast.combination.R;

import app.config.AdRegionConfig;

import data.IpInfo;

import databinding.IpFragmentBinding;

import kotlin.jvm.functions.Function1;

import app.ui.views.ActionClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.text.SimpleDateFormat;

import kotlin.Unit;

import app.listeners.FunctionObserver;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import viewmodel.ConnectionViewModel;
import viewmodel.IpApiCallback;
import viewmodel.IpInfoCallback;

import util.AppUtils;

/**
 * Displays IP details looked up from two web services.
 * The lookup starts when the fragment's view is created.
 */
public final class IpFragment extends BaseFragment {

    public static final int REQUEST_INDEX = 0;

    /**
     * Set at the end of onCreateView and cleared in onDestroyView; every read goes through
     * Intrinsics.checkNotNull, which throws if the view has already been destroyed.
     */
    public IpFragmentBinding binding;

    /**
     * Resolved on the first getValue from the activity's store, creation extras and factory. The
     * ConnectionViewModel is therefore shared with anything in the same activity asking for that
     * class, and it outlives this fragment's view.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConnectionViewModel.class),
            new ViewModelStoreSupplier(this), new CreationExtrasSupplier(this),
            new ViewModelFactorySupplier(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container; the fragment manager attaches the returned root
        // itself.
        View rootView = inflater.inflate(2131492940, container, false);
        // i is set before each lookup to the value that getResourceName reports if that lookup
        // fails, so the exception names the first missing view; some views are only checked for
        // presence and are not kept in the binding.
        int i = 2131296468;
        AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, R.id.button_back);
        if (backButton != null) {
            i = 2131296603;
            if (ViewBindings.findChildViewById(rootView, R.id.guideline) != null) {
                i = 2131296769;
                ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView,
                        R.id.my_ip_info);
                if (emptyView != null) {
                    i = 2131296770;
                    NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView,
                            R.id.native_ad_view);
                    if (nativeAdView != null) {
                        i = 2131296822;
                        ProgressBar loadingView = ViewBindings.findChildViewById(rootView,
                                R.id.progressbar);
                        if (loadingView != null) {
                            i = 2131296988;
                            if (ViewBindings.findChildViewById(rootView, R.id.text_ip_address_label) != null) {
                                i = 2131296993;
                                if (ViewBindings.findChildViewById(rootView, R.id.text_title) != null) {
                                    i = 2131297020;
                                    AppCompatTextView adsAsText = ViewBindings.findChildViewById(rootView, R.id.textview_ip_address);
                                    if (adsAsText != null) {
                                        i = 2131297021;
                                        AppCompatTextView asnText = ViewBindings.findChildViewById(rootView, R.id.textview_ip_city);
                                        if (asnText != null) {
                                            i = 2131297022;
                                            if (ViewBindings.findChildViewById(rootView, R.id.textview_ip_city_label) != null) {
                                                i = 2131297023;
                                                AppCompatTextView cityText = ViewBindings.findChildViewById(rootView, R.id.textview_ip_country);
                                                if (cityText != null) {
                                                    i = 2131297024;
                                                    if (ViewBindings.findChildViewById(rootView, R.id.textview_ip_country_label) != null) {
                                                        i = 2131297025;
                                                        AppCompatTextView countryText = ViewBindings.findChildViewById(rootView, R.id.textview_ip_lat);
                                                        if (countryText != null) {
                                                            i = 2131297026;
                                                            if (ViewBindings.findChildViewById(rootView, R.id.textview_ip_lat_label) != null) {
                                                                i = 2131297027;
                                                                AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.textview_ip_lng);
                                                                if (titleText != null) {
                                                                    i = 2131297028;
                                                                    if (ViewBindings.findChildViewById(rootView, R.id.textview_ip_lng_label) != null) {
                                                                        i = 2131297029;
                                                                        AppCompatTextView regionText = ViewBindings.findChildViewById(rootView, R.id.textview_ip_region);
                                                                        if (regionText != null) {
                                                                            i = 2131297030;
                                                                            if (ViewBindings.findChildViewById(rootView, R.id.textview_ip_region_label) != null) {
                                                                                // Reached only when every lookup succeeded, so the
                                                                                // root can be cast and the found views wrapped in
                                                                                // the binding.
                                                                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                                this.binding = new IpFragmentBinding(rootLayout, backButton, emptyView, nativeAdView, loadingView, adsAsText, asnText, cityText, countryText, titleText, regionText);
                                                                                return rootLayout;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup, with i still holding the value set just before it.
        String name = rootView.getResources().getResourceName(i);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onResume() {
        super.onResume();
        IpFragmentBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        // Runs on every resume, including the first one after the view is created, so the ad is
        // reloaded whenever the screen comes back to the foreground.
        viewBinding.nativeAdView.refreshAd();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        IpFragmentBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);

        viewBinding.backButton.setOnClickListener(new ActionClickListener(this, 3));

        // getValue creates the ConnectionViewModel on first access. Both observers use the view's
        // lifecycle owner, so deliveries stop with the view and do not outlive the binding.
        LiveData loadingData = ((ConnectionViewModel) this.viewModel.getValue()).loading;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        class LoadingStateObserver extends Lambda implements Function1 {
            @Override // functions.Function1
            public final Object invoke(Object obj) {
                Boolean isLoading = (Boolean) obj;
                AppUtils.log("loading ip info = " + isLoading);
                // A null posted to loading fails this check with an exception instead of counting
                // as false.
                Intrinsics.checkNotNullExpressionValue(isLoading, "it");
                boolean booleanValue = isLoading;
                IpFragment fragment = IpFragment.this;
                if (booleanValue) {
                    IpFragmentBinding shownBinding = fragment.binding;
                    Intrinsics.checkNotNull(shownBinding);
                    shownBinding.loadingView.setVisibility(View.VISIBLE);
                } else {
                    IpFragmentBinding hiddenBinding = fragment.binding;
                    Intrinsics.checkNotNull(hiddenBinding);
                    // 8 is View.GONE, so the hidden progress bar takes no layout space.
                    hiddenBinding.loadingView.setVisibility(8);
                }
                return Unit.INSTANCE;
            }

            public LoadingStateObserver() {
                super(1);
            }
        }

        LoadingStateObserver loadingObserver = new LoadingStateObserver();
        loadingData.observe(viewLifecycleOwner, new FunctionObserver(1, loadingObserver));
        LiveData ipInfoData = ((ConnectionViewModel) this.viewModel.getValue()).ipInfo;
        LifecycleOwner infoOwner = getViewLifecycleOwner();

        class IpInfoObserver extends Lambda implements Function1 {
            @Override // functions.Function1
            public final Object invoke(Object obj) {
                IpInfo info = (IpInfo) obj;
                // A null IpInfo throws here. Otherwise the content layout becomes visible and six
                // text views are filled from the info's fields, each step re-reading binding.
                Intrinsics.checkNotNullExpressionValue(info, "it");
                IpFragment fragment = IpFragment.this;
                IpFragmentBinding layoutBinding = fragment.binding;
                Intrinsics.checkNotNull(layoutBinding);
                layoutBinding.contentLayout.setVisibility(View.VISIBLE);
                IpFragmentBinding addressBinding = fragment.binding;
                Intrinsics.checkNotNull(addressBinding);
                addressBinding.addressText.setText(info.address);
                IpFragmentBinding asnBinding = fragment.binding;
                Intrinsics.checkNotNull(asnBinding);
                asnBinding.asnText.setText(info.asn);
                IpFragmentBinding cityBinding = fragment.binding;
                Intrinsics.checkNotNull(cityBinding);
                cityBinding.cityText.setText(info.city);
                IpFragmentBinding regionBinding = fragment.binding;
                Intrinsics.checkNotNull(regionBinding);
                regionBinding.regionText.setText(info.region);
                IpFragmentBinding countryBinding = fragment.binding;
                Intrinsics.checkNotNull(countryBinding);
                countryBinding.countryText.setText(info.country);
                IpFragmentBinding ispBinding = fragment.binding;
                Intrinsics.checkNotNull(ispBinding);
                ispBinding.ispText.setText(info.isp);
                return Unit.INSTANCE;
            }

            public IpInfoObserver() {
                super(1);
            }
        }

        IpInfoObserver infoObserver = new IpInfoObserver();
        ipInfoData.observe(infoOwner, new FunctionObserver(2, infoObserver));
        IpFragmentBinding startBinding = this.binding;
        Intrinsics.checkNotNull(startBinding);
        // Observers on the view lifecycle only receive values once it is started. Hiding the
        // content here therefore comes before any delivered IpInfo, including one the shared model
        // kept from an earlier view.
        startBinding.contentLayout.setVisibility(View.INVISIBLE);

        ConnectionViewModel value = (ConnectionViewModel) this.viewModel.getValue();
        // fetching and loading are set before the requests go out, so the progress bar shows as
        // soon as the loading observer becomes active; setValue needs the main thread, which
        // onViewCreated runs on.
        value.fetching = true;
        value.loading.setValue(Boolean.TRUE);
        SimpleDateFormat format = AdRegionConfig.dateFormat;
        // Because this runs in onViewCreated, both lookups are sent again each time the view is
        // recreated, for example when the fragment returns from the back stack.
        Request request = (new Request.Builder()).url("https://ipinfo.io/json").build();
        OkHttpClient client = value.httpClient;
        // Both calls are enqueued on the same client and run asynchronously; each callback gets
        // the model and finishes on its own, with no ordering between the two.
        client.newCall(request).enqueue(new IpInfoCallback(value));
        client.newCall((new Request.Builder()).url("http://ip-api.com/json").build()).enqueue(new IpApiCallback(value));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the views while the fragment may stay on the back stack; any later read of
        // binding fails its null check.
        this.binding = null;
    }
}
