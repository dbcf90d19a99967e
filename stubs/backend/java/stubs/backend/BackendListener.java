/*
 * Test side of the backend stand-in: starts the JVM's one stand-in (BackendServer.shared()) before the first test
 * runs, so that the system property yxyt.api is set before any test loads com.e.yxyt.api.Api, whatever the order of
 * the tests. Registered as a surefire listener in the pom.
 */
package stubs.backend;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class BackendListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        BackendServer.shared();
    }
}
