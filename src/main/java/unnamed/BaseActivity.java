package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** The plain base of the app's screens. */
public abstract class BaseActivity extends AppCompatActivity {
}
