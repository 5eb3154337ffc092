package com.dalraria.app;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/**
 * Surefire listener: starts the backend stand-in (stubs/src/backend) in its own JVM for the test
 * run, unless 127.0.0.1 at the proxy port (18443) already answers, after making its key store, and
 * ends it afterwards.
 */
public class BackendStubListener extends RunListener {
    /**
     * Read from the https.proxyPort system property, the same property the JVM's HTTPS proxy
     * setting uses; 18443 when unset.
     */
    private static final int PORT = Integer.getInteger("https.proxyPort", 18443);
    private static final File STORE = new File("target/stub/stub.p12");
    /**
     * The child process, or null when none was started here or it has already been stopped.
     */
    private static Process stub;

    @Override
    public void testRunStarted(Description description) throws Exception {
        // An already listening server, such as one started by hand, is reused, and this listener
        // then owns no process.
        if (answers()) return;
        STORE.getParentFile().mkdirs();
        if (!STORE.exists()) makeKeyStore();
        String java = System.getProperty("java.home") + "/bin/java";
        // Surefire's test class path carries the stub's classes; the plain java.class.path is the
        // fallback when that property is absent.
        String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        stub = new ProcessBuilder(java, "-cp", cp, "backend.BackendStub", String.valueOf(PORT), STORE.getPath(),
                "stubpass", "stubs/data", "--exit-with-stdin")
                .redirectErrorStream(true).redirectOutput(new File(STORE.getParentFile(), "stub.log")).start();
        // The hook stops the child even if testRunFinished is never reached.
        Runtime.getRuntime().addShutdownHook(new Thread(BackendStubListener::stop));
        // Polls every 100 ms for up to 20 seconds. A process that dies early fails at once instead
        // of waiting out the timeout.
        for (long end = System.currentTimeMillis() + 20_000; !answers(); Thread.sleep(100)) {
            if (!stub.isAlive() || System.currentTimeMillis() > end) {
                throw new IllegalStateException("backend stand-in did not start, see target/stub/stub.log");
            }
        }
    }

    @Override
    public void testRunFinished(Result result) {
        stop();
    }

    private static void makeKeyStore() throws IOException, InterruptedException {
        // Makes an EC P-256 key valid for 3650 days, whose one certificate carries every DNS name
        // listed in its SAN.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "stub", "-keyalg", "EC", "-groupname", "secp256r1", "-validity", "3650",
                "-dname", "CN=backend.example",
                "-ext", "SAN=dns:games-backend.example,dns:api.gameportal.example,dns:payout-api.example,dns:backend.example",
                "-keystore", STORE.getPath(), "-storetype", "PKCS12", "-storepass", "stubpass", "-keypass", "stubpass")
                .redirectErrorStream(true).redirectOutput(new File(STORE.getParentFile(), "keytool.log")).start();
        // A nonzero exit and a missing file both fail; keytool's own output is kept in
        // keytool.log.
        if (p.waitFor() != 0 || !STORE.exists()) throw new IllegalStateException("keytool could not make " + STORE);
    }

    private static boolean answers() {
        try (Socket s = new Socket()) {
            // Uses a 300 ms connect timeout; any IOException, refusal included, counts as not
            // answering.
            s.connect(new InetSocketAddress("127.0.0.1", PORT), 300);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Synchronized because the shutdown hook thread and testRunFinished can both call it; nulling
     * stub makes a second call do nothing.
     */
    private static synchronized void stop() {
        if (stub != null) {
            stub.destroy();
            stub = null;
        }
    }
}
