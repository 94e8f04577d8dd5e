package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import connect.ConnectionState;
import data.IpInfo;
import okhttp3.OkHttpClient;

/** Shared by MainActivity and its screens: the connection state, its two events and the IP look-up. */
public final class ConnectionViewModel extends ViewModel {
    public final MutableLiveData<ConnectionState> state = new MutableLiveData<>();
    public final MutableLiveData<Boolean> firstTrigger = new MutableLiveData<>();
    public final MutableLiveData<Boolean> secondTrigger = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<IpInfo> ipInfo = new MutableLiveData<>();
    public boolean fetching;
    public final OkHttpClient httpClient = new OkHttpClient();

    /** One IP look-up ended: its answer (null when it failed) is shown, and the loading ends. */
    public final void lookUpDone(IpInfo info) {
        if (info != null) {
            ipInfo.postValue(info);
        }
        fetching = false;
        loading.postValue(Boolean.FALSE);
    }
}
