package com.dravevel.android.emergency;

import android.os.Looper;
import android.widget.EditText;

import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.login.LoginActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's classes against the stand-in server on a free localhost port. The io scheduler
 * runs in place, so a request is answered once the main looper has run.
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
    public void reset() {
        HttpApiService.REQUESTMAP.clear();
        IndexFragment.resourceList.clear();
        RxJavaPlugins.setIoSchedulerHandler(new Function<Scheduler, Scheduler>() {
            @Override
            public Scheduler apply(Scheduler scheduler) {
                return Schedulers.trampoline();
            }
        });
    }

    /**
     * Also lets ButterKnife take clicks again: it ignores them until the main looper has run.
     */
    @After
    public void settle() {
        idle();
        RxJavaPlugins.reset();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The class of the screen started last.
     */
    protected static String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Signs in through the login screen, as the user does.
     */
    protected static LoginActivity login(String phone, String password) {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.login_et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.login_et_pwd)).setText(password);
        activity.findViewById(R.id.login_btn).performClick();
        idle();
        return activity;
    }
}
