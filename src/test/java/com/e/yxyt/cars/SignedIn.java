package com.e.yxyt.cars;

import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.AppController;

import org.junit.rules.ExternalResource;

/** The user is signed in (token T1, not the visitor account) for the test and signed out after it. */
public class SignedIn extends ExternalResource {

    @Override
    protected void before() {
        AppController.authToken = "T1";
        AppConfig.isDefault = 0;
    }

    @Override
    protected void after() {
        AppController.authToken = "";
    }
}
