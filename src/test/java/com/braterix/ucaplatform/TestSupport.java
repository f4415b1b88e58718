package com.braterix.ucaplatform;

import android.os.Looper;

import com.braterix.ucaplatform.stub.StubServer;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the server stand-in, and waiting for the app's requests to answer.
 */
public class TestSupport {
    /** Starts the server stand-in (once per JVM) with its data seeded afresh. */
    public static void startServer() {
        StubServer.start();
    }

    /** Runs the main looper until the condition holds: the app's requests answer on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
