package base;

import androidx.fragment.app.Fragment;

/** The server list screen's base. */
public class BaseListFragment extends Fragment {
}
