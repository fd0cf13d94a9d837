package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** The plain base of the app's screens. */
public abstract class BaseActivity4 extends AppCompatActivity {
}
