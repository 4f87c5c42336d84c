/*
 * Checks which image tag VersionProvider picks: a version set on the server wins, otherwise the
 * operator's imageVersion is used, and a SNAPSHOT operator version gives nightly.
 */
package io.debezium.operator.core;

import static io.debezium.operator.Servers.server;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class VersionProviderTest {

    static VersionProvider provider(String imageVersion) {
        var provider = new VersionProvider();
        // imageVersion is assigned directly, so no container is needed.
        provider.imageVersion = imageVersion;
        return provider;
    }

    @Test
    void serverVersionWinsOverTheOperatorVersion() {
        assertEquals("2.5.0.Final", provider("2.6.0.Final").getImageTag(server("  version: 2.5.0.Final\n")));
        assertEquals("2.6.0.Final", provider("2.6.0.Final").getImageTag(server("  sink: {type: kafka}\n")));
    }

    @Test
    void snapshotOperatorVersionGivesNightly() {
        assertEquals("nightly", provider("2.6.0-SNAPSHOT").getImageTag(server("  sink: {type: kafka}\n")));
        assertEquals(true, provider("2.6.0-SNAPSHOT").isSnapshot());
    }
}
