package com.lorrirex.nissaniov;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;

import iovserver.StubServer;

/** A test of the app, newly installed, against the backend stand-in, started on a free port of this machine for each test. */
public abstract class StandInTest {

    protected StubServer server;

    @Before
    public void startStandIn() throws IOException {
        server = StubServer.start(0);
        System.setProperty("iov.server.url", server.url());
        AppHost.freshInstall();
    }

    @After
    public void stopStandIn() {
        server.stop();
        System.clearProperty("iov.server.url");
    }
}
