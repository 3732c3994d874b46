package com.zenlatec.medtrack;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.passtrack.nitb.gov.pk.R;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.net.BindException;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/** Runs the stub server, with fresh data, on the port of the app's base URL setting for one test. */
public class StubServerRule extends ExternalResource {

    private StubServer server;

    @Override
    protected void before() throws Throwable {
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
        long end = System.currentTimeMillis() + 300_000;
        while (server == null) {
            try {
                server = StubServer.start(port, "stubs/server/data.json");
            } catch (BindException busy) {
                // another build's tests hold the port: wait for it
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                Thread.sleep(200);
            }
        }
    }

    @Override
    protected void after() {
        // lets ButterKnife's click debouncer re-enable clicks before the looper is reset for the next test
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper (where Retrofit answers) until the condition holds, for 10 s at most. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
