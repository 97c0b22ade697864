/*
 * Hosts the home fragment in the activity's content view.
 */
package tai.mengzhu.circle.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import tai.mengzhu.circle.fragment.HomeFrament;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and a second replace would rebuild it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new HomeFrament()).commit();
        }
    }
}
