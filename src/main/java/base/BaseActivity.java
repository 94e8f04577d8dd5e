package base;

import androidx.appcompat.app.AppCompatActivity;

/** The app's activities: AppCompat, so that a Toolbar can be the action bar. */
public class BaseActivity extends AppCompatActivity {
}
