package com.dravevel.android.emergency;

import android.os.Looper;
import android.widget.EditText;

import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.login.LoginActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import backend.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's classes against the stand-in server on a free localhost port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static final String PASSWORD = "Emer2468";
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(0);
        String url = "http://127.0.0.1:" + server.getPort() + "/";
        System.setProperty("emergency.base.url", url + "sem-app/");
        System.setProperty("emergency.version.url", url + "version");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetStatics() {
        HttpApiService.REQUESTMAP.clear();
        IndexFragment.resourceList.clear();
    }

    /**
     * Runs the main looper until the condition holds, while the io threads talk to the server.
     */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /**
     * Signs in through the login screen, as the user does.
     */
    protected static LoginActivity login(String phone, String password) {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.login_et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.login_et_pwd)).setText(password);
        activity.findViewById(R.id.login_btn).performClick();
        return activity;
    }
}
