package tai.mengzhu.circle.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.transit.circle.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import tai.mengzhu.circle.activity.MainActivity;
import weather.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFramentTest {
    private static String weatherUrl;

    @Before
    public void setUp() throws Exception {
        // Retrofit calls back on the main thread only where the VM looks like Android's.
        System.setProperty("java.vm.name", "Dalvik");
        if (weatherUrl == null) {
            weatherUrl = WeatherServer.start();
        }
        System.setProperty("weather.url", weatherUrl);
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void startShowsBeijingAndItsWeather() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TextView didian = controller.get().findViewById(R.id.didian);
        TextView wendu = controller.get().findViewById(R.id.wendu);
        assertEquals("北京市", didian.getText().toString());
        idleUntil(() -> wendu.getText().length() > 0);
        assertEquals("25℃/27℃", wendu.getText().toString());
    }
}
