/*
 * Test side of the backend stand-in (BackendServer): a JUnit rule that points the JVM's one stand-in server at a
 * test's data folders, clears its record before each test, and lets the test wait until the app's requests have
 * been answered and their callbacks run on the main looper.
 */
package stubs.backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;

public class Backend extends ExternalResource {

    /** The data shipped with the stand-in: what the program's start shows. */
    public static final String SHIPPED = "stubs/backend/data";

    private final String[] folders;
    private BackendServer server;

    /**
     * Each folder is a path (from the project folder, e.g. {@link #SHIPPED}) or a folder on the test class path
     * (under src/test/resources); a request is answered from the first folder holding its document.
     */
    public Backend(String... folders) {
        this.folders = folders;
    }

    @Override
    protected void before() throws IOException {
        server = BackendServer.shared();
        server.setData(resolve(folders));
        server.setQuiet(true);
        server.clearRequests();
    }

    @Override
    protected void after() {
        server.setData();
    }

    public static File[] resolve(String... folders) {
        List<File> out = new ArrayList<>();
        for (String f : folders) {
            File file = new File(f);
            if (!file.isDirectory()) {
                URL url = Backend.class.getResource("/" + f);
                if (url == null) throw new IllegalArgumentException("no data folder " + f);
                try {
                    file = new File(url.toURI());
                } catch (URISyntaxException e) {
                    throw new IllegalArgumentException(e);
                }
            }
            out.add(file);
        }
        return out.toArray(new File[0]);
    }

    /** Serves from these folders from now on (as in the constructor), e.g. for one test of a class. */
    public void serve(String... folders) {
        server.setData(resolve(folders));
    }

    public BackendServer server() {
        return server;
    }

    /** The requests received since the test began. */
    public List<BackendServer.Request> requests() {
        return server.requests();
    }

    /** The last request whose path ends with the given text, or null. */
    public BackendServer.Request last(String pathEnd) {
        BackendServer.Request found = null;
        for (BackendServer.Request r : server.requests()) {
            if (r.path.endsWith(pathEnd)) found = r;
        }
        return found;
    }

    /**
     * Runs the main looper until the app is quiet: no request in progress, nothing left on the main looper, and
     * no request arrived or answered for 150 ms, nor since the call (so that callbacks which send further
     * requests are followed).
     */
    public void settle() {
        long start = System.nanoTime(), end = start + 10_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (server.inFlight() == 0 && shadowOf(Looper.getMainLooper()).isIdle()
                    && System.nanoTime() - Math.max(start, server.lastActivity()) > 150_000_000L) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("the app did not settle within 10 s; requests: " + server.requests());
    }
}
