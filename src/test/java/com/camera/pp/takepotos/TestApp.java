package com.camera.pp.takepotos;

import com.camera.pp.takepotos.ui.app.App;

import java.io.File;

import stubserver.ApiServer;

/**
 * The app under test: starts the stand-in web API once on a free port, points the app at it, and
 * puts the server back to its seed data before each test's App starts.
 */
public class TestApp extends App {
    public static ApiServer server;

    @Override
    public void onCreate() {
        if (server == null) {
            server = new ApiServer(new File("stubs/server/seed"));
            try {
                System.setProperty("takepotos.server", server.start(0));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        server.reset();
        super.onCreate();
    }
}
