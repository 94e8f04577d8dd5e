package base;

import android.app.Activity;

/**
 * Base of the app's full-screen ad activity.
 */
public class AdBaseActivity extends Activity {
}
