package base;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import viewmodel.ConnectionViewModel;

/**
 * Home's base: the activity's view model fires firstTrigger when a connection is ready and
 * secondTrigger when it is reset; the screen answers with onStatusChanged / refreshStatus.
 */
public class ConnectionStatusFragment extends BaseFragment {
    public void refreshStatus() {
    }

    public void onStatusChanged() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ConnectionViewModel model = new ViewModelProvider(requireActivity()).get(ConnectionViewModel.class);
        // A trigger is consumed (set back to false) so that a new view does not replay an old event.
        model.firstTrigger.observe(getViewLifecycleOwner(), fired -> {
            if (Boolean.TRUE.equals(fired)) {
                model.firstTrigger.setValue(Boolean.FALSE);
                onStatusChanged();
            }
        });
        model.secondTrigger.observe(getViewLifecycleOwner(), fired -> {
            if (Boolean.TRUE.equals(fired)) {
                model.secondTrigger.setValue(Boolean.FALSE);
                refreshStatus();
            }
        });
    }
}
