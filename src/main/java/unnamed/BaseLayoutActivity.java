package unnamed;

import android.os.Bundle;

/** Base of the screens that name their layout: onCreate sets it, then hands over to onViewCreated. */
public abstract class BaseLayoutActivity extends BaseActivity {

    public abstract int getLayoutId();

    public abstract void onViewCreated(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        onViewCreated(savedInstanceState);
    }
}
