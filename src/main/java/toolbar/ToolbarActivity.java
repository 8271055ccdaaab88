package toolbar;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alnevel.library.jetpack.widget.SimpleToolbar;
import com.dorraro.layout.StatusLayout;
import com.dratalio.zsyte.student.R;

/**
 * Wraps each screen's layout in activity_base: the toolbar and chronometer on top, and below them
 * a StatusLayout whose content is the screen's getLayoutId().
 */
public abstract class ToolbarActivity extends AppCompatActivity {
    protected SimpleToolbar toolbar;
    protected StatusLayout statusLayout;

    protected abstract int getLayoutId();

    /**
     * False hides the toolbar; the screen's own layout then shows its title, if any.
     */
    protected boolean showToolBar() {
        return true;
    }

    /**
     * Swipe-to-go-back is not offered; kept for the screens that switch it.
     */
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        toolbar = findViewById(R.id.baseToolBar);
        statusLayout = new StatusLayout(this);
        ((ViewGroup) findViewById(R.id.baseContentView)).addView(statusLayout);
        getLayoutInflater().inflate(getLayoutId(), statusLayout, true);
        if (!showToolBar()) {
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the toolbar the action bar, with a back arrow that closes the screen.
     */
    protected void initToolbar(Toolbar bar) {
        setSupportActionBar(bar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        bar.setNavigationOnClickListener(v -> onBackPressed());
    }
}
